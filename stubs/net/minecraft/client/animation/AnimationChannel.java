// Stand-in for Minecraft's AnimationChannel: keyframes for one property of a part.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

/**
 * Only ROTATION and LINEAR exist here, where Minecraft also has POSITION, SCALE and CATMULLROM.
 */
public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int target);
    }

    public static class Targets {
        public static final Target ROTATION = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, alpha, keyframes, current, target) -> keyframes[current].target().lerp(keyframes[target].target(), alpha, dest);
    }
}
