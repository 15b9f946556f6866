/*
 * Leaves blocks for several fruit tree kinds, with one lazily built FruitLeaves instance per
 * EnumType and static tables linking a variant index to its block and item in both directions.
 * func_225542_b_ may hang a fruit plant below, make a plant already there drop items, or clear the
 * block after a rare drop, depending on the state. Loot depends on the tool's enchantments.
 * Unknown blocks map to index 0 through EnumType.byMeta. The enum's items come from the sapling
 * block, so that block must exist before EnumType is first used.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * One block class serves as a template for every EnumType; each variant gets its own FruitLeaves
 * instance built lazily by getItemForMeta, and the static tables map the variant index to that block and
 * its item.
 */
public class FruitLeaves extends LeavesBlock implements IVariantBlock, IRenderLayerProvider {

    @Override
    public void registerRenderLayers() {
        if (ModContext.isClient) {
            // getBlockForMeta builds any variant that doesn't exist yet, so this loop also forces
            // every block into existence.
            for (int i = 0; i < getVariants(); i++)
                RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228645_f_());
        }
    }

    /**
     * Both arrays are indexed by EnumType.metaIndex, so their length must stay equal to the number of EnumType
     * constants.
     */
    private static Block[] BLOCKS = new Block[EnumType.values().length];
    private static Item[] ITEMS = new Item[EnumType.values().length];

    @Override
    public int getVariants() {
        // Matches the table lengths, which keeps every loop index below in range.
        return EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int i) {
        // The first call for an index builds the block and item together and names both with this
        // block's registry name plus the variant suffix, such as "_mango"; later calls return the
        // cached item.
        if (ITEMS[i] == null) {
            Block block = new FruitLeaves();
            BlockItem item = ModBlocks.newBlockItem(block);
            String s = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
            item.setRegistryName(s);
            block.setRegistryName(s);
            ITEMS[i] = item;
            BLOCKS[i] = block;
        }
        return ITEMS[i];
    }

    @Override
    public Block getBlockForMeta(int i) {
        // Called only to make sure the pair is built, so BLOCKS[i] is never read while still null
        // for a valid i.
        getItemForMeta(i);
        return BLOCKS[i];
    }

    @Override
    public int getMetadata(ItemStack s) {
        Item item = s.func_77973_b();
        // Linear scan by identity; returns -1 for any item that isn't one of the built variant
        // items.
        for (int i = 0; i < getVariants(); i++) {
            if (item == ITEMS[i])
                return i;
        }
        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        // Returns -1 for blocks missing from the table, such as an instance constructed outside
        // getItemForMeta.
        for (int i = 0; i < getVariants(); i++) {
            if (b == BLOCKS[i])
                return i;
        }
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) {
        // byMeta maps out-of-range indexes to 0, so an unknown index yields "_apple".
        return EnumType.byMeta(i).suffix;
    }

    public FruitLeaves() {
        // Base properties shared by every variant; the position predicate returns false
        // everywhere.
        super(ModBlocks.newProperties(Material.field_151584_j, MaterialColor.field_151669_i)
                .func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c)
                .func_226896_b_().func_235842_b_((sta, iba, pos) -> false));
    }

    public FruitLeaves(AbstractBlock.Properties p) {
        super(p);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Inverts field_208495_b, so states placed through func_196258_a, where that property is
        // true, answer false here.
        return !state.func_177229_b(LeavesBlock.field_208495_b);
    }

    /**
     * Left empty, which switches off the inherited func_225534_a_; func_225542_b_ below calls the
     * parent version directly instead.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        // The state is re-read after the parent logic because that call may have replaced the
        // block; if it is no longer a FruitLeaves, nothing more happens.
        super.func_225534_a_(state, world, pos, rand);
        state = world.func_180495_p(pos);
        Block block1 = state.func_177230_c();
        if (!(block1 instanceof FruitLeaves)) return;

        // Below 7, a 1-in-24 roll lets fruit variants act on the space beneath; at 7 or more the
        // block goes through harvest instead.
        if (state.func_177229_b(LeavesBlock.field_208494_a) < 7) {
            if (rand.nextInt(24) == 0) {
                // getMetadata gives -1 for an unregistered block, and byMeta turns that into
                // APPLE.
                EnumType type = EnumType.byMeta(getMetadata(block1));
                if (type.dropsFruit) {
                    BlockPos pos2 = pos.func_177977_b();
                    BlockState sta1 = world.func_180495_p(pos2);
                    Block block = sta1.func_177230_c();
                    // An empty space below gets the matching plant for APPLE or MANGO with flag 2,
                    // and those are the only two types with dropsFruit set. If the block below is
                    // already a PlantBlock and a player is within 40, that plant drops its items
                    // instead.
                    if (ModUtil.isAirOrNull(block)) {
                        if (type == EnumType.APPLE) {
                            sta1 = ((PlantBlock)ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.APPLE.metaIndex).func_176223_P();
                            world.func_180501_a(pos2, sta1, 2);
                        } else if (type == EnumType.MANGO) {
                            sta1 = ((PlantBlock)ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.MANGO.metaIndex).func_176223_P();
                            world.func_180501_a(pos2, sta1, 2);
                        }
                    } else if (block instanceof PlantBlock && ModUtil.getClosestPlayer(world, pos, 40.0) != null) {
                        ((PlantBlock)block).dropItems(world, pos2, sta1, 0);
                    }
                }
            }
        } else {
            this.harvest(world, pos, state, 0);
        }
    }

    //抽出物
    private void harvest(World world, BlockPos pos, BlockState state, int fortune) {
        // Passing 0 skips getDrop's negative branch, so the variant's EnumType item is used, or
        // nothing at all when the block is unknown.
        Item item = getDrop(state, 0);
        if (item != null) {
            // ft is the number of 1-in-24 rolls. Fortune 0, as passed from func_225542_b_, gives
            // exactly one roll; fortune 3 gives 1 to 3.
            int ft = 1;
            if (fortune > 0)
                ft += KemonoCraft.rand.nextInt(fortune);

            double x = pos.func_177958_n() + 0.5;
            double y = pos.func_177956_o() + 0.5;
            double z = pos.func_177952_p() + 0.5;
            for (int i = ft; i > 0; i--) {
                if (KemonoCraft.rand.nextInt(24) == 0) {
                    ItemStack dSk = new ItemStack(item);
                    world.func_217376_c(new ItemEntity(world, x, y, z, dSk));
                }
            }
        }
        // Runs even when item is null or no roll succeeds, so the leaves are always removed on
        // this path.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
    }

    //落とし物
    public Item getDrop(BlockState state, int fortune) {
        // A negative fortune is the silk-touch marker from func_220076_a and returns this block's
        // own item.
        if (fortune < 0) return Item.func_150898_a(this);
        int meta = this.getMetadata(state.func_177230_c());
        // Unknown blocks give null, which both callers treat as no drop.
        if (meta < 0) return null;
        EnumType type = EnumType.byMeta(meta);
        Item item = type.item;
        return item;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list = new ArrayList<>();
        // Without a tool parameter the list stays empty, so nothing drops.
        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
        if (stack != null) {
            // ft2 starts as the tool's level of field_185308_t; when that is zero or less, it
            // becomes -1 if field_185306_r is present and 0 otherwise.
            int ft2 = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            if (ft2 <= 0)
                ft2 = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0? -1: 0; //indicates silk touch
            // For example, ft2 = 3 gives ft = 1 + nextInt(3), so 1 to 3 stacks, while ft2 of 0 or
            // -1 leaves ft at 1 for a single stack.
            int ft = 1;
            if (ft2 > 0)
                ft += KemonoCraft.rand.nextInt(ft2);

            // The loop passes i, which starts at ft and never goes below 1, to getDrop, so the
            // fruit item drops; with silk touch it passes ft2 instead, so the block drops.
            for (int i = ft; i > 0; i--) {
                Item item = getDrop(state, ft2 < 0 ? ft2 : i);
                if (item != null) {
                    ItemStack dSk = new ItemStack(item);
                    list.add(dSk);
                }
            }
        }
        return list;
    }

    public List<ItemStack> onSheared(PlayerEntity player, ItemStack stack, World w, BlockPos pos, int fortune) {
        // An anonymous ArrayList filled by an instance initializer; it holds one stack of this
        // block's variant with a count of 1.
        return new ArrayList<ItemStack>() {{
            this.add(ModItems.getVariantStack(FruitLeaves.this, getMetadata(FruitLeaves.this), 1));
        }};
    }

    @Override
    public boolean func_203417_a(ITag<Block> tg) {
        // Only this exact tag object is forced to true; other tags go to super.
        if (tg == BlockTags.field_206952_E)
            return true;
        return super.func_203417_a(tg);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext cxt) {
        // Sets field_208495_b to true on placement, which makes func_149653_t return false for
        // blocks placed this way.
        return this.func_176223_P().func_206870_a(LeavesBlock.field_208495_b, true);
    }

    public enum EnumType {
        /**
         * The constants call ModBlocks.SAPLING while the enum initializes, so that field must
         * already hold a FruitSaplingBlock when EnumType is first touched.
         */
        APPLE(0, "_apple", true, ((FruitSaplingBlock)ModBlocks.SAPLING).getItemForMeta(FruitSaplingBlock.EnumType.APPLE.metaIndex)),
        MANGO(1, "_mango", true, ((FruitSaplingBlock)ModBlocks.SAPLING).getItemForMeta(FruitSaplingBlock.EnumType.MANGO.metaIndex)),
        PALM(2, "_palm", false, ((FruitSaplingBlock)ModBlocks.SAPLING).getItemForMeta(FruitSaplingBlock.EnumType.PALM.metaIndex)),
        BAOBAB(3, "_baobab", false, ((FruitSaplingBlock)ModBlocks.SAPLING).getItemForMeta(FruitSaplingBlock.EnumType.BAOBAB.metaIndex));

        public final int metaIndex;
        public final String suffix;
        public final boolean dropsFruit;
        public final Item item;
        /**
         * Filled by the static block after the constants exist; each metaIndex must be unique and
         * below values().length, or the fill overwrites an entry or goes out of bounds.
         */
        private static final EnumType[] BY_META = new EnumType[values().length];

        EnumType(int p_meta, String p_id, boolean p_drop, Item p_item) {
            this.metaIndex = p_meta;
            this.suffix = p_id;
            this.dropsFruit = p_drop;
            this.item = p_item;
        }

        public static EnumType byMeta(int i) {
            // Out-of-range indexes, including the -1 from getMetadata, fall back to entry 0
            // (APPLE) instead of throwing.
            if (i < 0 || i >= BY_META.length)
                i = 0;
            return BY_META[i];
        }

        static {
            for (EnumType e: values()) {
                BY_META[e.metaIndex] = e;
            }
        }
    }
}
