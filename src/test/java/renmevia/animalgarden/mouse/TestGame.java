/*
 * Boots the mod for tests and builds the entities and damage sources they need. start points
 * fabric.configDir at a fresh temporary folder. It then runs the main entry points, and after them
 * the client ones, at most once per JVM. Both mouse methods call start before touching the
 * registered mob type, then add the new mob to the given level.
 */
package renmevia.animalgarden.mouse;

import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.animalgarden.mouse.setup.Registrations;

/**
 * Starts the mod once, as the loader does, with its config in a temporary folder.
 */
final class TestGame {
    static final Path CONFIG_DIR = Path.of(System.getProperty("java.io.tmpdir"), "mouse-config-" + System.nanoTime());
    private static boolean started;

    static void start() {
        if (!started) {
            // Set before the entry points run, so a start that throws is not retried by later
            // calls.
            started = true;
            // Set first, since the loader's getConfigDir reads this property on each call.
            System.setProperty("fabric.configDir", CONFIG_DIR.toString());
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    static ModMob mouse(Level level) {
        start();
        ModMob mouse = Registrations.MOB.create(level, EntitySpawnReason.NATURAL);
        level.addFreshEntity(mouse);
        return mouse;
    }

    static ModMob mouse(Level level, int variant, int size) {
        ModMob mouse = mouse(level);
        // Goes through the mob's own save-data reader with the VariantType and SizeType keys.
        mouse.readAdditionalSaveData(new ValueInput(Map.of("VariantType", variant, "SizeType", size)));
        return mouse;
    }

    static Player player(Level level) {
        Player player = new Player(level);
        level.addFreshEntity(player);
        return player;
    }

    static DamageSource damage(String type, Entity attacker) {
        // withDefaultNamespace puts the name under minecraft, so "fall" becomes minecraft:fall.
        return new DamageSource(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(type)), attacker);
    }
}
