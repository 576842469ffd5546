/*
 * GeckoLib item renderer for one food, locating its geo model, texture and animation files under
 * the food namespace from the item id's path. Callers pass an animation instance id through the
 * extra renderByItem overload, and getInstanceId reports it, so each id keeps its own animation
 * state. While the bones are walked, the camera bone's rotation goes to CameraRotationComposer,
 * and the two arm bones draw the local player's arms at that bone's pose.
 */
package org.velnevio.food.additions;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.*;
import org.velnevio.food.client.*;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

// Draws a defined food on the Empty proxy, with the player's arms and the camera bone
public class CustomRenderer extends GeoItemRenderer<Empty> {
    public static final Map<String, CustomRenderer> rendererMap = new HashMap<>();
    /**
     * Long.MAX_VALUE until the overload sets an id; AnimationControllerIds.forPlayer never returns
     * that value, so it marks "no player".
     */
    private long instanceId = Long.MAX_VALUE;

    public CustomRenderer(String itemId) {
        // Only the path is kept, so an id such as a:apple and b:apple both load
        // food:geo/apple.geo.json and the matching texture and animation.
        super(modelFor(new ResourceLocation(itemId).m_135815_()));
    }

    private static GeoModel<Empty> modelFor(String path) {
        return new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(Empty animatable) {
                return new ResourceLocation("food", "geo/" + path + ".geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(Empty animatable) {
                return new ResourceLocation("food", "textures/item/" + path + ".png");
            }

            @Override
            public ResourceLocation getAnimationResource(Empty animatable) {
                return new ResourceLocation("food", "animations/" + path + ".animation.json");
            }
        };
    }

    /**
     * The id is stored before delegating because getInstanceId is read during that render; it
     * stays set for later calls to the plain overload.
     */
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay, long instanceId) {
        this.instanceId = instanceId;
        renderByItem(stack, context, poseStack, bufferSource, light, overlay);
    }

    @Override
    public long getInstanceId(Empty animatable) {
        return instanceId;
    }

    @Override
    public void renderRecursively(PoseStack poseStack, Empty animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
            boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        var player = Minecraft.m_91087_().f_91074_;
        boolean right = bone.getName().equals("rightArm");
        if (bone.getName().equals("camera")) {
            CameraRotationComposer.captureBlockbenchRotationRadians(bone.getRotX(), bone.getRotY(), bone.getRotZ());
        } else if ((right || bone.getName().equals("leftArm")) && player != null) {
            var renderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
            // The push and pop keep the arm offset matrix from leaking into the bone's own
            // geometry and its children.
            poseStack.m_85836_();
            poseStack.m_252931_(ArmModelOffset.forPlayer(player).matrixFor(right ? HumanoidArm.RIGHT : HumanoidArm.LEFT));
            if (right) {
                renderer.m_117770_(poseStack, bufferSource, packedLight, player);
            } else {
                renderer.m_117813_(poseStack, bufferSource, packedLight, player);
            }
            poseStack.m_85849_();
        }
        // Runs for every bone, so the bone's own cubes and children still render after any arm or
        // camera handling.
        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
