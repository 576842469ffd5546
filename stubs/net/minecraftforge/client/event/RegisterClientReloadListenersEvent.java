// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.server.packs.resources.*;

public class RegisterClientReloadListenersEvent extends net.minecraftforge.eventbus.api.Event {
  private List<ResourceManagerReloadListener> listeners;
  public RegisterClientReloadListenersEvent(List<ResourceManagerReloadListener> listeners) { this.listeners = listeners; }
  /**
   * Forge's version takes any PreparableReloadListener.
   */
  public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
}
