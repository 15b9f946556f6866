/*
 * A pickaxe-mined block shown as a rare item without glint. On the client it registers a render
 * layer and hides faces shared with any neighbouring CrystalBlock. It reports membership in one
 * block tag and drops exactly its own item, whatever the tool or loot context.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.loot.LootContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class CrystalBlock extends Block implements IRarityProvider, IRenderLayerProvider {

    @Override
    public void registerRenderLayers() {
        // Registration happens only on the client, and the server skips it.
        if (ModContext.isClient)
            RenderTypeLookup.setRenderLayer(this, RenderType.func_228645_f_());
    }

    @Override
    public boolean hasStackGlint(ItemStack s) {
        return false;
    }

    @Override
    public Rarity getStackRarity(ItemStack s) {
        return Rarity.RARE;
    }

    public CrystalBlock() {
        // Harvest level 1 with a pickaxe; the state lambda returns 15 for every state, and the
        // position predicate answers true everywhere.
        super(ModBlocks.newProperties(Material.field_151576_e, MaterialColor.field_151668_h)
                .func_226896_b_().func_200947_a(SoundType.field_185852_e).harvestLevel(1)
                .harvestTool(ToolType.PICKAXE).func_200948_a(4.0F, 20.0F)
                .func_235838_a_(state -> 15).func_235842_b_((sta, iba, pos) -> true));
    }

    /**
     * Lets callers supply their own properties instead of the preset chain above.
     */
    public CrystalBlock(AbstractBlock.Properties p) {
        super(p);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean func_200122_a(BlockState state, BlockState state2, Direction side) {
        // The check is by type, so a neighbour that is any CrystalBlock, subclasses included,
        // counts as a match.
        return state2.func_177230_c() instanceof CrystalBlock;
    }

    @Override
    public boolean func_203417_a(ITag<Block> tg) {
        // Identity comparison: only this exact tag object is forced to true, and every other tag
        // falls back to super.
        if (tg == BlockTags.field_232875_ap_)
            return true;
        return super.func_203417_a(tg);
    }
    
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        // Builds a fresh list on each call; if the block has no item form (Items.field_190931_a),
        // the list stays empty instead of holding an empty stack.
        List<ItemStack> list = new ArrayList<>();
        Item item = Item.func_150898_a(this);
        if (item != Items.field_190931_a)
            list.add(new ItemStack(item));
        return list;
    }
}
