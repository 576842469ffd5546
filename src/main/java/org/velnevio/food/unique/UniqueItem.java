package org.velnevio.food.unique;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

// Dishes that leave a bowl when eaten
public final class UniqueItem {
    public static final Map<ResourceLocation, Boolean> UNIQUE_ITEM_MAP = Map.of(
        new ResourceLocation("kaleidoscope_cookery", "cold_style_sashimi"), true,
        new ResourceLocation("kaleidoscope_cookery", "desert_style_sashimi"), true,
        new ResourceLocation("kaleidoscope_cookery", "nether_style_sashimi"), true,
        new ResourceLocation("kaleidoscope_cookery", "tundra_style_sashimi"), true,
        new ResourceLocation("kaleidoscope_cookery", "end_style_sashimi"), true
    );

    private UniqueItem() {
    }
}
