// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
  public List<ItemStack> drawn = new ArrayList<>();
  /**
   * Records the stack and draws nothing, unlike Minecraft's renderer.
   */
  public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
      MultiBufferSource buffer, Level level, int light, int overlay, int seed) { drawn.add(stack); }
}
