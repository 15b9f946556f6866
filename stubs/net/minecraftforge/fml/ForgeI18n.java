// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml;

public class ForgeI18n {
    // No translations are loaded, so a key stands for itself, as a missing translation does.
    public static String parseMessage(String key, Object... args) {
        return key;
    }
}
