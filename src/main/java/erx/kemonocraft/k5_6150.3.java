package erx.kemonocraft;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class k5_6150 extends MobEntity
{
	protected final static DataParameter<Byte> k7_6151 = EntityDataManager.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);

	/* Entity State */
	public k4_7346.k7_7292 MOVES;
	public double posX = 0, posY = 0, posZ = 0;
	protected MovementController k4_6188;
	protected LookController k2_6190;
	protected EntitySenses k6_6191;
	protected k2_8600 k2_6192;
	protected PathNavigator k7_6193;
	public int k6_6196 = 1;
	protected double k5_6204;
	protected byte k9_6210 = 1;
	protected int k4_6211 = 0;
	public boolean k1_6220 = false;
	public byte isFlying = 0;

	protected float k4_6224 = 1.0f;
	protected float k3_6225 = 1.0f;
	protected float k0_6226 = 1.0f;
	private int k9_6227 = 0;
	protected float k9_6228 = 1.0f;
	protected int k5_6229 = 0;

	protected byte k1_6230 = 0;

	protected byte isFly = 0;
	public int k2_6244 = -1;
	protected k0_8729 k5_6245;
	protected BlockPos k2_6246 = new BlockPos(0,0,0);

	public boolean k2_6250 = false;
	public boolean k9_6255 = false;
	protected int k4_6256 = -1;
	protected BlockPos k6_6257 = null;
	public boolean k5_6292 = false;
	public boolean k5_6296;
	public BlockPos.Mutable k6_6308 = new BlockPos.Mutable(0, -1, 0);
	public BlockPos.Mutable k0_6314 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k7_6315 = k9_6305;
	public float k7_6335 = 0.0f;
	public double k5_6340, k5_6341, k8_6342;

	/**
	 * Reads the state of this entity from nbt.
	 */
	public void func_70020_e(CompoundNBT nbtcp)
	{
		// On the client side the saved data is only handed to k2_8926.k2_8997; none of the fields
		// below are restored there.
		if (this.field_70170_p.field_72995_K)
		{
			k2_8926.k2_8997(nbtcp);
			return;
		}
		this.k5_6392();
		if (k1_9607.k3_9698(nbtcp, "UUID"))
		{
			this.field_96093_i = k1_9607.k6_9699(nbtcp, "UUID");
			this.field_189513_ar = this.field_96093_i.toString();
		}
		if (k1_9607.k1_9687(nbtcp, "Pos"))
		{
			// List type 6 is the NBT tag id for doubles, so a position saved with another element
			// type is not read by this call.
			ListNBT nbttaglist = k1_9607.k3_9700(nbtcp, "Pos", 6);
			this.posX = nbttaglist.func_150309_d(0);
			this.posY = nbttaglist.func_150309_d(1);
			this.posZ = nbttaglist.func_150309_d(2);
			// Previous-tick and last-render positions are set equal to the loaded position so the
			// first tick does not interpolate from the origin toward it.
			this.field_70142_S = this.posX;
			this.field_70137_T = this.posY;
			this.field_70136_U = this.posZ;
			this.field_70169_q = this.posX;
			this.field_70167_r = this.posY;
			this.field_70166_s = this.posZ;
			// Rotation is always reset to zero on load rather than taken from the saved data.
			this.field_70177_z = 0.0F;
			this.field_70125_A = 0.0F;
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
			this.func_70034_d(this.field_70177_z);
			this.func_181013_g(this.field_70177_z);
			this.func_70107_b(this.posX, this.posY, this.posZ);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		}
		// Type 8 is the NBT string tag id; a name that fails to parse is dropped silently and
		// loading goes on.
		if (k1_9607.k1_9687(nbtcp, "CustomName", 8)) try
		{
			this.func_200203_b(ITextComponent.Serializer.func_240643_a_(k1_9607.k7_9701(nbtcp, "CustomName")));
		}
		catch (Exception exception) {}
		this.func_174805_g(k1_9607.k8_9702(nbtcp, "CustomNameVisible"));
		if (k1_9607.k1_9687(nbtcp, "DeathTime")) this.field_70725_aQ = nbtcp.func_74765_d("DeathTime");
		if (k1_9607.k1_9687(nbtcp, "AbsorptionAmount")) this.func_110149_m(k1_9607.k8_9703(nbtcp, "AbsorptionAmount"));
		if (k1_9607.k1_9687(nbtcp, "MaxHealth")) this.k3_6498(k1_9607.k8_9703(nbtcp, "MaxHealth"));
		if (k1_9607.k1_9687(nbtcp, "ActiveEffects"))
		{
			ListNBT nbttaglist1 = k1_9607.k3_9700(nbtcp, "ActiveEffects", 10);
			// Effects are read from the last list entry to the first; an entry that does not parse
			// gives null and is skipped.
			for (int j = k1_9607.k5_9704(nbttaglist1) - 1; j >= 0; --j)
			{
				CompoundNBT nbttagcompound2 = k1_9607.k1_9705(nbttaglist1, j);
				EffectInstance potioneffect = EffectInstance.func_82722_b(nbttagcompound2);
				if (potioneffect != null) this.func_193076_bZ().put(potioneffect.func_188419_a(), potioneffect);
			}
		}
		if (k1_9607.k1_9687(nbtcp, "NoAI"))
		{
			boolean b = k1_9607.k8_9702(nbtcp, "NoAI");
			// A false NoAI value changes nothing here, so loading cannot switch the AI back on
			// once it is off.
			if (b)
			{
				this.k2_6250 = true;
				this.func_94061_f(b);
				this.func_189654_d(true);
			}
		}
		if (k1_9607.k1_9687(nbtcp, "Team"))
		{
			String s = k1_9607.k7_9701(nbtcp, "Team");
			ScorePlayerTeam team = this.field_70170_p.func_96441_U().func_96508_e(s);
			// joins the team as a side effect; the result is not used
			boolean flag = team != null && this.field_70170_p.func_96441_U().func_197901_a(this.func_189512_bd(), team);
		}
		// Mod-specific data is read only after the standard fields, and k2_8926.k2_8997 then gets
		// the same compound after that.
		this.k4_6418(nbtcp);
		k2_8926.k2_8997(nbtcp);
	}

	public void func_70037_a(CompoundNBT nbtcp)
	{
		k2_8926.k2_8997(nbtcp);
	}
	protected void k4_6418(final CompoundNBT nbtcp)
	{
		if (k1_9607.k1_9687(nbtcp, "kemonocraft.Level"))
		{
			this.k9_6210 = nbtcp.func_74771_c("kemonocraft.Level");
			// The level is also pushed into the tracked data parameter so the client sees the same
			// value as the server field.
			this.field_70180_af.func_187227_b(k7_6151, this.k9_6210);
			this.k4_6211 = k1_9607.k7_9706(nbtcp, "kemonocraft.Exp");
		}
		// Without a saved damage value, 0.25 per level is added to the current value; for level 4
		// that adds 1.0.
		if (k1_9607.k1_9687(nbtcp, "kemonocraft.Damage")) this.k5_6204 = nbtcp.func_74769_h("kemonocraft.Damage");
		else this.k5_6204 += 0.25 * this.k9_6210;
		// Skill levels are matched by each skill's kName, not by list position, so reordering
		// MOVES.SKILL keeps saved values.
		if (MOVES != null) for (int i = MOVES.SKILL.size() - 1; i >= 0; i--)
		{
			k4_7346.k3_7342 skill = MOVES.SKILL.get(i);
			String key = "kemonocraft.Skill." + skill.k0_7343.kName;
			if (k1_9607.k1_9687(nbtcp, key)) this.k3_6490(i, nbtcp.func_74771_c(key));
		}
		if (k1_9607.k1_9687(nbtcp, "kemonocraft.PosX") && k1_9607.k1_9687(nbtcp, "kemonocraft.PosY") && k1_9607.k1_9687(nbtcp, "kemonocraft.PosZ"))
		{
			int x = k1_9607.k7_9706(nbtcp, "kemonocraft.PosX");
			int y = k1_9607.k7_9706(nbtcp, "kemonocraft.PosY");
			int z = k1_9607.k7_9706(nbtcp, "kemonocraft.PosZ");
			this.k2_6246 = new BlockPos(x, y, z);
			// The three home position keys are removed from the compound once read, so later
			// readers of this compound do not see them.
			k1_9607.k5_9707(nbtcp, "kemonocraft.PosX");
			k1_9607.k5_9707(nbtcp, "kemonocraft.PosY");
			k1_9607.k5_9707(nbtcp, "kemonocraft.PosZ");
		}
		// The tick counter gets a random start in 0..1999 so entities loaded together do not run
		// their periodic work (such as the every-5-ticks check in k8_6419) on the same tick.
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		this.k1_6541();
		this.k6_6408();
		this.k2_6409(true, false);
		// Health is applied last, after the refresh calls above, so those calls cannot overwrite
		// the loaded value.
		if (k1_9607.k1_9687(nbtcp, "Health"))
		{
			this.k2_6250 = true;
			this.func_70606_j(k1_9607.k8_9703(nbtcp, "Health"));
		}

	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld svrWrl, DifficultyInstance diffInst, SpawnReason spawnReason, ILivingEntityData livEntData, CompoundNBT cmpnbt)
	{
		return livEntData;
	}

	/**
	 * Only the first UUID assigned is kept.
	 */
	private boolean k2_6284 = true;
	public Entity k2_6285;
	@Override
	public void func_184221_a(UUID uuid)
	{
		// Only the first UUID assigned is kept; later calls are ignored.
		if (this.k2_6284)
		{
			this.k2_6284 = false;
			this.field_96093_i = uuid;
			this.field_189513_ar = this.field_96093_i.toString();
		}
	}

	public void k3_6544(int chance)
	{
		// With chance at or below zero, dismounting always happens when k8_6458 is true; otherwise
		// the odds are 1 in (chance + 1), for example 1 in 5 for chance 4.
		if (this.k8_6458() && chance <= 0 || this.field_70146_Z.nextInt(1 + chance) == 0)
		{
			this.func_233575_bb_();
			// After a dismount, riding is blocked for 100 ticks.
			this.field_184245_j = 100;
		}
	}

	/**
	 * dismount from the vehicle.
	 */
	@Override
	public void func_233575_bb_()
	{
		Entity vehicle = this.func_184187_bx();
		if (vehicle != null)
		{
			// The vehicle link and the vehicle's passenger list are edited directly through
			// k7_7505, so no dismount callbacks of the vehicle run.
			k7_7505.setPrivateValue(k7_7505.k4_7511, this, null);
			List<Entity> passengers = (List<Entity>) k7_7505.getPrivateValue(k7_7505.k7_7510, vehicle);
			if (passengers != null && !passengers.isEmpty())
			{
				// Only the first match from the end is removed; the loop stops there.
				for (int i = passengers.size() -1; i >= 0; i--)
				{
					Entity passenger = passengers.get(i);
					if (passengers.get(i) == this)
					{
						passengers.remove(i);
						break;
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public List<Entity> k7_6286 = (List<Entity>)k7_7505.k7_7583(k7_7505.k7_7510, this, List.class);

	@Override
	public List<Entity> func_184188_bt()
	{
		return this.k7_6286;
	}

	protected void func_85033_bc() {}

	protected void k8_6419()
	{
		// The push and crowding check runs only every 5 ticks and is skipped while k3_6390 is
		// true.
		if (!this.k3_6390() && this.field_70173_aa % 5 == 0)
		{
			int i = this.field_70170_p.func_82736_K().func_223592_c(GameRules.field_223616_s);
			int counter = 0;
			List<Entity> list = this.k1_6388(false);
			if (!list.isEmpty())
			{
				AxisAlignedBB AABB = this.func_174813_aQ();
				AxisAlignedBB AABB2;
				for (int j = list.size() - 1; j >= 0;j--)
				{
					Entity entity = list.get(j);
					if (entity instanceof LivingEntity)
					{
						AABB2 = entity.func_174813_aQ();
						// Only living entities whose boxes overlap this one and that are not
						// riding anything are pushed and counted.
						if (AABB2 != null && k2_8926.k3_9014(AABB, AABB2) && entity.func_184187_bx() == null)
						{
							counter++;
							this.func_82167_n(entity);
						}
					}
				}
				// Four or more overlapping entities call the k6_6545 hook, which does nothing
				// unless a subclass overrides it.
				if (counter >= 4) this.k6_6545();
				// Cramming damage of 5 is applied only with no k5_6387 entity set and a positive
				// gamerule limit that the count reaches.
				if (this.k5_6387() == null && i > 0 && counter >= i)
				{
					this.func_70097_a(DamageSource.field_191291_g, 5.0F);
					this.k4_6424();
				}
			}

		}
	}

	protected void k6_6545() {}

	@Override
	public LookController func_70671_ap()
	{
		return this.k2_6190;
	}

	public void k5_6420()
	{
		Entity ety = this.k5_6387();
		if (ety != null) this.k2_6190.func_75651_a(ety, this.k2_6363(), this.k5_6362());
	}

	@Override
	public MovementController func_70605_aq()
	{
		return k4_6188;
	}

	@Override
	public EntitySenses func_70635_at()
	{
		return this.k6_6191;
	}
	@Override
	public PathNavigator func_70661_as()
	{
		return this.k7_6193;
	}

	protected void k1_6421()
	{
		this.k9_6287 = false;
		int mode = 0;
		// Mode 2 means isFly is set and takes priority over k1_6230; mode 1 means k1_6230 is set;
		// mode 0 means neither.
		if (this.isFly != 0) mode = 2;
		else if (this.k1_6230 != 0) {
			mode = 1;
			this.k9_6287 = k4_6526(k4_7346.k3_7365) > 0;
		}
		// The path handler is replaced only when the mode changes, and any active target is
		// carried over to the new handler at its stored speed.
		if (mode != this.k2_6244)
		{
			this.k2_6244 = mode;
			this.k2_6192 = this.k5_6245.k8_8742();
			if (!this.k2_6192.k0_8617() && !this.k2_6192.k0_7596().k3_8675() && k5_6245.v3D != null)
			{
				this.k2_6192.k4_8616();
				this.k7_6335 = 0f;
				this.k2_6192.k0_8618(k5_6245.v3D.kVecX, k5_6245.v3D.kVecY, k5_6245.v3D.kVecZ, k5_6245.speed);
			}
		}
	}

	public boolean k9_6287 = false;
	protected boolean k8_6288 = false;
	protected boolean k9_6289 = false;
	protected boolean k8_6290 = false;

	public k2_8600 k6_6422()
	{
		this.k1_6421();
		return this.k2_6192;
	}

	@Override
	protected PathNavigator func_175447_b(World world)
	{
		// Returns null; navigation comes from k7_6193 through func_70661_as instead.
		return null;
	}

	public k0_8729 k9_6423()
	{
		return this.k5_6245;
	}

	public void k4_6424()
	{
		this.k4_6424(true);
	}

	protected void k4_6424(boolean pathToCamera)
	{
		this.k5_6245.k7_8737 = true;
		// Only when pathToCamera is false is the current position stored in k6_6257; k0_6425
		// clears it.
		if (!pathToCamera) this.k6_6257 = new BlockPos.Mutable().func_189532_c(this.posX, this.posY, this.posZ);
	}

	public void k0_6425()
	{
		this.k5_6245.k7_8737 = false;
		this.k4_6256 = 0;
		this.k6_6257 = null;
		this.k1_6220 = false;
	}

	public void k8_6426(int nextIndex, double initSpeed) {}

	public double func_233571_b_(ITag<Fluid> fluid)
	{
		return 0;
	}

	public boolean func_210500_b(ITag<Fluid> fluid, double d0)
	{
		return false;
	}

	private void k0_6427()
	{
		if (this.k1_6230 != 1) this.k5_6341 += 0.04D * this.k9_6228;
	}

	private void k7_6428()
	{

		if (this.k1_6230 != 1) this.k5_6341 += 0.32D;
	}

	protected float func_189749_co()
	{
		return this.k8_6546();
	}

	private float k8_6546()
	{
		return 0.8f;
	}

	public void func_213309_a(float forward, Vector3d v3dFwdVec) {}

	protected void k9_6429(float forward, float strafe)
	{
		k2_8600 pathing = this.k6_6422();
		k0_9227.k4_9205 point = null;
		float f2;
		boolean noPath = pathing.k0_8617();
		if (!noPath) point = pathing.k0_7596().k8_8676();
		if (this.isFly > 0)
		{
			if (!this.k5_6296)
			{
				this.k5_6292 = true;
				if (noPath)
				{
					// With no path while hovering, vertical speed above 0.1 is damped by 0.6 each
					// call; below that a small sine bob driven by k6_6196 is added.
					if (Math.abs(this.k5_6341) > 0.1D) this.k5_6341 *= 0.6D;
					else
					{
						float swing = MathHelper.func_76126_a(this.k6_6196 * 0.4f) * 0.02f;
						this.k5_6341 += swing - 0.0005D;
					}
					this.k5_6340 *= 0.6D;
					this.k8_6342 *= 0.6D;
				}
				else
				{
					double d0 = point.kVecY + 0.15f + this.k7_6335;
					// The vertical speed cap is ten times k3_6225; with k3_6225 at 1.0 the speed
					// may reach plus or minus 10.
					double d1 = this.k3_6225 * 10f;
					if (d0 > this.posY && this.k5_6341 < d1) this.k5_6341 += 0.01f;
					else if (d0 < this.posY && this.k5_6341 > -d1) this.k5_6341 -= 0.01f;
					else this.k5_6341 *= 0.6f;
				}
			}
			else if (!noPath)
			{
				this.k5_6292 = true;
				if (point.kVecY + 0.5f > this.posY) this.k5_6341 += 0.07f;
			}
			else this.k5_6292 = false;
		}
		else this.k5_6292 = false;
		if (this.k7_6445())
		{
			if (this.k9_6287)
			{
				this.k5_6292 = true;
				if (!noPath)
				{
					double d0 = point.kVecX + 0.5D - this.posX;
					double d1 = point.kVecY - this.posY;
					double d2 = point.kVecZ + 0.5D - this.posZ;
					double d3 = Math.sqrt(d0 * d0 + d2 * d2);
					// The constant converts radians to degrees; 0.01745329238474369 converts back.
					// Subtracting 90 aligns the atan2 angle with the yaw convention used for
					// facing.
					double ya = Math.atan2(d2, d0) * 57.2957795130823208768D - 90f;
					double pitch = -(Math.atan2(d1, d3) * 57.2957795130823208768D);
					double f3 = -Math.cos(-pitch * 0.01745329238474369f);
					double f5 = Math.sin(-ya * 0.01745329238474369f - (float)Math.PI);
					double dy = Math.sin(-pitch * 0.01745329238474369f);
					double f7 = Math.cos(-ya * 0.01745329238474369f - (float)Math.PI);
					double fx = f3 * f5;
					double fz = f7 * f3;
					// Thrust is scaled by forward times strafe, so a zero in either value gives no
					// movement.
					f2 = forward * strafe * this.k4_6224 * 1.33f;
					this.k5_6340 += fx * f2;
					this.k5_6341 += dy * f2;
					this.k8_6342 += fz * f2;
				}
				else
				{
					if (Math.abs(this.k5_6341) > 0.03D) this.k5_6341 *= 0.6D;
					else if (!this.k9_6255)
					{
						float swing = MathHelper.func_76126_a(this.k6_6196 * 0.2f) * 0.0015f;
						this.k5_6341 += swing;
					}
					this.k5_6340 *= 0.6D;
					this.k8_6342 *= 0.6D;
					// While idle in this mode, a new random target within 48 horizontal and 8
					// vertical blocks is picked at most once every 60 ticks, and only when k1_6230
					// is 2.
					if (this.k9_6227 <= 0 && this.k1_6230 == 2)
					{
						this.k9_6227 = 60;
						BlockPos pos = k2_8926.k1_9140(this, this.k6_6308, 48, 8);
						if (pos != null) pathing.k0_8618(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0D);
					}
				}
				// The swimming branch returns early, so the ground steering below never adds to
				// its velocity.
				return;
			}
			this.k5_6292 = false;
			if (this.k9_6289)
			{
				boolean floats = false;
				boolean rising = false;
				boolean inLiquidMove = false;
				float speed = this.k0_6226;
				// With k5_6229 at 1 or less, liquid speed is halved.
				if (this.k5_6229 <= 1) speed = speed / 2f;

				if (k2_8926.isLiquid(this.field_70170_p, this.k7_6315, this.k0_6314))
				{
					floats = false;
					rising = true;
					inLiquidMove = true;
				}
				else
				{
					floats = true;
					rising = !noPath && this.field_70123_F;
					inLiquidMove = true;
				}
				if (inLiquidMove)
				{
					if (noPath)
					{
						this.k5_6340 *= 0.9D;
						this.k8_6342 *= 0.9D;
					}
					if (this.k1_6230 != 0)
					{
						if (!noPath)
						{
							double d0 = point.kVecY + 0.0125D + this.k7_6335;
							if (d0 > this.posY && this.k5_6341 < 3.0f) this.k5_6341 += 0.06f * speed;
							else if (d0 < this.posY && this.k5_6341 > -3.0f) this.k5_6341 -= 0.015f * speed;
						}
						if (this.k5_6229 > 1
								&& this.k1_6230 == 2
								&& this.k9_6227 <= 0)
						{
							this.k9_6227 = 60;
							BlockPos pos = k2_8926.k1_9140(this, this.k6_6308, 48, 8);
							if (pos != null) pathing.k0_8618(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0D);
						}
					}
					else if (floats)
					{
						if (rising)
						{
							this.k9_6449(true);
							if (this.k5_6341 < 3f) this.k5_6341 += 0.05f;
						}
						else
						{
							// This checks the block just under eye height; the entity floats up
							// only while that block is liquid.
							BlockPos pos = new BlockPos(this.posX, this.posY + this.func_70047_e() - 0.1599999964237213D, this.posZ);
							if (k2_8926.isLiquid(this, pos)) this.k5_6341 += 0.03F;
						}
					}
					else if (rising && this.k5_6341 < 3f) this.k5_6341 += 0.027f;
				}
			}
		}
		if (!noPath)
		{
			float up = 0f;
			double d0 = point.kVecX + 0.5D - this.posX;
			double d2 = point.kVecZ + 0.5D - this.posZ;
			double ya = Math.atan2(d2, d0) * 57.2957795130823208768D - 90f;
			double f5 = -Math.sin(-ya * 0.01745329238474369f - (float)Math.PI);
			double f7 = -Math.cos(-ya * 0.01745329238474369f - (float)Math.PI);

			if (this.k7_6445()) forward *= this.k4_6224;
			else if (!this.k9_6255 && this.isFly > 0) forward *= this.k3_6225;
			// While climbing and not flying, vertical speed is replaced by a fixed step of plus or
			// minus 0.3 toward the path point, and horizontal speed is cut to 0.3 of its value.
			if (this.k8_6290 && this.k5_6291 && this.isFlying == 0)
			{
				double delta = point.kVecY - this.posY;
				if (delta > 0.2f)
				{
					up = 0.3f;
					this.k5_6341 = 0f;
				}
				else if (delta < -0.2f)
				{
					up = -0.3f;
					this.k5_6341 = 0f;
				}
				else this.k5_6341 *= 0.2f;
				this.k5_6340 *= 0.3f;
				this.k8_6342 *= 0.3f;
			}
			f2 = forward * strafe * 1.1f;
			this.k5_6340 += f5 * f2;
			this.k5_6341 += up;
			this.k8_6342 += f7 * f2;
		}
	}

	protected boolean k5_6291 = false;

	public boolean k9_6360()
	{
		return this.k5_6291;
	}

	@Override
	public boolean func_70617_f_()
	{
		return this.k5_6291;
	}

	@Override
	public boolean func_184186_bw()
	{
		// Always returning false keeps this entity from being treated as controlled by a
		// passenger.
		return false;
	}

	@Override
	public boolean func_82171_bF()
	{
		return false;
	}

	@Override
	public void func_70031_b(boolean isSneaking) {}

	@Override
	public void func_213352_e(Vector3d dummy) {}
}
