/*
 * Draws mice through the renderer registered for the mob into a SubmitNodeCollector and inspects
 * what was submitted. It checks the variant's tinted layer passes, the size and baby scaling, the
 * animation states that aiStep starts and stops as seen in the drawn pose, and that every texture
 * and sound file the mod names is on the classpath.
 */
package renmevia.animalgarden.mouse;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.animalgarden.mouse.mob.mouse.ModMobRenderer;
import renmevia.animalgarden.mouse.setup.Registrations;

class DrawingTest {
    private static List<SubmitNodeCollector.Submission> draw(ModMob mouse) {
        // A new renderer, and so a new model, is made on every call with partial tick 0. Poses
        // from one draw never leak into the next.
        ModMobRenderer renderer = (ModMobRenderer) EntityRendererRegistry.get(Registrations.MOB).create(new EntityRendererProvider.Context());
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState(mouse, 0.0F), new PoseStack(), collector);
        return collector.getSubmissions();
    }

    private static Identifier texture(String name) {
        // Every layer texture of the mouse is expected under textures/entity/mouse/ in the mod's
        // namespace.
        return Identifier.fromNamespaceAndPath("animalgarden_mouse", "textures/entity/mouse/" + name + ".png");
    }

    @Test
    void aVariantIsDrawnAsTheBaseModelAndFourTintedPasses() {
        List<SubmitNodeCollector.Submission> passes = draw(TestGame.mouse(new ServerLevel(1), 2, 0));
        // Variant 2 yields five passes in submit order: the base model, then eyes, legs and the
        // two pelt layers.
        assertEquals(List.of(0, 1, 2, 3, 4), passes.stream().map(SubmitNodeCollector.Submission::order).toList());
        assertEquals(List.of(texture("default"), texture("eyes"), texture("legs"), texture("pelt1"), texture("pelt2")),
                passes.stream().map(SubmitNodeCollector.Submission::texture).toList());
        // The base pass uses tint -1, which is all bits set and so leaves the texture untouched.
        // The others are opaque, with the alpha byte 0xFF000000 ORed onto each colour.
        assertEquals(List.of(-1, 0xFF000000, 0xFF000000 | 15317956, 0xFF000000 | 11960665, 0xFF000000 | 16054008),
                passes.stream().map(SubmitNodeCollector.Submission::tint).toList());

        // Variant 0 draws only the base pass. So does an invisible mouse even with variant 2.
        assertEquals(1, draw(TestGame.mouse(new ServerLevel(1), 0, 0)).size());
        ModMob invisible = TestGame.mouse(new ServerLevel(1), 2, 0);
        invisible.setInvisible(true);
        assertEquals(1, draw(invisible).size());
    }

    @Test
    void sizeScalesTheMouseAndABabyUsesTheBabyModel() {
        Level level = new ServerLevel(1);
        // Size 1 scales the pose by 1.25 and size 0 by 0.7. The model root itself stays at scale 1
        // for an adult.
        assertEquals(1.25F, draw(TestGame.mouse(level, 1, 1)).get(0).pose().getScale(new Vector3f()).x(), 1.0E-6F);
        SubmitNodeCollector.Submission adult = draw(TestGame.mouse(level, 1, 0)).get(0);
        assertEquals(0.7F, adult.pose().getScale(new Vector3f()).x(), 1.0E-6F);
        assertEquals(1.0F, adult.model().root().xScale);

        ModMob baby = TestGame.mouse(level, 1, 0);
        baby.setBaby(true);
        List<SubmitNodeCollector.Submission> passes = draw(baby);
        assertEquals(0.5F, passes.get(0).model().root().xScale);
        // The baby passes all draw the baby model object itself, not a copy of the adult one.
        assertTrue(passes.stream().allMatch(pass -> pass.model() == passes.get(0).model()));
    }

    @Test
    void aiStepStartsAndStopsTheAnimationsThatTheModelPlays() {
        ModMob mouse = TestGame.mouse(new Level(true, 4));
        mouse.tick();
        assertTrue(mouse.idleAnimationState.isStarted());
        List<Integer> tailStarts = new ArrayList<>();
        // A tick where the tail state's time is 0 is the tick it was just started. The test
        // collects those ticks over 3000 ticks.
        for (int i = 0; i < 3000; i++) {
            mouse.tick();
            if (mouse.idleTailAnimationState.getTimeInMillis(mouse.tickCount) == 0) {
                tailStarts.add(mouse.tickCount);
            }
        }
        assertTrue(tailStarts.size() > 3, tailStarts.toString());
        for (int i = 1; i < tailStarts.size(); i++) {
            // Every gap must exceed 180 ticks, the 9-second length of the tail animation, so a
            // swing always finishes before the next start.
            assertTrue(tailStarts.get(i) - tailStarts.get(i - 1) > 180, tailStarts.toString());
        }

        // Any walking speed above zero must stop the idle, tail and beg states on the next tick.
        mouse.walkAnimation.setSpeed(0.5F);
        mouse.tick();
        for (AnimationState state : List.of(mouse.idleAnimationState, mouse.idleTailAnimationState, mouse.begAnimationState)) {
            assertFalse(state.isStarted());
        }
        mouse.walkAnimation.setSpeed(0.0F);
        // With walking at 0 and the wink stopped, no started state moves the body, so the drawn
        // body matches its createBodyLayer offset exactly.
        mouse.winkAnimationState.stop();
        ModelPart body = draw(mouse).get(0).model().root().getChild("body");
        PartPose rest = body.storePose();
        assertEquals(PartPose.offset(0.0F, 20.0F, 0.0F), rest);

        mouse.setInSittingPose(true);
        mouse.tick();
        assertTrue(mouse.sitAnimationState.isStarted());
        // The two extra ticks advance ageInTicks past the sit animation's start, so its rotation
        // is no longer zero. Stopping idle leaves sit as the only thing moving the body.
        mouse.tick();
        mouse.tick();
        mouse.idleAnimationState.stop();
        body = draw(mouse).get(0).model().root().getChild("body");
        assertNotEquals(rest, body.storePose());

        mouse.setInSittingPose(false);
        mouse.tick();
        // Standing up again must stop the sit state on the very next tick.
        assertFalse(mouse.sitAnimationState.isStarted());
    }

    @Test
    void everyTextureAndSoundFileIsShipped() throws Exception {
        // Variant 8 is drawn so that its layer textures are the ones checked. Each submitted
        // texture path must exist under assets/animalgarden_mouse.
        for (SubmitNodeCollector.Submission pass : draw(TestGame.mouse(new ServerLevel(1), 8, 0))) {
            assertNotNull(getClass().getResource("/assets/animalgarden_mouse/" + pass.texture().path()), pass.texture().toString());
        }
        JsonObject sounds;
        try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/animalgarden_mouse/sounds.json"))) {
            sounds = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (SoundEvent event : List.of(Registrations.IDLE, Registrations.HURT, Registrations.STEP)) {
            // Each sounds.json entry is keyed by the event's path, and each listed sound resolves
            // to namespace/sounds/path.ogg.
            for (JsonElement sound : sounds.getAsJsonObject(event.location().path()).getAsJsonArray("sounds")) {
                Identifier file = Identifier.parse(sound.getAsString());
                assertNotNull(getClass().getResource("/assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg"), file.toString());
            }
        }
    }
}
