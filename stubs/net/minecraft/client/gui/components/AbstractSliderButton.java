// Stand-in for the game's slider: a click sets the value from the mouse's x.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    /** From 0 to 1. */
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    public void onClick(double mouseX) {
        double old = f_93577_;
        f_93577_ = Math.min(1, Math.max(0, (mouseX - x) / width));
        if (f_93577_ != old) m_5697_();
        m_5695_();
    }
}
