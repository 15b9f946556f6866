// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

// Keeps its factory, classification and size; func_200721_a makes a new entity through the factory.
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<Entity> field_200724_aC = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200736_ab = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200737_ac = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200762_B = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200769_I = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200780_T = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200781_U = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200783_W = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200784_X = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200795_i = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200796_j = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200798_l = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_220351_aK = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_220356_B = vanilla(EntityClassification.CREATURE);
    public static final EntityType<Entity> field_200740_af = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_200743_ai = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_200750_ap = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_200763_C = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_200764_D = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_204724_o = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_200786_Z = vanilla(EntityClassification.MONSTER);
    public static final EntityType<Entity> field_203099_aq = vanilla(EntityClassification.WATER_AMBIENT);
    public static final EntityType<Entity> field_204262_at = vanilla(EntityClassification.WATER_AMBIENT);
    public static final EntityType<Entity> field_205137_n = vanilla(EntityClassification.WATER_CREATURE);

    private final EntityType.IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;

    public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable,
            boolean immuneToFire, boolean spawnFarFromPlayer, ImmutableSet<Block> immuneTo, EntitySize size, int trackingRange, int updateInterval) {
        // Only factory, classification and size are kept; Minecraft also keeps fire immunity,
        // tracking range and the other flags.
        this.factory = factory;
        this.classification = classification;
        this.size = size;
    }

    /**
     * These types have no factory, so func_200721_a gives null for them, and all share one size,
     * unlike Minecraft's.
     */
    private static EntityType<Entity> vanilla(EntityClassification classification) {
        return new EntityType<>(null, classification, true, true, false, false, ImmutableSet.of(), new EntitySize(0.6F, 1.8F, false), 8, 3);
    }

    public static void func_208048_a(World world, PlayerEntity player, Entity entity, CompoundNBT nbt) {
        // Reads EntityTag straight in, where Minecraft merges it over the entity's saved data,
        // keeps its UUID and runs only on the server.
        if (nbt != null && nbt.func_150297_b("EntityTag", 10) && entity != null) {
            entity.func_70020_e(nbt.func_74775_l("EntityTag"));
        }
    }

    protected static double func_208051_a(IWorldReader world, BlockPos pos, boolean extended, AxisAlignedBB box) {
        return 0.0D;
    }

    public T func_200721_a(World world) {
        return factory == null ? null : factory.create(this, world);
    }


    public EntitySize func_220334_j() {
        return size;
    }

    public ITextComponent func_212546_e() {
        // Every type gets the same key here; Minecraft uses a per-type translation key.
        return new TranslationTextComponent("entity");
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }
}
