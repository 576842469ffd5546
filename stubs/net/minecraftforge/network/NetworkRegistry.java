// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
  /**
   * The channel name and version checks are ignored here.
   */
  public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name, Supplier<String> version, Predicate<String> client, Predicate<String> server) {
    return new SimpleChannel();
  }
}
