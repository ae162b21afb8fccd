/*
 * Draws the mouse entity. Each frame, extractRenderState copies the entity's animation timers,
 * sitting pose, variant and size into a ModMobRenderState. The adult or baby model then renders
 * from that copy with the tinted skin layer on top. The size factor is applied before the parent's
 * own scaling, and the base texture is the same for every variant.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class ModMobRenderer extends AgeableMobRenderer<ModMob, ModMobRenderState, ModMobModel> {
    public static final Identifier DEFAULT = Identifier.tryBuild("animalgarden_mouse", "textures/entity/mouse/default.png");

    public ModMobRenderer(EntityRendererProvider.Context context) {
        // The adult and baby models are baked from the two layer locations that ClientSetup
        // registers. 0.3F is the shadow radius given to the parent.
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), new ModMobModel(context.bakeLayer(ModMobModel.BABY_LAYER_LOCATION)), 0.3F);
        this.addLayer(new MouseSkinLayer(this));
    }

    public Identifier getTextureLocation(ModMobRenderState state) {
        return DEFAULT;
    }

    protected void scale(ModMobRenderState state, PoseStack poseStack) {
        float scaleForSize = 0.7F;
        // With 0.7 for small and 1.25 for big, a big mouse is drawn about 1.79 times the size of a
        // small one (1.25 / 0.7).
        if(state.sizeType == 1)scaleForSize = 1.25F;

        poseStack.scale(scaleForSize, scaleForSize, scaleForSize);

        // PoseStack.scale multiplies the current pose, so whatever the parent scales next
        // compounds with the size factor instead of replacing it.
        super.scale(state, poseStack);
    }

    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    public void extractRenderState(ModMob mob, ModMobRenderState state, float partialTicks) {
        // The parent runs first to fill the shared living-entity fields, including isInvisible and
        // outlineColor, which MouseSkinLayer reads.
        super.extractRenderState(mob, state, partialTicks);
        // Any animation state left out of these copies would stay stopped in the render state, and
        // the model would never play it.
        state.sitAnimationState.copyFrom(mob.sitAnimationState);
        state.idleAnimationState.copyFrom(mob.idleAnimationState);
        state.walkAnimationState.copyFrom(mob.walkAnimationState);
        state.winkAnimationState.copyFrom(mob.winkAnimationState);
        state.idleHeadAnimationState.copyFrom(mob.idleHeadAnimationState);
        state.idleLeftEarAnimationState.copyFrom(mob.idleLeftEarAnimationState);
        state.idleRightEarAnimationState.copyFrom(mob.idleRightEarAnimationState);
        state.idleTailAnimationState.copyFrom(mob.idleTailAnimationState);
        state.idleHead2AnimationState.copyFrom(mob.idleHead2AnimationState);
        state.idleHead3AnimationState.copyFrom(mob.idleHead3AnimationState);
        state.begAnimationState.copyFrom(mob.begAnimationState);


        state.isSitting = mob.isInSittingPose();

        state.variantType = mob.getVariantType();
        state.sizeType = mob.getSizeType();
    }


}
