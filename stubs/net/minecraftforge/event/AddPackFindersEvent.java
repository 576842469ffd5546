// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;

public class AddPackFindersEvent extends net.minecraftforge.eventbus.api.Event {
  private List<RepositorySource> sources;
  public AddPackFindersEvent(List<RepositorySource> sources) { this.sources = sources; }
  /**
   * Always CLIENT_RESOURCES here; Forge also fires this event for server data packs.
   */
  public PackType getPackType() { return PackType.CLIENT_RESOURCES; }
  public void addRepositorySource(RepositorySource source) { sources.add(source); }
}
