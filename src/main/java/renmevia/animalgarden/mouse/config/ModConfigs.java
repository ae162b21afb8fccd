/*
 * Holds the mouse mob's settings as static fields that other code reads directly, such as the
 * sound volume used by the mob. registerConfigs must run first: it declares six keys with their
 * defaults and type names, loads the config file named "animalgarden_mouseconfig" through
 * SimpleConfig, then copies the loaded values into the fields. Until then the fields keep their
 * initial values, which for WEIGHT, MIN and MAX is 0.
 */
package renmevia.animalgarden.mouse.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {

    /**
     * Null until registerConfigs runs, so assignConfigs and any other getOrDefault call fail if
     * made earlier.
     */
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;



    public static int WEIGHT_DEFAULT = 15;

    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 0;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT = 3;
    public static float soundVolume_DEFAULT = 1;

    public static int WEIGHT;
    public static int MIN;
    public static int MAX;

    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;
    public static float soundVolume = soundVolume_DEFAULT;


    public static void registerConfigs() {
        // The provider must be filled by createConfigs before request(), since the file is built
        // from the key/default pairs it holds.
        configs = new ModConfigProvider();
        createConfigs();

        CONFIG = SimpleConfig.of("animalgarden_mouseconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        // Each entry is a key, its default value and a type name. The same keys and defaults are
        // repeated in assignConfigs, so a renamed key must be changed in both places.
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT), "float");

        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.max", 3), "int");
    }

    private static void assignConfigs() {
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT);
        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);

        WEIGHT = CONFIG.getOrDefault("animalgarden_mouse.weight", WEIGHT_DEFAULT);
        // The spawn group size defaults to 1 to 3, matching the pairs added in createConfigs.
        MIN = CONFIG.getOrDefault("animalgarden_mouse.min", 1);
        MAX = CONFIG.getOrDefault("animalgarden_mouse.max", 3);

        // The count is taken from the provider's list, so it reports the six declared entries, not
        // how many were read from the file.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }


}
