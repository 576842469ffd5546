// Stand-in for Forge's deferred register.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modId;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    @SuppressWarnings("unchecked")
    public <E extends T> Supplier<E> register(String name, Supplier<E> factory) {
        entries.put(name, factory);
        return () -> (E) registry.getValue(new ResourceLocation(modId, name));
    }

    public void register(IEventBus bus) {
        entries.forEach((name, factory) -> registry.register(new ResourceLocation(modId, name), factory.get()));
    }
}
