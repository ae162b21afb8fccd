// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    static MutableComponent translatable(String key) {
        return MutableComponent.create(new TranslatableContents(key));
    }

    ComponentContents getContents();

    String getString();
}
