// Stand-in for NeoForge's DeferredRegister: register(bus) puts each entry in its registry.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String namespace;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(Map<String, T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }

    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        entries.put(name, supplier);
        return new DeferredHolder<>(registry, namespace + ":" + name);
    }

    /**
     * The bus is ignored and suppliers run at once; NeoForge listens on it and registers when the
     * registry event fires.
     */
    public void register(IEventBus bus) { entries.forEach((name, supplier) -> registry.put(namespace + ":" + name, supplier.get())); }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }
    }
}
