// Stand-in for Minecraft's TagLoader: a tag's entries from data/<namespace>/tags/<registry>/<name>.json, every copy on the classpath merged.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public final class TagLoader {
    private static final Map<TagKey<?>, Set<Identifier>> LOADED = new HashMap<>();

    /**
     * Read once, as the game reads data packs when a world loads.
     */
    public static Set<Identifier> load(TagKey<?> tag) {
        return LOADED.computeIfAbsent(tag, TagLoader::read);
    }

    private static Set<Identifier> read(TagKey<?> tag) {
        String path = "data/" + tag.location().namespace() + "/tags/" + tag.registry().location().path() + "/" + tag.location().path() + ".json";
        Set<Identifier> entries = new HashSet<>();
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Each entry must be a plain string here; the game also expands #-prefixed tag
                    // references, accepts objects with id and required, and honors replace.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        entries.add(Identifier.parse(value.getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }
}
