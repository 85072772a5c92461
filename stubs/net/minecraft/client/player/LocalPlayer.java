// Stand-in for the game's local player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
    public int permissionLevel;
    /**
     * Made fresh for each player here, while the game passes the connection into the constructor.
     */
    public final ClientPacketListener f_108617_ = new ClientPacketListener();

    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }
}
