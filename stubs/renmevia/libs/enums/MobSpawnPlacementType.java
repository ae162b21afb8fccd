// Replacement for the maker's library (renmevia.libs): an on-ground spawn rule that keeps a spawn weight and a crowding limit.
package renmevia.libs.enums;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.phys.AABB;

public class MobSpawnPlacementType {
    /**
     * Refuses every spawn when weight is 0 or less; when areaSize is above 0, refuses once maxMobs
     * entities of the type stand within areaSize blocks of the spot.
     */
    public static <T extends Mob> void registerGroundMobPlacement(EntityType<T> type, int weight, int areaSize, int maxMobs) {
        SpawnPlacements.register(type, (entityType, level, reason, pos, random) -> weight > 0
                && (areaSize <= 0 || level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(areaSize), entity -> entity.getType() == entityType).size() < maxMobs));
    }
}
