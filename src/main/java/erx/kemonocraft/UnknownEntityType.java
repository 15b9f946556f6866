/*
 * An entity type registered under the name unknown that never produces an entity. Both spawn
 * methods and the other methods returning T give null, its size is zero, and all three boolean
 * queries return false. Its string and text results are empty, and its resource result is null.
 */
package erx.kemonocraft;

import com.google.common.collect.ImmutableSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public final class UnknownEntityType <T extends Entity> extends EntityType <T> {

    public UnknownEntityType () {

        // Passes a null factory, the MISC classification, all four flags false, an empty set, zero
        // size, and 0 for both ints.
        super(null, EntityClassification.MISC, false, false, false, false, ImmutableSet.of(), CustomEntityType.ZERO_SIZE, 0, 0);

        setRegistryName(ModUtil.getResourceLocation("unknown"));
    }

    /**
     * Both spawn overloads return null, so callers get no entity and must handle null.
     */
    public Entity spawn(final ServerWorld world, final ItemStack stack, final PlayerEntity player, final BlockPos pos, final SpawnReason reason, final boolean fixPos, final boolean shapeSet) {
        return null;
    }

    public T spawn(final ServerWorld world, final CompoundNBT nbt, final ITextComponent customName, final PlayerEntity player, final BlockPos pos, final SpawnReason reason, final boolean fixPos, final boolean shapeSet) {
        return null;
    }

    public T func_220349_b(final ServerWorld world, final CompoundNBT nbt, final ITextComponent customName, final PlayerEntity player, final BlockPos pos, final SpawnReason reason, final boolean fixRot, final boolean fixPos) {
        return null;
    }

    public boolean func_200715_a() {
        return false;
    }

    public boolean func_200720_b() {
        return false;
    }

    /**
     * The text queries give an empty string and an empty translation key; the resource query below
     * gives null.
     */
    public String func_210760_d() {
        return "";
    }

    @Override
    public ITextComponent func_212546_e() {
        return new TranslationTextComponent("");
    }

    public ResourceLocation func_220348_g() {
        return null;
    }

    public float func_220333_h() {
        return 0;
    }

    public float func_220344_i() {
        return 0;
    }

    @Override
    public T func_200721_a(final World world) {
        return null;
    }

    public EntitySize func_220334_j() {
        return CustomEntityType.ZERO_SIZE;
    }

    public int func_233602_m_() {
        return 0;
    }

    /**
     * Unlike the other numeric queries, which return 0, this one returns Integer.MAX_VALUE.
     */
    public int func_220332_l() {
        return Integer.MAX_VALUE;
    }

    public boolean func_220340_m() {
        return false;
    }

    static {ModUtil.noteClassLoaded(UnknownEntityType.class);}
}
