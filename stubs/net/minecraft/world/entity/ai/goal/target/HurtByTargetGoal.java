// Stand-in for Minecraft's HurtByTargetGoal: targets the last attacker; a neutral mob also becomes angry at it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    /**
     * The classes are ignored here; Minecraft skips such attackers.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
    }

    /**
     * Does nothing here; Minecraft alerts nearby same-type mobs.
     */
    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        return this;
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker != mob.getTarget();
    }

    @Override
    public void start() {
        LivingEntity attacker = mob.getLastHurtByMob();
        mob.setTarget(attacker);
        if (mob instanceof NeutralMob neutralMob) {
            neutralMob.setPersistentAngerTarget(EntityReference.of(attacker));
            neutralMob.startPersistentAngerTimer();
        }
    }
}
