/*
 * Adds a bold gold "Multiplicador: xN" line to the tooltip of any stack whose multiplier is above
 * 1. Stacks at 1 or below get no line.
 */
package org.draririo.toolx.event;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.draririo.toolx.ToolxDataComponents;

@EventBusSubscriber(modid = "toolx")
public class ClientTooltipEvents {
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Read from the stack's data component, so the line always matches the crafted value.
        int multiplier = ToolxDataComponents.getMultiplier(event.getItemStack());
        
        if (multiplier > 1) {
            // Appended at the end, after the lines already in the list when this handler runs.
            event.getToolTip().add(
                Component.literal("Multiplicador: x" + multiplier)
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)
            );
        }
    }
}
