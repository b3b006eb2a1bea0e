// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    final String name;
    final int maxDamage;

    /**
     * Takes name and durability directly; Minecraft's Item takes Properties.
     */
    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }
}
