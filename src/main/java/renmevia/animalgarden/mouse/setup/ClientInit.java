/*
 * Client-side setup that binds the mob entity type to its renderer and registers its adult and
 * baby model layers.
 */
package renmevia.animalgarden.mouse.setup;

import renmevia.animalgarden.mouse.mob.mouse.ModMobModel;
import renmevia.animalgarden.mouse.mob.mouse.ModMobRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ClientInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Registrations.MOB, ModMobRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // The baby layer reuses the adult body mesh and applies BABY_TRANSFORMER to it, so both
        // layers share one geometry definition.
        EntityModelLayerRegistry.registerModelLayer(ModMobModel.BABY_LAYER_LOCATION, () -> {
            return ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER);
        });
    }
}
