/*
 * Registers the mod's items with Forge under the "food" namespace through a deferred register. The
 * one item here, "empty", becomes available from its supplier only after register has attached
 * ITEMS to the given event bus.
 */
package org.velnevio.food.init;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.velnevio.food.additions.Empty;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "food");

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    public static final Supplier<Empty> EMPTY =
            ITEMS.register("empty", () -> new Empty(new Item.Properties()));
}
