// Stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.function.Function;

public class SimpleCraftingRecipeSerializer<T extends CustomRecipe> implements RecipeSerializer<T> {
    private final Function<CraftingBookCategory, T> factory;

    public SimpleCraftingRecipeSerializer(Function<CraftingBookCategory, T> factory) { this.factory = factory; }

    public T fromJson(JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return factory.apply(CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }
}
