/*
 * Rebuilds two public lists on each reload. ITEM_IDS holds every id string in file order. ITEMS
 * holds only the ids that resolve through the Forge item registry to something other than
 * Items.f_41852_, so the two lists can differ in length. ClientEvents checks held items against
 * ITEMS.
 */
package org.velnevio.food.additions.definiton;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

// Reads assets/food/definitions.json, {"items": [...]}, on each client resource reload
public class FoodDefinitionManager implements ResourceManagerReloadListener {
    public static final List<String> ITEM_IDS = new ArrayList<>();
    public static final List<Item> ITEMS = new ArrayList<>();

    @Override
    public void m_6213_(ResourceManager manager) {
        // Cleared first, so a reload replaces the lists rather than appending, and a missing file
        // leaves both empty.
        ITEM_IDS.clear();
        ITEMS.clear();
        Optional<Resource> definitions = manager.m_213713_(new ResourceLocation("food", "definitions.json"));
        if (definitions.isEmpty()) {
            return;
        }
        try (Reader reader = new InputStreamReader(definitions.get().m_215507_())) {
            for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("items")) {
                ITEM_IDS.add(id.getAsString());
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.getAsString()));
                // Ids that don't resolve stay in ITEM_IDS only; an id listed twice is added twice.
                if (item != null && item != Items.f_41852_) {
                    ITEMS.add(item);
                }
            }
        } catch (IOException e) {
            // The listener method declares no checked exceptions, so read failures surface as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
