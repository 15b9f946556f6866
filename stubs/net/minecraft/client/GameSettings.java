// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final KeyBinding field_74351_w = new KeyBinding("key.forward", 87, "key.categories.movement");
    public final KeyBinding field_74370_x = new KeyBinding("key.left", 65, "key.categories.movement");
    public final KeyBinding field_74368_y = new KeyBinding("key.back", 83, "key.categories.movement");
    public final KeyBinding field_74366_z = new KeyBinding("key.right", 68, "key.categories.movement");
    public final KeyBinding field_74314_A = new KeyBinding("key.jump", 32, "key.categories.movement");
    public final KeyBinding field_228046_af_ = new KeyBinding("key.sneak", 340, "key.categories.movement");
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
    public KeyBinding[] field_151456_ac = new KeyBinding[9];
    public KeyBinding[] field_74324_K;
    public boolean field_74319_N;
    public boolean field_74330_P;

    public GameSettings() {
        for (int i = 0; i < 9; i++) {
            field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), 49 + i, "key.categories.inventory");
        }
        KeyBinding[] keys = new KeyBinding[] {field_74351_w, field_74370_x, field_74368_y, field_74366_z, field_74314_A, field_228046_af_, field_151445_Q};
        // The list holds only these sixteen keys (seven here plus nine hotbar keys), while the
        // game's list of all bindings also has attack, use, chat and many more.
        field_74324_K = new KeyBinding[keys.length + field_151456_ac.length];
        System.arraycopy(keys, 0, field_74324_K, 0, keys.length);
        System.arraycopy(field_151456_ac, 0, field_74324_K, keys.length, field_151456_ac.length);
    }
}
