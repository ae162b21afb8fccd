/*
 * Common entry point. Configs are registered before Registrations.init because init reads
 * ModConfigs values for spawn weight, group size and placement.
 */
package renmevia.animalgarden.mouse.setup;

import renmevia.animalgarden.mouse.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

public class ModSetup implements ModInitializer {
    public static final String MODID = "animalgarden_mouse";
    public static final String MOBNAME = "mouse";

    @Override
    public void onInitialize() {
        ModConfigs.registerConfigs();

        Registrations.init();
    }
}
