// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public class CreativeScreen extends DisplayEffectsScreen<CreativeScreen.CreativeContainer> {
    private static int field_147058_w;

    public CreativeScreen(CreativeContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
    }

    public int func_147056_g() {
        // Always 0 here; Minecraft changes it whenever a tab is selected.
        return field_147058_w;
    }

    public static class CreativeContainer extends Container {
        public CreativeContainer() {
            super(null, 0);
        }
    }
}
