/*
 * Registers the mouse mod's content through the game registries and Fabric APIs: three sound
 * events, the entity type, its spawn egg, default attributes, natural spawns and a spawn placement
 * rule. The entity type and the egg are registered in static initializers when the class first
 * loads. The sounds, attributes and spawns wait until init() runs. init() must load the configs
 * first, because the biome list, weight, min and max are read from ModConfigs after that.
 */
package renmevia.animalgarden.mouse.setup;

import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.animalgarden.mouse.setup.config.ModConfigs;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

import org.jetbrains.annotations.Nullable;

public class Registration {

    public static final class_2960 IDLE_ID = class_2960.method_43902("animalgarden_mouse", "entity.animalgarden_mouse.idle");
    /**
     * The sound events are created when the class loads but are entered in the sound registry only
     * in init().
     */
    public static class_3414 IDLE = class_3414.method_47908(IDLE_ID);

    public static final class_2960 HURT_ID = class_2960.method_43902("animalgarden_mouse", "entity.animalgarden_mouse.hurt");
    public static class_3414 HURT = class_3414.method_47908(HURT_ID);

    public static final class_2960 STEP_ID = class_2960.method_43902("animalgarden_mouse", "entity.animalgarden_mouse.step");
    public static class_3414 STEP = class_3414.method_47908(STEP_ID);


    /**
     * Registered on class load with a 0.6 by 0.75 size. The key from mobid("mouse") names the same
     * "animalgarden_mouse:mouse" id given to method_10230. If the two were changed, they would
     * have to change together.
     */
    public static final class_1299<ModMob> MOB = (class_1299)class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("animalgarden_mouse", "mouse"), FabricEntityTypeBuilder.create(class_1311.field_6294, ModMob::new).dimensions(class_4048.method_18385(0.6f, 0.75f)).build(mobid("mouse")));


    /**
     * Static fields initialize in the order they are written, so this line must stay below MOB. If
     * it were moved above, MOB would still be null when the egg is built.
     */
    public static final class_1792 MOB_SPAWN_EGG_ITEM = registerItem("mouse_spawn_egg", (class_1792)new class_1826(MOB, new class_1792.class_1793()
            .method_63686(itemid("mouse_spawn_egg"))));


    public static void init() {
        // This call must come first, because BIOMES, WEIGHT, MIN and MAX are read from ModConfigs
        // further down.
        ModConfigs.registerConfigs();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(content -> content.method_45421(MOB_SPAWN_EGG_ITEM));

        class_2378.method_10230(class_7923.field_41172, IDLE_ID, IDLE);
        class_2378.method_10230(class_7923.field_41172, STEP_ID, STEP);
        class_2378.method_10230(class_7923.field_41172, HURT_ID, HURT);

        FabricDefaultAttributeRegistry.register(MOB, ModMob.createAttributes());

        // Worked example: " minecraft:plains , minecraft:forest " is trimmed, then split into
        // "minecraft:plains" and "minecraft:forest". A blank setting splits into a single empty
        // entry.
        String biomes = ModConfigs.BIOMES;
        // The list is split on commas, and any spaces around an entry are dropped.
        String[] spawnBiomesList = biomes.trim().split("\\s*,\\s*");

        for (String biome : spawnBiomesList) {
            // getBiome builds the biome key three times for each entry. Each entry that passes the
            // check adds one spawn entry to that biome, in spawn group class_1311.field_6294, with
            // the configured weight and min/max group size.
            if (getBiome(biome) != null && BiomeSelectors.includeByKey(getBiome(biome)) != null) {
                BiomeModifications.addSpawn(BiomeSelectors.includeByKey(getBiome(biome)), class_1311.field_6294, MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
            }
        }
        // The placement rule is registered once for the entity, whatever the biome list contains.
        class_1317.method_20637(MOB, class_9169.field_48742, class_2902.class_2903.field_13203, class_1308::method_20636);

        System.out.println("animalgarden_mouse: register everything...");
    }

    @Nullable
    public static class_5321<class_1959> getBiome(String name) {
        // Only builds a key in the biome registry from the given name. The registry itself is
        // never looked up here.
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(name));
    }

    public static class_1792 registerItem(String name, class_1792 item) {
        // Returns the registered item so that the caller can store it in a static field.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("animalgarden_mouse", name), item);
    }

    public static class_5321<class_1299<?>> mobid(String name) {
        // Gives the entity key that the builder's build call needs. The namespace and name must
        // match the id used when the entity type is registered.
        return class_5321.method_29179(class_7924.field_41266, class_2960.method_43902("animalgarden_mouse", name));
    }

    public static class_5321<class_1792> itemid(String name) {
        // Gives the item key put into the spawn egg's settings. It must match the id that
        // registerItem uses for the same name.
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_43902("animalgarden_mouse", name));
    }



}
