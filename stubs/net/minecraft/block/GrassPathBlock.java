// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class GrassPathBlock extends Block {
    public GrassPathBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
