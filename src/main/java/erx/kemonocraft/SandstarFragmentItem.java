/*
 * Item with a fixed UNCOMMON rarity whose tooltip adds one grey translated line after the lines
 * the superclass adds. The translation key is the string from func_77658_a with ".tooltip"
 * appended.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SandstarFragmentItem extends Item {
  public SandstarFragmentItem(Item.Properties properties) {
    super(properties);
  }

  @Override
  public Rarity func_77613_e(ItemStack stack) {
    return Rarity.UNCOMMON;
  }
  
  /**
   * Static, so one component is shared by every SandstarFragmentItem and built from whichever instance
   * first draws a tooltip.
   */
  public static TranslationTextComponent tooltipComponent;
  
  @Override
  @OnlyIn(Dist.CLIENT)
  public void func_77624_a(ItemStack itemStack, World world, List<ITextComponent> tooltip, ITooltipFlag flags) {
    super.func_77624_a(itemStack, world, tooltip, flags);
    // The component is built lazily on the first tooltip and then reused. Its formatting is set
    // once here.
    if(tooltipComponent == null) {
      tooltipComponent = new TranslationTextComponent(this.func_77658_a() + ".tooltip" );
      tooltipComponent.func_240699_a_(TextFormatting.GRAY);
    }
    // The same component object is added to every tooltip list.
    tooltip.add(tooltipComponent);
  }
}
