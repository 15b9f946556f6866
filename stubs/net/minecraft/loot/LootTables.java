// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    public static final ResourceLocation field_186420_b = new ResourceLocation("chests/spawn_bonus_chest");
    public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
    public static final ResourceLocation field_215815_f = new ResourceLocation("chests/village/village_toolsmith");
    public static final ResourceLocation field_186424_f = new ResourceLocation("chests/abandoned_mineshaft");
    public static final ResourceLocation field_186427_i = new ResourceLocation("chests/stronghold_crossing");
    public static final ResourceLocation field_186428_j = new ResourceLocation("chests/stronghold_corridor");
    public static final ResourceLocation field_186429_k = new ResourceLocation("chests/desert_pyramid");
    public static final ResourceLocation field_191192_o = new ResourceLocation("chests/woodland_mansion");
    public static final ResourceLocation field_186431_m = new ResourceLocation("chests/jungle_temple_dispenser");
}
