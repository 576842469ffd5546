/*
 * Handles a client's request to start the eat animation for the food in its main hand. The handler
 * validates the held item and refuses while the player's eat controller is already playing a
 * triggered animation. It then records a session in ServerAnimationManager and only afterwards
 * triggers the animation, so each animation started here has a session that FinishUsePacket or
 * StopAnimationPacket can match and clear.
 */
package org.velnevio.food.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.ServerAnimationManager;
import org.velnevio.food.utils.AnimationControllerIds;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;

// Client -> Server: request to start the eat-animation
public record AnimationPacket(UUID sessionId) {

   public static void encode(AnimationPacket p, FriendlyByteBuf buf) {
      // The session id is the only field on the wire, and decode must read it back with the
      // matching call.
      buf.m_130077_(p.sessionId);
   }

   public static AnimationPacket decode(FriendlyByteBuf buf) {
      return new AnimationPacket(buf.m_130259_());
   }

   public static void handle(AnimationPacket p, Supplier<NetworkEvent.Context> ctx) {
      NetworkEvent.Context context = ctx.get();
      context.enqueueWork(() -> {
         ServerPlayer sp = context.getSender();
         // The sender is looked up inside the queued task, which runs later on the server thread.
         if (sp == null || p.sessionId() == null) return;
         ItemStack stack = sp.m_21205_();
         // Only main-hand stacks whose item is listed in FoodDefinitionManager.ITEMS qualify. The
         // EMPTY item itself and stacks for which m_41619_ is true are rejected.
         if (stack.m_41619_() || stack.m_150930_(ModItems.EMPTY.get()) || !FoodDefinitionManager.ITEMS.contains(stack.m_41720_())) {
            return;
         }

         // Use a dedicated GeckoLib id for this player so the eat
         // animation can be cancelled server-side
         long id = AnimationControllerIds.forPlayer(sp.m_20148_());
         // The controller named "eat" may be absent for this id, in which case the play-state
         // check is skipped.
         AnimationController<GeoAnimatable> anim = ModItems.EMPTY.get().getAnimatableInstanceCache()
            .getManagerForId(id).getAnimationControllers().get("eat");
         if (anim != null && anim.isPlayingTriggeredAnimation()) {
            return;
         }

         // The session is recorded before triggering, and a failed begin, such as an unfinished
         // session from an earlier request, stops the trigger. MAIN_HAND here must agree with the
         // hand later sent in FinishUsePacket.
         if (!ServerAnimationManager.begin(sp, p.sessionId(), InteractionHand.MAIN_HAND, stack, id)) {
            return;
         }
         ModItems.EMPTY.get().triggerAnim(sp, id, "eat", "eat");
      });
      // Marked handled at once; early returns inside the queued task do not change that.
      context.setPacketHandled(true);
   }
}
