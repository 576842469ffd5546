/*
 * Sends a session id and a sound id, and when handled passes the whole decoded packet to
 * ClientSoundHandler.stop in queued work.
 */
package org.velnevio.food.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

import org.velnevio.food.client.ClientSoundHandler;

public record StopSoundPacket(UUID sessionId, ResourceLocation soundId) {

   public static void encode(StopSoundPacket p, FriendlyByteBuf buf) {
      // Session id first, then the sound id, and decode reads them in the same order.
      buf.m_130077_(p.sessionId);
      buf.m_130085_(p.soundId);
   }

   public static StopSoundPacket decode(FriendlyByteBuf buf) {
      return new StopSoundPacket(buf.m_130259_(), buf.m_130281_());
   }

   public static void handle(StopSoundPacket p, Supplier<NetworkEvent.Context> ctx) {
      NetworkEvent.Context context = ctx.get();
      // No sender or session check happens here; what stopping involves is left entirely to
      // ClientSoundHandler.
      context.enqueueWork(() -> ClientSoundHandler.stop(p));
      context.setPacketHandled(true);
   }
}
