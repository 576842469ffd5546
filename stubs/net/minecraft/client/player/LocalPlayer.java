// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
  public LocalPlayer(java.util.UUID uuid, net.minecraft.world.entity.player.Inventory inventory) { super(uuid, inventory); }
}