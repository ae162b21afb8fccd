// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Item item) {
        return count > 0 && this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return item == null || count <= 0 ? null : (T) item.components.get(type);
    }

    /**
     * Always shrinks; Minecraft spares entities with infinite materials.
     */
    public void consume(int amount, LivingEntity entity) {
        count -= amount;
    }
}
