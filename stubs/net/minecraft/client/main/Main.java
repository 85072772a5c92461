// Stand-in for the game's start: loads the mod, then takes one step a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public final class Main {
    private Main() {}

    /**
     * The game's entry point parses launch options and starts the client, while this one reads the
     * words join, op, mode, key and click, one line at a time.
     */
    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft();
        ModLoader.load(client);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "join" -> client.join();
                case "op" -> client.f_91074_.permissionLevel = Integer.parseInt(words[1]);
                case "mode" -> client.f_91072_.type = GameType.valueOf(words[1].toUpperCase(Locale.ROOT));
                case "key" -> client.pressKey(Integer.parseInt(words[1]));
                case "click" -> {
                    if (client.screen != null) {
                        client.screen.mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    }
                }
            }
            System.out.println("> " + line + ": mode " + (client.f_91072_ == null ? "none (no world)" : client.f_91072_.m_105295_())
                    + ", screen " + (client.screen == null ? "none"
                    : client.screen.getClass().getSimpleName() + ", pauses " + client.screen.m_7043_()));
            if (client.screen != null) {
                GuiGraphics graphics = new GuiGraphics();
                client.screen.m_88315_(graphics, 0, 0, 0);
                System.out.print(graphics.drawn);
            }
        }
    }
}
