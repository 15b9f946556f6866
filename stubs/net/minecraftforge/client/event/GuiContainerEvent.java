// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public class GuiContainerEvent extends Event {
    private final ContainerScreen<?> guiContainer;

    public GuiContainerEvent(ContainerScreen<?> guiContainer) {
        this.guiContainer = guiContainer;
    }

    public ContainerScreen<?> getGuiContainer() {
        return guiContainer;
    }

    // Posted after a container screen draws its foreground.
    public static class DrawForeground extends GuiContainerEvent {
        private final MatrixStack matrixStack;

        public DrawForeground(ContainerScreen<?> guiContainer, MatrixStack matrixStack) {
            super(guiContainer);
            this.matrixStack = matrixStack;
        }

        public MatrixStack getMatrixStack() {
            return matrixStack;
        }
    }
}
