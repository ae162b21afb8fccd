// Stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key) implements ComponentContents {
    @Override
    public String text() {
        // Gives the raw key, where Minecraft looks up the key's translation.
        return key;
    }
}
