// Stand-in for Minecraft's PanicGoal: runs while the mob has been hurt by another; fleeing itself is not simulated.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
    }

    public PanicGoal(PathfinderMob mob, double speedModifier, TagKey<DamageType> panicCausingDamageTypes) {
        this(mob, speedModifier);
    }

    @Override
    public boolean canUse() {
        return mob.getLastHurtByMob() != null;
    }
}
