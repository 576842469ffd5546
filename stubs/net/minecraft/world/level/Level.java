// Stand-in for Minecraft's level.
package net.minecraft.world.level;

public class Level {
}