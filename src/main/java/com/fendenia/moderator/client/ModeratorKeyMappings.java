/*
 * Defines the one key mapping that opens the moderator panel and registers it when the mod event
 * bus fires RegisterKeyMappingsEvent on the client; ModeratorClientEvents then checks this same
 * static instance on each key event.
 */
package com.fendenia.moderator.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.fendenia.moderator.ModeratorMod;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModeratorMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModeratorKeyMappings {
    /**
     * Both strings are translation keys, looked up in language files for the key's label and for
     * its controls category.
     */
    public static final KeyMapping OPEN_MOD_PANEL = new KeyMapping(
            "key.moderator.open_panel",
            InputConstants.Type.KEYSYM,
            85, // GLFW key code for U
            "key.categories.moderator"
    );

    private ModeratorKeyMappings() {}

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_MOD_PANEL);
    }
}
