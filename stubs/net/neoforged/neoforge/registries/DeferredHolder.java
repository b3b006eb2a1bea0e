// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Map;

public class DeferredHolder<R, T extends R> {
    private final Map<String, R> registry;
    private final String id;

    DeferredHolder(Map<String, R> registry, String id) {
        this.registry = registry;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks up the id on every call; NeoForge binds once and keeps the holder.
        R value = registry.get(id);
        if (value == null) throw new IllegalStateException("Not registered: " + id);
        return (T) value;
    }
}
