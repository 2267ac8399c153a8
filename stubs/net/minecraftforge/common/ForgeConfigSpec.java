// Stand-in for Forge's ForgeConfigSpec; night-config corrects and writes the file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec extends ConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            config.load();
            correct(config);
            for (ConfigValue<?> value : values) {
                config.setComment(value.path, value.comment);
                value.value = config.get(value.path);
            }
            config.save();
        }
    }

    public static class ConfigValue<T> {
        List<String> path; String comment; T value;

        public T get() { return value; }
    }

    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> sections = new ArrayList<>();
        private String comment;

        public Builder push(String section) { sections.add(section); return this; }
        public Builder pop() { sections.remove(sections.size() - 1); return this; }
        public Builder comment(String text) { comment = text; return this; }
        public ForgeConfigSpec build() { return spec; }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, defaultValue, path -> spec.defineInRange(path, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(), key, defaultValue, path -> spec.defineInRange(path, defaultValue, min, max));
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, defaultValue, path -> spec.define(path, defaultValue));
        }

        private <V extends ConfigValue<T>, T> V add(V value, String key, T defaultValue, Consumer<List<String>> definition) {
            value.path = new ArrayList<>(sections);
            value.path.add(key);
            value.comment = comment;
            // Gives the default before load, unlike Forge, where get() before loading throws.
            value.value = defaultValue;
            comment = null;
            definition.accept(value.path);
            spec.values.add(value);
            return value;
        }
    }
}
