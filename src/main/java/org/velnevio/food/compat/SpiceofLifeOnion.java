package org.velnevio.food.compat;

import com.cazsius.solonion.tracking.FoodList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

public final class SpiceofLifeOnion {
    // Adds the food to the Spice of Life: Onion history, before the vanilla eat
    public static void enable(ServerPlayer player, ItemStack stack) {
        if (ModList.get().isLoaded("solonion")) {
            FoodList.get(player).addFood(stack.m_41720_());
        }
    }
}
