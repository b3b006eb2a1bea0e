// Stand-in for NeoForge's ItemAttributeModifierEvent: starts from the tool's own modifiers.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.neoforged.bus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    /**
     * One id serves both base modifiers here; Minecraft gives damage and speed their own ids.
     */
    private static final ResourceLocation BASE_ID = ResourceLocation.fromNamespaceAndPath("minecraft", "base_tool");
    private final ItemStack stack;
    private final List<Entry> modifiers = new ArrayList<>();

    public ItemAttributeModifierEvent(ItemStack stack) {
        this.stack = stack;
        // Only tiered items get base modifiers here, where Minecraft reads each item's own
        // attribute component.
        if (stack.getItem() instanceof TieredItem tool) {
            addModifier(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ID, tool.attackDamage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
            addModifier(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ID, tool.attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        }
    }

    public ItemStack getItemStack() { return stack; }

    public List<Entry> getModifiers() { return modifiers; }

    public void addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        modifiers.add(new Entry(attribute, modifier, slot));
    }

    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}
}
