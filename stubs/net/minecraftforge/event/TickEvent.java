// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
public class TickEvent extends net.minecraftforge.eventbus.api.Event {
  /**
   * Forge fires both START and END phases.
   */
  public Phase phase = Phase.END;
  public enum Phase { START, END }
  public static class ClientTickEvent extends TickEvent {
  }
  public static class PlayerTickEvent extends TickEvent {
    public Player player;
    public PlayerTickEvent(Player player) { this.player = player; }
  }
}
