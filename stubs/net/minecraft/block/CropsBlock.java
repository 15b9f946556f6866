// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class CropsBlock extends BushBlock implements IGrowable {
    public static final IntegerProperty field_176488_a = IntegerProperty.func_177719_a("age", 0, 7);

    protected CropsBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176488_a);
    }

    public int func_185526_g() {
        return 7;
    }

    protected int func_185527_x(BlockState state) {
        return state.func_177229_b(field_176488_a);
    }

    public BlockState func_185528_e(int age) {
        return func_176223_P().func_206870_a(field_176488_a, age);
    }

    public boolean func_185525_y(BlockState state) {
        return func_185527_x(state) >= func_185526_g();
    }

    /**
     * Returns the block itself, where the game's crop returns wheat seeds.
     */
    protected IItemProvider func_199772_f() {
        return this;
    }

    /**
     * Grows one stage now and then: one chance in 26, or in 13 on farmland.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        int age = func_185527_x(state);
        if (age < func_185526_g()) {
            // Only the block below counts here and light is ignored, unlike the game, which also
            // weighs nearby farmland and crops.
            float chance = world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof FarmlandBlock ? 2.0F : 1.0F;
            if (rand.nextInt((int) (25.0F / chance) + 1) == 0) {
                world.func_180501_a(pos, func_185528_e(age + 1), 2);
            }
        }
    }
}
