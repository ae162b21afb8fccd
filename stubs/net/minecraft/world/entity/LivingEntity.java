// Stand-in for Minecraft's LivingEntity: health, attributes from the type's registered defaults, effects, damage, and aiStep each tick.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier defaults;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    protected boolean jumping;
    private LivingEntity lastHurtByMob;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.defaults = DefaultAttributes.SUPPLIERS.getOrDefault(type, AttributeSupplier.builder().build());
        this.health = this.getMaxHealth();
    }

    @Override
    public void tick() {
        super.tick();
        this.aiStep();
    }

    public void aiStep() {
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance(defaults.getBaseValue(key)));
    }

    public double getAttributeValue(Attribute attribute) {
        return getAttribute(attribute).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    public boolean isBaby() {
        return false;
    }

    public boolean addEffect(MobEffectInstance effect, Entity source) {
        // Replaces any effect of the same kind and always gives true; the game merges with an
        // existing effect and refuses effects the entity cannot take.
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return false;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Only a dead entity refuses damage here; the game also checks invulnerability, the hurt
        // cooldown and armor before lowering health.
        if (health <= 0.0F) {
            return false;
        }
        setHealth(health - amount);
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        return true;
    }
}
