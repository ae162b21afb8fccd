/*
 * A small tamable, neutral mob with nine colour variants and a rare large size, both kept in
 * synced entity data and saved with the entity. finalizeSpawn picks the variant and size on spawn.
 * tick counts down a poison buff and slowly heals large mice on the server. aiStep drives the
 * client-side animation states at random. mobInteract handles feeding, taming and toggling
 * sitting; feeding rotten flesh sets the poison buff, and doHurtTarget then turns hits into poison
 * while the buff lasts. Anger for NeutralMob is kept in a synced end time plus a target field, and
 * the volume of every sound comes from ModConfigs.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import renmevia.animalgarden.mouse.config.ModConfigs;
import renmevia.animalgarden.mouse.setup.Registrations;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ModMob extends TamableAnimal implements NeutralMob {
        /**
         * Colour variant in the range 0–8, picked in finalizeSpawn and copied to offspring of tame
         * parents.
         */
        private static final EntityDataAccessor<Integer> VARIANT_TYPE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
        /**
         * 0 for a normal mouse and 1 for a large one; tick heals only when this is 1.
         */
        private static final EntityDataAccessor<Integer> SIZE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
        /**
         * Tick at which anger ends, or -1 (the value set in defineSynchedData) when the mouse is
         * not angry.
         */
        private static final EntityDataAccessor<Long> DATA_REMAINING_ANGER_TIME = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.LONG);
        /**
         * TimeUtil converts seconds to ticks at 20 per second, so anger lasts 400 to 780 ticks.
         */
        private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
        private EntityReference<LivingEntity> persistentAngerTarget;
        /**
         * Animation states are started and stopped from aiStep against tickCount; animationEnded
         * measures how long each has run.
         */
        public final AnimationState sitAnimationState = new AnimationState();
        public final AnimationState winkAnimationState = new AnimationState();
        public final AnimationState idleAnimationState = new AnimationState();
        public final AnimationState walkAnimationState = new AnimationState();
        public final AnimationState idleHeadAnimationState = new AnimationState();
        public final AnimationState idleLeftEarAnimationState = new AnimationState();
        public final AnimationState idleRightEarAnimationState = new AnimationState();
        public final AnimationState idleTailAnimationState = new AnimationState();
        public final AnimationState idleHead2AnimationState = new AnimationState();
        public final AnimationState idleHead3AnimationState = new AnimationState();
        public final AnimationState begAnimationState = new AnimationState();

        /**
         * Ticks left during which hits poison. Feeding rotten flesh sets it to 12000 (10 minutes
         * at 20 ticks per second), and tick lowers it by one each tick.
         */
        public int poisonBuff = 0;

        /**
         * Rolled as 0 or 1 with java.util.Random for each new instance. It is neither saved nor
         * synced, so each side and each reload rolls its own value.
         */
        public int danceType = new Random().nextInt(2);

        public ModMob(EntityType<? extends ModMob> entityType, Level level) {
            super(entityType, level);

            this.setTame(false, false);
            // A malus of -1 makes the pathfinder treat powder snow as impassable.
            this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        }

    /**
     * Lower numbers run first. Panicking and floating share priority 0. Of the target goals,
     * defending the owner comes first, then retaliation that alerts nearby mice, then players the
     * mouse is angry at; the reset goal at 8 clears shared anger.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new ModMobPanicGoal(1.0));
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.25, (stack) -> this.isFood(stack), false));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(5, new MeleeAttackGoal(this, 1.0, true));
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());
        // Checks about once in 10 ticks, needs sight of the target but not a path to it, and
        // through isAngryAt only picks players the mouse is angry at.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(8, new ResetUniversalAngerTargetGoal(this, true));
    }

    /**
     * Panic that gives way to fighting, so an aggressive mouse keeps attacking instead of running
     * off after being hurt.
     */
    public class ModMobPanicGoal extends PanicGoal {
        public ModMobPanicGoal(final double speed, final TagKey<DamageType> damageTypes) {
            super(ModMob.this, speed, damageTypes);
        }

        public ModMobPanicGoal(final double speed) {
            super(ModMob.this, speed);
        }

        public boolean canUse() {
            if (ModMob.this.isAggressive()) return false;
            return super.canUse();
        }

        public boolean canContinueToUse() {
            if (ModMob.this.isAggressive()) return false;
            return super.canContinueToUse();
        }

        /**
         * While fleeing, a tame mouse still teleports back to its owner when it is able to move
         * and is far enough away for shouldTryTeleportToOwner.
         */
        public void tick() {
            if (!ModMob.this.unableToMoveToOwner() && ModMob.this.shouldTryTeleportToOwner()) {
                ModMob.this.tryToTeleportToOwner();
            }

            super.tick();
        }
    }

    @Override
    public void tick() {
        super.tick();

        // Counts down on both sides. The buff is set in mobInteract, so the client copy may never
        // be set.
        if (this.poisonBuff > 0) this.poisonBuff--;

        // Only large mice regenerate, 1 health every 100 ticks on the server. A large mouse at 10
        // of 25 health is back to full after about 1500 ticks.
        if (!this.level().isClientSide() && this.getHealth() < this.getMaxHealth() && this.tickCount % 100 == 0 && this.getSizeType() == 1) {
            this.heal( 1.0F);
        }
    }

        /**
         * Base stats for a normal mouse; finalizeSpawn raises damage, health, armor and toughness
         * for the large size.
         */
        public static AttributeSupplier.Builder createAttributes() {
            return Animal.createAnimalAttributes().add(Attributes.MAX_HEALTH, 5.0).add(Attributes.MOVEMENT_SPEED, 0.3F).add(Attributes.ARMOR, 0.0).add(Attributes.ARMOR_TOUGHNESS, 1.0).add(Attributes.FOLLOW_RANGE, 32.0).add(Attributes.TEMPT_RANGE, 16.0).add(Attributes.ATTACK_DAMAGE, 1.0);
        }

        public void aiStep() {
            super.aiStep();
            // Each tick there is a 1 in 100 chance to wink, but only once the last wink has run
            // for its 0.5 seconds.
            if (this.level().getRandom().nextInt(100) == 0 && animationEnded(winkAnimationState, 0.5F)) {
                this.winkAnimationState.start(this.tickCount);
            }

            // The sit animation follows the sitting pose on both sides; the remaining idle
            // animations run only on the client.
            if (this.isInSittingPose() && !this.sitAnimationState.isStarted()) {
                this.sitAnimationState.start(this.tickCount);
            } else if (!this.isInSittingPose() && this.sitAnimationState.isStarted()) {
                this.sitAnimationState.stop();
            }

            if (this.level().isClientSide()) {
                // Any movement stops every idle layer and the beg animation, so they restart from
                // the beginning when the mouse stands still again.
                if (this.walkAnimation.isMoving()) {
                    this.idleAnimationState.stop();
                    this.idleLeftEarAnimationState.stop();
                    this.idleRightEarAnimationState.stop();
                    this.idleTailAnimationState.stop();
                    this.idleHeadAnimationState.stop();
                    this.idleHead2AnimationState.stop();
                    this.idleHead3AnimationState.stop();
                    this.begAnimationState.stop();
                } else if (!this.idleAnimationState.isStarted()) {
                    this.idleAnimationState.start(this.tickCount);
                } else if (this.idleAnimationState.isStarted() && !this.walkAnimation.isMoving()) {
                    // Ears and tail each roll on their own at 1 in 100 per tick and can overlap,
                    // but each waits for its own previous run (3, 3 and 9 seconds) to end.
                    if (this.level().getRandom().nextInt(100) == 0 && animationEnded(idleLeftEarAnimationState, 3.0F)) {
                        this.idleLeftEarAnimationState.start(this.tickCount);
                    }

                    if (this.level().getRandom().nextInt(100) == 0 && animationEnded(idleRightEarAnimationState, 3.0F)) {
                        this.idleRightEarAnimationState.start(this.tickCount);
                    }

                    if (this.level().getRandom().nextInt(100) == 0 && animationEnded(idleTailAnimationState, 9.0F)) {
                        this.idleTailAnimationState.start(this.tickCount);
                    }

                    // One of three head animations is picked each tick and rolled at 1 in 100, so
                    // each has about a 1 in 300 chance per tick. None starts while another head
                    // animation is still inside its length, which keeps them from overlapping.
                    int headChoice = this.level().getRandom().nextInt(3);
                    int chance = this.level().getRandom().nextInt(100);
                    if (headChoice == 0) {
                        if (chance == 0 && animationEnded(idleHeadAnimationState, 5.5F) && animationEnded(idleHead2AnimationState, 5.5F) && animationEnded(idleHead3AnimationState, 3.5F)) {
                            this.idleHeadAnimationState.start(this.tickCount);
                        }
                    } else if (headChoice == 1) {
                        if (chance == 0 && animationEnded(idleHeadAnimationState, 5.5F) && animationEnded(idleHead2AnimationState, 5.5F) && animationEnded(idleHead3AnimationState, 3.5F)) {
                            this.idleHead2AnimationState.start(this.tickCount);
                        }
                    } else if (chance == 0 && animationEnded(idleHeadAnimationState, 5.5F) && animationEnded(idleHead2AnimationState, 5.5F) && animationEnded(idleHead3AnimationState, 3.5F)) {
                        this.idleHead3AnimationState.start(this.tickCount);
                    }

                    // Begging is rarer at 1 in 500 per tick and plays for 3 seconds.
                    if (this.level().getRandom().nextInt(500) == 0 && animationEnded(begAnimationState, 3.0F)) {
                        this.begAnimationState.start(this.tickCount);
                    }
                }
            }

        }

        /**
         * Time is measured from the tick the state was started. A state started at tick 100 and
         * read at tick 120 has run 1000 ms, so the 0.5 second wink counts as ended but the 3
         * second ear animation does not.
         */
        public boolean animationEnded(AnimationState state, float animLength) {
            return state.getTimeInMillis(this.tickCount) > animLength * 1000.0F;
        }

        /**
         * Used when choosing targets to defend the owner. Another mouse can be attacked unless it
         * is tame and owned by the attacker; that case returns before the general rule that spares
         * every tamed animal and tamed horse.
         */
        public boolean wantsToAttack(LivingEntity target, LivingEntity attacker) {
            if (target instanceof Creeper || target instanceof Ghast || target instanceof ArmorStand) {
                return false;
            } else if (target instanceof ModMob) {
                ModMob otherMob = (ModMob)target;
                return !otherMob.isTame() || otherMob.getOwner() != attacker;
            } else if (target instanceof Player && attacker instanceof Player && !((Player)attacker).canHarmPlayer((Player)target)) {
                return false;
            } else if (target instanceof AbstractHorse && ((AbstractHorse)target).isTamed()) {
                return false;
            } else {
                return !(target instanceof TamableAnimal) || !((TamableAnimal)target).isTame();
            }
        }

        /**
         * Succeeds one time in three. On success the mouse is tamed, stops moving and targeting,
         * and sits. Events 7 and 6 are the entity event ids vanilla uses for taming success and
         * failure.
         */
        public void tryToTame(Player player) {
            if (this.random.nextInt(3) == 0) {
                this.tame(player);
                this.navigation.stop();
                this.setTarget(null);
                this.setOrderedToSit(true);
                this.level().broadcastEntityEvent(this, (byte)7);
            } else {
                this.level().broadcastEntityEvent(this, (byte)6);
            }

        }

        /**
         * Poison (300 ticks, level 0) is applied only when the base attack landed and the buff is
         * active.
         */
        public boolean doHurtTarget(ServerLevel serverLevel, Entity target) {
            if (super.doHurtTarget(serverLevel, target)) {
                if (target instanceof LivingEntity && poisonBuff > 0) {
                    ((LivingEntity) target).addEffect(new MobEffectInstance(MobEffects.POISON, 300, 0), this);
                }
                return true;
            } else {
                return false;
            }
        }

        /**
         * A tame mouse eats any food, gaining 2 health per nutrition point (food with nutrition 4
         * heals 8), even at full health. Non-food interaction first lets the base class act, and
         * only if nothing happened does the owner toggle sitting.
         */
        public InteractionResult mobInteract(Player player, InteractionHand hand) {
            ItemStack itemstack = player.getItemInHand(hand);
            if (this.isTame()) {
                if (this.isFood(itemstack)) {
                    FoodProperties foodproperties = itemstack.get(DataComponents.FOOD);
                    float nutritionScale = foodproperties != null ? foodproperties.nutrition() : 1.0F;
                    this.heal(2.0F * nutritionScale);
                    if (itemstack.is(Items.ROTTEN_FLESH)) {
                        // Only rotten flesh grants the poison buff. Feeding it again resets the
                        // buff to the full 12000 ticks rather than adding to it.
                        poisonBuff = 12000;
                    }
                    // The item is eaten here only when super did not already eat it for breeding.
                    InteractionResult interactionresult = super.mobInteract(player, hand);
                    if (!interactionresult.consumesAction()) {
                        this.usePlayerItem(player, hand, itemstack);
                    }
                    return interactionresult;
                } else {
                    InteractionResult interactionresult = super.mobInteract(player, hand);
                    if (!interactionresult.consumesAction() && this.isOwnedBy(player)) {
                        this.setOrderedToSit(!this.isOrderedToSit());
                        this.jumping = false;
                        this.navigation.stop();
                        this.setTarget(null);
                        if (this.isOrderedToSit()) {
                            // The message goes to the owner's overlay and notes the new state
                            // after the toggle.
                            sendChatMessage(displayNameOnChatMessage(), restingChatMessage());
                        } else {
                            sendChatMessage(displayNameOnChatMessage(), followingChatMessage());
                        }

                        return InteractionResult.SUCCESS.withoutItem();
                    } else {
                        return interactionresult;
                    }
                }
            } else if (!this.level().isClientSide() && this.isFood(itemstack)) {
                // Taming runs only on the server and uses one food item per try. The message that
                // follows reaches a player only if the try succeeded, since sendChatMessage needs
                // an owner.
                itemstack.consume(1, player);
                this.tryToTame(player);
                sendChatMessage(displayNameOnChatMessage(), restingChatMessage());
                return InteractionResult.SUCCESS_SERVER;
            } else {
                // This also covers the client when an untamed mouse is offered food, because the
                // taming branch above runs only on the server.
                return super.mobInteract(player, hand);
            }
        }

        /**
         * Any item with positive nutrition counts, rotten flesh included. The same test drives
         * tempting and breeding.
         */
        public boolean isFood(ItemStack stack) {
            FoodProperties foodproperties = stack.get(DataComponents.FOOD);
            return foodproperties != null && foodproperties.nutrition() > 0;
        }

        /**
         * A tame parent passes on its owner, tame state and variant; size is not passed on.
         */
        public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob mate) {
            ModMob mob = (ModMob)this.getType().create(serverLevel, EntitySpawnReason.BREEDING);
            if (this.isTame()) {
                mob.setOwnerReference(this.getOwnerReference());
                mob.setTame(true, true);
                mob.setVariantType(this.getVariantType());
            }

            return mob;
        }

        public SpawnGroupData finalizeSpawn(ServerLevelAccessor accessor, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
            // The variant is 0–8. One spawn in ten becomes large (size 1) with boosted base stats
            // and full health, set before super.finalizeSpawn.
            this.setVariantType(this.getRandom().nextInt(9));

            if (getRandom().nextInt(10) == 0) {
                setSizeType(1);
                // Base values are set before setHealth, so getMaxHealth already returns 25 when
                // health is filled.
                getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(5);
                getAttribute(Attributes.MAX_HEALTH).setBaseValue(25);
                getAttribute(Attributes.ARMOR).setBaseValue(5);
                getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(4);
                setHealth(getMaxHealth());
            }

            return super.finalizeSpawn(accessor, difficulty, reason, spawnData);
        }

        public SoundEvent getAmbientSound() {
            return Registrations.IDLE;
        }

        protected SoundEvent getHurtSound(DamageSource damageSourceIn) {
            return Registrations.HURT;
        }

        protected SoundEvent getDeathSound() {
            return Registrations.HURT;
        }

        protected void playStepSound(BlockPos pos, BlockState blockIn) {
            // Quiet, high-pitched steps at volume 0.15 and pitch 2.0.
            this.playSound(Registrations.STEP, 0.15F, 2.0F);
        }

        public float getVoicePitch() {
            return getPitch(this.random);
        }

        /**
         * The difference of two floats in [0, 1) lies in (-1, 1), so the pitch falls between 1.8
         * and 2.2 and clusters around 2.0.
         */
        public static float getPitch(RandomSource random) {
            return (random.nextFloat() - random.nextFloat()) * 0.2F + 2.0F;
        }

        public SoundSource getSoundSource() {
            return SoundSource.NEUTRAL;
        }

        public boolean isPushable() {
            return true;
        }

        /**
         * The mouse still counts as pushable but does not push players itself; every other entity
         * is pushed as usual.
         */
        protected void doPush(Entity entityIn) {
            if (!(entityIn instanceof Player)) {
                super.doPush(entityIn);
            }
        }

        /**
         * Every accessor declared above needs a default here before it can be read or set.
         */
        protected void defineSynchedData(SynchedEntityData.Builder builder) {
            super.defineSynchedData(builder);
            builder.define(DATA_REMAINING_ANGER_TIME, -1L);
            builder.define(VARIANT_TYPE, 0);
            builder.define(SIZE, 0);
        }

        public int getVariantType() {
            return this.entityData.get(VARIANT_TYPE);
        }

        private void setVariantType(int variant) {
            this.entityData.set(VARIANT_TYPE, variant);
        }

        public int getSizeType() {
            return this.entityData.get(SIZE);
        }

        private void setSizeType(int size) {
            this.entityData.set(SIZE, size);
        }

        /**
         * The variant and size are saved under "VariantType" and "SizeType", and loading falls
         * back to 0 when a key is absent.
         */
        public void addAdditionalSaveData(ValueOutput output) {
            super.addAdditionalSaveData(output);
            this.addPersistentAngerSaveData(output);
            output.putInt("VariantType", this.getVariantType());
            output.putInt("SizeType", this.getSizeType());
        }

        public void readAdditionalSaveData(ValueInput input) {
            super.readAdditionalSaveData(input);
            this.readPersistentAngerSaveData(this.level(), input);
            this.setVariantType(input.getIntOr("VariantType", 0));
            this.setSizeType(input.getIntOr("SizeType", 0));
        }

        /**
         * Stored in synced data so the client sees the same anger end tick as the server.
         */
        public long getPersistentAngerEndTime() {
            return this.entityData.get(DATA_REMAINING_ANGER_TIME);
        }

        public void setPersistentAngerEndTime(long endTime) {
            this.entityData.set(DATA_REMAINING_ANGER_TIME, endTime);
        }

        /**
         * Samples the 400 to 780 tick range from PERSISTENT_ANGER_TIME.
         */
        public void startPersistentAngerTimer() {
            this.setTimeToRemainAngry(PERSISTENT_ANGER_TIME.sample(this.random));
        }

        public EntityReference<LivingEntity> getPersistentAngerTarget() {
            return this.persistentAngerTarget;
        }

        public void setPersistentAngerTarget(EntityReference<LivingEntity> target) {
            this.persistentAngerTarget = target;
        }

        protected boolean canFlyToOwner() {
            return false;
        }

    public TagKey<DamageType> getImmunityTag() {
        return Registrations.IMMUNITY;
    }

    public boolean hurtServer(ServerLevel serverLevel, DamageSource source, float amount) {
        // Damage in the immunity tag and damage the mouse is invulnerable to is rejected before
        // anything changes. Any other hit makes the mouse stand up, even if the base class then
        // ignores the damage.
        if (getImmunityTag() != null && source.is(getImmunityTag())) {
            return false;
        } else if (this.isInvulnerableTo(serverLevel, source)) {
            return false;
        } else {
            this.setOrderedToSit(false);
            return super.hurtServer(serverLevel, source, amount);
        }
    }

        /**
         * The value is read on each call, so a later change to ModConfigs.soundVolume applies to
         * all sounds.
         */
        public float getSoundVolume() {
            return ModConfigs.soundVolume;
        }

        public boolean displayNameOnChatMessage() {
            return true;
        }

        public Component restingChatMessage() {
            return Component.translatable("aquarius_libs.chatmessage.resting");
        }

        public Component followingChatMessage() {
            return Component.translatable("aquarius_libs.chatmessage.following");
        }

        public Component wanderingChatMessage() {
            return Component.translatable("aquarius_libs.chatmessage.wandering");
        }

        /**
         * Sends only when the owner is a player, showing the text above the hotbar. Only the raw
         * contents of the mouse's name are copied, not its style or any appended parts, and the
         * message follows with no separator.
         */
        public void sendChatMessage(boolean doDisplayName, Component message) {
            if (this.canSendChatMessage() && this.getOwner() != null && this.getOwner() instanceof Player player) {
                // Starts empty, so the message is shown alone when the name is not used.
                MutableComponent mutablecomponent = MutableComponent.create(PlainTextContents.EMPTY);
                if (this.getName() != null && doDisplayName && this.getName().getContents() != null) {
                    mutablecomponent = MutableComponent.create(this.getName().getContents());
                }

                mutablecomponent.append(message);
                player.sendOverlayMessage(mutablecomponent);
            }

        }

        public boolean canSendChatMessage() {
            return true;
        }
    }
