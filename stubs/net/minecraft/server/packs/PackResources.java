// Stand-in for Minecraft.
package net.minecraft.server.packs;

import java.io.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public interface PackResources extends AutoCloseable {
  IoSupplier<InputStream> m_8017_(String... paths);
  IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location);
  void m_8031_(PackType type, String namespace, String prefix, ResourceOutput output);
  java.util.Set<String> m_5698_(PackType type);
  <T> T m_5550_(net.minecraft.server.packs.metadata.MetadataSectionSerializer<T> deserializer);
  String m_5542_();
  void close();
  interface ResourceOutput extends java.util.function.BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
  }
}