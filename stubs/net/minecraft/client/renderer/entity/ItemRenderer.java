// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.item.*;

public class ItemRenderer {
  public java.util.List<ItemStack> drawn = new java.util.ArrayList<>();
  public void m_269491_(net.minecraft.world.entity.LivingEntity entity, ItemStack stack, net.minecraft.world.item.ItemDisplayContext context,
             boolean leftHand, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer,
             net.minecraft.world.level.Level level, int light, int overlay, int seed) {
    drawn.add(stack);
  }
}