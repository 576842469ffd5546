/*
 * Keeps at most one eating-animation session per player on the server, keyed by the player's
 * m_20148_ value. AnimationPacket opens a session with begin. FinishUsePacket and
 * StopAnimationPacket look it up to check the session id and hand, then remove it with clear, and
 * clearAll drops every entry. A player must be cleared before begin will accept a new session for
 * them.
 */
package org.velnevio.food.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * tracks sessions of currently playing eating animations, allowing the server to
 * correctly detect when an animation should be aborted or finished.
 */
public final class ServerAnimationManager {
   /**
    * A plain HashMap shared by all packet handlers, which reach it only from work queued through
    * enqueueWork.
    */
   private static final Map<UUID, AnimationState> ACTIVE_ANIMATIONS = new HashMap<>();

   private ServerAnimationManager() {}

   public static AnimationState get(ServerPlayer player) {
      // A null player yields null rather than throwing, so callers can pass a possibly absent
      // sender straight in.
      return player == null ? null : ACTIVE_ANIMATIONS.get(player.m_20148_());
   }

   public static boolean begin(ServerPlayer player, UUID sessionId, InteractionHand hand, ItemStack stack, long controllerId) {
      // Any null argument, a stack for which m_41619_ is true, or a controllerId of Long.MAX_VALUE
      // makes begin refuse without touching the map.
      if (player == null || sessionId == null || hand == null || stack == null || stack.m_41619_() || controllerId == Long.MAX_VALUE) {
         return false;
      }
      // An existing session is never replaced: a second begin for the same player returns false
      // until clear runs.
      if (ACTIVE_ANIMATIONS.containsKey(player.m_20148_())) {
         return false;
      }
      // The stack stored is the result of m_41777_, taken at the moment the session starts.
      ACTIVE_ANIMATIONS.put(player.m_20148_(), new AnimationState(player.m_20148_(), sessionId, hand, stack.m_41777_(), controllerId));
      return true;
   }

   public static boolean matchesSession(ServerPlayer player, UUID sessionId, InteractionHand hand) {
      AnimationState state = get(player);
      // The session id is compared with equals, so a null sessionId argument never matches. The
      // hand must be the same enum constant that begin recorded.
      return player != null && state != null
         && state.ownerId().equals(player.m_20148_())
         && state.sessionId().equals(sessionId)
         && state.hand() == hand;
   }

   public static boolean matchesHeldStack(ServerPlayer player) {
      AnimationState state = get(player);
      // Returns before player is dereferenced, so a null player ends here through get.
      if (state == null) {
         return false;
      }
      if (!state.ownerId().equals(player.m_20148_())) {
         return false;
      }
      // Checks the stack now in the recorded hand, not always the main hand. It must be non-empty
      // by m_41619_, pass ItemStack.m_150942_ against the stored stack and have the same m_41613_
      // count. For example, a stored count of 4 fails once the held count drops to 3.
      ItemStack heldStack = player.m_21120_(state.hand());
      ItemStack expectedStack = state.stack();
      return !heldStack.m_41619_()
         && ItemStack.m_150942_(heldStack, expectedStack)
         && heldStack.m_41613_() == expectedStack.m_41613_();
   }

   public static void clear(ServerPlayer player) {
      if (player != null) {
         ACTIVE_ANIMATIONS.remove(player.m_20148_());
      }
   }

   /**
    * Variant that takes the map key directly instead of a player; a null key is ignored.
    */
   public static void clear(UUID uuid) {
      if (uuid != null) {
         ACTIVE_ANIMATIONS.remove(uuid);
      }
   }

   public static void clearAll() {
      ACTIVE_ANIMATIONS.clear();
   }

   /**
    * One session: owner key, the session id sent by the client, hand, the stack stored by begin,
    * and the GeckoLib controller id used to trigger and later stop the animation.
    */
   public record AnimationState(UUID ownerId, UUID sessionId, InteractionHand hand, ItemStack stack, long controllerId) {
   }
}
