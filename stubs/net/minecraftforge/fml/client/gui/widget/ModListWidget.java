// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class ModListWidget {
    // One row of the mod list.
    public static class ModEntry {
        private final ModInfo info;

        public ModEntry(ModInfo info) {
            this.info = info;
        }

        public ModInfo getInfo() {
            return info;
        }
    }
}
