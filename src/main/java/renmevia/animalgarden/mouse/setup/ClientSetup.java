/*
 * Registers on the client the mouse renderer for the MOB entity type and the two model layers it
 * bakes. The baby layer is the adult body layer with BABY_TRANSFORMER applied.
 */
package renmevia.animalgarden.mouse.setup;

import renmevia.animalgarden.mouse.mob.mouse.ModMobModel;
import renmevia.animalgarden.mouse.mob.mouse.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // Because the baby layer is derived from createBodyLayer, any change to the adult mesh
        // carries over to the baby.
        ClientRegisterFunctions.registerModelLayer(ModMobModel.BABY_LAYER_LOCATION, () -> ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER));
    }

}
