/*
 * Per-frame snapshot of one mouse. The renderer fills it from the entity, and the model and skin
 * layer read from it. It holds copies of the entity's animation timers, the sitting flag, and the
 * variant and size numbers.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class ModMobRenderState extends LivingEntityRenderState {
    /**
     * Every animation state here is overwritten each frame by copyFrom in
     * ModMobRenderer.extractRenderState, so it is a copy and not the entity's own timer.
     */
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState winkAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState idleHeadAnimationState = new AnimationState();
    public final AnimationState idleLeftEarAnimationState = new AnimationState();
    public final AnimationState idleRightEarAnimationState = new AnimationState();
    public final AnimationState idleTailAnimationState = new AnimationState();
    public final AnimationState idleHead2AnimationState = new AnimationState();
    public final AnimationState idleHead3AnimationState = new AnimationState();
    public final AnimationState begAnimationState = new AnimationState();

    public boolean isSitting;

    /**
     * Picks the tint set in MouseSkinLayer. 0 draws no skin passes, 1 to 8 pick colors, and any
     * other non-zero value draws all four textures opaque black.
     */
    public int variantType;
    /**
     * The renderer scales only a value of 1 up; every other value, not just 0, is drawn small.
     */
    public int sizeType; // 0=small 1=big

}
