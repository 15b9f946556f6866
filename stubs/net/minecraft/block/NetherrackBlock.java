// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class NetherrackBlock extends Block implements IGrowable {
    public NetherrackBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
