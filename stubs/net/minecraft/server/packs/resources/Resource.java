// Stand-in for Minecraft's resource.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public record Resource(IoSupplier<InputStream> opener) {
    public InputStream m_215507_() throws IOException { return opener.get(); }
}
