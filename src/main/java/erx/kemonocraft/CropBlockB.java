/*
 * A crop block with a single variant whose real block and block item are created on demand and
 * held in static arrays. Drops are computed in code as one stack of that item with a randomised
 * count. getItemForMeta does all the building, and getBlockForMeta, the render-layer loop and the
 * drop item all call it, so the cached pair comes into being on whichever call happens first.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CropBlockB extends CropsBlock implements IVariantBlock, IRenderLayerProvider {

    //---Metadata---

    @Override
    public void registerRenderLayers() {
        if (ModContext.isClient) {
            for (int i = 0; i < getVariants(); ++i)
                RenderTypeLookup.setRenderLayer(
                        getBlockForMeta(i), RenderType.func_228643_e_());
        }
    }

    /**
     * Shared across all instances through static storage. The single slot matches getVariants
     * returning 1.
     */
    private static Block[] blocks = new Block[1];
    private static Item[] items = new Item[1];

    public AbstractBlock.Properties createProperties(int meta) {
        AbstractBlock.Properties props = ModBlocks.newProperties(Material.field_151585_k, MaterialColor.field_151658_d);
        props
                .func_200942_a()
                .func_200944_c()
                .func_200946_b()
                .func_200947_a(SoundType.field_222472_s);
        return props;
    }

    @Override
    public int getVariants() {
        return 1;
    }

    @Override
    public Item getItemForMeta(int i) {
        // Creates the pair only when slot i is empty. The block is a new instance, not this, and
        // the block and the item share the name registryNameOf(this) + "".
        if (items[i] == null) {
            Block block = new CropBlockB(this.createProperties(i));
            BlockItem item = ModBlocks.newBlockItem(block);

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
        // Ensures the cached block exists before returning it.
        this.getItemForMeta(i);
        return blocks[i];
    }

    @Override
    public int getMetadata(ItemStack s) {
        Item item = s.func_77973_b();
        for (int i = 0; i < getVariants(); ++i)
            if (item == items[i])
                return i;
        // Returned when the stack's item is not the cached item, including before the pair is
        // built.
        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        // Matches by identity, so only the instance built by getItemForMeta gets 0. Any instance
        // made directly through a constructor gets -1.
        for (int i = 0; i < getVariants(); ++i)
            if (b == blocks[i])
                return i;
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) {
        return "";
    }

    //---Constructor---

    public CropBlockB() {
        super(ModBlocks.newProperties());
    }

    public CropBlockB(AbstractBlock.Properties p) {
        super(p);
    }

    //---Visual/Interaction---

    @Override
    public void func_196262_a(BlockState sta, World world, BlockPos pos, Entity ety) {
        //noop
    }

    //---Item Handling---

    @Override
    protected IItemProvider func_199772_f() {
        return this.getItemForMeta(0);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {

        List<ItemStack> list = new ArrayList<>();

        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
        boolean max = this.func_185525_y(state);

        // Example: func_185525_y true, with stack carrying an enchantment level of 1, gives
        // fortune 4 and a count of 1 + nextInt(4), so 1 to 4. When it is false the count is always
        // 1.
        int fortune = (max) ? 3 : 0;
        int count = 1;

        // The level is added only when stack is present and func_77942_o is true on it. Otherwise
        // fortune stays 3 or 0.
        if (max && (stack != null) && (stack.func_77942_o())) {
            fortune += EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
        }

        // Guarded because nextInt rejects a zero bound.
        if (fortune > 0)
            count += KemonoCraft.rand.nextInt(fortune);

        IItemProvider itemProvider = this.func_199772_f();
        if (itemProvider instanceof Item) {
            ItemStack drop = new ItemStack((Item)itemProvider);
            drop.func_190920_e(count);
            list.add(drop);
        }

        return list;
    }
}
