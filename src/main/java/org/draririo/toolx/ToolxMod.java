/*
 * Registers this mod's items, creative tab, recipe serializer and data components on the mod event
 * bus, and attaches a server config file. The static holders are built when the class loads, but
 * their suppliers only run once the registries passed to the bus in the constructor fire. The
 * serializer makes ToolUpgradeRecipe instances from a crafting book category. The creative tab
 * sits after the tools tab, shows a diamond pickaxe icon and lists no items.
 */
package org.draririo.toolx;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.draririo.toolx.config.ToolxConfig;
import org.draririo.toolx.recipe.ToolUpgradeRecipe;
import org.slf4j.Logger;

@Mod(ToolxMod.MODID)
public class ToolxMod {
    
    public static final String MODID = "toolx";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    // Registry de items
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    
    // Registry de creative tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    
    // Registry de recipe serializers
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = 
        DeferredRegister.create(Registries.RECIPE_SERIALIZER, MODID);
    
    // Registrar el serializador de la receta usando SimpleCraftingRecipeSerializer
    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<ToolUpgradeRecipe>> 
        TOOL_UPGRADE_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register("tool_upgrade", () -> 
            new SimpleCraftingRecipeSerializer<>(ToolUpgradeRecipe::new));
    
    // Tab de creative
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TOOLX_TAB = 
        CREATIVE_MODE_TABS.register("toolx_tab", () -> 
            CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.toolx"))
                .withTabsBefore(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .icon(() -> new ItemStack(Items.DIAMOND_PICKAXE))
                .displayItems((parameters, output) -> {})
                .build());
    
    /**
     * Each DeferredRegister must be handed to the bus here, before the registry events fire.
     * Otherwise its holders stay unbound, and calls such as TOOL_UPGRADE_RECIPE_SERIALIZER.get()
     * fail. The server config is registered last, under its own file name.
     */
    public ToolxMod(IEventBus modEventBus, ModContainer modContainer) {
        // Listener for common setup, which runs after registration.
        modEventBus.addListener(this::commonSetup);
        
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        RECIPE_SERIALIZERS.register(modEventBus);
        // Registers the data component that holds the tool multiplier read by the events, the
        // mixin and the recipe.
        ToolxDataComponents.register(modEventBus);
        
        // Registrar configuración
        modContainer.registerConfig(ModConfig.Type.SERVER, ToolxConfig.SPEC, "toolx-settings.toml");
    }
    
    /**
     * Only writes a startup message; nothing depends on it.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("ToolX inicializado correctamente.");
    }
    
    /**
     * Loaded only on the client distribution, so client-only code put here is not loaded on a
     * dedicated server.
     */
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Empty handler, kept as a place for client setup work.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {}
    }
}
