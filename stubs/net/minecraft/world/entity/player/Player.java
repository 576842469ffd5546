// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class Player extends LivingEntity {
  public int foodLevel = 10;
  private final Inventory inventory;
  protected Player(UUID uuid, Inventory inventory) {
    super(uuid);
    this.inventory = inventory;
  }
  public Inventory m_150109_() { return inventory; }
  @Override
  public ItemStack m_21120_(InteractionHand hand) {
    return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.offhand;
  }
  @Override
  public void m_21008_(InteractionHand hand, ItemStack stack) {
    if (hand == InteractionHand.MAIN_HAND) {
      inventory.f_35974_.set(inventory.f_35977_, stack);
    } else {
      inventory.offhand = stack;
    }
  }
}