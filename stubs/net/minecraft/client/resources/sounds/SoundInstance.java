// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;

public interface SoundInstance {
  ResourceLocation m_7904_();
  /**
   * Only NONE here; Minecraft also has LINEAR.
   */
  enum Attenuation {
    NONE
  }
}
