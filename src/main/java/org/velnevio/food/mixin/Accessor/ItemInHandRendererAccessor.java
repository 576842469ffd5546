/*
 * Mixin accessor that lets other code set the first-person hand renderer's private mainHandItem
 * stack.
 */
package org.velnevio.food.mixin.Accessor;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemInHandRenderer.class)
public interface ItemInHandRendererAccessor {

    @Accessor("mainHandItem")
    void setMainHandItem(ItemStack stack);
}
