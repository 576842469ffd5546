// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
  public List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
  public ItemStack offhand = ItemStack.f_41583_;
  public int f_35977_;
  /**
   * Puts the stack in the first empty slot without merging it into matching stacks, unlike
   * Minecraft.
   */
  public boolean m_36054_(ItemStack stack) {
    for (int i = 0; i < f_35974_.size(); i++) {
      if (f_35974_.get(i).m_41619_()) {
        f_35974_.set(i, stack);
        return true;
      }
    }
    return false;
  }
}
