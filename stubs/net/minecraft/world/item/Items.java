// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public final class Items {
    /**
     * Keeps nutrition only, without the Hunger chance.
     */
    public static final Item ROTTEN_FLESH = new Item(new Item.Properties().food(new FoodProperties(4)));
}
