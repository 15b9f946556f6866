/*
 * A leg-slot armor piece in the plasm material, with one item per VariantItem.EnumType variant,
 * each created lazily and cached in ITEMS by getItemForMeta. getMetadata finds a stack's variant
 * index by searching that cache. getArmorModel and getArmorTexture both switch on that index to
 * pick a tail model and a texture path for variants 1 to 10. The empty func_150895_a override adds
 * no stacks to the list it is given.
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

public class PlasmTailItem extends KemoArmor implements IVariantBlock {
  @Override
  public int getFirstVariant() {
    return 1;
  }
  
  @Override
  public int getVariants() {
    return VariantItem.EnumType.values().length;
  }

  /**
   * One cached item per variant of VariantItem.EnumType, filled lazily by getItemForMeta.
   */
  public static Item[] ITEMS = new Item[VariantItem.EnumType.values().length];

  @Override
  public Item getItemForMeta(int i) {
    // Each new item gets fresh ModItems properties, not this instance's, and is named by this
    // item's registry name plus the variant suffix. The index must lie within ITEMS.
    if (ITEMS[i] == null) {
      Item item = new PlasmTailItem(ModItems.newProperties());
      item.setRegistryName(ModUtil.registryNameOf(this) + getSuffixForMeta(i));
      ITEMS[i] = item;
    }
    return ITEMS[i];
  }

  @Override
  public int getMetadata(ItemStack s) {
    Item item = s.func_77973_b();
    for (int i = 0; i < getVariants(); ++i) {
      if (item == ITEMS[i]) {
        return i;
      }
    }
    // -1 matches no case in either switch, which gives a null model and a null texture.
    return -1;
  }

  @Override
  public String getSuffixForMeta(int i) {
    return VariantItem.EnumType.byMetadata(i).variantSuffix;
  }

  public PlasmTailItem(Item.Properties properties) {
    super(ModItems.plasmArmorMaterial, EquipmentSlotType.LEGS, properties);
  }

  @Override
  public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
    BipedModel model = null;
    // Index 0, -1 and anything above 10 leave the model null. For example, a stack of ITEMS[3]
    // gets the raccoon tail model.
    switch (getMetadata(stack)) {
      case 1:
        model = PlasmModels.TAIL_MODEL_SERVAL;
        break;
      case 2:
        model = PlasmModels.TAIL_MODEL_FENNEC;
        break;
      case 3:
        model = PlasmModels.TAIL_MODEL_RACCOON;
        break;
      case 4:
        model = PlasmModels.TAIL_MODEL_EZOREDFOX;
        break;
      case 5:
        model = PlasmModels.TAIL_MODEL_SILVERFOX;
        break;
      case 6:
        model = PlasmModels.TAIL_MODEL_REDFOX;
        break;
      case 7:
        model = PlasmModels.TAIL_MODEL_CARACAL;
        break;
      case 8:
        model = PlasmModels.TAIL_MODEL_OTTER;
        break;
      case 9:
        model = PlasmModels.TAIL_MODEL_TOKI;
        break;
      case 10:
        model = PlasmModels.TAIL_MODEL_KOMODO;
        break;
    }

    // Only a chosen model is passed to KemoRenderTypes.applyLivingAnimations along with the entity.
    if (model != null) {
      KemoRenderTypes.applyLivingAnimations(model, entity);
    }

    return model;
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
    // Uses the same index mapping as getArmorModel, so a path is returned only for 1 to 10.
    switch (getMetadata(stack)) {
      case 1:
        return "kemonocraft:textures/armor/plasm_tail_serval.png";
      case 2:
        return "kemonocraft:textures/armor/plasm_tail_fennec.png";
      case 3:
        return "kemonocraft:textures/armor/plasm_tail_raccoon.png";
      case 4:
        return "kemonocraft:textures/armor/plasm_tail_ezoredfox.png";
      case 5:
        return "kemonocraft:textures/armor/plasm_tail_silverfox.png";
      case 6:
        return "kemonocraft:textures/armor/plasm_tail_redfox.png";
      case 7:
        return "kemonocraft:textures/armor/plasm_tail_caracal.png";
      case 8:
        return "kemonocraft:textures/armor/plasm_tail_otter.png";
      case 9:
        return "kemonocraft:textures/armor/plasm_tail_toki.png";
      case 10:
        return "kemonocraft:textures/armor/plasm_tail_komodo.png";
    }
    // Null for every other index, including the -1 for an item that is not cached.
    return null;
  }
}
