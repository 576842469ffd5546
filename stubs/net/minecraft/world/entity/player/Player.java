// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import java.util.UUID;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import static net.minecraft.world.InteractionHand.*;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
  private UUID uuid;
  private Inventory inventory;
  private Level level = new Level();
  public ItemStack useItem = ItemStack.f_41583_;
  public int foodLevel = 10;
  protected Player(UUID uuid, Inventory inventory) { this.uuid = uuid; this.inventory = inventory; }
  public UUID m_20148_() { return uuid; }
  public Level m_9236_() { return level; }
  /**
   * Always RIGHT here; Minecraft follows the player's main-hand setting.
   */
  public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
  /**
   * Here an item counts as in use whenever useItem is not empty; no use duration is tracked.
   */
  public boolean m_6117_() { return !useItem.m_41619_(); }
  public ItemStack m_21211_() { return useItem; }
  public Inventory m_150109_() { return inventory; }
  public ItemStack m_21205_() { return m_21120_(MAIN_HAND); }
  public ItemStack m_21120_(InteractionHand hand) { return hand == MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.offhand; }
  public void m_21008_(InteractionHand hand, ItemStack stack) {
    if (hand == MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack); else inventory.offhand = stack;
  }
}
