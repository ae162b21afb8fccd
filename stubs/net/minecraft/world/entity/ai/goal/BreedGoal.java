// Stand-in for Minecraft's BreedGoal: kept by the goal selector, does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speedModifier) {
    }
}
