// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    final Material material;
    final boolean blocksMovement;
    final SoundType soundType;
    final AbstractBlock.Properties properties;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.material = properties.material;
        this.blocksMovement = properties.blocksMovement;
        this.soundType = properties.soundType;
        this.properties = properties;
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        func_225534_a_(state, world, pos, rand);
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
    }

    public boolean func_149653_t(BlockState state) {
        return properties.ticksRandomly;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return blocksMovement ? func_220053_a(state, world, pos, context) : VoxelShapes.func_197880_a();
    }

    /**
     * Skylight passes wherever the properties are not opaque, unlike Minecraft, which lets it pass
     * through any shape short of a full cube that holds no fluid.
     */
    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
        return !properties.opaque;
    }

    /**
     * Any block of a replaceable material may be placed over, unlike Minecraft, which refuses when
     * the held item is this block's own item.
     */
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        return state.func_185904_a().func_76222_j();
    }

    public boolean func_225541_a_(BlockState state, Fluid fluid) {
        return state.func_185904_a().func_76222_j();
    }

    public FluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    /** With no loot tables, a block drops one of its own item, if it has one. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Minecraft instead rolls the block's loot table and drops nothing where no table is
        // loaded.
        ItemStack stack = new ItemStack(state.func_177230_c());
        return stack.func_190926_b() ? Collections.emptyList() : Collections.singletonList(stack);
    }

    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
    }

    public boolean func_200122_a(BlockState state, BlockState adjacentState, Direction side) {
        return false;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public boolean func_149740_M(BlockState state) {
        return false;
    }

    public int func_180641_l(BlockState state, World world, BlockPos pos) {
        return 0;
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    /** A predicate over a state at a position, as the properties take it. */
    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos);
    }

    public static class Properties {
        final Material material;
        final MaterialColor color;
        boolean blocksMovement = true;
        SoundType soundType = SoundType.field_185851_d;
        float hardness;
        float resistance;
        boolean ticksRandomly;
        boolean opaque = true;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        /**
         * Suffocation follows only whether the material blocks movement, unlike Minecraft, which
         * also needs an opaque full collision shape at the position.
         */
        IPositionPredicate suffocates = (state, reader, pos) -> state.func_185904_a().func_76230_c();
        ToolType harvestTool;
        int harvestLevel = -1;
        boolean isAir;
        float slipperiness = 0.6F;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material, material.func_151565_r());
        }

        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        public Properties func_200942_a() {
            this.blocksMovement = false;
            this.opaque = false;
            return this;
        }

        public Properties func_226896_b_() {
            this.opaque = false;
            return this;
        }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties func_200946_b() {
            return func_200948_a(0.0F, 0.0F);
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }

        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }

        public Properties func_235859_g_() {
            this.isAir = true;
            return this;
        }

        public Properties func_235842_b_(IPositionPredicate suffocates) {
            this.suffocates = suffocates;
            return this;
        }
    }
}
