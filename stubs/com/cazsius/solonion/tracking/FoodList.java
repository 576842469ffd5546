// Stand-in for Spice of Life: Onion (solonion).
package com.cazsius.solonion.tracking;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class FoodList {
  private static final Map<UUID, FoodList> LISTS = new HashMap<>();
  public List<Item> foods = new ArrayList<>();
  public static FoodList get(Player player) { return LISTS.computeIfAbsent(player.m_20148_(), id -> new FoodList()); }
  public void addFood(Item food) { foods.add(food); }
}