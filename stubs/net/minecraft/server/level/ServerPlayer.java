// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;

public class ServerPlayer extends Player {
  public ServerPlayer(java.util.UUID uuid, Inventory inventory) { super(uuid, inventory); }
  protected void m_8095_() { useItem = net.minecraft.world.item.ItemStack.f_41583_; }
  public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound.m_11660_(), source, volume, pitch, null, false, 0, null, 0, 0, 0, true));
  }
}