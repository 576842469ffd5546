// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;

public record SimpleSoundInstance(ResourceLocation m_7904_) implements SoundInstance {
  /**
   * Keeps only the location; source, volume, pitch, delay and position are dropped.
   */
  public SimpleSoundInstance(ResourceLocation location, net.minecraft.sounds.SoundSource source, float volume, float pitch,
               net.minecraft.util.RandomSource random, boolean looping, int delay, Attenuation attenuation,
               double x, double y, double z, boolean relative) {
    this(location);
  }
}
