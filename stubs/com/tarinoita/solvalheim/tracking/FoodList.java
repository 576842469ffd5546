// Stand-in for Spice of Life: Valheim Edition (mod id solvalheim): it takes the food a player eats into its food slots.
package com.tarinoita.solvalheim.tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodList {
    private static final Map<UUID, FoodList> LISTS = new HashMap<>();
    public final List<Item> foods = new ArrayList<>();

    public static FoodList get(Player player) { return LISTS.computeIfAbsent(player.m_20148_(), id -> new FoodList()); }

    public void eat(ItemStack stack) {
        foods.add(stack.m_41720_());
        stack.m_41774_(1);
    }
}
