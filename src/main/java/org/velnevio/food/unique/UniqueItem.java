/*
 * Maps the five kaleidoscope_cookery biome sashimi ids, for example
 * kaleidoscope_cookery:cold_style_sashimi, to true; any other id gives null on lookup.
 */
package org.velnevio.food.unique;

import java.util.Map;
import java.util.stream.*;
import net.minecraft.resources.ResourceLocation;

// Dishes that leave a bowl when eaten
public final class UniqueItem {
    public static final Map<ResourceLocation, Boolean> UNIQUE_ITEM_MAP = Stream.of("cold", "desert", "nether", "tundra", "end")
        .collect(Collectors.toMap(biome -> new ResourceLocation("kaleidoscope_cookery", biome + "_style_sashimi"), biome -> true));
}
