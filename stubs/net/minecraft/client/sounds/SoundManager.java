// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.io.*;
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;

public class SoundManager {
  private Set<ResourceLocation> events = new HashSet<>();
  public List<ResourceLocation> played = new ArrayList<>();
  public List<ResourceLocation> stopped = new ArrayList<>();
  public void reload(ResourceManager resources) throws IOException {
    events.clear();
    for (var file : resources.m_214159_("sounds", id -> id.m_135815_().equals("sounds.json")).entrySet()) {
      try (var reader = new InputStreamReader(file.getValue().m_215507_())) {
        JsonParser.parseReader(reader).getAsJsonObject().keySet().forEach(name -> events.add(new ResourceLocation(file.getKey().m_135827_(), name)));
      }
    }
  }
  public void m_120367_(net.minecraft.client.resources.sounds.SoundInstance sound) {
    // Records the sound instead of playing it, and only for events read from a sounds.json or in
    // the minecraft namespace.
    if (events.contains(sound.m_7904_()) || sound.m_7904_().m_135827_().equals("minecraft")) played.add(sound.m_7904_());
  }
  public void m_120386_(ResourceLocation id, net.minecraft.sounds.SoundSource source) { stopped.add(id); }
}
