// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ChestType;
import net.minecraft.util.Direction;

public class ChestBlock extends ContainerBlock {
    protected ChestBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** The side of a double chest half where its other half stands. */
    public static Direction func_196311_i(BlockState state) {
        Direction facing = state.func_177229_b(HorizontalBlock.field_185512_D);
        boolean left = state.func_177229_b(BlockStateProperties.field_208140_aP) == ChestType.LEFT;
        switch (facing) {
            case NORTH:
                return left ? Direction.EAST : Direction.WEST;
            case EAST:
                return left ? Direction.SOUTH : Direction.NORTH;
            case SOUTH:
                return left ? Direction.WEST : Direction.EAST;
            default:
                return left ? Direction.NORTH : Direction.SOUTH;
        }
    }
}
