/*
 * Client-only render layer that draws the mouse model again with the pelt2 texture. For each frame
 * the renderer calls method_4199 with the render state. The method returns early for variant 0 or
 * when field_53333 is set. Otherwise it picks the per-variant values from the table shared with
 * the other skin layers and hands only pelt2 to the parent model's method_62100.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

@Environment(EnvType.CLIENT)
public class MouseSkinLayer4 extends class_3887<ModMobRenderState, ModMobModel> {

    
    private static final class_2960 EYES = class_2960.method_43902("animalgarden_mouse", "textures/entity/mouse/eyes.png");
    
    private static final class_2960 LEGS = class_2960.method_43902("animalgarden_mouse", "textures/entity/mouse/legs.png");
    
    private static final class_2960 PELT1 = class_2960.method_43902("animalgarden_mouse", "textures/entity/mouse/pelt1.png");

    private static final class_2960 PELT2 = class_2960.method_43902("animalgarden_mouse", "textures/entity/mouse/pelt2.png");

    public MouseSkinLayer4(class_3883<ModMobRenderState, ModMobModel> layerRenderer) {
        super(layerRenderer);
    }
    
    /**
     * Works through the if-chain on variantType to pick pelt2. Variants 4, 5, 7 and 8 use the same
     * number as pelt1. Variants 1, 2, 3 and 6 use a second, different value.
     */
    @Override
    public void method_4199(class_4587 poseStack, class_4597 bufferSource, int i, ModMobRenderState frog, float f, float g) {
        
        int varianttype = frog.variantType;

        
        // Variant 0 and a set field_53333 both skip drawing, so the pelt2 texture is not drawn for
        // them.
        if (varianttype == 0 || frog.field_53333) return;

        // If variantType is outside 1 to 8, for example -1, no branch matches. pelt2 then stays 0
        // and is still passed to the draw call.
        int eyes = 0;
        int legs = 0;
        int pelt1 = 0;
        int pelt2 = 0;


        if (varianttype == 1) {
            pelt1 = 16181163;
            pelt2 = 15130043;
            legs = 16759979;
            eyes = 0;
        } else if (varianttype == 2) {
            pelt1 = 11960665;
            pelt2 = 16054008;
            legs = 15317956;
            eyes = 0;
        } else if (varianttype == 3) {
            pelt1 = 9214119;
            pelt2 = 15001841;
            legs = 13156027;
            eyes = 0;
        } else if (varianttype == 4) {
            pelt1 = 2433312;
            pelt2 = 2433312;
            legs = 16361882;
            eyes = 0;
        } else if (varianttype == 5) {
            pelt1 = 13090485;
            pelt2 = 13090485;
            legs = 2761247;
            eyes = 0;
        } else if (varianttype == 6) {
            pelt1 = 14128953;
            pelt2 = 15779964;
            legs = 13156027;
            eyes = 0;
        } else if (varianttype == 7) {
            pelt1 = 16777215;
            pelt2 = 16777215;
            legs = 16361882;
            eyes = 0;
        } else if (varianttype == 8) {
            pelt1 = 16777215;
            pelt2 = 16777215;
            legs = 16361882;
            eyes = 13184052;
        }

        ((ModMobModel)this.method_17165()).method_62100(
                poseStack, bufferSource.getBuffer(class_1921.method_23578(PELT2)), i, class_4608.field_21444, pelt2
        );
    }

}
