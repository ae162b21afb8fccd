// Stand-in for Fabric API's EntityModelLayerRegistry: the layer definition of each model layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> provider) {
        LAYERS.put(location, provider);
    }

    /**
     * getLayers exists only in this stub; the view is read-only but live.
     */
    public static Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayers() {
        return Collections.unmodifiableMap(LAYERS);
    }
}
