// Replacement for the maker's library (renmevia.libs): registers the mod's tags, sounds, entity type, spawn egg and creative tab entry.
package renmevia.libs.helper;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;

public class RegisterFunctions {
    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        Identifier id = Identifier.fromNamespaceAndPath(modid, name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static <T extends Entity> EntityType<T> registerMob(String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(modid, name), new EntityType<>(factory, category, width, height));
    }

    public static Item registerSpawnEgg(String modid, String name, EntityType<?> type, int backgroundColor, int highlightColor) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(modid, name), new SpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties()));
    }

    public static void modifyCreativeModeTab(ResourceKey<CreativeModeTab> tab, Item item) {
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item));
    }
}
