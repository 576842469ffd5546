// Stand-in for Spice of Life: Valheim Edition (solvalheim).
package com.tarinoita.solvalheim.tracking;

import java.util.*;
import net.minecraft.world.item.*;

public class FoodList {
  private static final Map<UUID, FoodList> LISTS = new HashMap<>();
  public List<Item> foods = new ArrayList<>();
  public static FoodList get(net.minecraft.world.entity.player.Player player) { return LISTS.computeIfAbsent(player.m_20148_(), id -> new FoodList()); }
  public void eat(ItemStack stack) { foods.add(stack.m_41720_()); stack.m_41774_(1); }
}
