/*
 * Changes two ItemStack methods at their return point for stacks whose multiplier is above 1.
 * getMaxDamage is multiplied, so the tool lasts longer. getHoverName gets a gold " xN" added after
 * the name. Casting this through Object lets the mixin treat itself as the target ItemStack.
 */
package org.draririo.toolx.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

import org.draririo.toolx.ToolxDataComponents;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class ItemStackMixin {
    
    /**
     * cancellable = true is needed for setReturnValue to replace the result.
     */
    @Inject(method = "getMaxDamage", at = @At("RETURN"), cancellable = true)
    private void multiplyMaxDamage(CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        int multiplier = ToolxDataComponents.getMultiplier(stack);
        
        if (multiplier > 1) {
            int originalMaxDamage = cir.getReturnValue();
            // Only positive durability is scaled, so items with 0 keep 0. For example, 250 with
            // multiplier 3 becomes 750.
            if (originalMaxDamage > 0) {
                cir.setReturnValue(originalMaxDamage * multiplier);
            }
        }
    }
    
    @Inject(method = "getHoverName", at = @At("RETURN"), cancellable = true)
    private void addMultiplierToName(CallbackInfoReturnable<Component> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        int multiplier = ToolxDataComponents.getMultiplier(stack);
        
        if (multiplier > 1) {
            // Crear un MutableComponent a partir del nombre original
            MutableComponent originalName = cir.getReturnValue().copy();
            // Añadir el multiplicador después del nombre
            MutableComponent newName = originalName.append(
                Component.literal(" x" + multiplier)
                    .withStyle(ChatFormatting.GOLD)
            );
            // The replacement is returned wherever the name is shown, including the anvil and item
            // frames.
            cir.setReturnValue(newName);
        }
    }
}
