// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockTags {
    private static final TagRegistry<Block> field_199899_c = TagRegistryManager.create(new ResourceLocation("block"));

    public static final ITag.INamedTag<Block> field_199898_b = field_199899_c.createTag("planks");
    public static final ITag.INamedTag<Block> field_200030_g = field_199899_c.createTag("saplings");
    public static final ITag.INamedTag<Block> field_200031_h = field_199899_c.createTag("logs");
    public static final ITag.INamedTag<Block> field_206952_E = field_199899_c.createTag("leaves");
    public static final ITag.INamedTag<Block> field_232875_ap_ = field_199899_c.createTag("beacon_base_blocks");

    public static ITagCollection<Block> func_199896_a() {
        return field_199899_c.func_232939_b_();
    }
}
