// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class TrapDoorBlock extends HorizontalBlock {
    public static final BooleanProperty field_176283_b = BooleanProperty.func_177716_a("open");

    protected TrapDoorBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176283_b, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only open is registered, while the game's trapdoor also has facing, half, powered and
        // waterlogged.
        builder.func_206894_a(field_176283_b);
    }
}
