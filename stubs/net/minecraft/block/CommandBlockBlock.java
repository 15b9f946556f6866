// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class CommandBlockBlock extends ContainerBlock {
    public CommandBlockBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
