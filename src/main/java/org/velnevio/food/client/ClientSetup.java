/*
 * Client-only mod-bus subscriber. During client setup it hands Empty a set of callbacks backed by
 * the Minecraft client and AnimationUtils. Through these, shared code can start a re-equip
 * animation, read the main-hand stack or item, clear the eating stack, finish a session, and get
 * session and controller ids. It also registers ClientSoundHandler as Empty's sound play and stop
 * hooks and turns off RealCamera. Registering FoodDefinitionManager as a reload listener makes
 * food definitions reload along with client resources.
 */
package org.velnevio.food.client;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.velnevio.food.additions.Empty;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.compat.RealCamera;
import org.velnevio.food.utils.AnimationUtils;

@Mod.EventBusSubscriber(modid = "food", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void setupClient(FMLClientSetupEvent event) {
        // The callbacks are positional, so their order must match the parameters of
        // setClientHooks.
        Empty.setClientHooks(
            itemStack -> AnimationUtils.playCustomUseReequipAnimation(Minecraft.m_91087_(), itemStack),
            () -> {
                Minecraft mc = Minecraft.m_91087_();
                // With no player yet, a fixed stack constant is returned instead of reading the
                // main hand.
                return mc.f_91074_ == null ? ItemStack.f_41583_ : mc.f_91074_.m_21205_();
            },
            () -> AnimationUtils.eatingStack = null,
            AnimationUtils::finishAnimationSession,
            () -> Minecraft.m_91087_().f_91074_ == null ? Items.f_41852_ : Minecraft.m_91087_().f_91074_.m_21205_().m_41720_(),
            AnimationUtils::getAnimationSessionId,
            () -> {
                // The controller id is refreshed before it is read, so the caller gets the value
                // for the current player.
                AnimationUtils.refreshAnimationControllerId(Minecraft.m_91087_());
                return AnimationUtils.getAnimationControllerId();
            }
        );
        Empty.setClientSoundHooks(
            ClientSoundHandler::playLocal,
            ClientSoundHandler::stopLocalSounds
        );


        try {
            // Checked reflection exceptions are wrapped in a RuntimeException, so a failure here
            // stops client setup.
            RealCamera.disableRealCamera();
        } catch (NoSuchFieldException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @SubscribeEvent
    public static void registerClientReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(new FoodDefinitionManager());
    }
}
