// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
  private Map<ResourceLocation, T> entries = new HashMap<>();
  public <E extends T> E register(ResourceLocation id, E entry) { entries.put(id, entry); return entry; }
  public T getValue(ResourceLocation id) { return entries.get(id); }
  public ResourceLocation getKey(T entry) { return m_7981_(entry); }
  /**
   * Unknown entries give air in every registry here; Minecraft's non-defaulted registries give
   * null.
   */
  public ResourceLocation m_7981_(T entry) { return entries.keySet().stream().filter(id -> entries.get(id) == entry).findAny().orElse(new ResourceLocation("air")); }
}
