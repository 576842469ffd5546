// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
public abstract class AbstractClientPlayer extends Player {
  protected AbstractClientPlayer(java.util.UUID uuid, Inventory inventory) { super(uuid, inventory); }
  public String m_108564_() { return "default"; }
}