// Stand-in for Forge.
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
  public final Phase phase = Phase.END;
  public enum Phase { START, END }
  public static class ClientTickEvent extends TickEvent {
  }
  public static class PlayerTickEvent extends TickEvent {
    public final net.minecraft.world.entity.player.Player player;
    public PlayerTickEvent(net.minecraft.world.entity.player.Player player) { this.player = player; }
  }
}