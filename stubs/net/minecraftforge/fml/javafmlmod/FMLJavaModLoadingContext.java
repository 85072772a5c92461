// Stand-in for the mod loader's loading context: the mod bus of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;

public final class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;

    private final EventBus modBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public EventBus getModEventBus() {
        return modBus;
    }
}
