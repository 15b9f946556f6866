// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/**
 * Unlike the game's cocoa, this stub never grows, whether by random tick or by bone meal.
 */
public class CocoaBlock extends HorizontalBlock implements IGrowable {
    public static final IntegerProperty field_176501_a = IntegerProperty.func_177719_a("age", 0, 2);

    public CocoaBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_176501_a);
    }
}
