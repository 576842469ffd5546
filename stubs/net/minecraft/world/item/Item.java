// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class Item {
  private int nutrition;
  public Item(Properties properties) { nutrition = properties.nutrition; }
  public boolean m_41472_() { return nutrition > 0; }
  public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }
  /**
   * Only raises foodLevel, to at most 20, and shrinks the stack; Minecraft also adds saturation.
   */
  public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
    if (m_41472_() && entity instanceof Player player) {
      player.foodLevel = Math.min(20, player.foodLevel + nutrition);
      stack.m_41774_(1);
    }
    return stack;
  }
  public static class Properties {
    private int nutrition;
    public Properties food(int nutrition) { this.nutrition = nutrition; return this; }
  }
}
