/*
 * Holds the mouse spawn settings in static fields and loads them through the config library:
 * registerConfigs declares each key with its default, requests the config, then copies the loaded
 * values into the fields. changeConfig writes the current field values back to the properties
 * file.
 */
package renmevia.animalgarden.mouse.setup.config;

import com.mojang.datafixers.util.Pair;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;
    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    /**
     * Starts equal to BIOMES_DEFAULT, so the field already holds a usable biome list before
     * registerConfigs runs.
     */
    public static String BIOMES = "forest,flower_forest,birch_forest,old_growth_birch_forest,savanna,plains,dark_forest,taiga,badlands";
    public static String BIOMES_DEFAULT = "forest,flower_forest,birch_forest,old_growth_birch_forest,savanna,plains,dark_forest,taiga,badlands";
    public static int WEIGHT_DEFAULT = 15;
    public static int SEARCH_RANGE;


    public static void changeConfig() throws IOException {
        try {
            Path path = FabricLoader.getInstance().getConfigDir();
            String filename = "animalgarden_mouse.properties";
            // The false append flag truncates the file, so each call replaces its whole content
            // with the four lines below.
            FileWriter fw = new FileWriter(String.valueOf(path.resolve(filename)), false);
            PrintWriter pw = new PrintWriter(fw, Boolean.parseBoolean("UTF-8"));
            pw.println("animalgarden_mouse.weight="+WEIGHT+" #int | default: "+WEIGHT_DEFAULT);
            pw.println("animalgarden_mouse.min="+MIN+" #int | default: 1");
            pw.println("animalgarden_mouse.max="+MAX+" #int | default: 2");
            pw.println("animalgarden_mouse.biomes="+BIOMES+" #String | default: "+BIOMES_DEFAULT);
            // Closing flushes the buffered lines and closes the FileWriter; without it the file
            // may be left empty.
            pw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void registerConfigs(){
        configs = new ModConfigProvider();
        // The defaults must be added to the provider before request() is called, and assignConfigs
        // needs CONFIG to be set, so this order is required.
        createConfigs();

        CONFIG = SimpleConfig.of("animalgarden_mouseconfig").provider(configs).request();
        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.max", 2), "int");
        configs.addKeyValuePair(new Pair<>("animalgarden_mouse.biomes", BIOMES_DEFAULT), "String");
    }

    private static void assignConfigs() {
        // Each lookup falls back to the same default declared in createConfigs when the key is
        // missing from the loaded config.
        WEIGHT = CONFIG.getOrDefault("animalgarden_mouse.weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("animalgarden_mouse.min", 1);
        MAX = CONFIG.getOrDefault("animalgarden_mouse.max", 2);
        BIOMES = CONFIG.getOrDefault("animalgarden_mouse.biomes", BIOMES_DEFAULT);

        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
