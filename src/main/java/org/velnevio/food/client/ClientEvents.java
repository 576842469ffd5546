/*
 * Client-side handlers that start, interrupt and clean up eat sessions. A use press on a defined
 * food with an eat animation is taken over: a copy of the stack goes into
 * AnimationUtils.eatingStack and a session request goes to the server. Each client tick compares
 * that copy with the main-hand stack; once they differ, the handler tells the server to stop,
 * stops local sounds and clears the session. Logging out drops all sessions and the pending stack,
 * and the camera event applies CameraRotationComposer's captured rotation.
 */
package org.velnevio.food.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.network.Network;
import org.velnevio.food.network.packet.*;
import org.velnevio.food.utils.AnimationUtils;

/**
 * Registered on the Forge bus for the client distribution only, so none of these handlers run on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = "food", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {
    // Use key on a defined food with an eat animation: ask the server for an eat session
    @SubscribeEvent
    public static void onUseKey(InputEvent.InteractionKeyMappingTriggered event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null || !event.isUseItem() || event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        ItemStack stack = player.m_21205_();
        // Items outside FoodDefinitionManager.ITEMS, or without an eat animation, fall through to
        // the normal use handling.
        if (!FoodDefinitionManager.ITEMS.contains(stack.m_41720_()) || !AnimationResourceChecker.hasAnimation(stack, "eat")) {
            return;
        }
        // Cancelling stops the vanilla use and the arm swing. It happens before the pending check,
        // so repeated presses during a pending eat are still swallowed but send nothing.
        event.setCanceled(true);
        event.setSwingHand(false);
        if (AnimationUtils.isAnimationRequestPending()) {
            return;
        }
        // A copy is stored so later changes to the held stack show up as a difference on the tick
        // check. A non-null value also marks the request as pending.
        AnimationUtils.eatingStack = stack.m_41777_();
        Network.CHANNEL.sendToServer(new AnimationPacket(ClientAnimationManager.beginSession(player)));
    }

    // The eaten item left the main hand: interrupt the session
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Runs once per tick, in the END phase. Any held stack that m_41656_ does not match with
        // the stored copy interrupts the eat.
        if (event.phase != TickEvent.Phase.END || player == null || AnimationUtils.eatingStack == null
                || ItemStack.m_41656_(AnimationUtils.eatingStack, player.m_21205_())) {
            return;
        }
        // The session id is read for the stop packet before finishAnimationSession clears the
        // session.
        Network.CHANNEL.sendToServer(new StopAnimationPacket(AnimationUtils.getAnimationSessionId()));
        ClientSoundHandler.stopLocalSounds();
        AnimationUtils.eatingStack = null;
        AnimationUtils.finishAnimationSession();
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        CameraRotationComposer.applyCapturedBlockbenchRotation(event);
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Clears both sessions and the pending stack, so a use after the next login is not refused
        // as pending.
        ClientAnimationManager.clearAll();
        AnimationUtils.eatingStack = null;
    }
}
