// Stand-in for Minecraft's TieredItem.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;
    /**
     * Minecraft's TieredItem has no such fields; its damage and speed live in attribute modifiers.
     */
    public final double attackDamage;
    public final double attackSpeed;

    public TieredItem(String name, Tier tier, double attackDamage, double attackSpeed) {
        super(name, tier.uses());
        this.tier = tier;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }

    public Tier getTier() { return tier; }
}
