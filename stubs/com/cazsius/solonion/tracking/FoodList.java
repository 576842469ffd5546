// Stand-in for Spice of Life: Onion (solonion).
package com.cazsius.solonion.tracking;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class FoodList {
  private static final FoodList LIST = new FoodList();
  public List<Item> foods = new ArrayList<>();
  /**
   * Every player shares one list here, unlike Spice of Life: Onion, which keeps one per player.
   */
  public static FoodList get(Player player) { return LIST; }
  public void addFood(Item food) { foods.add(food); }
}
