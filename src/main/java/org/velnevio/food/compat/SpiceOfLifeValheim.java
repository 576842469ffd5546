package org.velnevio.food.compat;

import com.tarinoita.solvalheim.tracking.FoodList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

public final class SpiceOfLifeValheim {
    // Spice of Life: Valheim takes the food itself; false when it is not loaded
    public static boolean enable(ServerPlayer player, ItemStack stack) {
        if (!ModList.get().isLoaded("solvalheim")) {
            return false;
        }
        FoodList.get(player).eat(stack);
        return true;
    }
}
