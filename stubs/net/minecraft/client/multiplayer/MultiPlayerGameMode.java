// Stand-in for the game's client-side game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    public GameType type = GameType.SURVIVAL;

    public GameType m_105295_() {
        return type;
    }
}
