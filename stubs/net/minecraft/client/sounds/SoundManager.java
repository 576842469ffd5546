// Stand-in for Minecraft's sound manager.
package net.minecraft.client.sounds;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class SoundManager {
  private final Set<ResourceLocation> events = new HashSet<>();
  public final List<ResourceLocation> played = new ArrayList<>();
  public final List<ResourceLocation> stopped = new ArrayList<>();
  public void reload(ResourceManager resources) throws IOException {
    events.clear();
    for (String namespace : resources.m_7187_()) {
      for (Resource resource : resources.m_213713_(new ResourceLocation(namespace, "sounds.json")).stream().toList()) {
        try (var reader = new InputStreamReader(resource.m_215507_())) {
          JsonParser.parseReader(reader).getAsJsonObject().keySet().forEach(name -> events.add(new ResourceLocation(namespace, name)));
        }
      }
    }
  }
  // The stand-in has no vanilla pack: vanilla events are always known.
  public void m_120367_(SoundInstance sound) {
    if (events.contains(sound.m_7904_()) || "minecraft".equals(sound.m_7904_().m_135827_())) {
      played.add(sound.m_7904_());
    }
  }
  public void m_120386_(ResourceLocation id, net.minecraft.sounds.SoundSource source) { stopped.add(id); }
}