/*
 * Runs every main entry point and then every client entry point that the Fabric loader finds, then
 * prints the registered entity types, items and sound events, the renderer class built for the
 * mouse, the model layers and the path of the mouse config file. The output lets a start be
 * checked by eye.
 */
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import renmevia.animalgarden.mouse.setup.Registrations;

/**
 * The loader's part of a start: runs the entry points that fabric.mod.json names, main then
 * client, and prints what the mod registered.
 */
public class StartMod {
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        System.out.println("Entity types: " + BuiltInRegistries.ENTITY_TYPE.keySet());
        System.out.println("Items: " + BuiltInRegistries.ITEM.keySet());
        System.out.println("Sound events: " + BuiltInRegistries.SOUND_EVENT.keySet());
        // Builds the renderer from the provider registered for Registrations.MOB with a fresh
        // context and prints only its class name. The lookup depends on the client entry points
        // above having registered that provider.
        System.out.println("Renderer: " + EntityRendererRegistry.get(Registrations.MOB).create(new EntityRendererProvider.Context()).getClass().getName());
        System.out.println("Model layers: " + EntityModelLayerRegistry.getLayers().keySet());
        // Path.resolve only forms the path, so this line prints it whether or not the file was
        // written.
        System.out.println("Config file: " + loader.getConfigDir().resolve("animalgarden_mouseconfig.properties"));
    }
}
