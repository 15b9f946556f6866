// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

public class SweetBerryBushBlock extends BushBlock implements IGrowable {
    /**
     * No age property here, unlike Minecraft.
     */
    public SweetBerryBushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }}
