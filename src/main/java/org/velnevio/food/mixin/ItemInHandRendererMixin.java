/*
 * Adds first-person switch-out and switch-in animations for main-hand items listed in
 * FoodDefinitionManager.ITEMS, and hides the off hand around them. At the head of tick, a change
 * of the player's main-hand stack starts the shown item's switchout animation and records the old
 * and new stacks. At the tail of tick, the renderer is held on the old stack until that animation
 * ends; then the new stack goes in and its switchin fires. A separate head hook replays the
 * off-hand equip when a listed item is put away, and all state resets when there is no player.
 */
package org.velnevio.food.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.velnevio.food.additions.Empty;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.client.AnimationResourceChecker;
import org.velnevio.food.utils.AnimationUtils;

@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {

    @Shadow private ItemStack f_109300_;
    @Shadow private float f_109302_;
    @Shadow private float f_109303_;

    /**
     * Snapshots compared across ticks. Selected is the player's main-hand stack at the last head
     * check, and rendered is what f_109300_ held at the last tail check. Pending is the stack to
     * install once a switch-out ends, and switchOut is the stack whose switchout animation is
     * playing.
     */
    @Unique private ItemStack food$selectedMainHandItem = ItemStack.f_41583_;
    @Unique private ItemStack food$renderedMainHandItem = ItemStack.f_41583_;
    @Unique private ItemStack food$pendingMainHandItem = ItemStack.f_41583_;
    @Unique private ItemStack food$switchOutItem = ItemStack.f_41583_;
    /**
     * Both tracked flags stay false until the first tick with a player, and that tick only seeds
     * the snapshots, so it never fires an animation.
     */
    @Unique private boolean food$hasTrackedSelectedItem;
    @Unique private boolean food$hasTrackedRenderedItem;
    /**
     * Set from a successful switchout trigger until Empty reports that animation stopped. While it
     * is set, the off hand stays hidden and selection changes start no new switch-out.
     */
    @Unique private boolean food$waitingForSwitchOut;
    @Unique private boolean food$hasTrackedCustomMainHand;
    @Unique private boolean food$customMainHand;

    /**
     * Calls m_109320_ for the off hand on the first tick the main-hand item is no longer listed.
     * For example, holding a listed item and then selecting a sword fires it once, while two
     * listed items in a row fire nothing.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void food$prepareOffHandEquipAnimation(CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            this.food$hasTrackedCustomMainHand = false;
            this.food$customMainHand = false;
            return;
        }

        boolean customMainHand = FoodDefinitionManager.ITEMS.contains(mc.f_91074_.m_21205_().m_41720_());
        // Replay the off-hand equip animation once the custom main-hand item is put away
        if (this.food$hasTrackedCustomMainHand && this.food$customMainHand && !customMainHand) {
            this.m_109320_(InteractionHand.OFF_HAND);
        }
        this.food$customMainHand = customMainHand;
        this.food$hasTrackedCustomMainHand = true;
    }

    @Shadow public abstract void m_109320_(InteractionHand hand);

    /**
     * Only off-hand calls are cancelled, so main-hand drawing always reaches vanilla here.
     */
    @Inject(method = "renderArmWithItem", at = @At("HEAD"), cancellable = true)
    public void food$renderArmWithItem(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo ci) {
        if (hand == InteractionHand.OFF_HAND && food$isCustomMainHandBeingRendered(player)) {
            ci.cancel();
        }
    }

    /**
     * The last check covers ticks where another item is already selected but the rendered snapshot
     * still holds the listed one.
     */
    @Unique
    private boolean food$isCustomMainHandBeingRendered(AbstractClientPlayer player) {
        if (this.food$waitingForSwitchOut) {
            return true;
        }

        if (FoodDefinitionManager.ITEMS.contains(player.m_21205_().m_41720_())) {
            return true;
        }

        return !this.food$renderedMainHandItem.m_41619_()
                && FoodDefinitionManager.ITEMS.contains(this.food$renderedMainHandItem.m_41720_());
    }

    /**
     * When m_150942_ returns false for the snapshot and the current stack, the snapshot moves on.
     * If no switch-out is running and the rendered stack has a switchout animation, that animation
     * starts; a change made during a running switch-out leaves pending at its first target.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void food$triggerSwitchOut(CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            this.food$resetTracking();
            return;
        }

        ItemStack mainHandItem = mc.f_91074_.m_21205_();
        if (!this.food$hasTrackedSelectedItem) {
            this.food$selectedMainHandItem = mainHandItem.m_41777_();
            this.food$renderedMainHandItem = mainHandItem.m_41777_();
            this.food$hasTrackedRenderedItem = true;
            this.food$hasTrackedSelectedItem = true;
            return;
        }

        if (!ItemStack.m_150942_(this.food$selectedMainHandItem, mainHandItem)) {
            this.food$selectedMainHandItem = mainHandItem.m_41777_();
            if (!this.food$waitingForSwitchOut && food$trigger(this.food$renderedMainHandItem, "switchout")) {
                this.food$switchOutItem = this.food$renderedMainHandItem.m_41777_();
                this.food$pendingMainHandItem = mainHandItem.m_41777_();
                this.food$waitingForSwitchOut = true;
            }
        }
    }

    /**
     * Runs after vanilla's tick body, so what it writes to the shadowed fields overrides vanilla
     * for this tick.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void food$triggerSwitchIn(CallbackInfo ci) {
        if (!this.food$hasTrackedSelectedItem) {
            return;
        }

        if (this.food$waitingForSwitchOut) {
            // Keep showing the old item fully equipped while its switch-out animation plays
            if (Empty.isClientAnimationPlaying(this.food$switchOutItem, "switchout")) {
                this.f_109300_ = this.food$switchOutItem.m_41777_();
                this.f_109302_ = 1.0F;
                this.f_109303_ = 1.0F;
                return;
            }

            // The animation has ended, so the pending stack goes in with both floats at 0.0, the
            // opposite end from the pinned 1.0, and the switch-out state is cleared.
            this.f_109300_ = this.food$pendingMainHandItem.m_41777_();
            this.f_109302_ = 0.0F;
            this.f_109303_ = 0.0F;
            this.food$renderedMainHandItem = this.f_109300_.m_41777_();
            this.food$waitingForSwitchOut = false;
            this.food$switchOutItem = ItemStack.f_41583_;
            this.food$pendingMainHandItem = ItemStack.f_41583_;
            // The rendered snapshot is already updated, so a switchin skipped here is dropped
            // rather than retried.
            if (!AnimationUtils.isAnimationRequestPending()) {
                food$trigger(this.f_109300_, "switchin");
            }
            return;
        }

        if (!this.food$hasTrackedRenderedItem) {
            this.food$renderedMainHandItem = this.f_109300_.m_41777_();
            this.food$hasTrackedRenderedItem = true;
            return;
        }

        // Covers changes with no switch-out, such as leaving an item that has no switchout
        // animation.
        if (!ItemStack.m_150942_(this.food$renderedMainHandItem, this.f_109300_)) {
            if (!AnimationUtils.isAnimationRequestPending()) {
                food$trigger(this.f_109300_, "switchin");
            }
            this.food$renderedMainHandItem = this.f_109300_.m_41777_();
        }
    }

    /**
     * Fires only for a stack where m_41619_ is false, that is listed, and that
     * AnimationResourceChecker says has this controller. The result tells the switch-out path
     * whether there is anything to wait for.
     */
    @Unique
    private static boolean food$trigger(ItemStack stack, String controllerName) {
        if (!stack.m_41619_()
                && FoodDefinitionManager.ITEMS.contains(stack.m_41720_())
                && AnimationResourceChecker.hasAnimation(stack, controllerName)) {
            Empty.triggerClientAnimation(stack, controllerName);
            return true;
        }

        return false;
    }

    /**
     * Leaves food$customMainHand and its flag alone, since the other head hook clears them itself.
     */
    @Unique
    private void food$resetTracking() {
        this.food$selectedMainHandItem = ItemStack.f_41583_;
        this.food$renderedMainHandItem = ItemStack.f_41583_;
        this.food$pendingMainHandItem = ItemStack.f_41583_;
        this.food$switchOutItem = ItemStack.f_41583_;
        this.food$hasTrackedSelectedItem = false;
        this.food$hasTrackedRenderedItem = false;
        this.food$waitingForSwitchOut = false;
    }

}
