/*
 * Client-side listener that turns presses of the panel key into a request to open the moderator
 * panel; ModeratorScreen.openIfAllowed makes the permission decision, so this class only filters
 * key events.
 */
package com.fendenia.moderator.client;

import com.fendenia.moderator.ModeratorMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModeratorMod.MOD_ID, value = Dist.CLIENT)
public final class ModeratorClientEvents {
    private ModeratorClientEvents() {}

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Key events can arrive before these two client fields are set, so returning early avoids
        // dereferencing them.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        if (ModeratorKeyMappings.OPEN_MOD_PANEL.m_90859_()) {
            ModeratorScreen.openIfAllowed();
        }
    }
}
