package org.draririo.toolx;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ToolxDataComponents {
    
    // Registry de data components
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = 
        DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ToolxMod.MODID);
    
    // Multiplicador de la herramienta (persistente: se guarda con el item)
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> 
        MULTIPLIER = DATA_COMPONENTS.register("multiplier", () -> 
            DataComponentType.<Integer>builder().persistent(Codec.INT).build());
    
    /**
     * Must run on the mod event bus before MULTIPLIER.get() or getMultiplier is used. Until then
     * the holder has no value and get() throws.
     */
    public static void register(IEventBus modEventBus) {
        DATA_COMPONENTS.register(modEventBus);
    }
    
    // Multiplicador del stack, o 1 si no tiene (una herramienta normal es x1)
    public static int getMultiplier(ItemStack stack) {
        return stack.getOrDefault(MULTIPLIER.get(), 1);
    }
}
