// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }

    public static float m_14177_(float degrees) {
        float wrapped = degrees % 360.0F;
        return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }
}
