// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.Map;

public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) {
        this.values = values;
    }

    public int getIntOr(String key, int def) {
        return values.get(key) instanceof Integer value ? value : def;
    }

    public long getLongOr(String key, long def) {
        return values.get(key) instanceof Long value ? value : def;
    }
}
