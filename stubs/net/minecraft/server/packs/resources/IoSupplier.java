// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;

public interface IoSupplier<T> {
  T get() throws IOException;
}