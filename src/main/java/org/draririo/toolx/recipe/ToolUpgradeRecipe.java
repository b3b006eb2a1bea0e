/*
 * A custom crafting recipe. It takes two tools of the same tiered item with one of its repair
 * materials between them, in a straight line of three, and makes one tool. The new tool's
 * multiplier is the sum of both, capped by the config. matches checks the input count, the line,
 * the item, the material and the cap. assemble finds the same line again and copies the first tool
 * with the new multiplier. Both methods use findPattern, so they agree on which stack is which.
 */
package org.draririo.toolx.recipe;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.draririo.toolx.ToolxDataComponents;
import org.draririo.toolx.ToolxMod;
import org.draririo.toolx.config.ToolxConfig;

public class ToolUpgradeRecipe extends CustomRecipe {
    
    public ToolUpgradeRecipe(CraftingBookCategory category) {
        super(category);
    }
    
    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Contar los ingredientes no vacíos
        if (input.ingredientCount() != 3) {
            // The input must hold exactly three non-empty stacks, so any extra item anywhere in
            // the grid rejects it.
            return false;
        }
        
        // Buscar el patrón en 3x3 o 3x1 / 1x3
        // Formato esperado: [Tool] [Material] [Tool]
        RecipePattern pattern = findPattern(input);
        // null means no row or column starts with three filled cells.
        if (pattern == null) return false;
        
        // Verificar que ambas herramientas sean del mismo tipo
        if (!(pattern.tool1.getItem() instanceof TieredItem tieredTool)) {
            // Only tiered tools qualify, and tieredTool is used below to get the repair material.
            return false;
        }
        
        // Only the item type is compared. Tools with different damage or different multipliers
        // still match.
        if (!pattern.tool1.is(pattern.tool2.getItem())) {
            return false;
        }
        
        // Verificar que el material central sea válido
        if (!tieredTool.getTier().getRepairIngredient().test(pattern.centerMaterial)) {
            // The middle stack must pass the tier's repair ingredient test, for example the
            // material used to repair that tool in an anvil.
            return false;
        }
        
        // Verificar que los multiplicadores sumados no excedan el máximo
        int mult1 = ToolxDataComponents.getMultiplier(pattern.tool1);
        int mult2 = ToolxDataComponents.getMultiplier(pattern.tool2);
        int maxAllowed = ToolxConfig.MAX_MULTIPLIER.get();
        
        // With a cap of 3, multipliers 1 and 2 are accepted (sum 3), but 2 and 2 are rejected (sum
        // 4).
        return (mult1 + mult2) <= maxAllowed;
    }
    
    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        RecipePattern pattern = findPattern(input);
        // Returns EMPTY if this is called on input with no line.
        if (pattern == null) return ItemStack.EMPTY;
        
        // Sumar los multiplicadores
        int mult1 = ToolxDataComponents.getMultiplier(pattern.tool1);
        int mult2 = ToolxDataComponents.getMultiplier(pattern.tool2);
        int maxAllowed = ToolxConfig.MAX_MULTIPLIER.get();
        // Caps the sum even though matches already rejects larger sums, so assemble stays within
        // range on input that matches did not check.
        int newMultiplier = Math.min(mult1 + mult2, maxAllowed);
        
        // Crear el resultado basado en la primera herramienta
        ItemStack result = pattern.tool1.copyWithCount(1);
        // Stores the combined multiplier, which the events and the mixin read.
        result.set(ToolxDataComponents.MULTIPLIER.get(), newMultiplier);
        
        return result;
    }
    
    /**
     * Rows are checked before columns, and the first line found wins. Only the first three cells
     * of each row, or the top three of each column, are read. Because matches requires three
     * stacks in total, a found line holds all of them.
     */
    private RecipePattern findPattern(CraftingInput input) {
        int width = input.width();
        int height = input.height();
        
        // Verificar patrón horizontal (3x1)
        if (width >= 3) {
            for (int y = 0; y < height; y++) {
                // Row-major index: row y starts at y × width. For example, width 3 and row 1 read
                // cells 3, 4 and 5.
                int idx = y * width;
                ItemStack first = input.getItem(idx);
                ItemStack center = input.getItem(idx + 1);
                ItemStack last = input.getItem(idx + 2);
                
                if (!first.isEmpty() && !center.isEmpty() && !last.isEmpty()) {
                    return new RecipePattern(first, center, last);
                }
            }
        }
        
        // Verificar patrón vertical (1x3)
        if (height >= 3) {
            for (int x = 0; x < width; x++) {
                ItemStack first = input.getItem(x);
                // Reads down column x, one full row apart. For example, width 3 and column 2 read
                // cells 2, 5 and 8.
                ItemStack center = input.getItem(x + width);
                ItemStack last = input.getItem(x + width * 2);
                
                if (!first.isEmpty() && !center.isEmpty() && !last.isEmpty()) {
                    return new RecipePattern(first, center, last);
                }
            }
        }
        
        // Also returned for grids smaller than 3 in both directions.
        return null;
    }
    
    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Permitir patrones 3x1 o 1x3
        return (width >= 3 && height >= 1) || (width >= 1 && height >= 3);
    }
    
    @Override
    public RecipeSerializer<?> getSerializer() {
        // Works only after RECIPE_SERIALIZERS has been registered on the bus.
        return ToolxMod.TOOL_UPGRADE_RECIPE_SERIALIZER.get();
    }
    
    // Helper record para almacenar el patrón encontrado
    private record RecipePattern(ItemStack tool1, ItemStack centerMaterial, ItemStack tool2) {}
}
