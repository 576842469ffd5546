// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public class PlayerRenderer {
  public final EnumMap<HumanoidArm, org.joml.Matrix4f> arms = new EnumMap<>(HumanoidArm.class);
  public void m_117770_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player) { arms.put(HumanoidArm.RIGHT, pose.m_85850_().m_252922_()); }
  public void m_117813_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player) { arms.put(HumanoidArm.LEFT, pose.m_85850_().m_252922_()); }
}