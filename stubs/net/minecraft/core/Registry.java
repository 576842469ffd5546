// Stand-in for Minecraft's and Forge's registries: ids to entries and back.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public <E extends T> E register(ResourceLocation id, E entry) {
        entries.put(id, entry);
        keys.put(entry, id);
        return entry;
    }

    public T getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(T entry) { return keys.get(entry); }
    public ResourceLocation m_7981_(T entry) { return keys.getOrDefault(entry, new ResourceLocation("air")); }
}
