// Stand-in for Minecraft's sound manager: learns its events from each namespace's sounds.json and records what plays and stops.
package net.minecraft.client.sounds;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final Set<ResourceLocation> events = new HashSet<>();
    public final List<ResourceLocation> played = new ArrayList<>();
    public final List<ResourceLocation> stopped = new ArrayList<>();

    public void reload(ResourceManager resources) throws java.io.IOException {
        events.clear();
        for (String namespace : resources.m_7187_()) {
            var resource = resources.m_213713_(new ResourceLocation(namespace, "sounds.json"));
            if (resource.isPresent()) {
                try (var reader = new InputStreamReader(resource.get().m_215507_())) {
                    JsonParser.parseReader(reader).getAsJsonObject().keySet().forEach(name -> events.add(new ResourceLocation(namespace, name)));
                }
            }
        }
    }

    public void m_120367_(SoundInstance sound) {
        // The stand-in has no vanilla pack: vanilla events are always known.
        if (events.contains(sound.m_7904_()) || "minecraft".equals(sound.m_7904_().m_135827_())) {
            played.add(sound.m_7904_());
        }
    }

    public void m_120386_(ResourceLocation id, SoundSource source) { stopped.add(id); }
}
