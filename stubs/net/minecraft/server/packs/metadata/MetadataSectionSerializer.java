// Stand-in for Minecraft.
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
}