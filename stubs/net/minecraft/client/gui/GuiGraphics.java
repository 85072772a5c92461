// Stand-in for the game's renderer: writes down each text and box it is given, and where.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final StringBuilder drawn = new StringBuilder();

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawn.append(String.format("text \"%s\" centred at %d,%d%n", text, x, y));
    }

    public void m_280430_(Font font, Component text, int x, int y, int color) {
        drawn.append(String.format("text \"%s\" from %d,%d%n", text, x, y));
    }
}
