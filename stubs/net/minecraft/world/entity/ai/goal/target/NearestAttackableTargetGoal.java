// Stand-in for Minecraft's NearestAttackableTargetGoal: kept by the goal selector, does nothing here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Selector selector) {
    }

    /**
     * Which entities may become the target.
     */
    public interface Selector {
        boolean test(LivingEntity target, ServerLevel level);
    }
}
