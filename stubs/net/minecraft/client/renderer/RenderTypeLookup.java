// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> field_228386_a_ = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        field_228386_a_.put(block, type);
    }
}
