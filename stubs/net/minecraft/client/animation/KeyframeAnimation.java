// Stand-in for Minecraft's KeyframeAnimation: an animation bound to a model's parts, played from an AnimationState.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

public class KeyframeAnimation {
    private final AnimationDefinition definition;
    private final ModelPart root;

    KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
        this.definition = definition;
        this.root = root;
    }

    /**
     * Moves the parts to where the animation stands now; a stopped state leaves them as they are.
     */
    public void apply(AnimationState state, float ageInTicks) {
        if (!state.isStarted()) {
            return;
        }
        float seconds = state.getTimeInMillis(ageInTicks) / 1000.0F;
        if (definition.looping()) {
            seconds %= definition.lengthInSeconds();
        }
        Vector3f value = new Vector3f();
        for (var bone : definition.boneAnimations().entrySet()) {
            // Looks only among the root's direct children; Minecraft finds a bone at any depth
            // below the root.
            ModelPart part = root.getChild(bone.getKey());
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keyframes = channel.keyframes();
                int current = 0;
                while (current < keyframes.length - 1 && keyframes[current + 1].timestamp() <= seconds) {
                    current++;
                }
                int target = Math.min(current + 1, keyframes.length - 1);
                float span = keyframes[target].timestamp() - keyframes[current].timestamp();
                float alpha = span > 0.0F ? Math.min(1.0F, (seconds - keyframes[current].timestamp()) / span) : 0.0F;
                channel.target().apply(part, keyframes[target].interpolation().apply(value, alpha, keyframes, current, target));
            }
        }
    }
}
