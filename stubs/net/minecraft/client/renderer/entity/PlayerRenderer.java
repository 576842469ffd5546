// Stand-in for Minecraft's player renderer: records the pose each first-person arm is drawn at.
package net.minecraft.client.renderer.entity;

import java.util.EnumMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;

public class PlayerRenderer {
    public final Map<HumanoidArm, Matrix4f> arms = new EnumMap<>(HumanoidArm.class);

    public void m_117770_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) {
        arms.put(HumanoidArm.RIGHT, new Matrix4f(poseStack.m_85850_().m_252922_()));
    }

    public void m_117813_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) {
        arms.put(HumanoidArm.LEFT, new Matrix4f(poseStack.m_85850_().m_252922_()));
    }
}
