// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.BeehiveTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class BeehiveBlock extends ContainerBlock {
    public static final IntegerProperty field_226873_c_ = IntegerProperty.func_177719_a("honey_level", 0, 5);

    public BeehiveBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Adds only honey_level, unlike Minecraft, whose beehive also has a facing property.
        builder.func_206894_a(field_226873_c_);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new BeehiveTileEntity();
    }
}
