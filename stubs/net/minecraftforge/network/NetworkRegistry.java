// Stand-in for Forge.
package net.minecraftforge.network;

public class NetworkRegistry {
  public static net.minecraftforge.network.simple.SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name,
      java.util.function.Supplier<String> version, java.util.function.Predicate<String> clientAccepts, java.util.function.Predicate<String> serverAccepts) {
    return new net.minecraftforge.network.simple.SimpleChannel();
  }
}