// Replacement for the maker's library (renmevia.libs): the config keys with their defaults, in order, and the default file text.
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private final StringBuilder defaultText = new StringBuilder();

    /**
     * Each key becomes one line of the default file: key=value #type | default: value.
     */
    public void addKeyValuePair(Pair<String, ?> keyValuePair, String type) {
        configsList.add(keyValuePair);
        defaultText.append(keyValuePair.getFirst()).append('=').append(keyValuePair.getSecond())
                .append(" #").append(type).append(" | default: ").append(keyValuePair.getSecond()).append('\n');
    }

    public List<Pair<String, ?>> getConfigsList() {
        return configsList;
    }

    public String getDefaultText() {
        return defaultText.toString();
    }
}
