// Stand-in for Minecraft's BlockState: blocks are not simulated.
package net.minecraft.world.level.block.state;

public class BlockState {
}
