// Stand-in for Minecraft's Biome: named by its key; biomes themselves are not simulated.
package net.minecraft.world.level.biome;

public class Biome {
}
