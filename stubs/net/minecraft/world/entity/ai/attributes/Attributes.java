// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Bare holders here, outside any registry, unlike Minecraft's registered ones.
 */
public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = new Holder<>(new Attribute("attack_damage"));
    public static final Holder<Attribute> ATTACK_SPEED = new Holder<>(new Attribute("attack_speed"));
}
