// Stand-in for Spice of Life: Valheim Edition (solvalheim).
package com.tarinoita.solvalheim.tracking;

import java.util.*;
import net.minecraft.world.item.*;

public class FoodList {
  private static final FoodList LIST = new FoodList();
  public List<Item> foods = new ArrayList<>();
  /**
   * One shared list for all players here, not a per-player list.
   */
  public static FoodList get(net.minecraft.world.entity.player.Player player) { return LIST; }
  public void eat(ItemStack stack) { foods.add(stack.m_41720_()); stack.m_41774_(1); }
}
