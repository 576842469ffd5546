// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
  private Registry<T> registry;
  private String modId;
  private List<Runnable> entries = new ArrayList<>();
  private DeferredRegister(Registry<T> registry, String modId) { this.registry = registry; this.modId = modId; }
  public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId); }
  public <E extends T> Supplier<E> register(String name, Supplier<E> factory) {
    ResourceLocation id = new ResourceLocation(modId, name);
    entries.add(() -> registry.register(id, factory.get()));
    return () -> (E) registry.getValue(id);
  }
  /**
   * Registers every entry at once, where Forge waits for the registry event on the bus.
   */
  public void register(net.minecraftforge.eventbus.api.IEventBus bus) { entries.forEach(Runnable::run); }
}
