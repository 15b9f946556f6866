// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {
    /** Every state of every block, numbered in creation order. */
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        this.field_176227_L = builder.build(BlockState::new);
        // States are numbered as each block is built; Minecraft numbers them from the block
        // registry.
        for (BlockState state : this.field_176227_L.func_177619_a()) {
            STATE_IDS.put(state, STATE_IDS.size());
        }
        func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static int func_196246_j(BlockState state) {
        return state == null ? 0 : STATE_IDS.getOrDefault(state, 0);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    /** Drops what func_220076_a gives for the broken state, at the block's centre. */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
        // Only drops items, unlike Minecraft, which first counts the mined-block statistic and
        // adds 0.005 exhaustion.
        func_220054_a(state, world, pos, te, player, stack);
    }

    public static List<ItemStack> func_220077_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) {
        Vector3d origin = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        // Only origin and tool enter the context; Minecraft also passes the state, tile entity and
        // entity.
        LootContext.Builder builder = new LootContext.Builder(world)
                .func_216015_a(LootParameters.field_237457_g_, origin)
                .func_216015_a(LootParameters.field_216289_i, tool);
        return state.func_177230_c().func_220076_a(state, builder);
    }

    public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) {
        if (world instanceof ServerWorld) {
            // Spawns no additional drops, unlike Minecraft, which also calls the state's
            // spawnAdditionalDrops.
            for (ItemStack drop : func_220077_a(state, (ServerWorld) world, pos, te, entity, tool)) {
                func_180635_a(world, pos, drop);
            }
        }
    }

    /** Puts the stack into the world as an item entity at the block's centre. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Ignores the doTileDrops game rule and never offsets the item, unlike Minecraft, which
        // checks the rule and scatters the item randomly around the centre.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // Skips onBlockHarvested, which Forge calls before setting the fluid's state.
        return world.func_180501_a(pos, fluid.func_206883_i(), world.field_72995_K ? 11 : 3);
    }

    /** No stand-in block requires a tool, so every block can be harvested (as in Forge without one). */
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return true;
    }

    public boolean canEntityDestroy(BlockState state, IBlockReader world, BlockPos pos, Entity entity) {
        // Always true, unlike Forge, which bars the ender dragon from dragon-immune blocks and the
        // wither from wither-immune ones.
        return true;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public boolean isBurning(BlockState state, IBlockReader world, BlockPos pos) {
        return this == Blocks.field_150480_ab || this == Blocks.field_150353_l;
    }

    /** Lava and burning blocks are avoided; null leaves the choice to the path finder. */
    public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
        if (this == Blocks.field_150353_l) {
            return PathNodeType.LAVA;
        }
        return isBurning(state, world, pos) ? PathNodeType.DAMAGE_FIRE : null;
    }

    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        // Always false, unlike Forge, which decides by plant type and soil.
        return false;
    }

    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        return properties.lightLevel.applyAsInt(state);
    }

    public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
        return null;
    }

    public SoundType func_220072_p(BlockState state) {
        return soundType;
    }

    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return func_220072_p(state);
    }

    public float func_208618_m() {
        return properties.slipperiness;
    }

    public float getSlipperiness(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return func_208618_m();
    }

    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        entity.func_225503_b_(fallDistance, 1.0F);
    }

    /** Landing stops the entity's vertical motion. */
    public void func_176216_a(IBlockReader world, Entity entity) {
        Vector3d motion = entity.func_213322_ci();
        entity.func_213317_d(new Vector3d(motion.field_72450_a, 0.0D, motion.field_72449_c));
    }

    public boolean func_203417_a(ITag<Block> tag) {
        return tag.func_230235_a_(this);
    }

    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return func_185473_a(world, pos, state);
    }

    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public String func_149739_a() {
        return getRegistryName() == null ? "block.unregistered"
                : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }
}
