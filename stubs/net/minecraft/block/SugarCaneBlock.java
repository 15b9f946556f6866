// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class SugarCaneBlock extends Block {
    /**
     * No age property here, unlike Minecraft.
     */
    public SugarCaneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
