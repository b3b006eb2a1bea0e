/*
 * Builds the server config spec with one integer option, maxMultiplier, in a "general" section. It
 * caps the multiplier the upgrade recipe can produce.
 */
package org.draririo.toolx.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ToolxConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue MAX_MULTIPLIER;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        
        builder.push("general");
        
        // defineInRange gives a default of 3 and bounds of 2 to 100.
        MAX_MULTIPLIER = builder
                .comment("Sets the maximum tool multiplier level limit.",
                        "@Var maxMultiplier",
                        "@Type Integer",
                        "@Default 3",
                        "@Min 2",
                        "@Max 100",
                        "@Param value Specifies the maximum allowable multiplier tier for tools.")
                .defineInRange("maxMultiplier", 3, 2, 100);
        
        // Closes "general", so the key is read as general.maxMultiplier.
        builder.pop();
        
        // SPEC must be built after every value is defined, because the values are bound to it.
        SPEC = builder.build();
    }
}
