// Stand-in for Minecraft's Level: client or server side, a seeded random, the game time, its entities and the entity events it broadcast.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    private final boolean clientSide;
    private final RandomSource random;
    private final List<Entity> entities = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    private long gameTime;

    public Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    /**
     * One game tick: the time moves on and every entity ticks.
     */
    public void tick() {
        gameTime++;
        List.copyOf(entities).forEach(Entity::tick);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Entity getEntity(UUID uuid) {
        return entities.stream().filter(entity -> entity.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Tests only each entity's position; Minecraft takes any entity whose bounding box meets the
     * area.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> area.contains(entity.getX(), entity.getY(), entity.getZ()) && filter.test(entity)).toList();
    }

    /**
     * Only records the event byte; Minecraft's server sends it to nearby clients.
     */
    public void broadcastEntityEvent(Entity entity, byte event) {
        entityEvents.add(event);
    }
}
