// Stand-in for the mod loader's input events.
package net.minecraftforge.client.event;

public final class InputEvent {
    private InputEvent() {}

    public static final class Key {}
}
