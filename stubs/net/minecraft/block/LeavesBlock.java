// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Leaves here never decay: no random tick removes a non-persistent leaf at distance 7, as the
 * game's leaves do.
 */
public class LeavesBlock extends Block implements IForgeShearable {
    public static final IntegerProperty field_208494_a = IntegerProperty.func_177719_a("distance", 1, 7);
    public static final BooleanProperty field_208495_b = BooleanProperty.func_177716_a("persistent");

    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_208494_a, field_208495_b);
    }

    /** Works out the distance to the nearest log again and stores it. */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        world.func_180501_a(pos, updateDistance(state, world, pos), 3);
    }

    private static BlockState updateDistance(BlockState state, IWorld world, BlockPos pos) {
        int distance = 7;
        for (Direction direction : Direction.values()) {
            BlockState neighbour = world.func_180495_p(pos.func_177972_a(direction));
            distance = Math.min(distance, distanceOf(neighbour) + 1);
            if (distance == 1) {
                break;
            }
        }
        return state.func_206870_a(field_208494_a, distance);
    }

    private static int distanceOf(BlockState state) {
        if (state.func_177230_c().func_203417_a(BlockTags.field_200031_h)) {
            return 0;
        }
        return state.func_177230_c() instanceof LeavesBlock ? state.func_177229_b(field_208494_a) : 7;
    }
}
