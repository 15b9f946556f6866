/*
 * Defines an item that adds nothing to the list passed to func_150895_a, reports Rarity.EPIC, and
 * on the client appends one translated line after the lines that super adds.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

//带工具提示的物品
public class TooltipItem extends Item {

	public TooltipItem(Item.Properties p) {
		super(p);
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		//在创造模式物品栏中不显示
	}

	//稀有度：永远显示紫色
	public Rarity func_77613_e(ItemStack s) {
		return Rarity.EPIC;
	}

	/**
	 * Built once per instance: each TooltipItem shows its own key.
	 */
	public TranslationTextComponent ttc=null;

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack s, World world, List<ITextComponent> tooltip, ITooltipFlag flags) {
		super.func_77624_a(s, world, tooltip, flags);
		// Created on the first call and then reused, so every stack of this item appends the same
		// component object.
		if(ttc==null)
		{
			// For a key k from func_77658_a() the translation key becomes k + ".tooltip".
			ttc=new TranslationTextComponent(func_77658_a() + ".tooltip");
			ttc.func_240699_a_(TextFormatting.GRAY);
		}
		tooltip.add(ttc);
	}

}
