// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * Shows no potion effects and never shifts the screen, unlike Minecraft.
 */
public abstract class DisplayEffectsScreen<T extends Container> extends ContainerScreen<T> {
    public DisplayEffectsScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
    }
}
