// Stand-in for Minecraft.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.server.packs.metadata.*;

public record PackMetadataSection(net.minecraft.network.chat.Component description, int packFormat) {
  /**
   * An empty serializer that reads nothing, unlike the game's, which parses the pack section.
   */
  public static final MetadataSectionSerializer<PackMetadataSection> f_243696_ = new MetadataSectionSerializer<>() { };
}
