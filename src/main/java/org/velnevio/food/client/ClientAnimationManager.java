/*
 * Keeps per-player animation state in a static map keyed by player UUID. Each entry holds a
 * controller id derived from the UUID and an optional session UUID. beginSession replaces any
 * earlier session with a fresh random one, and clearSession drops the session but keeps the
 * controller id. clearAll forgets every entry. getSessionId returns null when no session is open,
 * and ClientSoundHandler.stop relies on that.
 */
package org.velnevio.food.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;

import org.velnevio.food.utils.AnimationControllerIds;

public final class ClientAnimationManager {
    private static final Map<UUID, AnimationState> PLAYER_ANIMATIONS = new HashMap<>();

    private ClientAnimationManager() {
    }

    public static long getOrCreateControllerId(LocalPlayer player) {
        if (player == null) {
            // Long.MAX_VALUE is returned for a null player, and no entry is created.
            return Long.MAX_VALUE;
        }
        return PLAYER_ANIMATIONS.computeIfAbsent(player.m_20148_(), id -> new AnimationState(controllerIdFor(id), null)).controllerId();
    }

    public static UUID beginSession(LocalPlayer player) {
        // Requires a non-null player; unlike the other methods, there is no null check.
        UUID playerId = player.m_20148_();
        AnimationState state = PLAYER_ANIMATIONS.computeIfAbsent(playerId, id -> new AnimationState(controllerIdFor(id), null));

        UUID sessionId = UUID.randomUUID();
        // The record is immutable, so a new state carrying the same controller id replaces the old
        // one.
        PLAYER_ANIMATIONS.put(playerId, new AnimationState(state.controllerId(), sessionId));
        return sessionId;
    }

    public static UUID getSessionId(LocalPlayer player) {
        if (player == null) {
            return null;
        }
        AnimationState state = PLAYER_ANIMATIONS.get(player.m_20148_());
        return state == null ? null : state.sessionId();
    }

    public static void clearSession(LocalPlayer player) {
        if (player == null) {
            return;
        }

        AnimationState state = PLAYER_ANIMATIONS.get(player.m_20148_());
        // Players without an entry are left absent rather than getting a new one.
        if (state != null) {
            PLAYER_ANIMATIONS.put(player.m_20148_(), new AnimationState(state.controllerId(), null));
        }
    }

    public static void clearAll() {
        PLAYER_ANIMATIONS.clear();
    }

    private static long controllerIdFor(UUID playerId) {
        return AnimationControllerIds.forPlayer(playerId);
    }

    private record AnimationState(long controllerId, UUID sessionId) {
    }
}
