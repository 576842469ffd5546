// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {
  private Player player;
  public PlayerEvent(Player player) { this.player = player; }
  public Player getEntity() { return player; }
  public static class PlayerLoggedOutEvent extends PlayerEvent {
    public PlayerLoggedOutEvent(Player player) { super(player); }
  }
}