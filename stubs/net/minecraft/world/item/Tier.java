// Stand-in for Minecraft's Tier.
package net.minecraft.world.item;

import java.util.function.Predicate;

public record Tier(int uses, Item repairItem) {
    /**
     * A predicate here, where Minecraft returns an Ingredient.
     */
    public Predicate<ItemStack> getRepairIngredient() { return stack -> stack.is(repairItem); }
}
