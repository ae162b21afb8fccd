// Stand-in for Minecraft's PathNavigation: paths are not simulated, so there is nothing to stop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void stop() {
    }
}
