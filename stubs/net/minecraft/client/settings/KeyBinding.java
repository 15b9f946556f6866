// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

/**
 * The key never changes, and neither func_151470_d nor isActiveAndMatches checks the key modifier
 * as the game does.
 */
public class KeyBinding {
    private final String field_74515_c;
    private final String field_151471_f;
    private final IKeyConflictContext keyConflictContext;
    private final KeyModifier keyModifierDefault;
    private final InputMappings.Input field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this(description, KeyConflictContext.UNIVERSAL, KeyModifier.NONE, InputMappings.Type.KEYSYM.func_197944_a(keyCode), category);
    }

    public KeyBinding(String description, IKeyConflictContext keyConflictContext, KeyModifier keyModifier, InputMappings.Input key, String category) {
        this.field_74515_c = description;
        this.keyConflictContext = keyConflictContext;
        this.keyModifierDefault = keyModifier;
        this.field_74512_d = key;
        this.field_151471_f = category;
    }

    public String func_151464_g() {
        return field_74515_c;
    }

    public String func_151466_e() {
        return field_151471_f;
    }

    public InputMappings.Input func_197977_i() {
        return field_74512_d;
    }

    public IKeyConflictContext getKeyConflictContext() {
        return keyConflictContext;
    }

    public KeyModifier getKeyModifierDefault() {
        return keyModifierDefault;
    }

    public boolean isActiveAndMatches(InputMappings.Input key) {
        return key != null && key.equals(field_74512_d) && keyConflictContext.isActive();
    }

    /**
     * Counts a press on each change from released to pressed; in the game this setter only stores
     * the flag.
     */
    public void func_225593_a_(boolean pressed) {
        if (pressed && !field_74513_e) {
            ++field_151474_i;
        }
        this.field_74513_e = pressed;
    }

    public boolean func_151470_d() {
        return field_74513_e;
    }

    public boolean func_151468_f() {
        if (field_151474_i == 0) {
            return false;
        }
        --field_151474_i;
        return true;
    }
}
