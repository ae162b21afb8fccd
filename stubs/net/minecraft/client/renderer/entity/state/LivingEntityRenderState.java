// Stand-in for Minecraft's LivingEntityRenderState.
package net.minecraft.client.renderer.entity.state;

/**
 * Holds just four of Minecraft's many state fields.
 */
public class LivingEntityRenderState {
    public float ageInTicks;
    public boolean isInvisible;
    public boolean isBaby;
    public int outlineColor;
}
