// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;

public class PlayerRenderer {
  public org.joml.Matrix4f right, left;
  /**
   * Keeps only the pose matrix and draws nothing, where the game's renderer draws the arm.
   */
  public void m_117770_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player) { right = pose.m_85850_().m_252922_(); }
  public void m_117813_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player) { left = pose.m_85850_().m_252922_(); }
}
