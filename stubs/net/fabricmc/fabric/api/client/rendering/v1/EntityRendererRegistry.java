// Stand-in for Fabric API's EntityRendererRegistry: the renderer provider of each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <E extends LivingEntity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * get exists only in this stub; an unregistered type gives null.
     */
    @SuppressWarnings("unchecked")
    public static <E extends LivingEntity> EntityRendererProvider<E> get(EntityType<E> type) {
        return (EntityRendererProvider<E>) PROVIDERS.get(type);
    }
}
