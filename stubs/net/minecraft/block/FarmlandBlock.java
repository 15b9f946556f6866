// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

/**
 * Minecraft farmland also has a moisture property, 0 to 7.
 */
public class FarmlandBlock extends Block {
    public FarmlandBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
