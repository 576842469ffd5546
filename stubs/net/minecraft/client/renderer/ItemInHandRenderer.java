// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemInHandRenderer {
  private ItemStack f_109300_ = ItemStack.f_41583_;
  private ItemStack f_109301_ = ItemStack.f_41583_;
  private float f_109302_;
  private float f_109303_;
  public float f_109304_;
  public void m_109311_() {
    f_109303_ = f_109302_;
    LocalPlayer player = Minecraft.m_91087_().f_91074_;
    ItemStack main = player.m_21205_();
    ItemStack off = player.m_21120_(InteractionHand.OFF_HAND);
    f_109300_ = matches(f_109300_, main) ? main : f_109300_;
    f_109301_ = matches(f_109301_, off) ? off : f_109301_;
    // The main-hand target height is 1 when the stack is kept, with none of the attack-strength
    // factor Minecraft's tick uses.
    f_109302_ += Mth.m_14036_((f_109300_ == main ? 1.0F : 0.0F) - f_109302_, -0.4F, 0.4F);
    f_109304_ += Mth.m_14036_((f_109301_ == off ? 1.0F : 0.0F) - f_109304_, -0.4F, 0.4F);
    f_109300_ = f_109302_ < 0.1F ? main : f_109300_;
    f_109301_ = f_109304_ < 0.1F ? off : f_109301_;
  }
  private static boolean matches(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_(); }
  public void m_109320_(InteractionHand hand) {
    if (hand == InteractionHand.MAIN_HAND) f_109302_ = 0; else f_109304_ = 0;
  }
  public void m_109314_(float partialTicks, PoseStack poseStack, MultiBufferSource buffer, LocalPlayer player, int light) {
    m_109371_(player, partialTicks, 0, InteractionHand.MAIN_HAND, 0, f_109300_, 1.0F - f_109302_, poseStack, buffer, light);
    m_109371_(player, partialTicks, 0, InteractionHand.OFF_HAND, 0, f_109301_, 1.0F - f_109304_, poseStack, buffer, light);
  }
  private void m_109371_(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack,
             float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int light) {
    boolean right = (hand == InteractionHand.MAIN_HAND) == (player.m_5737_() == HumanoidArm.RIGHT);
    // Only the item is drawn, with no arm, swing or equip-progress transform, unlike Minecraft.
    if (!stack.m_41619_()) {
      Minecraft.m_91087_().m_91291_().m_269491_(player, stack, right ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
          !right, poseStack, buffer, player.m_9236_(), light, 0, 0);
    }
  }
}
