// Stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.function.Function;

public class SimpleCraftingRecipeSerializer<T extends CustomRecipe> implements RecipeSerializer<T> {
    private final Function<CraftingBookCategory, T> factory;

    public SimpleCraftingRecipeSerializer(Function<CraftingBookCategory, T> factory) { this.factory = factory; }

    // The recipe book's category is not shown outside the game.
    public T fromJson(JsonObject json) { return factory.apply(CraftingBookCategory.MISC); }
}
