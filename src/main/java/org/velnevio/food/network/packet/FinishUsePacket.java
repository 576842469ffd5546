/*
 * Completes an eating session on the server once the client reports it finished. The packet's
 * session id and hand must match the session opened by AnimationPacket. The handler then applies
 * item effects to the held stack and clears the session afterwards, whether the effects ran or
 * threw.
 */
package org.velnevio.food.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.velnevio.food.compat.SpiceOfLifeValheim;
import org.velnevio.food.compat.SpiceofLifeOnion;
import org.velnevio.food.network.ServerAnimationManager;
import org.velnevio.food.unique.UniqueItem;

public record FinishUsePacket(UUID sessionId, InteractionHand hand) {

   public static void encode(FinishUsePacket p, FriendlyByteBuf buf) {
      // Session id is written first, then hand, and decode reads them in the same order.
      buf.m_130077_(p.sessionId);
      buf.m_130068_(p.hand);
   }

   public static FinishUsePacket decode(FriendlyByteBuf buf) {
      return new FinishUsePacket(buf.m_130259_(), buf.m_130066_(InteractionHand.class));
   }

   public static void handle(FinishUsePacket p, Supplier<NetworkEvent.Context> ctx) {
      NetworkEvent.Context context = ctx.get();
      context.enqueueWork(() -> {
         ServerPlayer player = context.getSender();
         // A stale or mismatched session id, or a hand different from the one recorded, leaves the
         // session in place and does nothing.
         if (player == null || p.hand == null || !ServerAnimationManager.matchesSession(player, p.sessionId, p.hand)) {
            return;
         }
         // The finally block clears the session even if an effect call throws, so the player can
         // start another session afterwards.
         try {
            ItemStack stack = player.m_21120_(p.hand);
            // Items with an entry in UniqueItem.UNIQUE_ITEM_MAP lose one from the held stack,
            // which is written back to the hand. The player also receives a new Items.f_42399_
            // stack through the inventory and hears a sound.
            if (UniqueItem.UNIQUE_ITEM_MAP.get(ForgeRegistries.ITEMS.getKey(stack.m_41720_())) != null) {
               stack.m_41774_(1);
               player.m_21008_(p.hand, stack);
               player.m_150109_().m_36054_(new ItemStack(Items.f_42399_));
               player.m_6330_(SoundEvents.f_12019_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            // The id is read after the unique-item branch, so it reflects the stack as that branch
            // left it.
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // && binds tighter than ||. The branch runs for a non-empty stack where m_41614_
            // holds, or for either of the two listed item ids regardless of that check.
            if (!stack.m_41619_() && stack.m_41614_()
               || new ResourceLocation("kaleidoscope_cookery", "sakura_fubuki").equals(id)
               || new ResourceLocation("kaleidoscope_cookery", "flower_tea").equals(id)) {
               // When the first compat call returns true, neither the second compat call nor
               // m_41671_ runs. Otherwise the hand is replaced with whatever m_41671_ returns.
               if (!SpiceOfLifeValheim.enable(player, stack)) {
                  SpiceofLifeOnion.enable(player, stack);
                  player.m_21008_(p.hand, stack.m_41671_(player.m_9236_(), player));
               }
            }
         } finally {
            ServerAnimationManager.clear(player);
         }
      });
      context.setPacketHandled(true);
   }
}
