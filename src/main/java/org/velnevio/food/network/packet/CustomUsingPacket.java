/*
 * Carries a hand, an item and a count from the client. On the server it runs m_41671_ on a fresh
 * stack of that item, but only when the sender holds that item in that hand in at least that
 * quantity.
 */
package org.velnevio.food.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

// Client -> Server: carries an item and stack size that the sender finishes using
public record CustomUsingPacket(InteractionHand hand, Item customItem, int count) {

   public static void encode(CustomUsingPacket p, FriendlyByteBuf buf) {
      // Wire order is hand, item registry key, count, and decode reads them in the same order.
      buf.m_130068_(p.hand);
      buf.m_130085_(ForgeRegistries.ITEMS.getKey(p.customItem));
      buf.writeInt(p.count);
   }

   public static CustomUsingPacket decode(FriendlyByteBuf buf) {
      return new CustomUsingPacket(buf.m_130066_(InteractionHand.class), ForgeRegistries.ITEMS.getValue(buf.m_130281_()), buf.readInt());
   }

   public static void handle(CustomUsingPacket p, Supplier<NetworkEvent.Context> ctx) {
      NetworkEvent.Context context = ctx.get();
      context.enqueueWork(() -> {
         ServerPlayer sp = context.getSender();
         // Rejected when the item resolved to null or Items.f_41852_, when the stack in the named
         // hand is a different item, or when its m_41613_ count is below the requested count. A
         // held count of 5 accepts a count of 3 but rejects 6.
         if (p.customItem == null || p.customItem == Items.f_41852_
            || !sp.m_21120_(p.hand).m_150930_(p.customItem) || sp.m_21120_(p.hand).m_41613_() < p.count) return;
         // A new stack is built rather than using the held one, and the value m_41671_ returns is
         // not stored.
         ItemStack result = new ItemStack(p.customItem, p.count);
         // m_41671_ runs only when m_41614_ holds and m_41779_ is positive.
         if (result.m_41614_() && result.m_41779_() > 0) {
            result.m_41671_(sp.m_9236_(), sp);
         }
      });
      context.setPacketHandled(true);
   }
}
