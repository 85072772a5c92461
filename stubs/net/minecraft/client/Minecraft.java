// Stand-in for the game client: the world and player once joined, the open screen, key presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventBus;

public class Minecraft {
    private static Minecraft instance;

    public final EventBus gameBus = new EventBus();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public MultiPlayerGameMode f_91072_;
    public Screen screen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        // Null here just clears the screen even with no world, whereas the game opens its title
        // screen in that case.
        if (screen != null) {
            // Fixed at 854 by 480 here, while the game passes the window's scaled size.
            screen.init(854, 480);
        }
    }

    public void join() {
        f_91074_ = new LocalPlayer();
        f_91073_ = new ClientLevel();
        f_91072_ = new MultiPlayerGameMode();
    }

    public void pressKey(int key) {
        if (screen == null) {
            for (KeyMapping mapping : keyMappings) {
                if (mapping.key == key) mapping.clicks++;
            }
        }
        gameBus.post(new InputEvent.Key());
    }
}
