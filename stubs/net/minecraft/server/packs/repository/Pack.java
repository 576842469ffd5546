// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

import net.minecraft.server.packs.*;
import net.minecraft.server.packs.metadata.pack.*;

public record Pack(PackResources m_10445_) {
  /**
   * The title, required flag, position and source are ignored; only the opened resources are kept.
   */
  public static Pack m_245429_(String id, net.minecraft.network.chat.Component title, boolean required, ResourcesSupplier resources,
                PackType type, Position position, PackSource source) {
    PackResources opened = resources.open(id);
    return opened.m_5550_(PackMetadataSection.f_243696_) == null ? null : new Pack(opened);
  }
  public interface ResourcesSupplier {
    PackResources open(String id);
  }
  public enum Position { TOP }
}
