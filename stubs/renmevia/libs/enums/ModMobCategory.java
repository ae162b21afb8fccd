// Replacement for the maker's library (renmevia.libs): the game's mob categories, and biome spawns for the biomes of a tag.
package renmevia.libs.enums;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

public enum ModMobCategory {
    CREATURE(MobCategory.CREATURE);

    private final MobCategory category;

    ModMobCategory(MobCategory category) {
        this.category = category;
    }

    public static void addSpawn(TagKey<Biome> biomes, ModMobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
        BiomeModifications.addSpawn(BiomeSelectors.tag(biomes), category.category, type, weight, minGroupSize, maxGroupSize);
    }
}
