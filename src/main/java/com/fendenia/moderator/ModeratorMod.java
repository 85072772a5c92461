package com.fendenia.moderator;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModeratorMod.MOD_ID)
public final class ModeratorMod {
    /**
     * Must match the modid in both EventBusSubscriber annotations, or those subscribers are not
     * attached to this mod.
     */
    public static final String MOD_ID = "moderator";

    public ModeratorMod() {
        FMLJavaModLoadingContext.get().getModEventBus();
        // Client key mappings and input handling are registered via event subscribers.
    }
}
