// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity {
  private final UUID uuid;
  private final Level level = new Level();
  public ItemStack useItem = ItemStack.f_41583_;
  protected LivingEntity(UUID uuid) { this.uuid = uuid; }
  public UUID m_20148_() { return uuid; }
  public Level m_9236_() { return level; }
  public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
  public boolean m_6117_() { return !useItem.m_41619_(); }
  public ItemStack m_21211_() { return useItem; }
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  public abstract ItemStack m_21120_(InteractionHand hand);
  public abstract void m_21008_(InteractionHand hand, ItemStack stack);
}