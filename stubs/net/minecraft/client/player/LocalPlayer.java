// Stand-in for Minecraft.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
  /**
   * Built from a UUID and inventory only; the game's constructor needs the client, level and
   * connection.
   */
  public LocalPlayer(java.util.UUID uuid, net.minecraft.world.entity.player.Inventory inventory) { super(uuid, inventory); }
}
