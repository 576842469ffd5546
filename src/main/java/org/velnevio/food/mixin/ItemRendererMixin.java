/*
 * Replaces the first-person main-hand render of items whose registry id is in
 * FoodDefinitionManager.ITEM_IDS with a CustomRenderer draw, then cancels vanilla for them. The
 * main-hand context follows the local player's arm. Other contexts and unlisted items pass to
 * vanilla unchanged, as does the stack the player is using.
 */
package org.velnevio.food.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.velnevio.food.additions.CustomRenderer;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.client.ClientAnimationManager;
import org.velnevio.food.client.TransformationMatrixProperties;
import org.velnevio.food.init.ModItems;

@Mixin(ItemRenderer.class)
public class ItemRendererMixin {

    @Inject(method = "renderStatic(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;Lnet/minecraft/world/level/Level;III)V", at = @At("HEAD"), cancellable = true)
    private void renderStatic(
            LivingEntity entity,
            ItemStack stack,
            ItemDisplayContext itemDisplayContext,
            boolean leftHand,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            Level level,
            int light,
            int overlay,
            int seed,
            CallbackInfo ci
    ) {
        Minecraft mc = Minecraft.m_91087_();
        // With no player the right hand counts as main, so only FIRST_PERSON_RIGHT_HAND is
        // handled.
        boolean leftMainHand = mc.f_91074_ != null && mc.f_91074_.m_5737_() == HumanoidArm.LEFT;
        ItemDisplayContext mainHandContext = leftMainHand
                ? ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                : ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;
        if (itemDisplayContext != mainHandContext) {
            return;
        }
        // Leave the vanilla rendering in place while the item is being used
        if (mc.f_91074_ != null && mc.f_91074_.m_6117_() && ItemStack.m_41656_(mc.f_91074_.m_21211_(), stack)) {
            return;
        }

        // ITEM_IDS is matched against the full "namespace:path" string of this id.
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());

        if (FoodDefinitionManager.ITEM_IDS.contains(id.toString())) {

            poseStack.m_85836_();

            // For a left main hand, X is mirrored as -1 minus translateX, so translateX 0.2 gives
            // -1.2 on the left and 0.2 on the right. Y and Z are the same on both sides.
            if (leftMainHand) {
                poseStack.m_252880_(
                        -1f - TransformationMatrixProperties.NORMAL.getTranslateX(),
                        TransformationMatrixProperties.NORMAL.getTranslateY(),
                        TransformationMatrixProperties.NORMAL.getTranslateZ()
                );
            } else {
                poseStack.m_252880_(
                        TransformationMatrixProperties.NORMAL.getTranslateX(),
                        TransformationMatrixProperties.NORMAL.getTranslateY(),
                        TransformationMatrixProperties.NORMAL.getTranslateZ()
                );
            }

            // Renderers are built lazily from the full id string but cached under id.m_135815_(),
            // so ids that give the same key share the first renderer made.
            var renderer = CustomRenderer.rendererMap.get(id.m_135815_());
            if (renderer == null) {
                renderer = new CustomRenderer(id.toString());
                CustomRenderer.rendererMap.put(id.m_135815_(), renderer);
            }

            // A stack of the registered empty item is drawn in place of the real stack, which the
            // renderer never receives.
            ItemStack proxy = new ItemStack(ModItems.EMPTY.get());
            // With no player, Long.MAX_VALUE is passed; otherwise ClientAnimationManager supplies
            // the controller id for that player.
            long instanceId = mc.f_91074_ == null
                    ? Long.MAX_VALUE
                    : ClientAnimationManager.getOrCreateControllerId(mc.f_91074_);
            renderer.renderByItem(proxy, itemDisplayContext, poseStack, bufferSource, light, overlay, instanceId);
            poseStack.m_85849_();

            // Cancelled only after the custom draw, so vanilla draws nothing for listed items in
            // this context.
            ci.cancel();
        }
    }

}
