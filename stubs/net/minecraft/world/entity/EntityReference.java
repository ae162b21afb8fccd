// Stand-in for Minecraft's EntityReference: an entity known by its UUID and found again in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public record EntityReference<T extends Entity>(UUID uuid) {
    public static <T extends Entity> EntityReference<T> of(T entity) {
        return new EntityReference<>(entity.getUUID());
    }

    public boolean matches(Entity entity) {
        return uuid.equals(entity.getUUID());
    }

    public T getEntity(Level level, Class<T> type) {
        Entity entity = level.getEntity(uuid);
        return type.isInstance(entity) ? type.cast(entity) : null;
    }
}
