/*
 * Starts the game through the fabric.mod.json entry points and checks what the mouse mod left
 * behind: the config file, the entity type, the spawn egg item, the three sound events, the
 * renderer for the mob and both model layers.
 */
package renmevia.animalgarden.mouse;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.mouse.mob.mouse.ModMobModel;
import renmevia.animalgarden.mouse.mob.mouse.ModMobRenderer;
import renmevia.animalgarden.mouse.setup.Registrations;

class StartTest {
    @Test
    void theEntryPointsOfFabricModJsonRegisterTheMouse() {
        TestGame.start();

        // Starting writes the mouse config file into the test's config folder.
        assertTrue(Files.exists(TestGame.CONFIG_DIR.resolve("animalgarden_mouseconfig.properties")));

        // The registry value for animalgarden_mouse:mouse must be the very same object as
        // Registrations.MOB.
        assertSame(Registrations.MOB, BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("animalgarden_mouse", "mouse")));
        assertSame(Registrations.MOB_SPAWN_EGG_ITEM, BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("animalgarden_mouse", "mob_spawn_egg")));
        for (String sound : List.of("idle", "hurt", "step")) {
            // The sound ids follow entity.animalgarden_mouse.<name> in the mod's namespace.
            assertNotNull(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.fromNamespaceAndPath("animalgarden_mouse", "entity.animalgarden_mouse." + sound)));
        }
        assertInstanceOf(ModMobRenderer.class, EntityRendererRegistry.get(Registrations.MOB).create(new EntityRendererProvider.Context()));
        // The adult layer and the baby layer must both be registered.
        assertTrue(EntityModelLayerRegistry.getLayers().keySet().containsAll(List.of(ModMobModel.LAYER_LOCATION, ModMobModel.BABY_LAYER_LOCATION)));
    }
}
