// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

/**
 * Bonemeal never works here, unlike Minecraft grass.
 */
public class GrassBlock extends Block implements IGrowable {
    public GrassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
