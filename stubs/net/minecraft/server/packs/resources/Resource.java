// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;

public record Resource(IoSupplier<InputStream> opener) {
  public InputStream m_215507_() throws IOException { return opener.get(); }
}