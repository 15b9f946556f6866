/*
 * Head-slot armor split into one item per VariantItem.EnumType value. getItemForMeta creates each
 * variant item on first request, names it from this item's registry name plus the variant suffix,
 * and caches it in variantItems. getMetadata finds a stack's index by identity search of that
 * cache, and the rendering methods pick a model and a texture from that index. The item-group
 * method has an empty body, so it adds no stacks.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VariantArmor extends KemoArmor implements IVariantBlock
{
	/**
	 * Shared cache of one armor item per VariantItem.EnumType value, filled lazily by getItemForMeta.
	 */
	public static Item[] variantItems = new Item[VariantItem.EnumType.values().length];

	/**
	 * Index 0 is not used as a variant, and the model and texture switches below have no case for
	 * it either.
	 */
	@Override
	public int getFirstVariant() { return 1; }
	@Override
	public int getVariants() { return VariantItem.EnumType.values().length; }
	@Override
	public Item getItemForMeta(int i)
	{
		// i must be between 0 and the number of EnumType values minus one, or the array access
		// throws. Repeat calls return the cached item.
		if(variantItems[i]==null)
		{
			Item item = new VariantArmor(ModItems.newProperties());
			item.setRegistryName(ModUtil.registryNameOf(this)+getSuffixForMeta(i));
			variantItems[i] = item;
		}
		return variantItems[i];
	}
	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();
		// Identity search over the cache, so an item not stored there, such as the instance that
		// filled it, gets -1.
		for(int i=0; i<getVariants(); i++) if(item == variantItems[i]) return i;
		return -1;
	}
	@Override
	public String getSuffixForMeta(int i) { return VariantItem.EnumType.byMetadata(i).variantSuffix; }

	@Override
	public void func_150895_a(ItemGroup g, NonNullList<ItemStack> is)
	{
	}

	public VariantArmor(Properties p) { super(ModItems.plasmArmorMaterial, EquipmentSlotType.HEAD, p); }

	@Override
	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity ety, ItemStack stack, EquipmentSlotType slot, BipedModel model)
	{
		BipedModel mod = null;
		switch(getMetadata(stack))
		{
		case 1: mod = PlasmModels.EAR_MODEL_SERVAL; break;
		case 2: mod = PlasmModels.EAR_MODEL_FENNEC; break;
		case 3: mod = PlasmModels.EAR_MODEL_RACCOON; break;
		// Indexes 4, 5 and 6 share one model and differ only by the textures chosen in
		// getArmorTexture.
		case 4: case 5: case 6: mod = PlasmModels.EAR_MODEL_FOX; break;
		case 7: mod = PlasmModels.EAR_MODEL_CARACAL; break;
		case 8: mod = PlasmModels.EAR_MODEL_OTTER; break;
		case 9: mod = PlasmModels.EAR_MODEL_TOKI; break;
		case 10: mod = PlasmModels.EAR_MODEL_KOMODO; break;
		}
		// An index without a case, such as -1, returns null and skips the KemoRenderTypes call.
		if(mod!=null) KemoRenderTypes.applyLivingAnimations(mod, ety);
		return mod;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String s)
	{
		switch(getMetadata(stack))
		{
		case 1: return "kemonocraft:textures/armor/plasm_ear_serval.png";
		case 2: return "kemonocraft:textures/armor/plasm_ear_fennec.png";
		case 3: return "kemonocraft:textures/armor/plasm_ear_raccoon.png";
		case 4: return "kemonocraft:textures/armor/plasm_ear_ezoredfox.png";
		case 5: return "kemonocraft:textures/armor/plasm_ear_silverfox.png";
		case 6: return "kemonocraft:textures/armor/plasm_ear_redfox.png";
		case 7: return "kemonocraft:textures/armor/plasm_ear_caracal.png";
		case 8: return "kemonocraft:textures/armor/plasm_ear_otter.png";
		case 9: return "kemonocraft:textures/armor/plasm_ear_toki.png";
		case 10: return "kemonocraft:textures/armor/plasm_ear_komodo.png";
		}
		// Indexes without a case, including 0 and -1, get null.
		return null;
	}
}
