// Stand-in for Minecraft's ResetUniversalAngerTargetGoal: kept by the goal selector, does nothing here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal extends Goal {
    public ResetUniversalAngerTargetGoal(Mob mob, boolean alertOthersOfSameType) {
    }
}
