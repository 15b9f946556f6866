// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.stats;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the game, these stat types and names are not registered.
 */
public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
    public static final StatType<EntityType<?>> field_199090_h = new StatType<>();
    public static final StatType<EntityType<?>> field_199091_i = new StatType<>();
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
    public static final ResourceLocation field_188098_h = new ResourceLocation("time_since_death");
    public static final ResourceLocation field_188069_A = new ResourceLocation("deaths");
}
