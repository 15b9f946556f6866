/*
 * A machine block with three variants (stone mill, tungsten furnace, bun basket). getItemForMeta
 * builds each variant lazily as its own block instance and block item, cached in static arrays
 * indexed by EnumType.metaIndex. Per-variant sound, material, shape, light and harvesting are
 * chosen by finding which cached instance this is, through getMetadata(this) and
 * EnumType.byMetadata. Tiles come from func_196283_a_ as DeviceTileEntity. func_180633_a writes
 * facing, variant, name and stored inventory from the item stack into the tile, and getDropStack
 * and dropContents turn the tile back into a stack carrying its inventory and basket fill level.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class MachineBlock extends ContainerBlock
        implements IVariantBlock, IRenderLayerProvider, TileEntityTypeProvider, ITileEntityProvider {

    //---Tile Entity---

    public static TileEntityType<DeviceTileEntity> deviceTileType = null;

    @Override
    public TileEntityType<DeviceTileEntity> getTileEntityType() {
        // Build all variant blocks
        for (int i = 0; i < getVariants(); ++i)
            getItemForMeta(i);

        // The builder receives the blocks array itself, so the loop above must have filled every
        // slot first. The type is created once and then shared through the static field.
        if (deviceTileType == null) {
            // Every tile entity of this type starts out as a fresh DeviceTileEntity. Its variant is set
            // afterwards, when the block is placed.
            Supplier<DeviceTileEntity> sup = new Supplier<DeviceTileEntity>() {
                @Override
                public DeviceTileEntity get() {
                    return new DeviceTileEntity();
                }
            };
            //noinspection ConstantConditions
            deviceTileType = TileEntityType.Builder.func_223042_a(sup, blocks).func_206865_a(null);
        }
        return deviceTileType;
    }

    //---Metadata---

    @OnlyIn(Dist.CLIENT)
    @Override
    public void registerRenderLayers() {
        // This runs only when ModContext reports a client. It also has the client-only annotation, so
        // any caller must already be on the client.
        if (ModContext.isClient) {

            for (int i = 0; i < getVariants(); ++i) {

                RenderTypeLookup.setRenderLayer(
                        getBlockForMeta(i), RenderType.func_228645_f_());

                // Only the bun basket item gets the extra model property, registered under
                // TYPE_KEY.
                if (MachineBlock.EnumType.byMetadata(i) ==
                        MachineBlock.EnumType.BUN_BASKET) {
                    ItemModelsProperties.func_239418_a_(
                            this.getItemForMeta(i),
                            ModUtil.getResourceLocation(MachineBlock.TYPE_KEY),
                            new IItemPropertyGetter() {
                                @Override
                                public float call(ItemStack stack, ClientWorld world, LivingEntity ety) {
                                    CompoundNBT nbt = stack.func_77978_p();
                                    // Example: a stored byte of 3 gives 1.0 and a byte of 1 gives
                                    // about 0.33. A stack with no tag gives 0.
                                    if (nbt != null)
                                        return (float) KemoData.getByte(nbt, MachineBlock.TYPE_KEY) / 3f;
                                    return 0F;
                                }
                            }
                    );
                }
            }
        }
    }

    public static final String TYPE_KEY = "type";

    /**
     * One slot per EnumType constant, indexed by metaIndex and filled by getItemForMeta.
     */
    private static Block[] blocks = new Block[MachineBlock.EnumType.values().length];
    private static Item[] items = new Item[MachineBlock.EnumType.values().length];

    //Called when a variant is first built
    public AbstractBlock.Properties createProperties(int meta) {
        // byMetadata maps an out-of-range meta to 0, so such a meta would get the stone mill's
        // material and colour.
        MachineBlock.EnumType variant = MachineBlock.EnumType.byMetadata(meta);

        AbstractBlock.Properties props = ModBlocks.newProperties(variant.material, variant.materialColor);

        float hard = 5f;
        // Only meta 2, the bun basket, gets hard 1; the other variants keep 5. The value is passed
        // with 10f to func_200948_a below.
        switch (meta) {
            case 2:
                hard = 1f;
                break;
        }
        props
                .harvestLevel(1)
                .harvestTool(ToolType.PICKAXE)
                .func_200948_a(hard, 10f)
                .func_235842_b_((state, reader, pos) -> false);

        return props;
    }

    @Override
    public int getVariants() {
        return MachineBlock.EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int i) {
        // Builds once per index. A meta outside 0 to 2 throws at the array access, before
        // createProperties is reached.
        if (items[i] == null) {
            Block block = new MachineBlock(createProperties(i));
            BlockItem item = ModBlocks.newBlockItem(block);

            // Example: for meta 1 the name is registryNameOf(this) followed by _tungsten_furnace.
            // The block and its item get the same name.
            String name = ModUtil.registryNameOf(this) + getSuffixForMeta(i);

            item.setRegistryName(name);
            block.setRegistryName(name);

            items[i] = item;
            blocks[i] = block;
        }
        return items[i];
    }

    @Override
    public Block getBlockForMeta(int i) {
        // Makes sure blocks[i] exists before it is returned.
        getItemForMeta(i);
        return blocks[i];
    }

    @Override
    public int getMetadata(ItemStack s) {
        Item item = s.func_77973_b();
        for (int i = 0; i < getVariants(); ++i)
            if (item == items[i])
                return i;
        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        // Compares by identity with the cached instances, so only blocks built by getItemForMeta
        // get 0 to 2. Any other instance, such as one from the no-argument constructor, gets -1,
        // which byMetadata then treats as STONE_MILL.
        for (int i = 0; i < getVariants(); ++i)
            if (b == blocks[i])
                return i;
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) {
        return MachineBlock.EnumType.byMetadata(i).idSuffix;
    }

    //---Block Properties---

    public enum EnumType implements IStringSerializable {
        /**
         * Each constant's first argument is its metaIndex. It is also its slot in BY_META, blocks
         * and items, so the values must be distinct and run from 0 to one less than the constant
         * count.
         */
        STONE_MILL(
                0,
                "_stone_mill",
                "stone_mill",
                SoundType.field_185851_d,
                Material.field_151576_e,
                MaterialColor.field_151670_w),
        FURNACE_TUNGSTEN(
                1,
                "_tungsten_furnace",
                "tungsten_furnace",
                SoundType.field_185852_e,
                Material.field_151573_f,
                MaterialColor.field_151668_h),
        BUN_BASKET(
                2,
                "_bun_basket",
                "bun_basket",
                SoundType.field_185854_g,
                Material.field_151578_c,
                MaterialColor.field_151658_d);

        public final int metaIndex;
        public final String idSuffix;
        public final String serializedName;
        public final SoundType soundType;
        public final Material material;
        public final MaterialColor materialColor;

        EnumType(int meta,
                String idSuffix,
                String serializedName,
                SoundType soundType,
                Material material,
                MaterialColor materialColor) {
            this.metaIndex = meta;
            this.idSuffix = idSuffix;
            this.serializedName = serializedName;
            this.soundType = soundType;
            this.material = material;
            this.materialColor = materialColor;
        }

        @Override
        public String toString() {
            return this.serializedName;
        }

        @Override
        public String func_176610_l() {
            return this.serializedName;
        }

        /**
         * Filled in the static block below from each constant's metaIndex, so lookups do not
         * depend on declaration order.
         */
        private static final MachineBlock.EnumType[] BY_META = new MachineBlock.EnumType[MachineBlock.EnumType.values().length];

        static {
            for (MachineBlock.EnumType e : MachineBlock.EnumType.values()) {
                BY_META[e.metaIndex] = e;
            }
        }

        public static MachineBlock.EnumType byMetadata(int i) {
            // Any index out of range, including the -1 from getMetadata, falls back to slot 0, the
            // stone mill.
            if (i < 0 || i >= BY_META.length)
                i = 0;
            return BY_META[i];
        }
    }

    //---Constructor---

    //Default properties
    public MachineBlock() {
        super(ModBlocks.newProperties());
    }

    //Used when a variant is first built
    public MachineBlock(AbstractBlock.Properties p) {
        super(p);
    }

    //---EnumType Handling---

    @Override
    public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is) {
        //noop
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        // A bun basket can be harvested in every case. The other variants defer to the inherited
        // check.
        return (MachineBlock.EnumType.byMetadata(getMetadata(this))
                == MachineBlock.EnumType.BUN_BASKET)
                || super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public void func_180657_a(World world, PlayerEntity ply,
                              BlockPos pos, BlockState state, TileEntity te,
                              ItemStack stack) {
        // The inherited step runs first. Then dropContents spawns a stack built from te, carrying
        // the tile's contents.
        super.func_180657_a(world, ply, pos, state, te, stack);
        this.dropContents(world, pos, te);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity ety) {
        // The variant comes from which cached instance this is, not from state. An instance
        // outside the cache therefore sounds like a stone mill.
        MachineBlock.EnumType variant = MachineBlock.EnumType.byMetadata(getMetadata(this));
        return variant.soundType;
    }

    public Material getMaterial() {
        MachineBlock.EnumType variant = MachineBlock.EnumType.byMetadata(getMetadata(this));
        return variant.material;
    }

    //---Visuals/Interaction---

    private static final VoxelShape SHAPE_DEFAULT = VoxelShapes.func_197873_a(
            0.0625D, 0.0D, 0.0625D, 0.9375D, 0.625D, 0.9375D);
    /**
     * Boxes are in block units. All three are inset 0.0625 on each horizontal side. The default
     * spans heights 0 to 0.625, the furnace 0 to 0.9, and the basket 0.0625 to 0.3125.
     */
    private static final VoxelShape SHAPE_FURNACE = VoxelShapes.func_197873_a(
            0.0625D, 0.0D, 0.0625D, 0.9375D, 0.9D, 0.9375D);
    private static final VoxelShape SHAPE_BASKET = VoxelShapes.func_197873_a(
            0.0625D, 0.0625D, 0.0625D, 0.9375D, 0.3125D, 0.9375D);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context) {
        // Delegates so that both shape queries return the same per-variant box.
        return this.func_220071_b(state, w, pos, context);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context) {
        // The stone mill, and any instance that maps to it, falls through to SHAPE_DEFAULT.
        MachineBlock.EnumType type = MachineBlock.EnumType.byMetadata(getMetadata(this));

        if (type == EnumType.FURNACE_TUNGSTEN)
            return SHAPE_FURNACE;

        if (type == EnumType.BUN_BASKET)
            return SHAPE_BASKET;

        return SHAPE_DEFAULT;
    }

    @Override
    public boolean func_196253_a(BlockState sta, BlockItemUseContext context) {
        return false;
    }

    @Override
    public boolean func_225541_a_(BlockState sta, Fluid fl) {
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> build) {
        // Adds no state properties of its own beyond the parent's.
        super.func_206840_a(build);
    }

    @Override
    public boolean canEntityDestroy(BlockState state, IBlockReader world, BlockPos pos, Entity entity) {
        return false;
    }

    /**
     * Only a tungsten furnace gives off light, and only while its tile reports isFuelBurning. It then
     * gives full level 15. Every other case gives 0.
     */
    @Override
    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        if (MachineBlock.EnumType.byMetadata(getMetadata(this)) == EnumType.FURNACE_TUNGSTEN) {
            TileEntity tile = world.func_175625_s(pos);

            // The instanceof test also covers a missing tile, which leaves the light at 0.
            if (tile instanceof DeviceTileEntity && ((DeviceTileEntity) tile).isFuelBurning()) {
                return 15;
            }
        }
        return 0;
    }

    /**
     * Returns SUCCESS even when no DeviceTileEntity tile is present or the hit data is null.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                           PlayerEntity player, Hand hand, BlockRayTraceResult ray) {
        // The result of func_216354_b is checked for null before it is passed to the tile.
        if (ray != null && ray.func_216354_b() != null) {
            TileEntity tile = world.func_175625_s(pos);
            if (tile instanceof DeviceTileEntity)
                ((DeviceTileEntity) tile).onPlayerActivate(world, player, ray.func_216354_b(), pos);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        TileEntity tileEntity = world.func_175625_s(pos);

        if (tileEntity instanceof DeviceTileEntity) {
            DeviceTileEntity tile = (DeviceTileEntity) tileEntity;

            // Facing is taken from the placer. The type stored in the tile is this block's
            // metaIndex, which is how a tile from func_196283_a_ learns its variant.
            tile.setFacing(placer.func_174811_aO().func_176734_d().func_176745_a());
            tile.setType(EnumType.byMetadata(getMetadata(this)).metaIndex);

            // A custom name on the stack is copied onto the tile.
            if (stack.func_82837_s())
                tile.setCustomName(stack.func_200301_q());

            // Inventory data is restored from the stack's tag only when the tile also implements
            // InventoryStorage.
            if (stack.func_77942_o() && tileEntity instanceof InventoryStorage)
                ((InventoryStorage) tileEntity).getInventory(stack.func_77978_p());
        }
    }

    @Override
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
        // Only a World can be used to read the tile. Any other reader gives ModItems.EMPTY.
        if (world instanceof World)
            return this.getDropStack((World) world, pos);
        return ModItems.EMPTY;
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult ray,
                                  IBlockReader iba, BlockPos pos, PlayerEntity player) {
        World world = null;
        if (iba instanceof World)
            world = (World) iba;
        // When both are Worlds, the player's field_70170_p takes precedence over iba.
        if (player != null && player.field_70170_p instanceof World)
            world = player.field_70170_p;
        if (world instanceof World)
            return this.getDropStack(world, pos);
        return ModItems.EMPTY;
    }

    private ItemStack getDropStack(World world, BlockPos pos) {
        ItemStack stack = ModItems.EMPTY;

        // Nothing is read when field_72995_K is true, and the caller then gets ModItems.EMPTY.
        if (!world.field_72995_K) {
            final TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof DeviceTileEntity) {
                DeviceTileEntity tile = (DeviceTileEntity) tileEntity;

                // The item follows the tile's stored kind, not this block. byMetadata maps an
                // unknown kind to the stone mill item.
                stack = new ItemStack(getItemForMeta(EnumType.byMetadata(tile.getKind()).metaIndex));

                // Inventory is written only when func_191420_l is false, after making sure the
                // stack has a tag to write into.
                if (!tile.func_191420_l()) {
                    if (!stack.func_77942_o())
                        stack.func_77982_d(new CompoundNBT());
                    if (tile instanceof InventoryStorage)
                        ((InventoryStorage) tile).writeInventory(stack.func_77978_p());
                }
                // Runs for every tile-derived stack, whether or not any inventory was written.
                tile.writeBasketFillLevel(stack);
            }
        }
        return stack;
    }

    private void dropContents(World world, BlockPos pos, TileEntity te) {
        ItemStack stack = ModItems.EMPTY;

        if (!world.field_72995_K) {
            if (te instanceof DeviceTileEntity) {
                DeviceTileEntity tile = (DeviceTileEntity) te;

                // Builds the same stack as getDropStack, but from the tile passed in rather than
                // one looked up at pos.
                stack = new ItemStack(getItemForMeta(EnumType.byMetadata(tile.getKind()).metaIndex));

                if (!tile.func_191420_l()) {
                    if (!stack.func_77942_o())
                        stack.func_77982_d(new CompoundNBT());
                    if (tile instanceof InventoryStorage)
                        ((InventoryStorage) tile).writeInventory(stack.func_77978_p());
                }
                tile.writeBasketFillLevel(stack);
            }

            // Spawning is skipped when func_190926_b reports true for the stack.
            if (!stack.func_190926_b()) {
                float spread = 0.3f;

                // Each offset is nextFloat * 0.3 + 0.35, so it lies in [0.35, 0.65). A draw of 0.5
                // gives 0.5, which places the item near the middle of the block.
                double motionX = (double)world.field_73012_v.nextFloat() * (double)spread +
                        (double)(1.0f - spread) * 0.5;
                double motionY = (double)world.field_73012_v.nextFloat() * (double)spread +
                        (double)(1.0f - spread) * 0.5;
                double motionZ = (double)world.field_73012_v.nextFloat() * (double)spread +
                        (double)(1.0f - spread) * 0.5;

                ItemEntity itemEntity = new ItemEntity(world,
                        pos.func_177958_n() + motionX, pos.func_177956_o() + motionY,
                        pos.func_177952_p() + motionZ, stack);
                world.func_217376_c(itemEntity);
            }
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list = new ArrayList<>();

        // Both a position vector and a world are required. Without either, the list stays empty.
        Vector3d v = loot.func_216019_b(LootParameters.field_237457_g_);
        World w = loot.func_216018_a();
        if (v != null && w != null) {
            // The vector is turned into a block position through KemonoCraft.mPos before the tile
            // at that spot is read.
            list.add(this.getDropStack(w, KemonoCraft.mPos.func_189532_c(v.field_72450_a, v.field_72448_b, v.field_72449_c)));
        }

        return list;
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    //---Tile Handling---

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        // Created with no world or position. func_180633_a later stores facing and type in it.
        return new DeviceTileEntity();
    }

    @Override
    public int func_180641_l(BlockState blockState, World world, BlockPos pos) {
        // The value is Container.func_178144_a applied to whatever tile is at pos.
        return Container.func_178144_a(world.func_175625_s(pos));
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }
}
