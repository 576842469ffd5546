// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
  private final net.minecraft.client.renderer.ItemInHandRenderer itemInHandRenderer = new net.minecraft.client.renderer.ItemInHandRenderer();
  private final PlayerRenderer playerRenderer = new PlayerRenderer();
  public net.minecraft.client.renderer.ItemInHandRenderer m_234586_() { return itemInHandRenderer; }
  public PlayerRenderer m_114382_(net.minecraft.world.entity.LivingEntity entity) { return playerRenderer; }
}