// Stand-in for Minecraft's registries: ids "namespace:path" to registered objects.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Plain maps keyed by id text here; in Minecraft these are registry keys, not the registries
 * themselves.
 */
public class Registries {
    public static final Map<String, Item> ITEM = new HashMap<>();
    public static final Map<String, CreativeModeTab> CREATIVE_MODE_TAB = new HashMap<>();
    public static final Map<String, RecipeSerializer<?>> RECIPE_SERIALIZER = new HashMap<>();
    public static final Map<String, DataComponentType<?>> DATA_COMPONENT_TYPE = new HashMap<>();
}
