// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class FenceGateBlock extends HorizontalBlock {
    public static final BooleanProperty field_176466_a = BooleanProperty.func_177716_a("open");

    public FenceGateBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176466_a, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only open is registered, while the game's gate also has facing, powered and in_wall.
        builder.func_206894_a(field_176466_a);
    }
}
