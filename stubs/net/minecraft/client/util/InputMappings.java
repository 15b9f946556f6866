// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one Input per type and code, so equal codes give the same object and compare equal by
 * identity.
 */
public class InputMappings {
    public static Input func_197954_a(int keyCode, int scanCode) {
        return keyCode == -1 ? Type.SCANCODE.func_197944_a(scanCode) : Type.KEYSYM.func_197944_a(keyCode);
    }

    public enum Type {
        KEYSYM,
        SCANCODE,
        MOUSE;

        private final Map<Integer, Input> field_197950_d = new HashMap<>();

        public Input func_197944_a(int keyCode) {
            return field_197950_d.computeIfAbsent(keyCode, code -> new Input(this, code));
        }
    }

    public static final class Input {
        private final Type field_197960_b;
        private final int field_197961_c;

        private Input(Type type, int keyCode) {
            this.field_197960_b = type;
            this.field_197961_c = keyCode;
        }
    }
}
