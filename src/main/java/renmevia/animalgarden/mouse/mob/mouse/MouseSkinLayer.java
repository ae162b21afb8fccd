/*
 * Draws four extra passes of the mouse model over the base texture, one each for eyes, legs and
 * two pelt textures. Each pass is tinted with a color chosen by the variant number. Variant 0 and
 * invisible mice skip these passes and show only the base texture. The passes get ascending order
 * values 1 to 4, eyes lowest and the second pelt highest, and each RGB int is made fully opaque
 * with ARGB.opaque.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

public class MouseSkinLayer extends RenderLayer<ModMobRenderState, ModMobModel> {
    private static final Identifier EYES = Identifier.tryBuild("animalgarden_mouse", "textures/entity/mouse/eyes.png");
    private static final Identifier LEGS = Identifier.tryBuild("animalgarden_mouse", "textures/entity/mouse/legs.png");
    private static final Identifier PELT1 = Identifier.tryBuild("animalgarden_mouse", "textures/entity/mouse/pelt1.png");
    private static final Identifier PELT2 = Identifier.tryBuild("animalgarden_mouse", "textures/entity/mouse/pelt2.png");

    public MouseSkinLayer(RenderLayerParent<ModMobRenderState, ModMobModel> parent) {
        super(parent);
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int packedLight, ModMobRenderState state, float yRot, float xRot) {
        int type = state.variantType;
        // Both conditions must hold; an invisible mouse of any variant gets no tint passes.
        if (type != 0 && !state.isInvisible) {
            // All colors start at 0, so a variant above 8 or below 0 matches no branch and all
            // four textures are drawn opaque black.
            int eyes = 0;
            int legs = 0;
            int pelt1 = 0;
            int pelt2 = 0;
            // Variants 1 to 7 leave eyes at 0, which ARGB.opaque turns into opaque black. Only
            // variant 8 gives the eyes a non-black tint.
            if (type == 1) {
                pelt1 = 16181163;
                pelt2 = 15130043;
                legs = 16759979;
                eyes = 0;
            } else if (type == 2) {
                pelt1 = 11960665;
                pelt2 = 16054008;
                legs = 15317956;
                eyes = 0;
            } else if (type == 3) {
                pelt1 = 9214119;
                pelt2 = 15001841;
                legs = 13156027;
                eyes = 0;
            } else if (type == 4) {
                // Variants 4, 5, 7 and 8 give both pelts the same color, so the two pelt textures
                // read as one coat.
                pelt1 = 2433312;
                pelt2 = 2433312;
                legs = 16361882;
                eyes = 0;
            } else if (type == 5) {
                pelt1 = 13090485;
                pelt2 = 13090485;
                legs = 2761247;
                eyes = 0;
            } else if (type == 6) {
                pelt1 = 14128953;
                pelt2 = 15779964;
                legs = 13156027;
                eyes = 0;
            } else if (type == 7) {
                pelt1 = 16777215;
                pelt2 = 16777215;
                legs = 16361882;
                eyes = 0;
            } else if (type == 8) {
                pelt1 = 16777215;
                pelt2 = 16777215;
                legs = 16361882;
                eyes = 13184052;
            }

            // ARGB.opaque forces the alpha byte to full, so a 24-bit color from the branches above
            // is never transparent. The entity's outline color is passed to each pass as well.
            nodeCollector.order(1).submitModel(this.getParentModel(), state, poseStack, RenderTypes.entityCutout(EYES), packedLight, OverlayTexture.NO_OVERLAY, ARGB.opaque(eyes), null, state.outlineColor, null);
            nodeCollector.order(2).submitModel(this.getParentModel(), state, poseStack, RenderTypes.entityCutout(LEGS), packedLight, OverlayTexture.NO_OVERLAY, ARGB.opaque(legs), null, state.outlineColor, null);
            nodeCollector.order(3).submitModel(this.getParentModel(), state, poseStack, RenderTypes.entityCutout(PELT1), packedLight, OverlayTexture.NO_OVERLAY, ARGB.opaque(pelt1), null, state.outlineColor, null);
            nodeCollector.order(4).submitModel(this.getParentModel(), state, poseStack, RenderTypes.entityCutout(PELT2), packedLight, OverlayTexture.NO_OVERLAY, ARGB.opaque(pelt2), null, state.outlineColor, null);
        }
    }
}
