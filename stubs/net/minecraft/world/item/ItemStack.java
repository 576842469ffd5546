// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null, 0);
  private Item item;
  private int count;
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41774_(int amount) { count -= amount; }
  public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
  public boolean m_150930_(Item other) { return m_41720_() == other; }
  public boolean m_41614_() { return m_41720_().m_41472_(); }
  public int m_41779_() { return m_41720_().m_8105_(this); }
  public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }
  public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
  /**
   * Tags are ignored here, so this equals m_41656_; Minecraft also compares the stacks' tags.
   */
  public static boolean m_150942_(ItemStack a, ItemStack b) { return m_41656_(a, b); }
  public String toString() { return m_41613_() + " " + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
