/*
 * Lets the client abort an eat animation it started. If the packet's session id matches the
 * sender's recorded session, the triggered animation is stopped and the session cleared. Unlike
 * FinishUsePacket, no hand is checked and no item effect runs.
 */
package org.velnevio.food.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.ServerAnimationManager;

/**
 * Interrupt eat-animation
 */
public record StopAnimationPacket(UUID sessionId) {

   public static void encode(StopAnimationPacket p, FriendlyByteBuf buf) {
      buf.m_130077_(p.sessionId);
   }

   public static StopAnimationPacket decode(FriendlyByteBuf buf) {
      return new StopAnimationPacket(buf.m_130259_());
   }

   public static void handle(StopAnimationPacket p, Supplier<NetworkEvent.Context> ctx) {
      NetworkEvent.Context context = ctx.get();
      context.enqueueWork(() -> {
         ServerPlayer player = context.getSender();
         // get tolerates a null player, so the lookup can come before the null check.
         ServerAnimationManager.AnimationState state = ServerAnimationManager.get(player);
         if (player == null || state == null || !state.sessionId().equals(p.sessionId)) {
            return;
         }
         // stop the eat animation under this player's dedicated id
         ModItems.EMPTY.get().stopTriggeredAnim(player, state.controllerId(), "eat", "eat");
         ServerAnimationManager.clear(player);
      });
      context.setPacketHandled(true);
   }
}
