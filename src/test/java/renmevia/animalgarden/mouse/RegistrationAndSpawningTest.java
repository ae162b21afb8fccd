/*
 * Checks what registration gives the mob: box size, category, attributes, the spawn egg and its
 * creative tab entry, and the biome spawn entries. It also tests the spawn placement rule's weight
 * and crowding limits, and how finalizeSpawn picks a variant and the large size on natural spawns.
 */
package renmevia.animalgarden.mouse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.SpawnEggItem;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.animalgarden.mouse.setup.Registrations;
import renmevia.libs.enums.MobSpawnPlacementType;

class RegistrationAndSpawningTest {
    /**
     * Returns attack damage, max health, armour and armour toughness in that order, so the
     * asserted lists read the same way.
     */
    private static List<Double> stats(ModMob mouse) {
        return List.of(mouse.getAttributeValue(Attributes.ATTACK_DAMAGE), mouse.getAttributeValue(Attributes.MAX_HEALTH),
                mouse.getAttributeValue(Attributes.ARMOR), mouse.getAttributeValue(Attributes.ARMOR_TOUGHNESS));
    }

    @Test
    void theMouseItsEggAndItsAttributesAreRegistered() {
        ModMob mouse = TestGame.mouse(new ServerLevel(1));
        assertEquals(List.of(0.6F, 0.75F), List.of(Registrations.MOB.getWidth(), Registrations.MOB.getHeight()));
        assertSame(MobCategory.CREATURE, Registrations.MOB.getCategory());
        assertEquals(List.of(5.0F, 5.0F), List.of(mouse.getHealth(), mouse.getMaxHealth()));
        assertEquals(0.3, mouse.getAttributeValue(Attributes.MOVEMENT_SPEED), 1.0E-6);
        // A freshly made mouse has attack 1, health 5, armour 0 and toughness 1. These are the
        // same values that a small mouse keeps after finalizeSpawn.
        assertEquals(List.of(1.0, 5.0, 0.0, 1.0), stats(mouse));

        SpawnEggItem egg = (SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM;
        assertSame(Registrations.MOB, egg.getType());
        // The egg's two colours are given by layer index 0 and 1.
        assertEquals(List.of(11960665, 15317956), List.of(egg.getColor(0), egg.getColor(1)));
        FabricItemGroupEntries spawnEggs = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.SPAWN_EGGS).invoker().modifyEntries(spawnEggs);
        // The egg is the only entry that the mod adds to the spawn-egg tab.
        assertEquals(List.of(egg), spawnEggs.getItems());
    }

    @Test
    void biomesOfTheTagGetTheConfiguredSpawn() {
        TestGame.start();
        for (String biome : List.of("plains", "badlands", "meadow")) {
            // After start, plains, badlands and meadow each get exactly one creature spawn. It has
            // weight 15 and groups of 1 to 3, the default config values.
            List<BiomeModifications.Spawn> spawns = BiomeModifications.getSpawns(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(biome)));
            assertEquals(1, spawns.size(), biome);
            BiomeModifications.Spawn spawn = spawns.get(0);
            assertEquals(List.of(MobCategory.CREATURE, Registrations.MOB, 15, 1, 3), List.of(spawn.category(), spawn.type(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
        }
        // A biome outside the tag, such as desert, gets no spawn entry.
        assertEquals(List.of(), BiomeModifications.getSpawns(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("desert"))));
    }

    @Test
    void thePlacementRuleKeepsWeightAndCrowding() {
        ServerLevel level = new ServerLevel(2);
        BooleanSupplier allowed = () -> SpawnPlacements.checkSpawnRules(Registrations.MOB, level, EntitySpawnReason.NATURAL, new BlockPos(0, 64, 0), level.getRandom());
        // One mouse is placed 3 blocks from the checked spot and one 40 blocks away.
        TestGame.mouse(level).setPos(3.0, 64.0, 0.0);
        TestGame.mouse(level).setPos(40.0, 64.0, 0.0);
        assertTrue(allowed.getAsBoolean());

        MobSpawnPlacementType.registerGroundMobPlacement(Registrations.MOB, 0, 0, 3);
        // Registering the placement with 0, 0, 3 makes the same spot refused.
        assertFalse(allowed.getAsBoolean());

        MobSpawnPlacementType.registerGroundMobPlacement(Registrations.MOB, 15, 8, 2);
        assertTrue(allowed.getAsBoolean());
        TestGame.mouse(level).setPos(-5.0, 64.0, 2.0);
        // With 15, 8, 2 the spot is allowed again. Adding a mouse about 5.4 blocks away at (-5, 2)
        // makes it refused.
        assertFalse(allowed.getAsBoolean());
    }

    @Test
    void aNaturalSpawnPicksAVariantAndSometimesALargeMouse() {
        ServerLevel level = new ServerLevel(3);
        Set<Integer> variants = new HashSet<>();
        // 300 mice are used so that all nine variants and a fair number of large mice turn up.
        List<ModMob> mice = IntStream.range(0, 300).mapToObj(i -> TestGame.mouse(level)).toList();
        int large = 0;
        for (ModMob mouse : mice) {
            mouse.finalizeSpawn(level, null, EntitySpawnReason.NATURAL, null);
            variants.add(mouse.getVariantType());
            if (mouse.getSizeType() == 1) {
                large++;
                // A large mouse gets attack 5, health 25, armour 5 and toughness 4, and starts at
                // full health of 25.
                assertEquals(List.of(5.0, 25.0, 5.0, 4.0), stats(mouse));
                assertEquals(25.0F, mouse.getHealth());
            } else {
                assertEquals(0, mouse.getSizeType());
                assertEquals(List.of(1.0, 5.0, 0.0, 1.0), stats(mouse));
            }
        }
        assertEquals(Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8), variants);
        // The large-mouse count must fall between 10 and 60 of the 300 spawns.
        assertTrue(large > 10 && large < 60, "large mice: " + large);
    }
}
