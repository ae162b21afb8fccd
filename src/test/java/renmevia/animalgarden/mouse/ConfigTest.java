/*
 * Tests ModConfigs against a properties file in a fresh temporary folder. Each test first makes a
 * mouse and then points fabric.configDir at the folder. It checks the defaults written on a first
 * start, how an edited file is read back with fallbacks, and that changeConfig writes the current
 * values of the setup.config variant.
 */
package renmevia.animalgarden.mouse;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import renmevia.animalgarden.mouse.config.ModConfigs;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;

class ConfigTest {
    @TempDir
    private Path dir;
    private ModMob mouse;

    @BeforeEach
    void useAFreshConfigFolder() {
        mouse = TestGame.mouse(new ServerLevel(1));
        // This is set after the mouse is made and before any registerConfigs call, so every read
        // and write in a test goes to its own empty folder.
        System.setProperty("fabric.configDir", dir.toString());
    }

    @Test
    void theFirstStartWritesTheDefaults() throws IOException {
        ModConfigs.registerConfigs();

        // Each line has the form key=value #type | default: d, in a fixed order. The two
        // spawn-crowding keys come first and the three spawn keys come last.
        assertEquals(List.of(
                "check_area_size_for_mobs_of_same_type_when_spawning=0 #int | default: 0",
                "max_mob_number_of_same_type_around_area_when_spawning=3 #int | default: 3",
                "sound_volume=1.0 #float | default: 1.0",
                "animalgarden_mouse.weight=15 #int | default: 15",
                "animalgarden_mouse.min=1 #int | default: 1",
                "animalgarden_mouse.max=3 #int | default: 3"), Files.readAllLines(dir.resolve("animalgarden_mouseconfig.properties")));
        // The parsed values land in static fields, which later tests and spawn code read directly.
        assertEquals(List.of(15, 1, 3, 0, 3), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX,
                ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning));
        assertEquals(1.0F, ModConfigs.soundVolume);
    }

    @Test
    void anEditedFileIsReadBackAndABadOrMissingValueFallsBack() throws IOException {
        // The area line is edited to 8. The crowding line has no trailing comment. The weight is
        // not a number, the min is edited to 2, and max is missing entirely.
        Files.writeString(dir.resolve("animalgarden_mouseconfig.properties"), String.join("\n",
                "check_area_size_for_mobs_of_same_type_when_spawning=8 #int | default: 0",
                "max_mob_number_of_same_type_around_area_when_spawning=2",
                "sound_volume=0.5 #float | default: 1.0",
                "animalgarden_mouse.weight=lots #int | default: 15",
                "animalgarden_mouse.min=2 #int | default: 1"));

        ModConfigs.registerConfigs();

        // The trace gives weight 15 (bad value, default), min 2 (read), max 3 (missing, default),
        // area 8 (read) and crowding 2 (read without its comment).
        assertEquals(List.of(15, 2, 3, 8, 2), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX,
                ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning));
        // The edited volume reaches the mob, since getSoundVolume on an existing mouse returns 0.5
        // after registerConfigs.
        assertEquals(0.5F, mouse.getSoundVolume());
    }

    @Test
    void changeConfigWritesTheCurrentValues() throws IOException {
        renmevia.animalgarden.mouse.setup.config.ModConfigs.registerConfigs();
        // The value is changed in memory only. The default of 15 written beside it must not
        // follow.
        renmevia.animalgarden.mouse.setup.config.ModConfigs.WEIGHT = 30;

        renmevia.animalgarden.mouse.setup.config.ModConfigs.changeConfig();

        List<String> lines = Files.readAllLines(dir.resolve("animalgarden_mouse.properties"));
        assertEquals("animalgarden_mouse.weight=30 #int | default: 15", lines.get(0));
        assertEquals("animalgarden_mouse.max=2 #int | default: 2", lines.get(2));
        assertTrue(lines.get(3).startsWith("animalgarden_mouse.biomes=forest,flower_forest,"));
    }
}
