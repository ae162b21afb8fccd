// Replacement for the maker's library (renmevia.libs): hands the mod's renderer and model layers on to Fabric API.
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class ClientRegisterFunctions {
    public static <E extends LivingEntity> void registerEntityRenderer(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        EntityRendererRegistry.register(type, provider);
    }

    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> provider) {
        EntityModelLayerRegistry.registerModelLayer(location, provider);
    }
}
