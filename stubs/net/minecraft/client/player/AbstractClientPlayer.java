// Stand-in for Minecraft.
package net.minecraft.client.player;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
  protected AbstractClientPlayer(java.util.UUID uuid, net.minecraft.world.entity.player.Inventory inventory) { super(uuid, inventory); }
  public String m_108564_() { return "default"; }
}