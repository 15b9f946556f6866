// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class GravelBlock extends Block {
    public GravelBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
