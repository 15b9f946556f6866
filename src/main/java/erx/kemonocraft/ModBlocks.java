/*
 * Holds the mod's block instances and the shared lists that the rest of the mod reads about
 * blocks. Each static block field is built through addBlock, which files the block in allBlocks,
 * optionally in blocksWithItem and ModItems.creativeEntries. The register methods later walk those
 * lists into Forge registries, expanding IVariantBlock blocks into their variants. buildOreLists
 * rebuilds the ore state lists from vanilla blocks and item tags, and the ore getters draw from
 * them. findVeinBlocks and findAreaBlocks scan a box into one shared position list. The remaining
 * methods keep identity-keyed membership lists and convert loose objects to block states.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CommandBlockBlock;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StructureBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagRegistry;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModBlocks {
    static {
        // Static blocks and field initialisers run in source order, so this call happens before
        // any list or block below is created.
        ModUtil.noteClassLoaded(ModBlocks.class);
    }
    /**
     * These two lists must stay above the block constants: static initialisers run top to bottom,
     * and the addBlock calls from CELLIEN_BLOCK onward would otherwise add to still-null lists.
     */
    public static List<Block> allBlocks = new ArrayList<Block>();
    public static List<Block> blocksWithItem = new ArrayList<Block>();
    public static final VoxelShape EMPTY_SHAPE = VoxelShapes.func_197880_a();
    public static final VoxelShape FULL_SHAPE = VoxelShapes.func_197868_b();
    /**
     * findVein searches this list by identity of each entry's getBlock(); the first match wins.
     */
    public static final List<VeinBlock> veinBlocks = new ArrayList<VeinBlock>();
    public static final List<Block> miscBlocks = new ArrayList<Block>();
    /**
     * The group lists are kept free of duplicates by their addToGroup methods. Groups one to three
     * are compared by identity in loops, while groups four and five use List.contains.
     */
    public static final List<Block> groupOne = new ArrayList<Block>();
    public static final List<Block> groupTwo = new ArrayList<Block>();
    public static final List<Block> groupThree = new ArrayList<Block>();
    public static final List<Block> ladders = new ArrayList<Block>();
    public static final List<Block> groupFour = new ArrayList<Block>();
    public static final List<Block> groupFive = new ArrayList<Block>();
    /**
     * Cleared and refilled by rebuildExcludedBlocks. It is empty until that runs, so
     * isHarmlessBlock returns true for every block before the first rebuild.
     */
    public static final List<Block> excludedBlocks = new ArrayList<Block>();
    /**
     * The ore lists are not final because buildOreLists swaps each one for a new ArrayList. Code
     * that saved an earlier reference keeps reading the old, stale list.
     */
    public static List<BlockState> ORE_IRON = new ArrayList<BlockState>();
    public static List<BlockState> ORE_GOLD = new ArrayList<BlockState>();
    public static List<BlockState> ORE_SILVER = new ArrayList<BlockState>();
    public static List<BlockState> ORE_COPPER = new ArrayList<BlockState>();
    public static List<BlockState> ORE_TIN = new ArrayList<BlockState>();
    public static List<BlockState> ORE_LEAD = new ArrayList<BlockState>();
    public static List<BlockState> ORE_ZINC = new ArrayList<BlockState>();
    public static List<BlockState> ORE_NIE = new ArrayList<BlockState>();
    public static List<BlockState> ORE_TUNGSTEN = new ArrayList<BlockState>();
    public static List<BlockState> ORES = new ArrayList<BlockState>();
    public static List<BlockState> ORE_STATES = new ArrayList<BlockState>();
    public static List<BlockState> extraOreStates = new ArrayList<BlockState>();
    /**
     * Declaration order here is insertion order in allBlocks, and therefore registration order in
     * registerAllBlocks. The leading true also adds the block to ModItems.creativeEntries.
     */
    public static final Block CELLIEN_BLOCK = addBlock(true, new VariantBlock().setRegistryName("cellien_block"));
    public static final Block SANDSTAR_BLOCK = addBlock(true, new CrystalBlock().setRegistryName("sandstar_block"));
    public static final Block SANDSTAR_ORE = addBlock(true, new GlowOreBlock().setRegistryName("sandstar_ore"));
    /**
     * The one-argument addBlock means not special and with a BlockItem.
     */
    public static final Block RICE = addBlock(new CropBlockB().setRegistryName("rice"));
    public static final Block ONION = addBlock(new CropBlockA().setRegistryName("onion"));
    public static final Block TURMERIC = addBlock(new SimpleCropBlock().setRegistryName("turmeric"));
    public static final Block WHEAT = addBlock(new AnimalFeedCropBlock().setRegistryName("wheat"));
    /**
     * WILD_BUSH and WILD_STONE both use the registry name "wild". Only WILD_STONE gets an item,
     * and registering both puts the same name into the block registry twice.
     */
    public static final Block WILD_BUSH = addBlock(new VariantBushBlock().setRegistryName("wild"), false);
    /**
     * registerItem is false, so the block is registered but registerBlockItems never gives it a
     * BlockItem.
     */
    public static final Block SANDSTAR_CRYSTAL = addBlock(new MultiVariantOreBlock().setRegistryName("sandstar_crystal"), false);
    public static final Block WILD_STONE = addBlock(true, new StoneVariantBlock().setRegistryName("wild"));
    public static final Block DEVICE = addBlock(true, new MachineBlock().setRegistryName("device"));
    public static final Block FOOD_BLOCK = addBlock(new IngredientBlock().setRegistryName("food_block"));
    public static final Block BLOCK = addBlock(new MetalBlock().setRegistryName("block"));
    public static final Block ORE = addBlock(new OreBlock().setRegistryName("ore"));
    public static final Block SAPLING = addBlock(new FruitSaplingBlock().setRegistryName("sapling"));
    public static final Block LOG_BLOCK = addBlock(new KemonoLogBlock().setRegistryName("log"));
    public static final Block LEAVES = addBlock(new FruitLeaves().setRegistryName("leaves"));
    public static final Block PLANT = addBlock(new PlantBlock().setRegistryName("plant"));
    public static final Block SEA_PLANT = addBlock(new CoralBlock().setRegistryName("sea_plant"));
    public static final Block MATERIAL_BLOCK = addBlock(new CokeBlock().setRegistryName("material_block"));
    public static final Block BRICK = addBlock(new MudBlock().setRegistryName("blocb"));
    public static final Block SPAWNER = addBlock(new EntitySpawnerBlock().setRegistryName("spawner"));
    /**
     * One buffer shared by findVeinBlocks and findAreaBlocks and returned to callers directly.
     * Each scan with positive sizes clears it before filling it.
     */
    private static final List<BlockPos> foundPositions = new ArrayList<BlockPos>();
    /**
     * Filled by collectBlockPlaceSounds, with each SoundEvent stored at most once.
     */
    public static final List<SoundEvent> soundEvents = new ArrayList<SoundEvent>();
    /**
     * All three short overloads funnel into the three-argument form, defaulting special to false
     * and registerItem to true.
     */
    public static Block addBlock(final Block b) {
        return addBlock(false, b, true);
    }
    public static Block addBlock(final boolean special, final Block b) {
        return addBlock(special, b, true);
    }
    public static Block addBlock(final Block b, final boolean registerItem) {
        return addBlock(false, b, registerItem);
    }
    /**
     * Every block goes into allBlocks for registration. registerItem decides whether registerBlockItems
     * will also give it a BlockItem, and special also adds it to ModItems.creativeEntries.
     */
    public static Block addBlock(final boolean special, final Block b, final boolean registerItem) {
        // There is no duplicate check. A block passed twice is registered twice by
        // registerAllBlocks and gets two BlockItem registrations.
        allBlocks.add(b);
        if (registerItem) {
            blocksWithItem.add(b);
        }
        if (special) {
            ModItems.creativeEntries.add(b);
        }
        return b;
    }
    /**
     * Default properties use one fixed Material field and one fixed MaterialColor field from the
     * vanilla classes.
     */
    public static AbstractBlock.Properties newProperties() {
        return newProperties(Material.field_151576_e, MaterialColor.field_151670_w);
    }
    public static AbstractBlock.Properties newProperties(final Material p_mat, final DyeColor p_color) {
        // The DyeColor is turned into a MaterialColor through func_196055_e, then handed to the
        // three-argument form.
        return newProperties(p_mat, p_color.func_196055_e());
    }
    public static AbstractBlock.Properties newProperties(final Material p_mat, final MaterialColor p_color) {
        return AbstractBlock.Properties.func_200949_a(p_mat, p_color);
    }
    /**
     * Builds the block's item by testing which of IBurnTimeProvider, IRarityProvider and Edible
     * the block implements. It returns an anonymous BlockItem whose overrides forward each call
     * back to the block. Every branch uses ModItems.newProperties(), so only the overridden
     * methods differ.
     */
    public static BlockItem newBlockItem(final Block block) {
        BlockItem item = null;
        final boolean IBurn = block instanceof IBurnTimeProvider;
        final boolean IEff = block instanceof IRarityProvider;
        final boolean IFood = block instanceof Edible;
        // Pairs are tested before single interfaces, in a fixed order. A block implementing all
        // three takes this first branch, so it gets the burn time and the rarity overrides but
        // none of the eating overrides.
        if (IBurn && IEff) {
            // The anonymous class captures the block parameter and casts it again on every call,
            // so the forwarding stays tied to this one block.
            item = new BlockItem(block, ModItems.newProperties()) {
                // This overrides Forge's per-stack getBurnTime, letting the block answer
                // separately for each ItemStack.
                public int getBurnTime(final ItemStack stack) {
                    return ((IBurnTimeProvider) block).getStackBurnTime(stack);
                }
                public boolean func_77636_d(final ItemStack stack) {
                    return ((IRarityProvider) block).hasStackGlint(stack);
                }
                public Rarity func_77613_e(final ItemStack stack) {
                    return ((IRarityProvider) block).getStackRarity(stack);
                }
            };
        }
        else if (IBurn && IFood) {
            item = new BlockItem(block, ModItems.newProperties()) {
                public int getBurnTime(final ItemStack stack) {
                    return ((IBurnTimeProvider) block).getStackBurnTime(stack);
                }
                // All four eating hooks are forwarded together, so the finish, duration, use
                // action and start of eating all come from the block's Edible code.
                public ItemStack func_77654_b(final ItemStack stack, final World w, final LivingEntity entity) {
                    return ((Edible) block).finishEating(stack, w, entity);
                }
                public int func_77626_a(final ItemStack stack) {
                    return ((Edible) block).getEatingDuration(stack);
                }
                public UseAction func_77661_b(final ItemStack stack) {
                    return ((Edible) block).getEatingAction(stack);
                }
                public ActionResult<ItemStack> func_77659_a(final World w, final PlayerEntity ply, final Hand p_hand) {
                    return ((Edible) block).tryStartEating(w, ply, p_hand);
                }
            };
        }
        else if (IEff && IFood) {
            item = new BlockItem(block, ModItems.newProperties()) {
                public boolean func_77636_d(final ItemStack stack) {
                    return ((IRarityProvider) block).hasStackGlint(stack);
                }
                public Rarity func_77613_e(final ItemStack stack) {
                    return ((IRarityProvider) block).getStackRarity(stack);
                }
                public ItemStack func_77654_b(final ItemStack stack, final World w, final LivingEntity entity) {
                    return ((Edible) block).finishEating(stack, w, entity);
                }
                public int func_77626_a(final ItemStack stack) {
                    return ((Edible) block).getEatingDuration(stack);
                }
                public UseAction func_77661_b(final ItemStack stack) {
                    return ((Edible) block).getEatingAction(stack);
                }
                public ActionResult<ItemStack> func_77659_a(final World w, final PlayerEntity ply, final Hand p_hand) {
                    return ((Edible) block).tryStartEating(w, ply, p_hand);
                }
            };
        }
        else if (IBurn) {
            // Only the burn time is forwarded; every other item behaviour is the plain
            // BlockItem's.
            item = new BlockItem(block, ModItems.newProperties()) {
                public int getBurnTime(final ItemStack stack) {
                    return ((IBurnTimeProvider) block).getStackBurnTime(stack);
                }
            };
        }
        else if (IEff) {
            // In the single IRarityProvider case, only rarity is forwarded; func_77636_d keeps the base
            // behaviour, unlike in the paired cases.
            item = new BlockItem(block, ModItems.newProperties()) {
                public Rarity func_77613_e(final ItemStack stack) {
                    return ((IRarityProvider) block).getStackRarity(stack);
                }
            };
        }
        else if (IFood) {
            // The eating hooks are forwarded as in the paired cases, without any burn time or
            // rarity override.
            item = new BlockItem(block, ModItems.newProperties()) {
                public ItemStack func_77654_b(final ItemStack stack, final World w, final LivingEntity entity) {
                    return ((Edible) block).finishEating(stack, w, entity);
                }
                public int func_77626_a(final ItemStack stack) {
                    return ((Edible) block).getEatingDuration(stack);
                }
                public UseAction func_77661_b(final ItemStack stack) {
                    return ((Edible) block).getEatingAction(stack);
                }
                public ActionResult<ItemStack> func_77659_a(final World w, final PlayerEntity ply, final Hand p_hand) {
                    return ((Edible) block).tryStartEating(w, ply, p_hand);
                }
            };
        }
        else {
            // None of the three interfaces applies, so this is a plain BlockItem.
            item = new BlockItem(block, ModItems.newProperties());
        }
        return item;
    }
    /**
     * Rebuilds every ore list from scratch. It seeds vanilla states first, appends the contents of
     * per-metal tags, merges everything into ORES, copies ORES into ORE_STATES, and then widens
     * ORE_STATES with every block found under the "ores" tag prefix. It is safe to call again
     * after tags reload, since nothing from an earlier run survives.
     */
    public static void buildOreLists() {
        // The lists are replaced rather than cleared, so a list handed out before this call is
        // never emptied or changed.
        ORE_IRON = new ArrayList<BlockState>();
        ORE_GOLD = new ArrayList<BlockState>();
        ORE_SILVER = new ArrayList<BlockState>();
        ORE_COPPER = new ArrayList<BlockState>();
        ORE_TIN = new ArrayList<BlockState>();
        ORE_LEAD = new ArrayList<BlockState>();
        ORE_ZINC = new ArrayList<BlockState>();
        ORE_NIE = new ArrayList<BlockState>();
        ORE_TUNGSTEN = new ArrayList<BlockState>();
        ORES = new ArrayList<BlockState>();
        ORE_STATES = new ArrayList<BlockState>();
        extraOreStates = new ArrayList<BlockState>();
        // Ten vanilla block states seed ORES before any tag-derived entry is merged in.
        ModBlocks.ORES.add(Blocks.field_150365_q.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150366_p.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150352_o.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150482_ag.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150450_ax.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150369_x.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_150412_bA.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_196766_fg.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_235334_I_.func_176223_P());
        ModBlocks.ORES.add(Blocks.field_235398_nh_.func_176223_P());
        // These two vanilla states are also among the ten seeds above. The addAll calls below
        // therefore put each of them into ORES twice, and three times if the tag lists it again.
        // That doubles or triples its weight in getRandomOre.
        ModBlocks.ORE_IRON.add(Blocks.field_150366_p.func_176223_P());
        ModBlocks.ORE_GOLD.add(Blocks.field_150352_o.func_176223_P());
        // Each tag's BlockItems are appended in the order ModItems.getTagItems yields them, after
        // any vanilla seed.
        addOresFromTag(ModBlocks.ORE_IRON, "ores/iron");
        addOresFromTag(ModBlocks.ORE_GOLD, "ores/gold");
        addOresFromTag(ModBlocks.ORE_SILVER, "ores/silver");
        addOresFromTag(ModBlocks.ORE_COPPER, "ores/copper");
        addOresFromTag(ModBlocks.ORE_TIN, "ores/tin");
        addOresFromTag(ModBlocks.ORE_LEAD, "ores/lead");
        addOresFromTag(ModBlocks.ORE_ZINC, "ores/zinc");
        addOresFromTag(ModBlocks.ORE_NIE, "ores/nie");
        addOresFromTag(ModBlocks.ORE_TUNGSTEN, "ores/tungsten");
        ModBlocks.ORES.addAll(ModBlocks.ORE_IRON);
        ModBlocks.ORES.addAll(ModBlocks.ORE_GOLD);
        ModBlocks.ORES.addAll(ModBlocks.ORE_SILVER);
        ModBlocks.ORES.addAll(ModBlocks.ORE_COPPER);
        ModBlocks.ORES.addAll(ModBlocks.ORE_TIN);
        ModBlocks.ORES.addAll(ModBlocks.ORE_LEAD);
        ModBlocks.ORES.addAll(ModBlocks.ORE_ZINC);
        ModBlocks.ORES.addAll(ModBlocks.ORE_NIE);
        ModBlocks.ORES.addAll(ModBlocks.ORE_TUNGSTEN);
        // ORE_STATES starts as an exact copy of ORES, duplicates included, before the broader
        // prefix scan adds more.
        ModBlocks.ORE_STATES.addAll(ModBlocks.ORES);
        // Nothing removes duplicates here. A block that is already in ORES and comes back again
        // from the prefix scan ends up in ORE_STATES twice.
        for (final Item item : ModItems.getTagItemsByPrefix("ores")) {
            if (item instanceof BlockItem) {
                final Block block = ((BlockItem)item).func_179223_d();
                if (block != null && !ModUtil.isAirOrNull(block)) {
                    final String s = ModUtil.registryPathOf(block);
                    // This is a plain substring test on the registry path. A path such as
                    // limestone_ore also contains "lime" and is skipped, while any path without
                    // the three fragments is kept.
                    if (s.indexOf("gypsum") != -1 || s.indexOf("lime") != -1 || s.indexOf("apatite") != -1) {
                        continue;
                    }
                    ModBlocks.ORE_STATES.add(block.func_176223_P());
                }
            }
        }
    }
    /**
     * Returns null when the list is empty. With random false it returns the first entry, which
     * after buildOreLists is the vanilla ore seeded first.
     */
    public static BlockState getIronOre(final boolean random) {
        if (ModBlocks.ORE_IRON.isEmpty()) {
            return null;
        }
        // The empty check above guarantees a size of at least 1, because nextInt(0) would throw.
        // With three entries, i is 0, 1 or 2, each equally likely.
        final int i = random ? KemonoCraft.rand.nextInt(ModBlocks.ORE_IRON.size()) : 0;
        return ModBlocks.ORE_IRON.get(i);
    }
    /**
     * Copper, and tin below, get no vanilla seed. With random false they return the first tag
     * entry, and null when the tag supplied nothing.
     */
    public static BlockState getCopperOre(final boolean random) {
        if (ModBlocks.ORE_COPPER.isEmpty()) {
            return null;
        }
        final int i = random ? KemonoCraft.rand.nextInt(ModBlocks.ORE_COPPER.size()) : 0;
        return ModBlocks.ORE_COPPER.get(i);
    }
    public static BlockState getTinOre(final boolean random) {
        if (ModBlocks.ORE_TIN.isEmpty()) {
            return null;
        }
        final int i = random ? KemonoCraft.rand.nextInt(ModBlocks.ORE_TIN.size()) : 0;
        return ModBlocks.ORE_TIN.get(i);
    }
    /**
     * Returns null before buildOreLists has filled ORES. Duplicate entries raise a state's chance of
     * being picked.
     */
    public static BlockState getRandomOre() {
        if (ModBlocks.ORES.isEmpty()) {
            return null;
        }
        // The index comes from nextInt(size), so every list slot is equally likely. A state stored
        // twice is drawn twice as often.
        return ModBlocks.ORES.get(KemonoCraft.rand.nextInt(ModBlocks.ORES.size()));
    }
    /**
     * Draws from ORE_STATES, which holds everything in ORES plus the prefix-scan blocks, and
     * returns null until buildOreLists has run.
     */
    public static BlockState getRandomOreState() {
        if (ModBlocks.ORE_STATES.isEmpty()) {
            return null;
        }
        return ModBlocks.ORE_STATES.get(KemonoCraft.rand.nextInt(ModBlocks.ORE_STATES.size()));
    }
    /**
     * Adds the default state of each block behind the tag's BlockItems. Non-block items, null
     * blocks and blocks rejected by ModUtil.isAirOrNull are skipped, and a null list is ignored.
     */
    private static void addOresFromTag(final List<BlockState> list, final String tag) {
        if (list == null) {
            return;
        }
        for (final Item item : ModItems.getTagItems(tag)) {
            if (item instanceof BlockItem) {
                final Block block = ((BlockItem)item).func_179223_d();
                if (block == null) {
                    continue;
                }
                if (ModUtil.isAirOrNull(block)) {
                    continue;
                }
                list.add(block.func_176223_P());
            }
        }
    }
    /**
     * Walks allBlocks in the order the static fields added them.
     */
    public static void registerAllBlocks(final IForgeRegistry<Block> p_reg) {
        for (final Block b : allBlocks) {
            registerBlock(p_reg, b);
        }
    }
    public static void registerBlock(final IForgeRegistry<Block> p_reg, final Block block) {
        // A variant block is never registered itself. Each non-null variant from getBlockForMeta is
        // registered instead, and getItemForMeta(i) is called first for each index.
        if (block instanceof IVariantBlock) {
            final IVariantBlock variants = (IVariantBlock)block;
            for (int i = 0; i < variants.getVariants(); ++i) {
                // The result of getItemForMeta is discarded; only the call itself happens, once
                // per index, before the block is fetched.
                variants.getItemForMeta(i);
                final Block block2 = variants.getBlockForMeta(i);
                if (block2 != null) {
                    p_reg.register(block2);
                    // Inventory models are only set up when ModContext.isClient is true. A
                    // dedicated server registers the bare blocks.
                    if (ModContext.isClient) {
                        ModItems.registerInventoryModel(block2);
                    }
                }
            }
        }
        else {
            p_reg.register(block);
            if (ModContext.isClient) {
                ModItems.registerInventoryModel(block);
            }
        }
    }
    /**
     * Only blocks added with registerItem true get an item. Blocks whose item flag was false, such
     * as SANDSTAR_CRYSTAL and WILD_BUSH, are skipped.
     */
    public static void registerBlockItems(final IForgeRegistry<Item> p_reg) {
        for (final Block b : blocksWithItem) {
            ModItems.register(p_reg, b);
        }
    }
    public static void registerTags() {
        // LOG_BLOCK, or each of its variants if it is an IVariantBlock, is added to one vanilla
        // block tag.
        registerTags(BlockTags.field_200031_h, LOG_BLOCK);
    }
    /**
     * Adds the block, or each non-null variant of it, to the named tag through a delayed tag,
     * using the same per-index getItemForMeta then getBlockForMeta sequence as registerBlock.
     */
    public static void registerTags(final ITag.INamedTag<Block> tag, final Block block) {
        if (block instanceof IVariantBlock) {
            final IVariantBlock variants = (IVariantBlock)block;
            for (int i = 0; i < variants.getVariants(); ++i) {
                variants.getItemForMeta(i);
                final Block block2 = variants.getBlockForMeta(i);
                if (block2 != null) {
                    // The delayed tag is built from the tag's id and the variant's registry name.
                    // Its return value is not kept; only the creation call matters.
                    TagRegistry.createDelayedTag(tag.func_230234_a_(), ModUtil.registryNameOf(block2));
                }
            }
        }
        else {
            TagRegistry.createDelayedTag(tag.func_230234_a_(), ModUtil.registryNameOf(block));
        }
    }
    public static void registerTileEntityTypes(final IForgeRegistry<TileEntityType<?>> p_reg) {
        // DEVICE is the only block passed here. registerTileEntity skips it unless it implements
        // TileEntityTypeProvider.
        registerTileEntity(p_reg, ModBlocks.DEVICE);
    }
    /**
     * Only blocks of type TileEntityTypeProvider supply a tile entity type. The type is named after the block's
     * registry name, so the two share one name.
     */
    public static void registerTileEntity(final IForgeRegistry<TileEntityType<?>> p_reg, final Block block) {
        if (block instanceof TileEntityTypeProvider) {
            final TileEntityType<?> type = ((TileEntityTypeProvider)block).getTileEntityType();
            final ResourceLocation res = ModUtil.registryNameOf(block);
            // Forge refuses to rename an entry that already has a registry name, so each type
            // instance can only be registered this way once.
            type.setRegistryName(res);
            p_reg.register(type);
        }
    }
    /**
     * A linear identity scan that returns the first VeinBlock whose resolved block is the same
     * object, or null. A VeinBlock built from a null block resolves to null, so findVein(null) can
     * match it.
     */
    public static VeinBlock findVein(final Block block) {
        if (!ModBlocks.veinBlocks.isEmpty()) {
            for (final VeinBlock veinBlock : ModBlocks.veinBlocks) {
                if (block == veinBlock.getBlock()) {
                    return veinBlock;
                }
            }
        }
        return null;
    }
    /**
     * Returns the variant for an in-range meta, which may itself be null. For an out-of-range meta
     * or a non-variant block it returns b unchanged: with four variants, meta 4 or -1 returns b.
     */
    public static Block getVariant(final Block b, final int meta) {
        if (b instanceof IVariantBlock) {
            final IVariantBlock variants = (IVariantBlock)b;
            if (meta >= 0 && meta < variants.getVariants()) {
                return variants.getBlockForMeta(meta);
            }
        }
        return b;
    }
    /**
     * Compares the full ResourceLocation string, namespace:path, against every block in
     * ModItems.getAllBlocks and returns the first match. Null or empty names, and names with no
     * match, give null.
     */
    public static Block getBlockByName(final String name) {
        Block b = null;
        if (name != null && !name.isEmpty()) {
            for (final Block block : ModItems.getAllBlocks()) {
                if (name.equals(ModUtil.registryNameOf(block).toString())) {
                    b = block;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * Pairs a primary block with an optional second block that findVeinBlocks also accepts. Both
     * are resolved to their variants once, when the VeinBlock is built.
     */
    public static class VeinBlock {
        private final Block block;
        private final Block secondBlock;
        private final boolean isOre;

        public VeinBlock(final Block blockIn, final int metaIn) {
            // Passing a null second block makes getVariant return null, so secondBlock is null and
            // findVeinBlocks takes its single-block branch. isOre defaults to false.
            this(blockIn, metaIn, null, 0);
        }
        public VeinBlock(final Block blockIn, final int metaIn, final boolean isOreIn) {
            this(blockIn, metaIn, null, 0, isOreIn);
        }
        public VeinBlock(final Block blockIn, final int metaIn, final Block block2In, final int meta2In){
            this(blockIn, metaIn, block2In, meta2In, false);
        }
        public VeinBlock(final Block blockIn, final int metaIn, final Block block2In, final int meta2In, final boolean isOreIn ){
            this.block = ModBlocks.getVariant(blockIn, metaIn);
            // getVariant returns a null block2In unchanged, so a missing second block stays null
            // rather than failing.
            this.secondBlock = ModBlocks.getVariant(block2In, meta2In);
            this.isOre = isOreIn;
        }

        public Block getBlock() { return this.block; }
        public Block getSecondBlock() { return this.secondBlock; }
        public boolean isOre() { return this.isOre; }
    }

    /**
     * Scans a box of (2*sizeW+1) by (2*sizeH+1) by (2*sizeW+1) around finalPos for the vein's
     * block or blocks. With sizeW 2 and sizeH 1 at (10,5,10), it checks x and z from 8 to 12 and y
     * from 4 to 6, which is 75 positions.
     */
    public static List<BlockPos> findVeinBlocks(final VeinBlock vein, final World world, final BlockPos finalPos, final int sizeW, final int sizeH) {
        if (sizeW > 0 && sizeH > 0) {
            ModBlocks.foundPositions.clear();
            final int posX = finalPos.func_177958_n() - sizeW;
            final int posY = finalPos.func_177956_o() - sizeH;
            final int posZ = finalPos.func_177952_p() - sizeW;
            final int sizeWf = sizeW * 2;
            final int sizeHf = sizeH * 2;
            final Block veinBlock = vein.getBlock();
            Block secondBlock = vein.getSecondBlock();
            // The scan is split into two loops by whether a second block exists, so the
            // single-block loop compares each position against one block only.
            if (secondBlock != null) {
                for (int x = 0; x <= sizeWf; ++x) {
                    for (int z = 0; z <= sizeWf; ++z) {
                        for (int y = 0; y <= sizeHf; ++y) {
                            // Positions with y at or below 0 are skipped. With a centre y of 1 and
                            // sizeH 2, the scan covers y from -1 to 3 but reads only y 1 to 3.
                            if (posY + y > 0){
                                final BlockPos pos = new BlockPos(posX + x, posY + y, posZ + z);
                                final BlockState state = world.func_180495_p(pos);
                                final Block current = state.func_177230_c();
                                if (current == veinBlock || current == secondBlock) {
                                    // Positions are appended with x as the outer loop, then z,
                                    // then y, so the list is ordered by column.
                                    ModBlocks.foundPositions.add(pos);
                                }
                            }
                        }
                    }
                }
            }
            else {
                for (int x = 0; x <= sizeWf; ++x) {
                    for (int z = 0; z <= sizeWf; ++z) {
                        for (int y = 0; y <= sizeHf; ++y) {
                            if (posY + y > 0){
                                final BlockPos pos = new BlockPos(posX + x, posY + y, posZ + z);
                                // Reads straight from the World with a fresh BlockPos for each
                                // position, unlike findAreaBlocks, which goes through a reader.
                                final BlockState state = world.func_180495_p(pos);
                                final Block current = state.func_177230_c();
                                if (current == veinBlock) {
                                    ModBlocks.foundPositions.add(pos);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The returned list is the shared foundPositions buffer, cleared by the next
        // findVeinBlocks or findAreaBlocks call; callers must copy it before scanning again. When
        // sizeW or sizeH is zero or negative, the previous scan's positions come back unchanged.
        return ModBlocks.foundPositions;
    }

    /**
     * Uses defaults of no reader (a ChunkCache is built), breakBedrock false, no player and no
     * stateBase, so any block that passes ModUtil.isAirOrNull qualifies.
     */
    public static List<BlockPos> findAreaBlocks(final World world, final BlockPos finalPos, final int sizeW, final int sizeH) {
        return findAreaBlocks(world, null, finalPos, sizeW, sizeH, false, null, null, null, 0);
    }
    public static List<BlockPos> findAreaBlocks(final World world, final IBlockReader reader, final BlockPos finalPos, final int sizeW, final int sizeH) {
        return findAreaBlocks(world, reader, finalPos, sizeW, sizeH, false, null, null, null, 0);
    }
    /**
     * Passing a player matters only when breakBedrock is true, where it gates command and
     * structure blocks.
     */
    public static List<BlockPos> findAreaBlocks(final World world, final BlockPos finalPos, final int sizeW, final int sizeH, final PlayerEntity player) {
        return findAreaBlocks(world, finalPos, sizeW, sizeH, false, player, null, null, 0);
    }
    public static List<BlockPos> findAreaBlocks(final World world, final BlockPos finalPos, final int sizeW, final int sizeH, final boolean breakBedrock, final PlayerEntity player) {
        return findAreaBlocks(world, finalPos, sizeW, sizeH, breakBedrock, player, null, null, 0);
    }
    public static List<BlockPos> findAreaBlocks(final World world, final BlockPos finalPos, final int sizeW, final int sizeH, final boolean breakBedrock, final PlayerEntity player, final BlockState stateBase, final Block blockBase, final int metaBase) {
        return findAreaBlocks(world, null, finalPos, sizeW, sizeH, breakBedrock, player, stateBase, blockBase, metaBase);
    }
    /**
     * Same box and y > 0 rule as findVeinBlocks. It reads through reader, or through a ChunkCache
     * spanning exactly the box, and filters candidates by the breakBedrock rules below. Results go
     * into the shared foundPositions list.
     */
    public static List<BlockPos> findAreaBlocks(final World world, IBlockReader reader, final BlockPos finalPos, final int sizeW, final int sizeH, final boolean breakBedrock, final PlayerEntity player, final BlockState stateBase, final Block blockBase, final int metaBase) {
        if (sizeW > 0 && sizeH > 0) {
            ModBlocks.foundPositions.clear();
            final int posX = finalPos.func_177958_n() - sizeW;
            final int posY = finalPos.func_177956_o() - sizeH;
            final int posZ = finalPos.func_177952_p() - sizeW;
            final int sizeWf = sizeW * 2;
            final int sizeHf = sizeH * 2;
            if (reader == null) {
                // The cache is built only over the scanned box, corner to opposite corner, so
                // reads stay inside it.
                reader = new ChunkCache(world, posX, posY, posZ, posX + sizeWf, posY + sizeHf, posZ + sizeWf, 0, false);
            }
            BlockState state;
            Block block;
            // One mutable position is reused for every read. That is why each stored entry is
            // copied with new BlockPos(pos); storing pos itself would leave every entry pointing
            // at the last position scanned.
            final BlockPos.Mutable pos = new BlockPos.Mutable();
            for (int x = 0; x <= sizeWf; ++x) {
                for (int z = 0; z <= sizeWf; ++z) {
                    for (int y = 0; y <= sizeHf; ++y) {
                        if (posY + y > 0) {
                            final BlockPos p = pos.func_181079_c(posX + x, posY + y, posZ + z);
                            state = reader.func_180495_p(p);
                            block = state.func_177230_c();
                            // A position qualifies when it passes the ModUtil.isAirOrNull check and no
                            // stateBase is given, or when it is exactly blockBase. Once stateBase
                            // is non-null, only blockBase matches, so a null blockBase then yields
                            // an empty list.
                            if ((!ModUtil.isAirOrNull(block) && stateBase == null) || block == blockBase) {
                                // With breakBedrock and no player, every matched block is kept.
                                // With a player, command and structure blocks are kept only when
                                // player.func_195070_dx() returns true, and all other blocks are
                                // kept.
                                if (breakBedrock) {
                                    if (player == null) {
                                        ModBlocks.foundPositions.add(new BlockPos(pos));
                                    }
                                    else if (block instanceof CommandBlockBlock || block instanceof StructureBlock) {
                                        if (player.func_195070_dx()) {
                                            ModBlocks.foundPositions.add(new BlockPos(pos));
                                        }
                                    }
                                    else {
                                        ModBlocks.foundPositions.add(new BlockPos(pos));
                                    }
                                }
                                else {
                                    // Without breakBedrock, ContainerBlock blocks are always
                                    // dropped, as are states for which func_185887_b returns a
                                    // negative value. That call reads from world, not reader, so
                                    // world must be usable here even when a reader is given.
                                    if (!(block instanceof ContainerBlock) && state.func_185887_b(world, pos) >= 0.0f) {
                                        ModBlocks.foundPositions.add(new BlockPos(pos));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Like findVeinBlocks, this returns the shared buffer. A call with a non-positive size
        // returns the previous scan's positions untouched.
        return ModBlocks.foundPositions;
    }
    /**
     * An identity check; the isEmpty guard only skips the loop.
     */
    public static boolean isLadder(final Block block) {
        if (!ModBlocks.ladders.isEmpty()) {
            for (final Block b2 : ModBlocks.ladders) {
                if (b2 == block) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns false and adds nothing when the same block object is already present, and true after
     * appending.
     */
    public static boolean addLadder(final Block block) {
        if (!ModBlocks.ladders.isEmpty()) {
            for (final Block b2 : ModBlocks.ladders) {
                if (b2 == block) {
                    return false;
                }
            }
        }
        ModBlocks.ladders.add(block);
        return true;
    }
    /**
     * Checks groups one to three only; membership in group four, group five or miscBlocks is not
     * counted. The backward loops make no difference to the result.
     */
    public static boolean isInAnyGroup(final Block block) {
        for (int i = ModBlocks.groupOne.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupOne.get(i) == block) {
                return true;
            }
        }
        for (int i = ModBlocks.groupTwo.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupTwo.get(i) == block) {
                return true;
            }
        }
        for (int i = ModBlocks.groupThree.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupThree.get(i) == block) {
                return true;
            }
        }
        return false;
    }
    /**
     * Doors and gates (groups one and three): a mob that can open doors walks through them.
     */
    public static boolean isOpenable(final Block block) {
        // Uses List.contains here, while the neighbouring group checks compare by identity.
        return ModBlocks.groupOne.contains(block) || ModBlocks.groupThree.contains(block);
    }
    public static boolean isTrapdoor(final Block block) {
        return ModBlocks.groupTwo.contains(block);
    }
    public static boolean isInGroupOneOrTwo(final Block block) {
        for (int i = ModBlocks.groupOne.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupOne.get(i) == block) {
                return true;
            }
        }
        for (int i = ModBlocks.groupTwo.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupTwo.get(i) == block) {
                return true;
            }
        }
        return false;
    }
    public static boolean isInGroupThree(final Block block) {
        for (int i = ModBlocks.groupThree.size() - 1; i >= 0; --i) {
            if (ModBlocks.groupThree.get(i) == block) {
                return true;
            }
        }
        return false;
    }
    /**
     * The same add-if-absent rule as addLadder: false for a block already present, true after
     * appending. addToGroupTwo and addToGroupThree below follow it exactly.
     */
    public static boolean addToGroupOne(final Block block) {
        if (!ModBlocks.groupOne.isEmpty()) {
            for (final Block b2 : ModBlocks.groupOne) {
                if (b2 == block) {
                    return false;
                }
            }
        }
        ModBlocks.groupOne.add(block);
        return true;
    }
    public static boolean addToGroupTwo(final Block block) {
        if (!ModBlocks.groupTwo.isEmpty()) {
            for (final Block b2 : ModBlocks.groupTwo) {
                if (b2 == block) {
                    return false;
                }
            }
        }
        ModBlocks.groupTwo.add(block);
        return true;
    }
    public static boolean addToGroupThree(final Block block) {
        if (!ModBlocks.groupThree.isEmpty()) {
            for (final Block b2 : ModBlocks.groupThree) {
                if (b2 == block) {
                    return false;
                }
            }
        }
        ModBlocks.groupThree.add(block);
        return true;
    }
    public static boolean isInGroupFour(final Block b) {
        return ModBlocks.groupFour.contains(b);
    }
    /**
     * Uses contains rather than an identity loop, but the add-if-absent result is the same: true
     * only when the block was appended.
     */
    public static boolean addToGroupFour(final Block b) {
        if (!ModBlocks.groupFour.contains(b)) {
            ModBlocks.groupFour.add(b);
            return true;
        }
        return false;
    }
    /**
     * Only a lookup is provided; miscBlocks is never added to in this class.
     */
    public static boolean isMisc(final Block b) {
        return ModBlocks.miscBlocks.contains(b);
    }
    public static boolean isInGroupFive(final Block b) {
        return ModBlocks.groupFive.contains(b);
    }
    public static boolean addToGroupFive(final Block b) {
        if (!ModBlocks.groupFive.contains(b)) {
            ModBlocks.groupFive.add(b);
            return true;
        }
        return false;
    }
    /**
     * Rebuilds excludedBlocks by calling two Block hooks on every registered block at (0, 64, 0)
     * and checking whether the shared value ModContext.fakePlayerDamage was raised.
     */
    public static void rebuildExcludedBlocks() {
        ModBlocks.excludedBlocks.clear();
        // Two fixed vanilla blocks are excluded unconditionally, before any probing.
        ModBlocks.excludedBlocks.add(Blocks.field_150353_l);
        ModBlocks.excludedBlocks.add(Blocks.field_150480_ab);
        for (final Block b : ModItems.getAllBlocks()) {
            try {
                // ModContext.fakePlayerDamage is reset before each probe so that a value left by the previous
                // block cannot mark this one. A block is excluded when either probe raises it
                // above 0.1.
                ModContext.fakePlayerDamage = 0.0f;
                // Both probes need ModContext.overworldWorld and ModContext.sharedFakePlayer to be
                // set. The shared KemonoCraft.mPos is reset to (0, 64, 0) before each probe, since
                // it is mutable and a probe could move it.
                b.func_176199_a(ModContext.overworldWorld, KemonoCraft.mPos.func_181079_c(0, 64, 0), ModContext.sharedFakePlayer);
                if (ModContext.fakePlayerDamage > 0.1f) {
                    ModBlocks.excludedBlocks.add(b);
                }
                else {
                    ModContext.fakePlayerDamage = 0.0f;
                    b.func_196262_a(b.func_176223_P(), ModContext.overworldWorld, KemonoCraft.mPos.func_181079_c(0, 64, 0), ModContext.sharedFakePlayer);
                    if (ModContext.fakePlayerDamage > 0.1f) {
                        ModBlocks.excludedBlocks.add(b);
                    }
                }
            }
            catch (Exception ex) {}
        }
    }
    /**
     * This is the exact negation of membership, so any block not excluded, including every block
     * before the first rebuild, counts as harmless.
     */
    public static boolean isHarmlessBlock(final Block b) {
        return !ModBlocks.excludedBlocks.contains(b);
    }
    /**
     * Walks every BlockItem in ModItems.getAllItems and records the SoundEvent that func_185841_e
     * yields from the block's SoundType. The list is appended to and never cleared, but the
     * contains check means repeated calls add no duplicates.
     */
    public static void collectBlockPlaceSounds() {
        for (final Item item : ModItems.getAllItems()) {
            if (item instanceof BlockItem) {
                final BlockItem ib = (BlockItem)item;
                final Block b = ib.func_179223_d();
                final SoundType st = b.func_220072_p(b.func_176223_P());
                if (st != null) {
                    final SoundEvent se = st.func_185841_e();
                    if (se == null) {
                        continue;
                    }
                    if (ModBlocks.soundEvents.contains(se)) {
                        continue;
                    }
                    ModBlocks.soundEvents.add(se);
                }
            }
        }
    }
    /**
     * An identity scan, so a different SoundEvent object that would compare equal still does not
     * match.
     */
    public static boolean isBlockPlaceSound(final SoundEvent se) {
        for (int i = ModBlocks.soundEvents.size() - 1; i >= 0; --i) {
            if (ModBlocks.soundEvents.get(i) == se) {
                return true;
            }
        }
        return false;
    }
    /**
     * Normalises a loose object into a BlockState. A BlockState is returned as is, an ItemStack is
     * unwrapped to its item, and a BlockItem or Block gives its block. An IVariantBlock with an
     * in-range meta gives the chosen variant's state. Null, or anything else, falls back to the
     * state of Blocks.field_150350_a.
     */
    public static BlockState toBlockState(Object obj, final int meta) {
        Block block = null;
        if (obj instanceof BlockState) {
            return (BlockState) obj;
        }
        if (obj instanceof ItemStack) {
            // The stack is swapped for its item so that the BlockItem branch below can handle it.
            // A stack of a non-block item ends at the fallback.
            obj = ((ItemStack)obj).func_77973_b();
        }
        if (obj instanceof BlockItem) {
            block = ((BlockItem)obj).func_179223_d();
        }
        else if (obj instanceof Block) {
            block = (Block) obj;
        }
        if (block != null) {
            if (block instanceof IVariantBlock) {
                final IVariantBlock variants = (IVariantBlock)block;
                // An out-of-range meta does not fail; it falls through to the base block's state,
                // just as getVariant returns the base block.
                if (meta >= 0 && meta < variants.getVariants()) {
                    return variants.getBlockForMeta(meta).func_176223_P();
                }
            }
            return block.func_176223_P();
        }
        else {
            return Blocks.field_150350_a.func_176223_P();
        }
    }
    /**
     * A meta of 0 means a variant block with at least one variant gives variant 0's state, not the
     * base block's.
     */
    public static BlockState toBlockState(final Object obj) {
        return toBlockState(obj, 0);
    }
}
