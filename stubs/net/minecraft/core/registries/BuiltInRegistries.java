// Stand-in for Minecraft.
package net.minecraft.core.registries;

public class BuiltInRegistries {
  /**
   * The same object as ForgeRegistries.ITEMS here; in Forge the vanilla item registry is a
   * separate object.
   */
  public static final net.minecraft.core.Registry<net.minecraft.world.item.Item> f_257033_ = net.minecraftforge.registries.ForgeRegistries.ITEMS;
}
