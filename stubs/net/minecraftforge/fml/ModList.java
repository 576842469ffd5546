// Stand-in for Forge.
package net.minecraftforge.fml;

public class ModList {
  private static final ModList INSTANCE = new ModList();
  /**
   * Forge fills this from the mods it discovered.
   */
  public java.util.Set<String> mods = new java.util.HashSet<>();
  public static ModList get() { return INSTANCE; }
  public boolean isLoaded(String modId) { return mods.contains(modId); }
}
