/*
 * For stacks whose multiplier is above 1, adds extra attack damage and attack speed so the stack's
 * bonus scales with the multiplier. The handler reads the stack's current modifiers and queues one
 * extra ADD_VALUE modifier for each damage or speed entry. It adds the queued modifiers only after
 * the scan ends. Stacks with a multiplier of 1 or less pass through unchanged.
 */
package org.draririo.toolx.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

import org.draririo.toolx.ToolxDataComponents;

@EventBusSubscriber(modid = "toolx")
public class AttributeEvents {
    
    /**
     * Fixed ids mark the added modifiers as coming from the multiplier, separate from the item's
     * own ones.
     */
    private static final ResourceLocation MULTIPLIER_DAMAGE_ID = 
        ResourceLocation.fromNamespaceAndPath("toolx", "multiplier_damage");
    private static final ResourceLocation MULTIPLIER_SPEED_ID = 
        ResourceLocation.fromNamespaceAndPath("toolx", "multiplier_speed");
    
    /**
     * Runs whenever the game builds the attribute modifiers of a stack, so the bonus is worked out
     * from the current multiplier each time.
     */
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        // Same multiplier that the tooltip, the name and the durability use.
        int multiplier = ToolxDataComponents.getMultiplier(stack);
        
        // Solo modificar si tiene un multiplicador mayor a 1
        if (multiplier > 1) {
            // Crear una lista temporal para no modificar los modificadores mientras se recorren
            List<AttributeModifierToApply> newModifiers = new ArrayList<>();
            
            // Obtener modificadores existentes y crear nuevos con el multiplier
            event.getModifiers().forEach(entry -> {
                // Ataque base (daño)
                if (entry.attribute().equals(Attributes.ATTACK_DAMAGE)) {
                    // Only the modifier's amount is scaled, not any base value of the wearer. For
                    // example, amount 8 and multiplier 3 give an extra 8 × 2 = 16, for a total of
                    // 24 = 8 × 3.
                    double baseDamage = entry.modifier().amount();
                    // cantidad_base * multiplier = cantidad_base + cantidad_base * (multiplier - 1)
                    double extraDamage = baseDamage * (multiplier - 1);
                    
                    // ADD_VALUE adds the extra as a flat amount.
                    AttributeModifier damageModifier = new AttributeModifier(
                        MULTIPLIER_DAMAGE_ID,
                        extraDamage,
                        AttributeModifier.Operation.ADD_VALUE
                    );
                    
                    // Keeps the source entry's slot group, so the bonus is active in the same
                    // slots as the original.
                    newModifiers.add(new AttributeModifierToApply(
                        Attributes.ATTACK_DAMAGE,
                        damageModifier,
                        entry.slot()
                    ));
                }
                
                // Velocidad de ataque
                if (entry.attribute().equals(Attributes.ATTACK_SPEED)) {
                    // Adds 4.0 as a base before scaling. For example, a modifier of -2.4 gives a
                    // base of 1.6. With multiplier 2 the extra is 1.6, so the speed goes from 4.0
                    // - 2.4 = 1.6 to 3.2.
                    double baseAttackSpeed = 4.0 + entry.modifier().amount();
                    // Multiplier 1 would give 0, but that case never gets here because of the
                    // check above.
                    double extraSpeed = baseAttackSpeed * (multiplier - 1);
                    
                    // Speed bonus, built the same way as the damage bonus but with its own id.
                    AttributeModifier speedModifier = new AttributeModifier(
                        MULTIPLIER_SPEED_ID,
                        extraSpeed,
                        AttributeModifier.Operation.ADD_VALUE
                    );
                    
                    // One modifier is queued for each matching entry, so two attack-speed entries
                    // queue two modifiers with the same id.
                    newModifiers.add(new AttributeModifierToApply(
                        Attributes.ATTACK_SPEED,
                        speedModifier,
                        entry.slot()
                    ));
                }
            });
            
            // Aplicar todos los nuevos modificadores
            for (AttributeModifierToApply modToApply : newModifiers) {
                // Added after forEach finishes, so the modifiers being scanned do not change
                // during the scan.
                event.addModifier(
                    modToApply.attribute,
                    modToApply.modifier,
                    modToApply.slotGroup
                );
            }
        }
    }
    
    // Helper record para guardar información del modificador
    private record AttributeModifierToApply(
        Holder<Attribute> attribute,
        AttributeModifier modifier,
        EquipmentSlotGroup slotGroup
    ) {}
}
