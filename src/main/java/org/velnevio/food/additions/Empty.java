package org.velnevio.food.additions;

import java.util.UUID;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.Network;
import org.velnevio.food.network.packet.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

// The proxy item that the food models are drawn on; its controllers play the eat and switch animations.
public class Empty extends Item implements GeoItem {
    private static Consumer<ItemStack> reequipHook;
    private static Supplier<ItemStack> mainHandStackHook;
    private static Runnable clearTempHook;
    private static Runnable finishSessionHook;
    private static Supplier<Item> mainHandItemHook;
    private static Supplier<UUID> sessionIdHook;
    private static LongSupplier controllerIdHook = () -> Long.MAX_VALUE;
    private static Consumer<ResourceLocation> playSoundHook;
    private static Runnable stopSoundsHook;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Empty(Properties properties) {
        super(properties);
    }

    public static void setClientHooks(Consumer<ItemStack> reequip, Supplier<ItemStack> mainHandStack, Runnable clearTemp, Runnable finishSession,
                                      Supplier<Item> mainHandItem, Supplier<UUID> sessionId, LongSupplier controllerId) {
        reequipHook = reequip;
        mainHandStackHook = mainHandStack;
        clearTempHook = clearTemp;
        finishSessionHook = finishSession;
        mainHandItemHook = mainHandItem;
        sessionIdHook = sessionId;
        controllerIdHook = controllerId;
    }

    public static void setClientSoundHooks(Consumer<ResourceLocation> play, Runnable stopAll) {
        playSoundHook = play;
        stopSoundsHook = stopAll;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                triggerable("eat")
                        .setSoundKeyframeHandler(event -> playSoundHook.accept(new ResourceLocation("food", event.getKeyframeData().getSound())))
                        .setCustomInstructionKeyframeHandler(event -> onInstruction(event.getKeyframeData().getInstructions())),
                triggerable("switchin"),
                triggerable("switchout"));
    }

    private AnimationController<Empty> triggerable(String name) {
        return new AnimationController<>(this, name, 0, state -> PlayState.STOP).triggerableAnim(name, RawAnimation.begin().thenPlay(name));
    }

    private static void onInstruction(String instructions) {
        switch (instructions.replace(";", "").trim()) {
            case "finish" -> {
                UUID sessionId = sessionIdHook.get();
                if (sessionId != null) {
                    Network.CHANNEL.sendToServer(new FinishUsePacket(sessionId, InteractionHand.MAIN_HAND));
                }
                finishSessionHook.run();
                clearTempHook.run();
                reequipHook.accept(mainHandStackHook.get());
            }
            case "use" -> {
                Network.CHANNEL.sendToServer(new CustomUsingPacket(InteractionHand.MAIN_HAND, mainHandItemHook.get(), mainHandStackHook.get().m_41613_()));
                reequipHook.accept(mainHandStackHook.get());
            }
            default -> {
            }
        }
    }

    public static void triggerClientAnimation(ItemStack stack, String controllerName) {
        AnimationController<Empty> controller = clientController(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(controllerName);
        }
    }

    public static boolean isClientAnimationPlaying(ItemStack stack, String controllerName) {
        AnimationController<Empty> controller = clientController(controllerName);
        return controller != null && controller.isPlayingTriggeredAnimation();
    }

    private static AnimationController<Empty> clientController(String controllerName) {
        long id = controllerIdHook.getAsLong();
        return id == Long.MAX_VALUE ? null
                : ModItems.EMPTY.get().getAnimatableInstanceCache().<Empty>getManagerForId(id).getAnimationControllers().get(controllerName);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
