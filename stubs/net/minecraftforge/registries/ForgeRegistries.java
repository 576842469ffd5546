// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
public class ForgeRegistries {
  public static final Registry<net.minecraft.world.item.Item> ITEMS = new Registry<>();
}