/*
 * Drives the moderator panel end to end on the stub client: each test loads the mod into a fresh
 * client, and open joins a world, sets permission level 2 and a game mode, then presses key code
 * 85. Widgets are found by their exact label and clicked at their centre, and a bare widget call
 * acts as an assertion because it throws when no label matches. Sent commands are read back from
 * the connection in the order they were sent.
 */
package com.fendenia.moderator.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModeratorPanelTest {
    private Minecraft client;

    @BeforeEach
    void start() throws Exception {
        // Each new client becomes the static instance that the stub connection looks up when it
        // carries out a gamemode command.
        client = new Minecraft();
        ModLoader.load(client);
    }

    private void open(GameType mode) {
        client.join();
        // Both are set after join, because join makes fresh ones at permission level 0 and mode
        // SURVIVAL.
        client.f_91074_.permissionLevel = 2;
        client.f_91072_.type = mode;
        client.pressKey(85);
    }

    private AbstractWidget widget(String label) {
        // Compares the whole label text, so "Creative" does not match "> Creative <".
        return client.screen.widgets.stream().filter(w -> w.message.toString().equals(label)).findFirst().orElseThrow();
    }

    private void click(String label) {
        AbstractWidget widget = widget(label);
        client.screen.mouseClicked(widget.x + widget.width / 2.0, widget.y + widget.height / 2.0);
    }

    private List<String> sent() {
        return client.f_91074_.f_108617_.commands;
    }

    @Test
    void loadBindsUThroughTheModBus() {
        // ModLoader fills this list by posting RegisterKeyMappingsEvent on the mod bus, so it
        // holds just the panel's one mapping.
        assertEquals(List.of(ModeratorKeyMappings.OPEN_MOD_PANEL), client.keyMappings);
        open(GameType.SURVIVAL);
        assertInstanceOf(ModeratorScreen.class, client.screen);
    }

    @Test
    void opensOnlyInAWorldAtPermissionLevelTwo() {
        client.pressKey(85);
        assertNull(client.screen);
        client.join();
        client.f_91074_.permissionLevel = 1;
        client.pressKey(85);
        assertNull(client.screen);
        client.f_91074_.permissionLevel = 2;
        client.pressKey(85);
        assertInstanceOf(ModeratorScreen.class, client.screen);
    }

    @Test
    void drawsTitleAndSectionsWithoutPausing() {
        open(GameType.SURVIVAL);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0);
        for (String text : List.of("Moderator Panel", "Vanish / Noclip", "Normal gamemode", "Random tick speed")) {
            // The quotes match only the stub's text lines, since widget lines put their label in
            // brackets.
            assertTrue(graphics.drawn.toString().contains("\"" + text + "\""), text);
        }
        // The stub screen's default is true, so false here shows that the panel overrides it.
        assertFalse(client.screen.m_7043_());
    }

    @Test
    void vanishGivesThenClearsInvisibility() {
        open(GameType.SURVIVAL);
        click("Vanish: OFF");
        widget("Vanish: ON");
        click("Vanish: ON");
        assertEquals(List.of("effect give @s minecraft:invisibility 1000000 0 true",
                "effect clear @s minecraft:invisibility"), sent());
        widget("Vanish: OFF");
    }

    @Test
    void noclipSwitchesToSpectatorAndBack() {
        open(GameType.CREATIVE);
        widget("> Creative <");
        click("Noclip: OFF");
        click("Noclip: ON");
        widget("Noclip: OFF");
        // Changed without a command, so the second round shows the panel going back to the mode
        // that was current when noclip was switched on.
        client.f_91072_.type = GameType.ADVENTURE;
        click("Noclip: OFF");
        click("Noclip: ON");
        assertEquals(List.of("gamemode spectator", "gamemode creative", "gamemode spectator", "gamemode adventure"), sent());
    }

    @Test
    void normalModeButtonSendsAndMarksTheMode() {
        open(GameType.SURVIVAL);
        click("Creative");
        assertEquals(List.of("gamemode creative"), sent());
        widget("> Creative <");
        widget("Survival");
    }

    @Test
    void sliderSendsTheTickSpeedItsPositionGives() {
        open(GameType.SURVIVAL);
        AbstractWidget slider = widget("Ticks: 3");
        // A click a quarter of the way along sets the stub slider's value to 0.25, which the panel
        // sends as 126.
        client.screen.mouseClicked(slider.x + slider.width / 4.0, slider.y + 1);
        assertEquals(List.of("gamerule randomTickSpeed 126"), sent());
        widget("Ticks: 126");
    }

    @Test
    void closeClosesThePanel() {
        open(GameType.SURVIVAL);
        click("Close");
        assertNull(client.screen);
    }

    @Test
    void normalModeChosenInSpectatorWaitsForNoclipOff() {
        open(GameType.SPECTATOR);
        widget("> Survival <");
        click("Creative");
        // While in spectator the choice is only marked, and it is sent when noclip is switched
        // off.
        assertTrue(sent().isEmpty());
        widget("> Creative <");
        click("Noclip: OFF");
        click("Noclip: ON");
        assertEquals(List.of("gamemode spectator", "gamemode creative"), sent());
    }

    @Test
    void eachOpenStartsWithBothTogglesOff() {
        open(GameType.CREATIVE);
        click("Vanish: OFF");
        click("Noclip: OFF");
        click("Close");
        // Close left the screen null, so this press counts again and a fresh panel opens.
        client.pressKey(85);
        widget("Vanish: OFF");
        widget("Noclip: OFF");
    }
}
