/*
 * Exercises a mouse's game rules in a fresh ServerLevel with seed 7. JUnit makes a new instance
 * per test, so each test starts with a new wild mouse and a new owner. The tests cover taming by
 * food, feeding, sitting on order, poisoned bites, refused damage, anger, target choice, panic,
 * breeding, healing by size, and saving. Level ticks drive the timed effects.
 */
package renmevia.animalgarden.mouse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.mouse.mob.mouse.ModMob;
import renmevia.animalgarden.mouse.setup.Registrations;

class MouseBehaviourTest {
    /**
     * This translation key is the overlay message shown when a mouse is told to rest.
     */
    private static final String RESTING = "entity.animalgarden_mouse.mouseaquarius_libs.chatmessage.resting";
    private final ServerLevel level = new ServerLevel(7);
    private final ModMob mouse = TestGame.mouse(level);
    private final Player owner = TestGame.player(level);

    /**
     * The same stack object is returned, so the test can read its count after the mouse consumes
     * from it.
     */
    private ItemStack hold(Player player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void foodTamesAWildMouseOneTryInThree() {
        ItemStack egg = hold(owner, new ItemStack(Registrations.MOB_SPAWN_EGG_ITEM, 1));
        mouse.mobInteract(owner, InteractionHand.MAIN_HAND);
        // A spawn egg is neither consumed nor used to tame a wild mouse.
        assertEquals(List.of(1, false), List.of(egg.getCount(), mouse.isTame()));

        ItemStack food = hold(owner, new ItemStack(Items.ROTTEN_FLESH, 600));
        List<ModMob> mice = IntStream.range(0, 600).mapToObj(i -> TestGame.mouse(level)).toList();
        // Each of the 600 wild mice is fed once from one stack of 600, so every try uses exactly
        // one item.
        mice.forEach(wild -> wild.mobInteract(owner, InteractionHand.MAIN_HAND));
        List<ModMob> tamed = mice.stream().filter(ModMob::isTame).toList();
        // One try in three gives about 200 tames. The bounds 160 to 240 allow for chance.
        assertTrue(tamed.size() > 160 && tamed.size() < 240, "tamed: " + tamed.size());
        assertEquals(0, food.getCount());
        // Each tame adds one byte-7 entity event and each failure adds one byte-6 event, so the
        // two counts sum to 600.
        assertEquals(tamed.size(), Collections.frequency(level.entityEvents, (byte) 7));
        assertEquals(600 - tamed.size(), Collections.frequency(level.entityEvents, (byte) 6));
        assertSame(owner, tamed.get(0).getOwner());
        assertTrue(tamed.get(0).isOrderedToSit());
        assertEquals(RESTING, owner.overlayMessage.getString());
    }

    @Test
    void aTameMouseEatsSitsOnOrderAndBitesWithPoison() {
        Creeper creeper = new Creeper(null, level);
        assertTrue(mouse.doHurtTarget(level, creeper));
        assertNull(creeper.getEffect(MobEffects.POISON));
        mouse.tame(owner);
        mouse.getAttribute(Attributes.MAX_HEALTH).setBaseValue(25.0);
        hold(owner, new ItemStack(Items.ROTTEN_FLESH, 1));
        mouse.mobInteract(owner, InteractionHand.MAIN_HAND);
        // Feeding a hurt tame mouse raises its health from 5 to 13, which is 8 health per item.
        assertEquals(13.0F, mouse.getHealth());
        // The same feeding sets poisonBuff to 12000, and each level tick takes one off it.
        assertEquals(12000, mouse.poisonBuff);
        level.tick();
        assertEquals(11999, mouse.poisonBuff);

        assertTrue(mouse.doHurtTarget(level, creeper));
        // With the buff running, a bite gives the target 300 ticks of poison. Before taming, it
        // gave none.
        assertEquals(300, creeper.getEffect(MobEffects.POISON).duration());

        hold(owner, new ItemStack(Registrations.MOB_SPAWN_EGG_ITEM, 1));
        // For the owner, a spawn egg toggles between sitting and following. The pose only changes
        // after the next level tick.
        mouse.mobInteract(owner, InteractionHand.MAIN_HAND);
        assertTrue(mouse.isOrderedToSit());
        assertEquals(RESTING, owner.overlayMessage.getString());
        level.tick();
        assertTrue(mouse.isInSittingPose());
        mouse.mobInteract(owner, InteractionHand.MAIN_HAND);
        assertEquals("entity.animalgarden_mouse.mouseaquarius_libs.chatmessage.following", owner.overlayMessage.getString());
        level.tick();
        assertFalse(mouse.isInSittingPose());

        Player stranger = TestGame.player(level);
        hold(stranger, new ItemStack(Registrations.MOB_SPAWN_EGG_ITEM, 1));
        // An interaction by a player other than the owner does not set the sit order.
        mouse.mobInteract(stranger, InteractionHand.MAIN_HAND);
        assertFalse(mouse.isOrderedToSit());
    }

    @Test
    void immuneDamageIsRefusedAndOtherDamageStandsTheMouseUp() {
        mouse.tame(owner);
        mouse.setOrderedToSit(true);
        // Cactus damage is refused outright. Health stays 5 and the sit order stays.
        assertFalse(mouse.hurtServer(level, TestGame.damage("cactus", null), 1.0F));
        assertEquals(List.of(5.0F, true), List.of(mouse.getHealth(), mouse.isOrderedToSit()));

        assertTrue(mouse.hurtServer(level, TestGame.damage("player_attack", owner), 1.0F));
        // Accepted damage of 1 lowers health from 5 to 4 and also clears the sit order.
        assertEquals(List.of(4.0F, false), List.of(mouse.getHealth(), mouse.isOrderedToSit()));
    }

    @Test
    void aHurtMouseIsAngryAtItsAttackerForAWhile() {
        mouse.hurtServer(level, TestGame.damage("player_attack", owner), 1.0F);
        level.tick();
        assertSame(owner, mouse.getTarget());
        long angerTicks = mouse.getPersistentAngerEndTime() - level.getGameTime();
        // The anger lasts 400 to 780 ticks from the current game time, and only the attacker
        // counts as its target.
        assertTrue(angerTicks >= 400 && angerTicks <= 780, "anger ticks: " + angerTicks);
        assertTrue(mouse.isAngryAt(owner, level));
        assertFalse(mouse.isAngryAt(TestGame.player(level), level));
        // Ticks until the stored end time. The test then checks that the anger has lapsed at that
        // time.
        while (level.getGameTime() < mouse.getPersistentAngerEndTime()) {
            level.tick();
        }
        assertFalse(mouse.isAngryAt(owner, level));
    }

    @Test
    void theMouseWantsToAttackOnlyFairTargets() {
        ModMob ownMouse = TestGame.mouse(level);
        ownMouse.tame(owner);
        Player teammate = TestGame.player(level);
        owner.team = "red";
        teammate.team = "red";
        AbstractHorse horse = new AbstractHorse(null, level) {};
        horse.setTamed(true);
        TamableAnimal pet = new TamableAnimal(null, level) {};

        // The rules checked are these. Creepers, mice tamed by the same owner, the owner's
        // teammates, tamed horses and tamed pets are refused. Wild mice, other players and untamed
        // tamable animals are accepted.
        assertFalse(mouse.wantsToAttack(new Creeper(null, level), owner));
        assertFalse(mouse.wantsToAttack(ownMouse, owner));
        assertTrue(mouse.wantsToAttack(TestGame.mouse(level), owner));
        assertFalse(mouse.wantsToAttack(teammate, owner));
        assertTrue(mouse.wantsToAttack(TestGame.player(level), owner));
        assertFalse(mouse.wantsToAttack(horse, owner));
        assertTrue(mouse.wantsToAttack(pet, owner));
        pet.setTame(true, true);
        assertFalse(mouse.wantsToAttack(pet, owner));
    }

    @Test
    void panicYieldsToAggressionAndBringsAFarPetBackToItsOwner() {
        mouse.tame(owner);
        mouse.setPos(30.0, 64.0, 0.0);
        ModMob.ModMobPanicGoal panic = mouse.new ModMobPanicGoal(1.0);
        // The panic goal stays off until the mouse has been hurt.
        assertFalse(panic.canUse());

        mouse.hurtServer(level, TestGame.damage("mob_attack", new Creeper(null, level)), 1.0F);
        mouse.setAggressive(true);
        // Being aggressive blocks both starting and continuing panic. Clearing aggression makes it
        // usable again.
        assertFalse(panic.canUse());
        assertFalse(panic.canContinueToUse());
        mouse.setAggressive(false);
        assertTrue(panic.canUse());

        level.tick();
        // After one level tick, the tame mouse placed at x 30 has been brought within 3 blocks of
        // its owner, since the squared distance is below 9.
        assertTrue(mouse.distanceToSqr(owner) < 9.0);
    }

    @Test
    void offspringOfATameParentKeepItsOwnerAndVariant() {
        ModMob parent = TestGame.mouse(level, 5, 0);
        ModMob wildChild = (ModMob) parent.getBreedOffspring(level, mouse);
        // A wild parent's offspring is neither tame nor given the parent's variant 5, so it stays
        // at variant 0.
        assertEquals(List.of(false, 0), List.of(wildChild.isTame(), wildChild.getVariantType()));

        parent.tame(owner);
        ItemStack food = hold(owner, new ItemStack(Items.ROTTEN_FLESH, 2));
        parent.mobInteract(owner, InteractionHand.MAIN_HAND);
        // A tame parent eats one of the two items and goes into love.
        assertEquals(List.of(1, true), List.of(food.getCount(), parent.isInLove()));
        ModMob child = (ModMob) parent.getBreedOffspring(level, mouse);
        // The offspring of a tame parent copies its variant 5, is tame, and has the same owner.
        assertEquals(List.of(true, 5), List.of(child.isTame(), child.getVariantType()));
        assertSame(owner, child.getOwner());
    }

    @Test
    void onlyALargeMouseHealsOverTime() {
        ModMob large = TestGame.mouse(level, 0, 1);
        large.hurtServer(level, TestGame.damage("player_attack", owner), 2.0F);
        mouse.hurtServer(level, TestGame.damage("player_attack", owner), 2.0F);
        for (int i = 0; i < 100; i++) {
            level.tick();
        }
        // Both mice take 2 damage. After 100 ticks only the large one has regained health, ending
        // one point above the normal mouse, which stays at 3.
        assertEquals(List.of(4.0F, 3.0F), List.of(large.getHealth(), mouse.getHealth()));
    }

    @Test
    void variantSizeAndAngerSurviveSavingAndLoading() {
        ModMob saved = TestGame.mouse(level, 6, 1);
        saved.setPersistentAngerEndTime(1234L);
        ValueOutput output = new ValueOutput();
        saved.addAdditionalSaveData(output);

        // Variant, size and anger end time all round-trip through the saved values.
        mouse.readAdditionalSaveData(new ValueInput(output.values));
        assertEquals(List.of(6, 1, 1234L), List.of(mouse.getVariantType(), mouse.getSizeType(), mouse.getPersistentAngerEndTime()));
        mouse.readAdditionalSaveData(new ValueInput(Map.of()));
        // Reading empty data sets variant and size back to 0, so absent keys reset them rather
        // than keep the old values.
        assertEquals(List.of(0, 0), List.of(mouse.getVariantType(), mouse.getSizeType()));
    }
}
