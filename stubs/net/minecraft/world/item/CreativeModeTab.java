// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * A record whose accessors the tests read; Minecraft's tab is a class with getters such as
 * getDisplayName and getIconItem.
 */
public record CreativeModeTab(Component title, Supplier<ItemStack> icon, List<ResourceLocation> tabsBefore) {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private List<ResourceLocation> tabsBefore = List.of();

        public Builder title(Component title) { this.title = title; return this; }

        public Builder withTabsBefore(ResourceLocation... tabs) { tabsBefore = List.of(tabs); return this; }

        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        // The tab's items are only filled in the game's creative screen.
        public Builder displayItems(BiConsumer<Object, Object> generator) { return this; }

        public CreativeModeTab build() { return new CreativeModeTab(title, icon, tabsBefore); }
    }
}
