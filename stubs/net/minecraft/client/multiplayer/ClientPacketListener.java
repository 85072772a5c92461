// Stand-in for the connection to the server, and for the server: prints and keeps each command,
// and carries out gamemode for a player of permission level 2 or more.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameType;

public class ClientPacketListener {
    public final List<String> commands = new ArrayList<>();

    public void m_246623_(String command) {
        System.out.println("/" + command);
        commands.add(command);
        Minecraft client = Minecraft.m_91087_();
        String[] words = command.split(" ");
        if (words[0].equals("gamemode") && client.f_91074_.m_20310_(2)) {
            client.f_91072_.type = GameType.valueOf(words[1].toUpperCase(Locale.ROOT));
        }
    }
}
