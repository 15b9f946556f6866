/*
 * An ore block that emits light 15 in every state and needs a level-2 pickaxe. Each break drops
 * fragments in a randomly scaled count, or the block itself when the silk-touch branch applies,
 * plus 10 to 14 experience. Drop count and drop item both come from the one fortune value worked
 * out in the loot method.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class GlowOreBlock extends Block {
    
    public GlowOreBlock() {
        super(ModBlocks.newProperties(Material.field_151576_e, MaterialColor.field_151673_t)
                .harvestLevel(2)
                .harvestTool(ToolType.PICKAXE)
                .func_200948_a(5.0F, 0.0F)
                .func_235838_a_(state -> 15)
        );
    }
    /**
     * Lets callers supply their own properties instead of the fixed ore settings.
     */
    public GlowOreBlock(Properties props) {
        super(props);
    }

    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list=new ArrayList<>();

        // Without a tool stack in the loot context, the list comes back empty.
        ItemStack stack=loot.func_216019_b(LootParameters.field_216289_i);
        if(stack != null) {
            // fortune level, or -1 when mined with silk touch
            int fortune=EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            // Fortune wins over silk touch: a stack with both keeps its positive fortune level.
            if(fortune <= 0) {
                fortune=EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;
            }

            int ft=1;
            if(fortune > 0) {
                // nextInt(fortune) adds 0 to fortune−1. Fortune 3 gives 1 to 3 drops; fortune 1
                // always gives one.
                ft+=KemonoCraft.rand.nextInt(fortune);
            }
            for(int i=ft; i > 0; --i) {
                Item item=getDropItem(state, fortune);
                // Items equal to Items.field_190931_a are left out, so the list can be shorter
                // than ft.
                if(item != Items.field_190931_a) {
                    ItemStack drop=new ItemStack(item);
                    list.add(drop);
                }
            }
        }

        return list;
    }

    public Item getDropItem(BlockState state, int fortune) {
        // Only the silk-touch value −1 returns the block's own item; 0 and above give a fragment.
        if(fortune < 0) {
            return Item.func_150898_a(this);
        }
        return ModItems.SANDSTAR_FRAGMENT;
    }
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        // nextInt(5) + 10 gives 10 to 14 when silktouch is 0, and nothing otherwise.
        return silktouch != 0 ? 0 : KemonoCraft.rand.nextInt(5) + 10;
    }

}
