/*
 * Plays food sounds for the local listener and stops them. playLocal starts a sound without
 * attenuation in the players category and records its id. stopLocalSounds stops every recorded id
 * and then empties the record. stop handles a StopSoundPacket and stops its sound only when no
 * session is open or the packet's session matches the current one, so a packet from an older
 * session leaves a newer session's sounds playing.
 */
package org.velnevio.food.client;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

import org.velnevio.food.network.packet.StopSoundPacket;

public final class ClientSoundHandler {
    /**
     * Holds ids rather than sound instances, so playing the same id twice leaves one entry.
     */
    private static final Set<ResourceLocation> activeSoundIds = new HashSet<>();

    private ClientSoundHandler() {
    }

    public static void playLocal(ResourceLocation soundId) {
        if (soundId == null) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        activeSoundIds.add(soundId);
        // Volume 0.75 and pitch 1 with attenuation NONE at position 0,0,0, so loudness does not
        // depend on the player's position.
        minecraft.m_91106_().m_120367_(new SimpleSoundInstance(
                soundId,
                SoundSource.PLAYERS,
                0.75F,
                1.0F,
                RandomSource.m_216327_(),
                false,
                0,
                SoundInstance.Attenuation.NONE,
                0.0D,
                0.0D,
                0.0D,
                true
        ));
    }

    public static void stopLocalSounds() {
        stopTrackedSounds();
    }

    private static void stopTrackedSounds() {
        Minecraft minecraft = Minecraft.m_91087_();
        for (ResourceLocation soundId : activeSoundIds) {
            minecraft.m_91106_().m_120386_(soundId, SoundSource.PLAYERS);
        }
        // The set is cleared after the loop, not during it, which avoids changing the set while
        // iterating over it.
        activeSoundIds.clear();
    }

    public static void stop(StopSoundPacket packet) {
        Minecraft minecraft = Minecraft.m_91087_();
        UUID currentSession = ClientAnimationManager.getSessionId(minecraft.f_91074_);
        // A null current session, for example with no player, lets any stop packet through.
        if (currentSession == null || currentSession.equals(packet.sessionId())) {
            minecraft.m_91106_().m_120386_(packet.soundId(), SoundSource.PLAYERS);
        }
    }
}
