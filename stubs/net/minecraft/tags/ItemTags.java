// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
    private static final TagRegistry<Item> field_199906_c = TagRegistryManager.create(new ResourceLocation("item"));

    /**
     * Every tag here stays empty, so no item is ever in one; the game fills these tags from data
     * packs.
     */
    public static final ITag.INamedTag<Item> field_199905_b = field_199906_c.createTag("planks");
    public static final ITag.INamedTag<Item> field_200037_g = field_199906_c.createTag("saplings");
    public static final ITag.INamedTag<Item> field_200038_h = field_199906_c.createTag("logs");
    public static final ITag.INamedTag<Item> field_206963_E = field_199906_c.createTag("leaves");

    public static ITagCollection<Item> func_199903_a() {
        return field_199906_c.func_232939_b_();
    }
}
