/*
 * Holds the mod's registered objects as static fields created when the class first loads: damage
 * and biome tags, three sound events, the mouse entity type and its spawn egg. init then adds the
 * egg to the spawn-egg creative tab and attaches default attributes. It also adds natural spawns
 * in biomes matched by BIOMES_TAG, with ground placement rules, driven by ModConfigs values.
 * Calling init loads the class, so every field exists before its body runs.
 */
package renmevia.animalgarden.mouse.setup;

import renmevia.animalgarden.mouse.config.ModConfigs;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;
import renmevia.libs.enums.ModMobCategory;
import renmevia.libs.helper.RegisterFunctions;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public class Registrations {
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");

    public static final SoundEvent IDLE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_mouse.idle");
    public static final SoundEvent HURT = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_mouse.hurt");
    public static final SoundEvent STEP = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_mouse.step");

    /**
     * MOB must stay above MOB_SPAWN_EGG_ITEM. Static fields initialize in textual order, and the
     * egg field reads MOB.
     */
    public static final EntityType<ModMob> MOB = RegisterFunctions.registerMob(
        ModSetup.MODID,
        ModSetup.MOBNAME,
        ModMob::new,
        MobCategory.CREATURE,
        0.6F,
        0.75F
    );

    /**
     * The two ints equal the pelt1 and legs tints of variant 2 in MouseSkinLayer.
     */
    public static final Item MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ModSetup.MODID, "mob_spawn_egg", MOB, 11960665, 15317956);

    public static void init() {
        RegisterFunctions.modifyCreativeModeTab(CreativeModeTabs.SPAWN_EGGS, MOB_SPAWN_EGG_ITEM);
        // The attribute set comes from ModMob.createAttributes and is bound to the MOB type here,
        // after the type itself was registered by the field above.
        FabricDefaultAttributeRegistry.register(MOB, ModMob.createAttributes());
        // Spawn weight and group min and max come from ModConfigs, which ModSetup registers before
        // it calls init.
        ModMobCategory.addSpawn(BIOMES_TAG, ModMobCategory.CREATURE, MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);

        // The same WEIGHT value is reused here, together with the configured check area size and
        // the cap on nearby mice of this type.
        MobSpawnPlacementType.registerGroundMobPlacement(MOB, ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);

        System.out.println(ModSetup.MODID + ": register everything...");
    }
}
