/*
 * Creative tab named KemonoCraft that takes its index from getGroupCountSafe and shows the ICON
 * item's LOGO variant as its icon.
 */
package erx.kemonocraft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class KemonoItemGroup extends ItemGroup {
	public final static ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/gui/tab.png");

	public KemonoItemGroup() {
		super(ItemGroup.getGroupCountSafe(), "KemonoCraft");
	}

	/**
	 * The icon is the LOGO variant taken from ModItems.ICON.
	 */
	@Override
	public ItemStack func_78016_d() {
		// The cast throws if ModItems.ICON is not an IVariantBlock, and each call builds a new
		// stack.
		IVariantBlock meta = (IVariantBlock) ModItems.ICON;
		return new ItemStack(meta.getItemForMeta(IconItem.Variant.LOGO.meta));
	}
}
