// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

/**
 * Minecraft cactus also has an age property, 0 to 15.
 */
public class CactusBlock extends Block {
    public CactusBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
