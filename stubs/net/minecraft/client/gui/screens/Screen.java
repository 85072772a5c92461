// Stand-in for the game's screen: lays out, draws and clicks its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;

    /**
     * The title is dropped here, while the game's screen keeps it.
     */
    protected Screen(Component title) {}

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = new Font();
        m_7856_();
    }

    protected void m_7856_() {}

    protected void m_142416_(AbstractWidget widget) {
        widgets.add(widget);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) widget.render(graphics);
    }

    /**
     * Draws nothing here, unlike the game's version, which paints the background.
     */
    public void m_280273_(GuiGraphics graphics) {}

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }

    public void mouseClicked(double x, double y) {
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(x, y)) {
                widget.onClick(x);
                return;
            }
        }
    }
}
