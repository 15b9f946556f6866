/*
 * Defines a family of plant and sapling-like blocks, one generated block and item per EnumType
 * row, whose stages grow into one another, need a support block at a fixed vertical offset, and
 * can be eaten as items. One PlantBlock instance acts as a factory: getItemForMeta lazily builds
 * each variant's PlantBlock and BlockItem, names both from the factory's registry name plus the
 * row's suffix, and stores them in the shared static arrays. The instance methods find their own
 * row by locating `this` in those arrays, so on the factory itself they see meta -1 and fall back
 * to row 0. Growth and support checks drop items and replace the block. Eating uses the same meta
 * lookup on the held stack.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PlantBlock extends Block implements IVariantBlock, PropertiesProvider, IRenderLayerProvider, Edible {
    @Override
    public void registerRenderLayers() {
        // Calling getBlockForMeta here also creates any variant block and item that was not built
        // yet.
        if (ModContext.isClient) {
            for (int i = 0; i < getVariants(); ++i)
                RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228643_e_());
        }
    }

    @Override
    public int getNutrition(ItemStack stack) {
        // Meta 6 gives 2, meta 7 gives 4, and every other value gives 1, including -1 for a stack
        // that is not one of these items.
        switch (getMetadata(stack)) {
        case 6:
            return 2;
        case 7:
            return 4;
        default:
            return 1;
        }
    }

    @Override
    public float getSaturationModifier(ItemStack stack) {
        return 0.7f;
    }

    @Override
    public void applyEatenEffects(ItemStack stack, World world, PlayerEntity player) {
        // Only the three agaric stages (metas 5 to 7) add effects; durations are in ticks, so
        // stage 7 gives 200 ticks of both effects, with the second at amplifier 1.
        switch (getMetadata(stack)) {
        case 5:
            player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
            player.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0));
            break;
        case 6:
            player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
            player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 0));
            break;
        case 7:
            player.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
            player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 1));
            break;
        }
    }

    @Override
    public boolean canAlwaysEat(ItemStack stack) {
        int meta = getMetadata(stack);
        // True only for the three agaric stages, which lets them be eaten regardless of the
        // eater's hunger, through tryStartEating.
        return meta >= 5 && meta <= 7;
    }

    @Override
    public ItemStack finishEating(ItemStack stack, World world, LivingEntity ety) {
        // Non-player entities just lose one item. Players gain food and get effects and the use
        // statistic on either side, but the trigger, the sound and the one-item shrink happen only
        // for a server-side player whose field_75098_d flag is off.
        if (ety instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) ety;
            player.func_71024_bL().func_75122_a(getNutrition(stack), getSaturationModifier(stack));
            applyEatenEffects(stack, world, player);
            player.func_71029_a(Stats.field_75929_E.func_199076_b(stack.func_77973_b()));
            if (player instanceof ServerPlayerEntity) {
                CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity) player, stack);
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
            }
        } else {
            stack.func_190918_g(1);
        }

        return stack;
    }

    @Override
    public int getEatingDuration(ItemStack s) {
        return 16;
    }

    @Override
    public UseAction getEatingAction(ItemStack s) {
        return UseAction.EAT;
    }

    @Override
    public ActionResult<ItemStack> tryStartEating(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The player check receives canAlwaysEat's result; on success the hand starts being used
        // and the stack is returned with a success result, otherwise with a failing one.
        if (player.func_71043_e(canAlwaysEat(stack))) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        } else {
            return ActionResult.func_226251_d_(stack);
        }
    }

    /**
     * Shared by every PlantBlock instance and indexed by meta; entries stay null until
     * getItemForMeta fills the pair for that index. Sizing them from EnumType.values() runs
     * EnumType's static setup, which reads ModBlocks.LEAVES and ModItems.fruitItem, so those must
     * exist by then.
     */
    private static Block[] blocks = new Block[EnumType.values().length];
    private static Item[] items = new Item[EnumType.values().length];

    @Override
    public AbstractBlock.Properties blockProperties(int meta) {
        // Out-of-range metas are clamped to row 0 by fromMeta, so these properties never fail on a
        // bad index.
        EnumType plantType = EnumType.fromMeta(meta);
        AbstractBlock.Properties props = ModBlocks.newProperties(plantType.material, plantType.mapColor);
        // The chained settings apply to every variant alike; the trailing predicate answers false
        // for any state and position.
        props.func_200942_a().func_200944_c().func_200948_a(0.1f, 0.0f).func_235842_b_((state, reader, pos) -> false);
        return props;
    }
    
    @Override
    public int getVariants() {
        return EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int i) {
        // The block and item are created as a pair on first request, so blocks[i] is non-null
        // whenever items[i] is; an index outside 0 to 10 throws on the array access.
        if (items[i] == null) {
            Block block = new PlantBlock(blockProperties(i));
            BlockItem item = ModBlocks.newBlockItem(block);
            // For example, meta 3 appends "_palm_1" to the factory's registry name, and the block
            // and item share that exact name.
            String s = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
            item.setRegistryName(s);
            block.setRegistryName(s);
            items[i] = item;
            blocks[i] = block;
        }

        return items[i];
    }

    @Override
    public Block getBlockForMeta(int i) { getItemForMeta(i); return blocks[i]; } // Ensure the block is created together with its item
    
    @Override
    public int getMetadata(ItemStack s) {
        Item item = s.func_77973_b();

        // Linear search over the shared array; any item that is not a generated variant gives -1.
        for (int i = 0; i < getVariants(); ++i) {
            if (item == items[i])
                return i;
        }

        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        // The factory instance is never stored in blocks, so getMetadata(this) on it returns -1.
        for (int i = 0; i < getVariants(); ++i) {
            if (b == blocks[i])
                return i;
        }

        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) { return EnumType.fromMeta(i).idSuffix; }
    
    /**
     * Each row describes one growth stage: nextStage is the meta it turns into, growChance the
     * one-in-N odds per tick, growType the side effect when it grows, and supportBlock and kPosY
     * the block that must sit at that vertical offset. The drop comes from dropItem, or else the
     * plant item at fruitMeta when dropsFruit is set. Rows form cycles, e.g. PALM 2 to PALM_1 3 to
     * PALM_2 4 back to 2.
     */
    public static enum EnumType {
        APPLE(0, "_apple", "plant_apple", -1, 0, 0, Items.field_151034_e, false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.APPLE.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        MANGO(1, "_mango", "plant_mango", -1, 0, 0, ((FruitItem) ModItems.fruitItem).getItemForMeta(FruitItem.EnumType.MANGO.metaIndex), false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.MANGO.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        PALM(2, "_palm_0", "plant_palm", 3, 16, 0, null, false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        PALM_1(3, "_palm_1", "plant_palm", 4, 16, 0, null, false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        PALM_2(4, "_palm_2", "plant_palm", 2, 16, 1, ((FruitItem) ModItems.fruitItem).getItemForMeta(FruitItem.EnumType.PALM.metaIndex), false, 1, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        AGARIC(5, "_agaric_0", "plant_agaric", 6, 8, 0, null, true, 5, Blocks.field_150391_bh, -1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        AGARIC_1(6, "_agaric_1", "plant_agaric", 7, 8, 0, null, true, 6, Blocks.field_150391_bh, -1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        AGARIC_2(7, "_agaric_2", "plant_agaric", 5, 8, 2, null, true, 7, Blocks.field_150391_bh, -1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        BAOBAB(8, "_baobab_0", "plant_baobab", 9, 32, 0, null, false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.BAOBAB.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        BAOBAB_1(9, "_baobab_1", "plant_baobab", 10, 8, 0, null, false, 0, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.BAOBAB.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        BAOBAB_2(10, "_baobab_2", "plant_baobab", 8, 16, 1, ((FruitItem) ModItems.fruitItem).getItemForMeta(FruitItem.EnumType.BAOBAB.metaIndex), false, 2, ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.BAOBAB.metaIndex), 1, SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t);

        public final int metaIndex;
        public final String idSuffix, translationKey;
        public final int nextStage;
        public final int growChance, growType;
        public final Item dropItem;
        public final boolean dropsFruit;
        public final int fruitMeta;
        public final Block supportBlock;
        public final int kPosY;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor mapColor;

        EnumType(final int meta, final String idSuffix, final String translateKey, final int nextStage, final int growChance, final int growType, final Item dropItem, final boolean dropsFruit, final int fruitMeta, final Block supportBlock, final int supportOffsetY, final SoundType sound, final Material material, final MaterialColor mapColor) {
            this.metaIndex = meta;
            this.idSuffix = idSuffix;
            this.translationKey = translateKey;
            this.nextStage = nextStage;
            this.growChance = growChance;
            this.growType = growType;
            this.dropItem = dropItem;
            this.dropsFruit = dropsFruit;
            this.fruitMeta = fruitMeta;
            this.supportBlock = supportBlock;
            this.kPosY = supportOffsetY;
            this.sound = sound;
            this.material = material;
            this.mapColor = mapColor;
        }

        public boolean canGrow() { return nextStage >= 0; }
    
        private static final EnumType[] BY_META;

        static {
            // metaIndex values must be unique and cover 0 to length-1, or some slots stay null and
            // fromMeta can return null.
            BY_META = new EnumType[values().length];
            for (EnumType e : values())
                BY_META[e.metaIndex] = e;
        }
    
        public static EnumType fromMeta(int i) {
            // Any negative or too-large index maps to row 0, so lookups for the factory's -1 yield
            // APPLE.
            if (i < 0 || i >= BY_META.length)
                i = 0;

            return BY_META[i];
        }
    };

    public PlantBlock() { super(ModBlocks.newProperties()); }
    public PlantBlock(AbstractBlock.Properties props) { super(props); }

    /**
     * Adds no stacks to the given list.
     */
    @Override
    public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is) {}

    // Show hitbox
    public static final VoxelShape SHAPE_DEFAULT = VoxelShapes.func_197873_a(0.1d, 0.1d, 0.1d, 0.9d, 1.0d, 0.9d);
    /**
     * Coordinates are fractions of a block as min x, y, z then max x, y, z; this one spans the
     * upper 0.6 of the block.
     */
    public static final VoxelShape SHAPE_LOW = VoxelShapes.func_197873_a(0.1d, 0.4d, 0.1d, 0.9d, 1.0d, 0.9d);
    public static final VoxelShape BAOBAB_1 = VoxelShapes.func_197873_a(0.1d, 0.275d, 0.1d, 0.9d, 1.0d, 0.9d);
    public static final VoxelShape SHAPE_SMALL = VoxelShapes.func_197873_a(0.6875d, 0.0d, 0.6875d, 0.3125d, 0.25d, 0.3125d);
    public static final VoxelShape SHAPE_MEDIUM = VoxelShapes.func_197873_a(0.6875d, 0.0d, 0.6875d, 0.3125d, 0.5d, 0.3125d);
    public static final VoxelShape SHAPE_LARGE = VoxelShapes.func_197873_a(0.625d, 0.0d, 0.625d, 0.375d, 0.625d, 0.375d);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // On the factory instance the meta is -1, which takes the default shape.
        switch (getMetadata(this)) {
        case 5:
            return SHAPE_SMALL;
        case 6:
            return SHAPE_MEDIUM;
        case 7:
            return SHAPE_LARGE;
        case 8:
            return SHAPE_LOW;
        case 9:
            return BAOBAB_1;
        default:
            return SHAPE_DEFAULT;
        }
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The collision shape is always the same shared shape from ModBlocks, no matter which
        // variant this is.
        return ModBlocks.EMPTY_SHAPE; // Collision shape
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) { return true; }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity ety) {
        // With meta -1 fromMeta falls back to row 0, so the factory instance reports APPLE's
        // sound.
        EnumType plantType = EnumType.fromMeta(getMetadata(this));
        return plantType.sound;
    }
    
    public Material getMaterial() {
        EnumType plantType = EnumType.fromMeta(getMetadata(this));
        return plantType.material;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        // The factory instance is not one of the variants, so it stops here without checking
        // support or growing.
        int meta = getMetadata(this);

        if (meta < 0)
            return;

        EnumType type = EnumType.fromMeta(meta);

        // checkSupport already drops items and clears the block when support is missing, so
        // nothing else happens on a false result.
        if (checkSupport(world, pos, state, type)) {
            // For rows with a positive growChance, growth happens with odds 1 in growChance, e.g.
            // PALM with 16 grows on about one tick in sixteen; APPLE and MANGO have nextStage -1
            // and growChance 0 and return before any roll.
            if (!(type.canGrow() || type.growChance > 0) || rand.nextInt(type.growChance) != 0)
                return;

            Block nextBlock = getBlockForMeta(type.nextStage);

            if (nextBlock == null)
                return;

            BlockState nextState = nextBlock.func_176223_P();

            // growType 0 just replaces the block; 1 first spills the drop item; 2 also places the
            // next stage at one neighbour. In every case the current block is then replaced by
            // nextState at the end.
            switch (type.growType) {
            case 1:
                // A fortune of 24 gives 1 to 24 separate items for a non-block drop. dropItems
                // also sets the spot to air, which the final set to nextState overwrites.
                dropItems(world, pos, state, 24);
                break;
            case 2:
                {
                    // Spread the next stage to a random neighbouring spot that has the support block
                    ChunkCache cache = new ChunkCache(world, pos, 4, false);
                    List<BlockPos> list = new ArrayList<BlockPos>();
                    final int x = pos.func_177958_n();
                    final int y = pos.func_177956_o();
                    final int z = pos.func_177952_p();
                    // One mutable position is reused for both the side check and the support
                    // check, so it is reset before each read.
                    BlockPos.Mutable mpos = new BlockPos.Mutable(0, 0, 0);
                    for (int dX = -1; dX < 2; ++dX) {
                        for (int dZ = -1; dZ < 2; ++dZ) {
                            if (dX == 0 && dZ == 0)
                                continue;
                            
                            mpos.func_181079_c(x + dX, y, z + dZ);
                            BlockState neighbor = cache.func_180495_p(mpos);
                            if (ModUtil.isAirOrNull(neighbor)) {
                                // Only the 8 horizontal neighbours at the same height that pass
                                // the isAirOrNull test are checked. Each one is kept only if the block
                                // kPosY below or above it is the support block.
                                mpos.func_181079_c(x + dX, y + type.kPosY, z + dZ);
                                neighbor = cache.func_180495_p(mpos);
                                final Block b = neighbor.func_177230_c();
                                if (b == type.supportBlock)
                                    list.add(new BlockPos(x + dX, y, z + dZ));
                            }
                        }
                    }

                    // The spread target is picked uniformly among the valid spots; with none found
                    // only the current block advances. For example AGARIC_2 places stage 5 beside
                    // itself and then becomes stage 5 too.
                    if (!list.isEmpty())
                        cache.setBlock(list.get(KemonoCraft.rand.nextInt(list.size())), nextState, 2);
                }
                break;
            default:
                break;
            }

            // Growth replaces this block last, after any drops or spreading from the switch above.
            world.func_180501_a(pos, nextState, 2);
        }
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Runs only when world.field_72995_K is false, and only re-checks support, which may drop
        // items and remove the block.
        if (!world.field_72995_K) {
            EnumType type = EnumType.fromMeta(getMetadata(this));
            checkSupport(world, pos, state, type);
        }
    }

    protected boolean checkSupport(World world, BlockPos pos, BlockState state, final EnumType type) {
        // The position checked is pos offset vertically by kPosY: for fruit-leaf rows 1 means the
        // block directly above, for agaric rows -1 means directly below; 0 skips the check.
        if (type.kPosY != 0) {
            BlockState supportState = world.func_180495_p(pos.func_177981_b(type.kPosY));
            Block supportBlock = supportState.func_177230_c();
            if (supportBlock != type.supportBlock) {
                // Fortune 0 means exactly one drop item, and the block is replaced with air before
                // false is returned.
                dropItems(world, pos, state, 0);
                return false;
            }
        }

        return true;
    }

    public void dropItems(World world, BlockPos pos, BlockState state, final int fortune) {
        Item item = getDropItem(state);

        if (item != null) {
            int count = 1;

            // Only non-block items get the bonus: count is 1 plus nextInt(fortune), so fortune 3
            // yields 1 to 3 items, while a BlockItem drop is always a single item.
            if (!(item instanceof BlockItem) && fortune > 0)
                count += KemonoCraft.rand.nextInt(fortune);

            // Items spawn at the centre of the block, one entity per item rather than one stack.
            final double x = (double)pos.func_177958_n() + 0.5d;
            final double y = (double)pos.func_177956_o() + 0.5d;
            final double z = (double)pos.func_177952_p() + 0.5d;

            for (int i = count; i > 0; --i) {
                ItemStack dropStack = new ItemStack(item);
                world.func_217376_c(new ItemEntity(world, x, y, z, dropStack));
            }
        }

        // The block is cleared even when there is no drop item, for example on the factory
        // instance.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
    }

    public Item getDropItem(BlockState state) {
        int meta = getMetadata(this);

        if (meta < 0)
            return null;

        EnumType type = EnumType.fromMeta(meta);
        Item item = null;

        // dropItem wins when set, e.g. PALM_2 drops the palm fruit item; otherwise agaric rows
        // with dropsFruit return the plant item at fruitMeta, which is their own stage item; all
        // other rows give null.
        if (type.dropItem != null)
            item = type.dropItem;
        else if (type.dropsFruit && type.fruitMeta >= 0)
            item = getItemForMeta(type.fruitMeta);

        return item;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        // Without a tool stack in the loot context the list stays empty.
        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);

        if (stack != null) {
            // Only a positive level from the first enchantment raises the count; the second
            // enchantment sets -1, which, like 0, leaves count at 1.
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);

            if (fortune <= 0)
                fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;

            int count = 1;
            // For example a level of 2 gives 1 or 2 stacks; every stack holds one item and nothing
            // is added when getDropItem returns null.
            if (fortune > 0)
                count += KemonoCraft.rand.nextInt(fortune);

            for (int i = count; i > 0; --i) {
                Item item = getDropItem(state);

                if (item != null) {
                    ItemStack dropStack = new ItemStack(item);
                    list.add(dropStack);
                }
            }
        }

        return list;
    }

    @Override
    public void func_180657_a(World world, PlayerEntity ply, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
        // Drops go through dropItems with the tool's level, which spawns entities directly and
        // then sets the position to air.
        int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
        dropItems(world, pos, state, fortune);
    }

    /**
     * Per-instance cache of the translation key, filled on first call.
     */
    private String nameCache;

    @Override
    public String func_149739_a() {
        if(nameCache == null) {
            // All stages of one plant share a key, e.g. PALM, PALM_1 and PALM_2 all give
            // "block.kemonocraft.plant_palm"; the factory instance gets row 0's key.
            nameCache = "block.kemonocraft." + EnumType.fromMeta(getMetadata(this)).translationKey;
        }

        return nameCache;
    }
}
