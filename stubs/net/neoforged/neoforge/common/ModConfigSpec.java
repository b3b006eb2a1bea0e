// Stand-in for NeoForge's ModConfigSpec: values read from a TOML file with NightConfig.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    /**
     * Starts empty, so get gives defaults before any load, where NeoForge throws instead.
     */
    private Config config = Config.inMemory();

    /**
     * A missing file reads as empty here, where NeoForge writes one with the defaults.
     */
    public void load(Path file) { config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING); }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public Builder comment(String... lines) { return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            return new IntValue(spec, valuePath, defaultValue, min, max);
        }

        public ModConfigSpec build() { return spec; }
    }

    // A value is the file's when it is an integer inside its range, else its default.
    public record IntValue(ModConfigSpec spec, List<String> path, int defaultValue, int min, int max) {
        public Integer get() { return spec.config.get(path) instanceof Integer i && i >= min && i <= max ? i : defaultValue; }
    }
}
