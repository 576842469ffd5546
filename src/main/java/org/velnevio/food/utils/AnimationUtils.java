/*
 * Client state shared by the event handlers and the Empty hooks. eatingStack doubles as the
 * pending-request flag. Session and controller ids come from ClientAnimationManager for the local
 * player. Ending a session clears both that session and the captured camera rotation.
 */
package org.velnevio.food.utils;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.velnevio.food.client.*;
import org.velnevio.food.mixin.Accessor.ItemInHandRendererAccessor;

public final class AnimationUtils {
    // The stack being eaten, while an eat request is pending
    public static ItemStack eatingStack;
    /**
     * Long.MAX_VALUE means no id yet, the same sentinel Empty and AnimationControllerIds use; it
     * changes only when refreshAnimationControllerId runs.
     */
    private static long animationControllerId = Long.MAX_VALUE;

    public static boolean isAnimationRequestPending() {
        // ClientEvents sets eatingStack on a use press and clears it on interruption and logout.
        return eatingStack != null;
    }

    public static UUID getAnimationSessionId() {
        return ClientAnimationManager.getSessionId(Minecraft.m_91087_().f_91074_);
    }

    public static void refreshAnimationControllerId(Minecraft mc) {
        animationControllerId = ClientAnimationManager.getOrCreateControllerId(mc.f_91074_);
    }

    public static long getAnimationControllerId() {
        return animationControllerId;
    }

    public static void finishAnimationSession() {
        ClientAnimationManager.clearSession(Minecraft.m_91087_().f_91074_);
        CameraRotationComposer.clearBlockbenchRotation();
    }

    public static void playCustomUseReequipAnimation(Minecraft mc, ItemStack stack) {
        ItemInHandRenderer renderer = mc.m_91290_().m_234586_();
        ((ItemInHandRendererAccessor) renderer).setMainHandItem(stack);
        renderer.m_109320_(InteractionHand.MAIN_HAND);
    }
}
