// Replacement for the maker's library (renmevia.libs): a key=value settings file in the config folder, written from its provider when missing.
package renmevia.libs.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class SimpleConfig {
    private final Map<String, String> values = new HashMap<>();

    private SimpleConfig(Iterable<String> lines) {
        for (String line : lines) {
            // Text after # is a comment.
            String entry = line.split("#", 2)[0];
            int equals = entry.indexOf('=');
            if (equals > 0) {
                values.put(entry.substring(0, equals).trim(), entry.substring(equals + 1).trim());
            }
        }
    }

    public static Request of(String name) {
        return new Request(name);
    }

    public int getOrDefault(String key, int def) {
        try {
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public float getOrDefault(String key, float def) {
        try {
            return Float.parseFloat(values.get(key));
        } catch (NullPointerException | NumberFormatException e) {
            return def;
        }
    }

    public String getOrDefault(String key, String def) {
        return values.getOrDefault(key, def);
    }

    public static class Request {
        private final String name;
        private ModConfigProvider provider;

        private Request(String name) {
            this.name = name;
        }

        public Request provider(ModConfigProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Opens config/<name>.properties, writing the provider's defaults first when it is missing.
         */
        public SimpleConfig request() {
            Path file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
            try {
                if (Files.notExists(file)) {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, provider.getDefaultText());
                }
                return new SimpleConfig(Files.readAllLines(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
