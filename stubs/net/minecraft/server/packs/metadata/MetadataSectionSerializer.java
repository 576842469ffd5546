// Stand-in for Minecraft's metadata section type.
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
}