/*
 * Entity type whose factory builds instances of a stored Class through KemoData.getEntity; the
 * super constructor receives null as its factory. func_220349_b creates an entity, centres it on a
 * block with a random yaw, runs MobEntity setup and naming, and then applies NBT through
 * EntityType.func_208048_a. spawnAndAdd passes any non-null result to the world. Tracking range,
 * tick rate, velocity updates and summonability are public mutable fields that the overriding
 * getters return, so changing a field changes what the type reports.
 */
package erx.kemonocraft;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Entity type that creates its entities through the entity factory from the entity class.
 */
public final class CustomEntityType<T extends Entity> extends EntityType<T>
{
    static
    {
        // Runs once, when the class is initialized, and reports it to ModUtil.noteClassLoaded.
        ModUtil.noteClassLoaded(CustomEntityType.class);
    }
    
    /**
     * func_200721_a passes this class to KemoData.getEntity every time it builds an instance; only
     * the full constructor sets it.
     */
    protected Class<T> entityClass;
    
    public CustomEntityType(Class<T> cls, EntityClassification p_type, boolean p_summon, int p_can_see_chunkDis, int p_canUpdate_in_chunkDis, int p_tickRate, boolean p_velocityUpdate)
    {
        // Defaults: serializable true, the fire flag true, p_is_sp_mob and p_uname false, no spawn
        // blocks and ZERO_SIZE.
        this(cls, p_type, p_summon, true, true, false, false, ImmutableSet.of(), ZERO_SIZE, p_can_see_chunkDis, p_canUpdate_in_chunkDis, p_tickRate, p_velocityUpdate);
    }

    public CustomEntityType(Class<T> cls, EntityClassification p_type, boolean p_summon, boolean p_serializable, boolean p_immune_fire, boolean p_is_sp_mob, boolean p_uname, ImmutableSet<Block> spawn_block, EntitySize p_size, int p_can_see_chunkDis, int p_canUpdate_in_chunkDis, int p_tickRate, boolean p_velocityUpdate)
    {
    	// The null factory is never used for creation, because func_200721_a is overridden to go
    	// through entityClass.
    	super(null, p_type, p_serializable, p_immune_fire, p_is_sp_mob, p_uname, spawn_block, p_size, p_can_see_chunkDis, p_canUpdate_in_chunkDis);

        // Field initializers run before these assignments, so the constructor arguments replace
        // the defaults 5, 2, true and false. p_can_see_chunkDis only goes to super, and
        // clientTrackingRange takes p_canUpdate_in_chunkDis.
        this.clientTrackingRange = p_canUpdate_in_chunkDis;
        this.tickRate = p_tickRate;
        this.velocityUpdates = p_velocityUpdate;
        this.summonable = p_summon;
        this.entityClass = cls;
    }
    
    public T spawnAndAdd(ServerWorld world, CompoundNBT compound, ITextComponent p_customName, PlayerEntity ply, BlockPos pos, SpawnReason reason, boolean p_fixPos, boolean p_220342_8_)
	{
        // A null entity is returned as is and nothing is added to the world.
        T entity = this.func_220349_b(world, compound, p_customName, ply, pos, reason, p_fixPos, p_220342_8_);
        if(entity != null)
        {
            world.func_242417_l(entity);
        }
        return entity;
	}
    
    public T func_220349_b(ServerWorld world, CompoundNBT compound, ITextComponent p_customName, PlayerEntity ply, BlockPos pos, SpawnReason reason, boolean p_fixPos, boolean p_shape_set)
    {	
        T t = this.func_200721_a(world);

        if(t == null)
        {
            return null;
        }

        double d0;
        // With p_fixPos, the entity is first moved one block above pos so its bounding box can be
        // measured. func_208051_a turns that box and p_shape_set into d0, which raises y.
        if(p_fixPos)
        {
            t.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)(pos.func_177956_o() + 1), (double)pos.func_177952_p() + 0.5D);
            d0 = func_208051_a(world, pos, p_shape_set, t.func_174813_aQ());
        }
        else
        {
            d0 = 0.0D;
        }
        
        // Centres on the block: pos (10, 64, -3) with d0 0 gives (10.5, 64.01, -2.5). The yaw is a
        // random float below 360 wrapped by func_76142_g, and the pitch is 0.
        double x = (double)pos.func_177958_n() + 0.5D;
        double y = (double)pos.func_177956_o() + 0.01D + d0;
        double z = (double)pos.func_177952_p() + 0.5D;
        t.func_70012_b(x, y, z, 
                MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F)
                , 0.0F);
        
        // Six more position fields get the same coordinates, so none of them keeps a value from
        // before placement.
        t.field_70169_q = x;
        t.field_70167_r = y;
        t.field_70166_s = z;
        t.field_70142_S = x;
        t.field_70137_T = y;
        t.field_70136_U = z;
        
        if(t instanceof MobEntity)
        {
            MobEntity mob = (MobEntity)t;
            // Copies field_70177_z into two fields before func_213386_a runs with the spawn reason
            // and the compound.
            mob.field_70759_as = mob.field_70177_z;
            mob.field_70761_aq = mob.field_70177_z;
            mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), reason, null, compound);
        }

        // Only LivingEntity instances take the custom name; for other entities p_customName is
        // ignored.
        if(p_customName != null && t instanceof LivingEntity)
        {
            t.func_200203_b(p_customName);
        }
        
        // Runs last, after placement, mob setup and naming.
        EntityType.func_208048_a(world, ply, t, compound);

        return t;
    }

    public int clientTrackingRange = 5; 
    
    public boolean summonable = false;
    private String translationKey;
    
    public boolean func_200720_b()
    {
        return this.summonable;
    }
    
    /**
     * Builds the key on the first call and caches it. For example, a registry path komodo gives
     * entity.kemonocraft.komodo.
     */
    public String func_210760_d()
    {
        if(this.translationKey == null)
        {
            this.translationKey = "entity.kemonocraft." + ModUtil.registryPathOf(this);
        }
        return this.translationKey;
    }

    /**
     * Always returns null.
     */
    public ResourceLocation func_220348_g()
    {
        return null;
    }

    /**
     * Both float getters return 0 whatever EntitySize the constructor received.
     */
    public float func_220333_h()
    {
        return 0.0f;
    }

    public float func_220344_i()
    {
        return 0.0f;
    }
    
	@Override
	public T func_200721_a(World world)
	{
	    // Unchecked cast of what KemoData.getEntity returns for entityClass. A null result makes
	    // func_220349_b return null.
	    T obj = (T) KemoData.getEntity(entityClass, world);
	    return obj;
	}

    /**
     * Zero width and zero height; the short constructor uses this size.
     */
    public static final EntitySize ZERO_SIZE = new EntitySize(0.0F, 0.0F, false);

    public EntitySize func_220334_j()
    {
        return super.func_220334_j();
    }
    
    public int func_233602_m_()
    {
        return this.clientTrackingRange;
    }

    public int tickRate = 2;

    public int func_220332_l()
    {
        return this.tickRate;
    }

    public boolean velocityUpdates = true;

    public boolean func_220340_m()
    {
        return this.velocityUpdates;
    }
    

}
