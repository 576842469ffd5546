// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
  /**
   * No character check here; the game throws on an invalid namespace or path.
   */
  public ResourceLocation(String id) {
    this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
  }
  public String toString() { return m_135827_ + ":" + m_135815_; }
}
