// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class EntityRenderDispatcher {
  private ItemInHandRenderer hands = new ItemInHandRenderer();
  private PlayerRenderer player = new PlayerRenderer();
  public ItemInHandRenderer m_234586_() { return hands; }
  /**
   * Returns the same PlayerRenderer for any entity, where Minecraft picks one by entity type.
   */
  public PlayerRenderer m_114382_(net.minecraft.world.entity.LivingEntity entity) { return player; }
}
