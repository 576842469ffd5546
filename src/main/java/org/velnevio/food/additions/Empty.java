/*
 * A GeckoLib item with three triggerable animation controllers: eat, switchin and switchout. Its
 * client behaviour comes from static callbacks installed through setClientHooks and
 * setClientSoundHooks. In the eat animation, sound keyframes play a sound, and instruction
 * keyframes report use or finish to the server, end the local session and reequip the held stack.
 * Other code starts and polls animations by controller name through the static trigger and query
 * methods. Those methods look up the controllers for the current controller id in the registered
 * item's instance cache. The hooks are static, so one set serves every instance.
 */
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

// The proxy item the food models are drawn on; it plays the eat and switch animations.
public class Empty extends Item implements GeoItem {
    /**
     * Callbacks set by setClientHooks; each stays null until that call, so the keyframe handlers
     * and onInstruction depend on it having run first.
     */
    private static Consumer<ItemStack> reequip;
    private static Supplier<ItemStack> mainHandStack;
    private static Runnable clearEatingStack;
    private static Runnable finishSession;
    private static Supplier<Item> mainHandItem;
    private static Supplier<UUID> sessionId;
    /**
     * Defaults to Long.MAX_VALUE, which clientController reads as no controller, so every lookup
     * gives null until setClientHooks replaces it.
     */
    private static LongSupplier controllerId = () -> Long.MAX_VALUE;
    /**
     * Set by setClientSoundHooks and called by the eat controller's sound keyframes, so it must be
     * set before an eat animation plays.
     */
    private static Consumer<ResourceLocation> playSound;
    /**
     * GeckoLib keeps one animation manager per id in this cache; clientController looks managers
     * up in it by the player's controller id.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Empty(Properties properties) {
        super(properties);
    }

    public static void setClientHooks(Consumer<ItemStack> reequip, Supplier<ItemStack> mainHandStack, Runnable clearEatingStack, Runnable finishSession,
            Supplier<Item> mainHandItem, Supplier<UUID> sessionId, LongSupplier controllerId) {
        Empty.reequip = reequip;
        Empty.mainHandStack = mainHandStack;
        Empty.clearEatingStack = clearEatingStack;
        Empty.finishSession = finishSession;
        Empty.mainHandItem = mainHandItem;
        Empty.sessionId = sessionId;
        Empty.controllerId = controllerId;
    }

    public static void setClientSoundHooks(Consumer<ResourceLocation> play, Runnable stopAll) {
        playSound = play;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Sound keyframe names are put under the food namespace: a keyframe sound named
        // cold_style_sashimi plays food:cold_style_sashimi.
        controllers.add(triggerable("eat")
                .setSoundKeyframeHandler(event -> playSound.accept(new ResourceLocation("food", event.getKeyframeData().getSound())))
                .setCustomInstructionKeyframeHandler(event -> onInstruction(event.getKeyframeData().getInstructions())),
                triggerable("switchin"), triggerable("switchout"));
    }

    private AnimationController<Empty> triggerable(String name) {
        // Transition 0 and a predicate that always returns STOP keep the controller idle until
        // triggered. The single triggerable animation shares the controller's name and plays once,
        // which is why triggerClientAnimation passes the controller name as the animation name.
        return new AnimationController<>(this, name, 0, state -> PlayState.STOP).triggerableAnim(name, RawAnimation.begin().thenPlay(name));
    }

    private static void onInstruction(String instructions) {
        // Semicolons are removed and outer spaces trimmed, so "use;" and " finish; " both match.
        // "use;finish;" becomes "usefinish" and matches neither branch.
        String instruction = instructions.replace(";", "").trim();
        if (instruction.equals("finish")) {
            // The session id is read and sent before finishSession and clearEatingStack run. With
            // no session only the local cleanup happens.
            UUID session = sessionId.get();
            if (session != null) {
                Network.CHANNEL.sendToServer(new FinishUsePacket(session, InteractionHand.MAIN_HAND));
            }
            finishSession.run();
            clearEatingStack.run();
        } else if (instruction.equals("use")) {
            // Sends the held item and mainHandStack's m_41613_ value as they are at the moment of
            // the keyframe.
            Network.CHANNEL.sendToServer(new CustomUsingPacket(InteractionHand.MAIN_HAND, mainHandItem.get(), mainHandStack.get().m_41613_()));
        } else {
            // Any other instruction is ignored and also skips the reequip below.
            return;
        }
        // Both recognised instructions end by handing the current main-hand stack to reequip.
        reequip.accept(mainHandStack.get());
    }

    public static void triggerClientAnimation(ItemStack stack, String controllerName) {
        AnimationController<Empty> controller = clientController(controllerName);
        if (controller != null) {
            // Does nothing when there is no controller id or the name is not one of the three
            // registered controllers.
            controller.tryTriggerAnimation(controllerName);
        }
    }

    public static boolean isClientAnimationPlaying(ItemStack stack, String controllerName) {
        AnimationController<Empty> controller = clientController(controllerName);
        // False when there is no controller id, the name is unknown, or no triggered animation is
        // playing.
        return controller != null && controller.isPlayingTriggeredAnimation();
    }

    private static AnimationController<Empty> clientController(String controllerName) {
        long id = controllerId.getAsLong();
        // Static, so it reads the cache of the registered ModItems.EMPTY instance rather than
        // this; Map.get gives null for any name other than eat, switchin and switchout.
        return id == Long.MAX_VALUE ? null : ModItems.EMPTY.get().getAnimatableInstanceCache().<Empty>getManagerForId(id).getAnimationControllers().get(controllerName);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
