// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public final Map<String, ModConfigSpec> configs = new LinkedHashMap<>();

    /**
     * The type is ignored here, unlike NeoForge, which uses it to choose where and when the file
     * loads.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { configs.put(fileName, spec); }
}
