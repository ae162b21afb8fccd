// Stand-in for Minecraft's Item: an item and its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;

public class Item {
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.components = properties.components;
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties food(FoodProperties food) {
            // Only FOOD is set; Minecraft also adds a default consumable component.
            components.put(DataComponents.FOOD, food);
            return this;
        }
    }
}
