// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.resources;

import java.util.Arrays;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        // Returns the key itself, never a translation.
        return args.length == 0 ? key : key + " " + Arrays.toString(args);
    }
}
