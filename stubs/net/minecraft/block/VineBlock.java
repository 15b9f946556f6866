// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class VineBlock extends Block {
    public static final BooleanProperty field_176278_M = BooleanProperty.func_177716_a("north");
    public static final BooleanProperty field_176279_N = BooleanProperty.func_177716_a("east");
    public static final BooleanProperty field_176280_O = BooleanProperty.func_177716_a("south");
    public static final BooleanProperty field_176273_b = BooleanProperty.func_177716_a("west");

    public VineBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176278_M, false).func_206870_a(field_176279_N, false)
                .func_206870_a(field_176280_O, false).func_206870_a(field_176273_b, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // There is no up property here, while the game's vine has one for vines hanging under a
        // block.
        builder.func_206894_a(field_176278_M, field_176279_N, field_176280_O, field_176273_b);
    }
}
