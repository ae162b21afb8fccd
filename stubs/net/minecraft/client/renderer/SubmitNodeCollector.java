// Stand-in for Minecraft's SubmitNodeCollector: records each model submitted (order, model, texture, tint, pose) instead of drawing it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    private final List<Submission> submissions;
    private final int order;

    public SubmitNodeCollector() {
        this(new ArrayList<>(), 0);
    }

    private SubmitNodeCollector(List<Submission> submissions, int order) {
        this.submissions = submissions;
        this.order = order;
    }

    public SubmitNodeCollector order(int order) {
        return new SubmitNodeCollector(submissions, order);
    }

    /**
     * Light, overlay, sprite, outline color and crumbling overlay are ignored.
     */
    public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int tint, Object sprite, int outlineColor, Object crumblingOverlay) {
        submissions.add(new Submission(order, model, renderType.texture(), tint, new Matrix4f(poseStack.last())));
    }

    public List<Submission> getSubmissions() {
        return submissions;
    }

    public record Submission(int order, EntityModel<?> model, Identifier texture, int tint, Matrix4f pose) {
    }
}
