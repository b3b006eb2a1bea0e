// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Plain instances, not put in Registries.ITEM as Minecraft's items are.
 */
public class Items {
    public static final Item DIAMOND = new Item("Diamond", 0);
    private static final Tier DIAMOND_TIER = new Tier(1561, DIAMOND);
    public static final Item DIAMOND_PICKAXE = new TieredItem("Diamond Pickaxe", DIAMOND_TIER, 4.0, -2.8);
    public static final Item DIAMOND_SWORD = new TieredItem("Diamond Sword", DIAMOND_TIER, 6.0, -2.4);
}
