/*
 * Mixin invoker that lets other code call the server player's completeUsingItem method.
 */
package org.velnevio.food.mixin.Accessor;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ServerPlayer.class)
public interface ServerPlayerAccessor {
    @Invoker("completeUsingItem")
    void food$invokeCompleteUsingItem();
}
