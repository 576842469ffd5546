// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
  public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
  /**
   * Gives 180 for 180 here, where Minecraft gives -180.
   */
  public static float m_14177_(float degrees) { return (float) Math.IEEEremainder(degrees, 360.0); }
}
