// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui;

import java.util.UUID;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class IngameGui extends AbstractGui {
    /**
     * Drops the message; Minecraft shows it.
     */
    public void func_238450_a_(ChatType type, ITextComponent message, UUID sender) {
    }
}
