// Stand-in for the mod loader's key mapping registration, posted once on the mod bus at load.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;

public final class RegisterKeyMappingsEvent {
    private final List<KeyMapping> bound;

    public RegisterKeyMappingsEvent(List<KeyMapping> bound) {
        this.bound = bound;
    }

    public void register(KeyMapping mapping) {
        bound.add(mapping);
    }
}
