/*
 * An item with three fruit variants. getItemForMeta creates each one lazily as its own food item
 * that restores 2 hunger, named by the base registry name plus the variant suffix. EnumType maps a
 * variant index to its suffix through a table filled by metaIndex. getMetadata finds a stack's
 * index by searching the cached ITEMS.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FruitItem extends Item implements IVariantBlock {
  public enum EnumType {
    MANGO(0, "_mango"),
    PALM(1, "_palm"),
    BAOBAB(2, "_baobab");

    public final int metaIndex;
    public final String id;
    private static final EnumType[] BY_META = new EnumType[values().length];

    EnumType(int meta, String id) {
      this.metaIndex = meta;
      this.id = id;
    }

    public static EnumType byMeta(int i) {
      // Out-of-range indexes fall back to 0, so byMeta(5) returns MANGO.
      if (i < 0 || i >= BY_META.length) {
        i = 0;
      }
      return BY_META[i];
    }

    static {
      for (EnumType e : values()) {
        BY_META[e.metaIndex] = e;
      }
    }
  }

  @Override
  public int getVariants() {
    return EnumType.values().length;
  }

  public static Item[] ITEMS = new Item[EnumType.values().length];

  @Override
  public Item getItemForMeta(int i) {
    if (ITEMS[i] == null) {
      Item item = new FruitItem(
        ModItems.newProperties()
          .func_221540_a((new Food.Builder())
            .func_221456_a(2) // HUNGER
            .func_221454_a(1.0f) // saturation
            .func_221455_b()
            .func_221453_d()
          )
      );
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
    // -1 means the stack's item is not one of the cached variants, including variants not yet
    // created.
    return -1;
  }

  @Override
  public String getSuffixForMeta(int i) {
    return EnumType.byMeta(i).id;
  }

  public FruitItem(Item.Properties properties) {
    super(properties);
  }
}
