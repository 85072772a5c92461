/*
 * Moderator panel whose widgets send vanilla command strings through the local player's
 * connection: vanish toggles an invisibility effect, noclip switches to spectator and back, two
 * buttons pick and apply a normal gamemode, and a slider sets the randomTickSpeed gamerule.
 * openIfAllowed is the entry point; it seeds lastNormalGamemode from the current mode before
 * showing a fresh instance. toggleNoclip and setLastGamemode share lastNormalGamemode, which
 * decides what turning noclip off restores.
 */
package com.fendenia.moderator.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

/**
 * Client panel for moderator tools.
 *
 * NOTE: This is an in-mod client panel. Functional availability still depends on the
 * server allowing the chat commands you expect to work (we use standard vanilla
 * permission level 2 commands).
 */
public class ModeratorScreen extends Screen {
    private static final Component TITLE = Component.m_237113_("Moderator Panel");

    /**
     * Per-instance flags that only mirror what this panel last sent; because openIfAllowed builds
     * a new screen each time, both read OFF on reopening even if invisibility or spectator mode is
     * still active.
     */
    private boolean vanishEnabled = false;
    private boolean noclipEnabled = false;

    // When Noclip is enabled, the player is switched to SPECTATOR. We keep track of the last "normal"
    // gamemode chosen by the moderator so disabling Noclip can restore creative/survival.
    private GameType lastNormalGamemode = GameType.SURVIVAL;

    private Button vanishButton;
    private Button noclipButton;

    private Button gmSurvivalButton;
    private Button gmCreativeButton;

    private TickSpeedSlider tickSpeedSlider;

    public ModeratorScreen() {
        super(TITLE);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // All widgets are placed relative to the screen centre; on a 400x240 screen the vanish
        // button sits at x 50, y 110.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Row 1: Vanish / Noclip toggles (vanilla commands)
        vanishButton = Button.m_253074_(Component.m_237113_(getVanishLabel()), b -> toggleVanish())
                .m_252987_(centerX - 150, centerY - 10, 80, 20)
                .m_253136_();
        this.m_142416_(vanishButton);

        noclipButton = Button.m_253074_(Component.m_237113_(getNoclipLabel()), b -> toggleNoclip())
                .m_252987_(centerX - 40, centerY - 10, 80, 20)
                .m_253136_();
        this.m_142416_(noclipButton);

        // Row 2: gamemode quick switch (also used as "Normal mode")
        gmSurvivalButton = Button.m_253074_(Component.m_237113_(getGmLabel(GameType.SURVIVAL)), b -> setLastGamemode(GameType.SURVIVAL))
                .m_252987_(centerX + 80, centerY - 30, 80, 20)
                .m_253136_();
        gmCreativeButton = Button.m_253074_(Component.m_237113_(getGmLabel(GameType.CREATIVE)), b -> setLastGamemode(GameType.CREATIVE))
                .m_252987_(centerX + 80, centerY, 80, 20)
                .m_253136_();
        this.m_142416_(gmSurvivalButton);
        this.m_142416_(gmCreativeButton);

        // Row 3: random tick speed slider (gamerule)
        tickSpeedSlider = new TickSpeedSlider(
                centerX - 100,
                centerY + 25,
                120,
                20
        );
        this.m_142416_(tickSpeedSlider);

        // Close
        this.m_142416_(Button.m_253074_(Component.m_237113_("Close"), b -> this.m_7379_())
                .m_252987_(centerX + 40, centerY + 25, 80, 20)
                .m_253136_());
    }

    /**
     * Background and text labels are drawn before the superclass call so the widgets it renders
     * appear on top of them.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(this.f_96547_, TITLE, this.f_96543_ / 2, this.f_96544_ / 2 - 60, 0xFFFFFF);
        guiGraphics.m_280430_(this.f_96547_, Component.m_237113_("Vanish / Noclip"), this.f_96543_ / 2 - 150, this.f_96544_ / 2 - 30, 0xAAAAAA);
        guiGraphics.m_280430_(this.f_96547_, Component.m_237113_("Normal gamemode"), this.f_96543_ / 2 + 80, this.f_96544_ / 2 - 50, 0xAAAAAA);
        guiGraphics.m_280430_(this.f_96547_, Component.m_237113_("Random tick speed"), this.f_96543_ / 2 - 100, this.f_96544_ / 2 + 10, 0xAAAAAA);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    public static void openIfAllowed() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // "Moderators" in practice: permission level 2+ (cheats).
        if (!mc.f_91074_.m_20310_(2)) return;

        ModeratorScreen screen = new ModeratorScreen();

        // Initialize last normal gamemode based on current player state if possible.
        if (mc.f_91072_ != null) {
            GameType current = mc.f_91072_.m_105295_();
            // Only creative, survival and adventure are copied; from spectator the SURVIVAL
            // default stays, so turning noclip off later would send gamemode survival.
            if (current == GameType.CREATIVE || current == GameType.SURVIVAL || current == GameType.ADVENTURE) {
                screen.lastNormalGamemode = current;
            }
        }

        mc.m_91152_(screen);
    }

    private String getVanishLabel() {
        return "Vanish: " + (vanishEnabled ? "ON" : "OFF");
    }

    private String getNoclipLabel() {
        return "Noclip: " + (noclipEnabled ? "ON" : "OFF");
    }

    /**
     * The flag is flipped before the command is chosen so the label refresh at the end shows the
     * new state; enabling gives invisibility for 1000000 seconds at amplifier 0 with particles
     * hidden.
     */
    private void toggleVanish() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        vanishEnabled = !vanishEnabled;

        if (vanishEnabled) {
            mc.f_91074_.f_108617_.m_246623_("effect give @s minecraft:invisibility 1000000 0 true");
        } else {
            mc.f_91074_.f_108617_.m_246623_("effect clear @s minecraft:invisibility");
        }

        if (vanishButton != null) {
            vanishButton.m_93666_(Component.m_237113_(getVanishLabel()));
        }
    }

    private void toggleNoclip() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91072_ == null) return;

        // Flipped first, so the branch below reads the new state: true switches to spectator,
        // false sends the remembered mode, where anything other than CREATIVE or ADVENTURE becomes
        // survival.
        noclipEnabled = !noclipEnabled;

        // Noclip is typically not a vanilla server command. Spectator is the closest "no-clip" allowed by default.
        if (noclipEnabled) {
            // The mode is captured only when it is a normal one, so turning noclip on while
            // already in spectator keeps the earlier remembered mode for the later restore.
            GameType current = mc.f_91072_.m_105295_();
            if (current == GameType.SURVIVAL || current == GameType.CREATIVE || current == GameType.ADVENTURE) {
                lastNormalGamemode = current;
                refreshGamemodeButtons();
            }
            mc.f_91074_.f_108617_.m_246623_("gamemode spectator");
        } else {
            // Restore last chosen normal mode.
            mc.f_91074_.f_108617_.m_246623_(lastNormalGamemode == GameType.CREATIVE ? "gamemode creative"
                    : lastNormalGamemode == GameType.ADVENTURE ? "gamemode adventure" : "gamemode survival");
        }

        if (noclipButton != null) {
            noclipButton.m_93666_(Component.m_237113_(getNoclipLabel()));
        }
    }

    /**
     * Any type other than CREATIVE is labelled Survival; the marker appears only when the type
     * equals lastNormalGamemode, so after opening in ADVENTURE neither button is marked.
     */
    private String getGmLabel(GameType type) {
        String base = (type == GameType.CREATIVE) ? "Creative" : "Survival";
        return (lastNormalGamemode == type) ? ("> " + base + " <") : base;
    }

    /**
     * Remembers the choice and relabels before the null check, so the marker moves even when
     * nothing is sent; in spectator the choice is only stored and takes effect when noclip is
     * turned off.
     */
    private void setLastGamemode(GameType type) {
        lastNormalGamemode = type;
        refreshGamemodeButtons();

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91072_ == null) return;

        // Only auto-apply gamemode when moderator is not currently flying (spectator).
        GameType current = mc.f_91072_.m_105295_();
        if (current != GameType.SPECTATOR) {
            if (type == GameType.CREATIVE) {
                mc.f_91074_.f_108617_.m_246623_("gamemode creative");
            } else {
                mc.f_91074_.f_108617_.m_246623_("gamemode survival");
            }
        }
    }

    private void refreshGamemodeButtons() {
        if (gmSurvivalButton != null) gmSurvivalButton.m_93666_(Component.m_237113_(getGmLabel(GameType.SURVIVAL)));
        if (gmCreativeButton != null) gmCreativeButton.m_93666_(Component.m_237113_(getGmLabel(GameType.CREATIVE)));
    }

    /**
     * Maps the slider's 0..1 position onto whole tick speeds from MIN to MAX; the start position
     * (3-1)/499, about 0.004, maps back to exactly 3.
     */
    private static class TickSpeedSlider extends AbstractSliderButton {
        private static final int MIN = 1;
        private static final int MAX = 500;

        public TickSpeedSlider(int x, int y, int width, int height) {
            // Starts at a random tick speed of 3
            super(x, y, width, height, Component.m_237119_(), (3 - MIN) / (double) (MAX - MIN));
            // The superclass was given an empty message, so the label update is called here to
            // show "Ticks: 3" from the start.
            this.m_5695_();
        }

        @Override
        protected void m_5695_() {
            int value = this.getCurrentValue();
            this.m_93666_(Component.m_237113_("Ticks: " + value));
        }

        @Override
        protected void m_5697_() {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;

            int value = this.getCurrentValue();
            // The command carries the rounded integer, for example "gamerule randomTickSpeed 251"
            // at the slider's midpoint.
            mc.f_91074_.f_108617_.m_246623_("gamerule randomTickSpeed " + value);
        }

        /**
         * Rounds to the nearest step: a position of 0.5 gives 1 + round(249.5) = 251, and 1.0
         * gives 500.
         */
        private int getCurrentValue() {
            // slider value is 0..1
            return MIN + (int) Math.round(this.f_93577_ * (MAX - MIN));
        }
    }
}
