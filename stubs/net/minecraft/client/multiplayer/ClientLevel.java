// Stand-in for the game's client world.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
