// Stand-in for Fabric API's BiomeModifications: the spawns added to selected biomes, as each biome gets them when the game loads it.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

public final class BiomeModifications {
    private static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize));
    }

    /**
     * Not in Fabric API; tests every selector now against a context holding only the biome key.
     */
    public static List<Spawn> getSpawns(ResourceKey<Biome> biome) {
        BiomeSelectionContext context = new BiomeSelectionContext(biome);
        return SPAWNS.stream().filter(spawn -> spawn.selector().test(context)).toList();
    }

    public record Spawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }
}
