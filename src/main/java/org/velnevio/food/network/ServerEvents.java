/*
 * Server-side Forge bus listeners that keep ServerAnimationManager's per-player eating state in
 * step with the game. The tick check compares the held stack with the recorded session, tells
 * GeckoLib and the player's client to stop, then clears the entry. Logout removes one player's
 * entry by UUID, and server stop removes all of them.
 */
package org.velnevio.food.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.packet.StopSoundPacket;

@Mod.EventBusSubscriber(modid = "food", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ServerEvents {
   // The held stack no longer matches the session: stop its animation and sound, drop it
   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // The check runs once per tick, in the END phase, and only for server players, so
      // client-side ticks are ignored.
      if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
      ServerAnimationManager.AnimationState state = ServerAnimationManager.get(player);
      if (state == null || ServerAnimationManager.matchesHeldStack(player)) return;
      ModItems.EMPTY.get().stopTriggeredAnim(player, state.controllerId(), "eat", "eat");
      ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(state.stack().m_41720_());
      // Only the item's path is used, in the food namespace: an item registered as a:apple stops
      // sound food:apple for the session's id.
      Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
         new StopSoundPacket(state.sessionId(), new ResourceLocation("food", itemId.m_135815_())));
      ServerAnimationManager.clear(player);
   }

   @SubscribeEvent
   public static void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
      ServerAnimationManager.clear(event.getEntity().m_20148_());
   }

   @SubscribeEvent
   public static void onServerStopped(ServerStoppedEvent event) {
      ServerAnimationManager.clearAll();
   }
}
