/*
 * Mod entry point: the constructor registers items on the mod event bus, sets up the network
 * channel, then subscribes this instance. Pack discovery then reaches addPackFinders, which, for
 * client resources only, adds a required, top-position pack titled "Food sounds" whose contents
 * come from FoodDynamicPack.
 */
package org.velnevio.food;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.velnevio.food.additions.sound.FoodDynamicPack;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.Network;

@Mod("food")
public class Food {
    public Food() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
        Network.register();
        // Registering the instance rather than the class is what subscribes the non-static
        // addPackFinders handler.
        modBus.register(this);
    }

    @SubscribeEvent
    public void addPackFinders(AddPackFindersEvent event) {
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            event.addRepositorySource(packs -> packs.accept(Pack.m_245429_("food_dynamic", Component.m_237113_("Food sounds"), true,
                    id -> new FoodDynamicPack(), PackType.CLIENT_RESOURCES, Pack.Position.TOP, PackSource.f_10527_)));
        }
    }
}
