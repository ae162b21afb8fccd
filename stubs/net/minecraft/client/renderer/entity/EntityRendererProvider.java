// Stand-in for Minecraft's EntityRendererProvider: makes an entity's renderer, baking the model layers registered for it.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public interface EntityRendererProvider<T extends LivingEntity> {
    LivingEntityRenderer<T, ?, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            return EntityModelLayerRegistry.getLayers().get(location).get().bakeRoot();
        }
    }
}
