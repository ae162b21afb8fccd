/*
 * Builds the mouse's cube mesh and a set of keyframe animations, one for each AnimationState the
 * render state carries. createBodyLayer defines the named parts. The constructor bakes each
 * animation against the root built from that layer, so the part names in both places must match.
 * Each frame, setupAnim resets the pose through the superclass and then lets every animation whose
 * state is running move its part, using ageInTicks as the clock. A baby uses the same mesh scaled
 * by BABY_TRANSFORMER.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

/**
 * A plain mouse of a few cubes (body, head, ears, tail, four legs). Each AnimationState that
 * ModMobRenderer copies plays a placeholder keyframe animation whose length matches the one
 * ModMob.aiStep waits for.
 */
public class ModMobModel extends EntityModel<ModMobRenderState> {
    /**
     * Both layers share the mob's identifier and differ only in the layer name. StartTest checks
     * that both are registered.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("animalgarden_mouse", "mouse"), "main");
    public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("animalgarden_mouse", "mouse"), "baby");
    /**
     * Halves the adult mesh for the baby layer. DrawingTest checks that a baby's root xScale is
     * 0.5.
     */
    public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

    /**
     * Each field is baked once per model instance and then reused every frame. Only the state
     * passed to apply decides whether and where it plays.
     */
    private final KeyframeAnimation sitAnimation;
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation winkAnimation;
    private final KeyframeAnimation idleLeftEarAnimation;
    private final KeyframeAnimation idleRightEarAnimation;
    private final KeyframeAnimation idleTailAnimation;
    private final KeyframeAnimation idleHeadAnimation;
    private final KeyframeAnimation idleHead2Animation;
    private final KeyframeAnimation idleHead3Animation;
    private final KeyframeAnimation begAnimation;

    public ModMobModel(ModelPart root) {
        super(root);
        // Sit, idle and walk loop. The others play once per start of their state, so aiStep has to
        // restart them.
        this.sitAnimation = swing(1.0F, true, "body", -20.0F).bake(root);
        this.idleAnimation = swing(2.0F, true, "body", 3.0F).bake(root);
        // Only leg0 swings during a walk. The other three legs stay at their rest pose.
        this.walkAnimation = swing(1.0F, true, "leg0", 30.0F).bake(root);
        this.winkAnimation = swing(0.5F, false, "head", 5.0F).bake(root);
        this.idleLeftEarAnimation = swing(3.0F, false, "left_ear", -30.0F).bake(root);
        this.idleRightEarAnimation = swing(3.0F, false, "right_ear", -30.0F).bake(root);
        // The tail turns to 25° at 4.5 s and is back at rest at 9 s. That is 180 ticks at 20 ticks
        // a second, which is the gap DrawingTest requires between tail starts.
        this.idleTailAnimation = swing(9.0F, false, "tail", 25.0F).bake(root);
        // Three head animations rotate the same part. When more than one is started in a frame,
        // each applies to the head in turn.
        this.idleHeadAnimation = swing(5.5F, false, "head", 20.0F).bake(root);
        this.idleHead2Animation = swing(5.5F, false, "head", -20.0F).bake(root);
        this.idleHead3Animation = swing(3.5F, false, "head", 35.0F).bake(root);
        this.begAnimation = swing(3.0F, false, "body", -45.0F).bake(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The part names given here are the ones that swing() targets and that the tests fetch
        // with getChild, so a renamed part breaks both.
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // The body is 4×4×8 and centred on its pivot at y 20, so it spans z -4 to 4. The head
        // pivot at z -4 sits on its front face.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 8.0F), PartPose.offset(0.0F, 20.0F, 0.0F));
        partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 12).addBox(-1.5F, -1.5F, -4.0F, 3.0F, 3.0F, 4.0F), PartPose.offset(0.0F, 19.5F, -4.0F));
        partdefinition.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(14, 12).addBox(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.offset(1.5F, 18.0F, -6.0F));
        partdefinition.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(14, 15).addBox(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.offset(-1.5F, 18.0F, -6.0F));
        partdefinition.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, 19).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F), PartPose.offset(0.0F, 20.0F, 4.0F));
        // Even i goes to x 1.5 and odd i to x -1.5. i below 2 goes to z -3. This gives leg0 (1.5,
        // 22, -3), leg1 (-1.5, 22, -3), leg2 (1.5, 22, 3) and leg3 (-1.5, 22, 3), so leg0 is a
        // front leg on the +x side.
        for (int i = 0; i < 4; i++) {
            partdefinition.addOrReplaceChild("leg" + i, CubeListBuilder.create().texOffs(20, 0).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), PartPose.offset(i % 2 == 0 ? 1.5F : -1.5F, 22.0F, i < 2 ? -3.0F : 3.0F));
        }
        // The 32×32 size is the texture sheet that every texOffs above is laid out on.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    /**
     * Placeholder keyframes: the part turns about x to the given angle halfway through, and back.
     */
    private static AnimationDefinition swing(float length, boolean looping, String part, float degrees) {
        // There are three linear keyframes: rest at 0, the given x angle at length / 2, and rest
        // again at length. For example, swing(3.0F, false, "body", -45.0F) tips the body to -45°
        // at 1.5 s and back by 3 s. The y and z angles stay 0.
        AnimationDefinition.Builder builder = AnimationDefinition.Builder.withLength(length).addAnimation(part, new AnimationChannel(AnimationChannel.Targets.ROTATION,
                new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
                new Keyframe(length / 2.0F, KeyframeAnimations.degreeVec(degrees, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
                new Keyframe(length, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)));
        // Without looping(), the animation holds at its end time once ageInTicks passes the
        // length, which here is the rest pose.
        return looping ? builder.looping().build() : builder.build();
    }

    public void setupAnim(ModMobRenderState state) {
        // The superclass call restores the default pose before the animations run, so rotations
        // from the previous frame do not carry over.
        super.setupAnim(state);
        // All eleven states use the same ageInTicks, so each one's progress is the time since its
        // own start. A stopped state leaves its part untouched.
        this.sitAnimation.apply(state.sitAnimationState, state.ageInTicks);
        this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks);
        this.walkAnimation.apply(state.walkAnimationState, state.ageInTicks);
        this.winkAnimation.apply(state.winkAnimationState, state.ageInTicks);
        this.idleLeftEarAnimation.apply(state.idleLeftEarAnimationState, state.ageInTicks);
        this.idleRightEarAnimation.apply(state.idleRightEarAnimationState, state.ageInTicks);
        this.idleTailAnimation.apply(state.idleTailAnimationState, state.ageInTicks);
        this.idleHeadAnimation.apply(state.idleHeadAnimationState, state.ageInTicks);
        this.idleHead2Animation.apply(state.idleHead2AnimationState, state.ageInTicks);
        this.idleHead3Animation.apply(state.idleHead3AnimationState, state.ageInTicks);
        this.begAnimation.apply(state.begAnimationState, state.ageInTicks);
    }
}
