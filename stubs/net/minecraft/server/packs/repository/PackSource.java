// Stand-in for Minecraft's pack source.
package net.minecraft.server.packs.repository;

public interface PackSource {
  PackSource f_10527_ = new PackSource() { };
}