// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
  public static final Item f_41852_ = ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new Item(new Item.Properties()));
  public static final Item f_42399_ = ForgeRegistries.ITEMS.register(new ResourceLocation("bowl"), new Item(new Item.Properties()));
}