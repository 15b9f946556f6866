// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Always null here; Minecraft leaves this method abstract.
     */
    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return null;
    }
}
