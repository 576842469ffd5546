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
    public static final List<String> init_ItemIdList = new ArrayList<>();
    public static final List<Item> init_ItemList = new ArrayList<>();

    @Override
    public void m_6213_(ResourceManager manager) {
        init_ItemIdList.clear();
        init_ItemList.clear();
        Optional<Resource> definitions = manager.m_213713_(new ResourceLocation("food", "definitions.json"));
        if (definitions.isEmpty()) {
            return;
        }
        try (Reader reader = new InputStreamReader(definitions.get().m_215507_())) {
            for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("items")) {
                init_ItemIdList.add(id.getAsString());
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.getAsString()));
                if (item != null && item != Items.f_41852_) {
                    init_ItemList.add(item);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
