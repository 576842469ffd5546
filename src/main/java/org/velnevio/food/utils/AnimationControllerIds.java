package org.velnevio.food.utils;

import java.util.UUID;

public final class AnimationControllerIds {
    // The same id on client and server; Long.MAX_VALUE stays the "no player" value.
    public static long forPlayer(UUID playerId) {
        long id = playerId.getMostSignificantBits() ^ playerId.getLeastSignificantBits();
        return id == Long.MAX_VALUE ? Long.MAX_VALUE - 1 : id;
    }
}
