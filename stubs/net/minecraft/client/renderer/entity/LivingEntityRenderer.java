// Stand-in for Minecraft's LivingEntityRenderer: fills a render state from the entity, then scales, animates and submits the model and its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> implements RenderLayerParent<S, M> {
    /**
     * Light is fixed at full brightness here; Minecraft passes the state's light level.
     */
    private static final int FULL_BRIGHT = 15728880;
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();
    protected M model;

    /**
     * The context and shadowRadius are ignored here.
     */
    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public boolean addLayer(RenderLayer<S, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    public abstract S createRenderState();

    public abstract Identifier getTextureLocation(S state);

    public final S createRenderState(T entity, float partialTick) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTick);
        return state;
    }

    public void extractRenderState(T entity, S state, float partialTick) {
        state.ageInTicks = entity.tickCount + partialTick;
        state.isInvisible = entity.isInvisible();
        state.isBaby = entity.isBaby();
    }

    protected void scale(S state, PoseStack poseStack) {
    }

    public void submit(S state, PoseStack poseStack, SubmitNodeCollector nodeCollector) {
        scale(state, poseStack);
        model.setupAnim(state);
        // Always submits with entityCutout, even when invisible; Minecraft picks the render type
        // from visibility and can skip the model.
        nodeCollector.submitModel(model, state, poseStack, RenderTypes.entityCutout(getTextureLocation(state)), FULL_BRIGHT, OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor, null);
        for (RenderLayer<S, M> layer : layers) {
            layer.submit(poseStack, nodeCollector, FULL_BRIGHT, state, 0.0F, 0.0F);
        }
    }
}
