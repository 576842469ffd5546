// Stand-in for Spice of Life: Onion (mod id solonion): the history of the foods a player ate.
package com.cazsius.solonion.tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class FoodList {
    private static final Map<UUID, FoodList> LISTS = new HashMap<>();
    public final List<Item> foods = new ArrayList<>();

    public static FoodList get(Player player) { return LISTS.computeIfAbsent(player.m_20148_(), id -> new FoodList()); }

    public void addFood(Item food) { foods.add(food); }
}
