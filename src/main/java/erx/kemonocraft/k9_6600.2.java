package erx.kemonocraft;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class k9_6600 extends k5_6150
{
	private static final DataParameter<Boolean> k1_6601 = EntityDataManager.<Boolean>func_187226_a(k9_6600.class, DataSerializers.field_187198_h);

	private static final DataParameter<Optional<UUID>> k7_6602 = EntityDataManager.<Optional<UUID>>func_187226_a(k9_6600.class, DataSerializers.field_187203_m);

	private static final DataParameter<Boolean> k3_6603 = EntityDataManager.<Boolean>func_187226_a(k9_6600.class, DataSerializers.field_187198_h);

	private static final DataParameter<Integer> k2_6606 = EntityDataManager.<Integer>func_187226_a(k9_6600.class, DataSerializers.field_187192_b);

	private static final DataParameter<Byte> k5_6607 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);


	private static final DataParameter<Byte> k9_6608 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);

	private static final DataParameter<Byte> k9_6611 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);

	private static final DataParameter<Byte> k7_6612 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);


	private static final DataParameter<Boolean> k3_6614 = EntityDataManager.<Boolean>func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k1_6615 = EntityDataManager.<Boolean>func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> k6_6616 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k8_6617 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);

	private static final DataParameter<Byte> k4_6618 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);

	private static final DataParameter<Byte> k0_6623 = EntityDataManager.<Byte>func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> k5_6624 = EntityDataManager.<Integer>func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k2_6625 = EntityDataManager.<Integer>func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k6_6626 = EntityDataManager.<Integer>func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k8_6627  = EntityDataManager.<Integer>func_187226_a(k9_6600.class, DataSerializers.field_187192_b);

	protected final EntityDataManager.DataEntry<Boolean> k0_6629 = k2_8926.<Boolean>k5_9072(this, k9_6600.k1_6601, Boolean.class);


	private byte k8_6646 	= 0;
	private byte k4_6647 	= 0;
	private byte k9_6650 = 0;
	private int k9_6651 				= 0;
	protected byte k4_6655 = 0;

	private boolean k0_6660  = true;
	private LivingEntity k9_6662 = null;

	private boolean k1_6665 = false;
	private byte onBed = 0;

	private byte k8_6668 = 2;
	private byte k7_6669 = 1;
	public int k1_6670 = Integer.MIN_VALUE;

	private boolean k0_6673 = false;


	@Override
	@SuppressWarnings("deprecation")
	public void func_70020_e(CompoundNBT compound)
	{

		// Server-side only, and only when the tag carries a KemoUUID or this entity already has
		// one; anything else just hands the compound to k2_8926.k2_8997 and returns without
		// applying any saved state.
		if(!field_70170_p.field_72995_K && (k1_9607.k1_9687(compound, "KemoUUID") || k7_6251 != null))
		{

			if(k7_6251 == null)
			{
				String s = k1_9607.k7_9701(compound, "KemoUUID");

				try
				{
					// A malformed KemoUUID string throws here and is swallowed, so k7_6251 stays
					// null and the branch below handles it.
					k7_6251 = UUID.fromString(s);
				}catch(Exception es)
				{


				}

				if(k7_6251 == null)
				{
					// With no usable KemoUUID the entity is removed unless k2_8926.k5_8967 accepts
					// it; the compound is still passed to k2_8997 before returning.
					if(!k2_8926.k5_8967(this))
					{
						k9_6514();
						func_70106_y();
					}
					k2_8926.k2_8997(compound);
					return;
				}
			}

			// A load is only applied when k2_6250 is already set or the tag has KemoEditor set to
			// true; otherwise the entity is removed the same way.
			if(!k2_6250 && !k1_9607.k8_9702(compound, "KemoEditor"))
			{
				k2_8926.k2_8997(compound);
				if(!k2_8926.k5_8967(this))
				{
					k9_6514();
					func_70106_y();
				}
				return;

			}
			k5_6392();
			if (k1_9607.k3_9698(compound, "UUID"))
			{
				field_96093_i = k1_9607.k6_9699(compound, "UUID");
				field_189513_ar = field_96093_i.toString();
			}

			if(k1_9607.k1_9687(compound, "Pos"))
			{
				// Type 6 selects a list of doubles. Current, previous-tick and last-tick positions
				// are all set to the saved point so the first tick does not interpolate from the
				// origin, and rotation is reset to zero.
				ListNBT nbtList = k1_9607.k3_9700(compound, "Pos", 6);
				this.posX = nbtList.func_150309_d(0);
				this.posY = nbtList.func_150309_d(1);
				this.posZ = nbtList.func_150309_d(2);
				this.field_70142_S = this.posX;
				this.field_70137_T = this.posY;
				this.field_70136_U = this.posZ;
				this.field_70169_q = this.posX;
				this.field_70167_r = this.posY;
				this.field_70166_s = this.posZ;
				this.field_70177_z = 0;
				this.field_70125_A = 0;
				this.field_70126_B = this.field_70177_z;
				this.field_70127_C = this.field_70125_A;
				this.func_70034_d(this.field_70177_z);
				func_181013_g(this.field_70177_z);
				this.func_70107_b(this.posX, this.posY, this.posZ);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
			}

			if (k1_9607.k1_9687(compound, "CustomName", 8))
			{
				try
				{
					// A CustomName that fails to parse as JSON text is ignored and the entity
					// keeps its current name.
					this.func_200203_b(ITextComponent.Serializer.func_240643_a_(k1_9607.k7_9701(compound, "CustomName")));
				}
				catch (Exception e)
				{

				}
			}

			this.func_174805_g(k1_9607.k8_9702(compound, "CustomNameVisible"));

			if (k1_9607.k1_9687(compound, "DeathTime"))
			{
				this.field_70725_aQ = compound.func_74765_d("DeathTime");
			}

			if (k1_9607.k1_9687(compound, "AbsorptionAmount"))
			{
				func_110149_m(k1_9607.k8_9703(compound, "AbsorptionAmount"));
			}

			if (k1_9607.k1_9687(compound, "MaxHealth"))
			{
				k3_6498(k1_9607.k8_9703(compound, "MaxHealth"));
			}

			if (k1_9607.k1_9687(compound, "ActiveEffects"))
			{
				ListNBT nbtList = k1_9607.k3_9700(compound, "ActiveEffects", 10);

				// Iterates from the last element down; each effect is keyed by its potion, so a
				// later duplicate in the list is overwritten by an earlier one.
				for (int i = k1_9607.k5_9704(nbtList) - 1; i >= 0; --i)
				{
					CompoundNBT nbt2 = k1_9607.k1_9705(nbtList, i);

					EffectInstance potioneffect = EffectInstance.func_82722_b(nbt2);

					if (potioneffect != null)
					{
						func_193076_bZ().put(potioneffect.func_188419_a(), potioneffect);
					}
				}
			}

			if (k1_9607.k1_9687(compound, "LeftHanded"))
			{
				this.func_184641_n(k1_9607.k8_9702(compound, "LeftHanded"));
			}


			// Only a true NoAI is applied; a false value leaves the current AI setting unchanged.
			// k2_6250 is raised first so the owner write in setOwnerId is allowed.
			if (k1_9607.k1_9687(compound, "NoAI"))
			{
				boolean na = k1_9607.k8_9702(compound, "NoAI");
				if(na)
				{
					k2_6250 = true;
					func_94061_f(na);
					func_189654_d(true);
				}

			}

			if (k1_9607.k1_9687(compound, "Team"))
			{
				String s = k1_9607.k7_9701(compound, "Team");
				ScorePlayerTeam score = field_70170_p.func_96441_U().func_96508_e(s);
				// The team lookup and join run for their side effect; the result flag is not used.
				boolean flag = score != null && this.field_70170_p.func_96441_U().func_197901_a(this.func_189512_bd(), score);

			}


			k4_6418(compound);

			// A tamed entity for which k1_9607.k7_9667 finds no record is removed after loading.
			if(isTamed())
			{
				k1_9607.k3_9486 c = k1_9607.k7_9667(this, false );
				if(c == null)
				{
					k9_6514();
					func_70106_y();
				}
			}
			k2_8926.k2_8997(compound);
		}else
		{
			k2_8926.k2_8997(compound);
			return;
		}
	}

	/**
	 * Applies the mod-specific keys. Every value that clients need is written both to the field
	 * and to its synced DataParameter so the two stay equal.
	 */
	@Override
	protected final void k4_6418(CompoundNBT compound)
	{
		String s = null;
		UUID u = null;
		// Type 8 selects a string tag. The OwnerUUID string takes priority; an Owner name is only
		// converted when k7_8776.k6_8777 is non-null.
		if(k1_9607.k1_9687(compound, "OwnerUUID", 8))
		{
			s = k1_9607.k7_9701(compound, "OwnerUUID");
		}else if(k7_8776.k6_8777 != null && k1_9607.k1_9687(compound, "Owner", 8))
		{
			// old saves store the owner by name
			u = PreYggdrasilConverter.func_187473_a(k7_8776.k6_8777, k1_9607.k7_9701(compound, "Owner"));
		}

		if(u != null || s != null && !s.isEmpty())
		{
			if(u == null)
			{
				// UUID.fromString throws on a malformed string rather than returning null, so this
				// method aborts on a bad OwnerUUID.
				u = UUID.fromString(s);
				if(u == null)
				{
					k1_9607.k3_9486 c = k1_9607.k7_9667(this, false);
					if(c != null)
					{
						u = c.k8_9492();
					}
				}
			}

			if(u != null)
			{
				boolean b1 = k1_9607.k8_9702(compound, "Sitting");
				setSitting(b1);
				// k2_6250 must be true immediately before setOwnerId, which only writes the owner
				// while it is set and then clears it.
				k2_6250 = true;
				setOwnerId(u);
				setTamed(true);
				k8_6738();
			}
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Level"))
		{
			k9_6210 = compound.func_74771_c("kemonocraft.Level");
			field_70180_af.func_187227_b(k7_6151, k9_6210);
			k4_6211 = k1_9607.k7_9706(compound, "kemonocraft.Exp");
			field_70180_af.func_187227_b(k2_6606, k4_6211);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Food"))
		{
			k8_6646 = compound.func_74771_c("kemonocraft.Food");
			field_70180_af.func_187227_b(k5_6607, k8_6646);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Mood"))
		{
			k4_6647 = compound.func_74771_c("kemonocraft.Mood");
			field_70180_af.func_187227_b(k9_6608, k4_6647);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Friendship"))
		{
			k9_6650 = compound.func_74771_c("kemonocraft.Friendship");
			field_70180_af.func_187227_b(k9_6611, k9_6650);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Dump"))
		{
			k4_6655 = compound.func_74771_c("kemonocraft.Dump");
			field_70180_af.func_187227_b(k7_6612, k4_6655);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.PVP"))
		{
			k0_6660 = k1_9607.k8_9702(compound, "kemonocraft.PVP");
			field_70180_af.func_187227_b(k3_6614, k0_6660);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Follow"))
		{
			k6_6234 = k1_9607.k8_9702(compound, "kemonocraft.Follow");
			field_70180_af.func_187227_b(k1_6615, k6_6234);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.UseItem"))
		{
			k8_6668 = compound.func_74771_c("kemonocraft.UseItem");
			field_70180_af.func_187227_b(k6_6616, k8_6668);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Pickup"))
		{
			k7_6669 = compound.func_74771_c("kemonocraft.Pickup");
			field_70180_af.func_187227_b(k8_6617, k7_6669);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Attack"))
		{
			k6_6247 = compound.func_74771_c("kemonocraft.Attack");
			field_70180_af.func_187227_b(k4_6618, k6_6247);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Damage"))
		{
			k5_6204 = compound.func_74769_h("kemonocraft.Damage");
		}else
		{
			// With no saved damage value, 0.5 per level is added to the current value, e.g. level
			// 4 adds 2.0.
			k5_6204 += 0.5 * k9_6210;
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.AP"))
		{
			byte b1 = compound.func_74771_c("kemonocraft.AP");
			// The AP byte is converted by k0_9227.k3_9269 into k9_6651, while the raw byte is what
			// gets synced.
			k9_6651 = k0_9227.k3_9269(b1);
			field_70180_af.func_187227_b(k0_6623, b1);
			k3_6212 = k1_9607.k7_9706(compound, "kemonocraft.Str");
			field_70180_af.func_187227_b(k5_6624, k3_6212);
			k9_6213 = k1_9607.k7_9706(compound, "kemonocraft.Dex");
			field_70180_af.func_187227_b(k2_6625, k9_6213);
			k5_6214 = k1_9607.k7_9706(compound, "kemonocraft.Sta");
			field_70180_af.func_187227_b(k6_6626, k5_6214);
		}else
		{
			// no stored AP: grant one per level
			int fixAP = 1;
			if(k9_6210 > 1)
			{
				fixAP += k9_6210 - 1;
			}
			k7_6772(fixAP);
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.Mp"))
		{
			k0_6215 = k1_9607.k7_9706(compound, "kemonocraft.Mp");
			field_70180_af.func_187227_b(k8_6627, (int)k0_6215);
		}

		if(k1_9607.k1_9687(compound, "KDead"))
		{
			k9_6514();
			func_70106_y();
		}

		if(MOVES != null)
		{
			// Skill tags are named after each skill's kName, so renaming a skill loses its saved
			// value. The ".enable" byte is only read for skills whose k5_7319 flag is set.
			for(int i = MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				k4_7346.k3_7342 skill = MOVES.SKILL.get(i);
				String skill_n = "kemonocraft.Skill." + skill.k0_7343.kName;
				if(k1_9607.k1_9687(compound, skill_n))
				{
					k3_6490(i, compound.func_74771_c(skill_n));
					if(skill.k0_7343.k5_7319)
					{
						k8_6491(skill, i, compound.func_74771_c(skill_n + ".enable"));
					}
				}
			}
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.friends.inventory"))
		{
			k0_6801().k8_7754(k1_9607.k3_9700(compound, "kemonocraft.friends.inventory", 10));
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.friends.equipment"))
		{
			k6_6802().k8_7754(k1_9607.k3_9700(compound, "kemonocraft.friends.equipment", 10));
		}

		if(k1_9607.k1_9687(compound, "kemonocraft.PosX") && k1_9607.k1_9687(compound, "kemonocraft.PosY")
				&& k1_9607.k1_9687(compound, "kemonocraft.PosZ"))
		{
			int posX = k1_9607.k7_9706(compound, "kemonocraft.PosX");
			int posY = k1_9607.k7_9706(compound, "kemonocraft.PosY");
			int posZ = k1_9607.k7_9706(compound, "kemonocraft.PosZ");
			k2_6246 = new BlockPos(posX, posY, posZ);
			// The home position keys are removed from the compound after they are read.
			k1_9607.k5_9707(compound, "kemonocraft.PosX");
			k1_9607.k5_9707(compound, "kemonocraft.PosY");
			k1_9607.k5_9707(compound, "kemonocraft.PosZ");
		}

		// The tick counter starts at a random value in 0..1999, presumably so entities do not all
		// reach periodic checks on the same tick.
		field_70173_aa = field_70146_Z.nextInt(2000);
		k1_6541();
		k6_6408();
		k2_6409(true, false);

		// Health is applied last, after the recalculation calls above, so the saved value is not
		// overwritten by them.
		if(k1_9607.k1_9687(compound, "Health"))
		{
			k2_6250 = true;
			func_70606_j(k1_9607.k8_9703(compound, "Health"));
		}
	}

	public final boolean isTamed()
	{
		// Falls back to reading the data manager directly when no DataEntry was created.
		if(k0_6629 != null)
		{
			return (Boolean)k0_6629.func_187206_b();
		}
		return (Boolean)field_70180_af.func_187225_a(k1_6601);
	}

	public final void setTamed(boolean b)
	{
		field_70180_af.func_187227_b(k1_6601, b);
	}

	@Override
	public final boolean isSitting()
	{
		return k9_6223;
	}

	public final void setSitting(boolean flag)
	{
		k9_6223 = flag;
		// Only on the server, and only when sitting down, is k6_6422().k4_8616 called.
		if(!field_70170_p.field_72995_K && flag)
		{
			k6_6422().k4_8616();
		}
		field_70180_af.func_187227_b(k3_6603, flag);
	}


	@Override
	protected void k6_6545()
	{
		k1_6235 = true;
	}

	
	private void k9_6715(int p_chance)
	{
		// A chance of zero or less always fires; otherwise it fires with probability
		// 1/(1+p_chance), e.g. 10 gives 1 in 11.
		if(p_chance <= 0         || this.field_70146_Z.nextInt(1 + p_chance) == 0)
		{
			// Reads a private list through reflection. Non-living entries are always hit, while
			// living ones are hit only if shouldAttack allows it. The swing and sound play
			// whenever the list is non-empty, and the list is then cleared.
			List<Entity> list = (List<Entity>)k7_7505.getPrivateValue(k7_7505.k7_7510, this);

			if(list != null && !list.isEmpty())
			{
				boolean swingHand = false;

				for(int i = list.size() - 1;i >= 0;i--)
				{
					Entity entity = list.get(i);
					entity.func_233575_bb_();
					if(!(entity instanceof LivingEntity) || shouldAttack((LivingEntity)entity , k9_6662))
					{
						k6_6560(entity, 3, false);
					}
				}

				

					this.func_184609_a(Hand.MAIN_HAND);
					field_70170_p.func_184148_a(null, posX, posY, posZ, SoundEvents.field_187721_dT, func_184176_by(), 1.0F, 1.0F);

				list.clear();
			}
		}
	}

	public UUID getOwnerId()
	{
		return (UUID)((Optional<UUID>)this.field_70180_af.func_187225_a(k7_6602)).orElse((UUID)null);
	}

	public void setOwnerId(UUID uuid)
	{
		// The owner is written only while k2_6250 is set, and the flag is always cleared
		// afterwards, so each write needs a fresh permission.
		if(k2_6250)
		{
			this.field_70180_af.func_187227_b(k7_6602, Optional.ofNullable(uuid));
		}
		k2_6250 = false;

	}

	public LivingEntity getOwner()
	{
		// Clients resolve the owner from the synced UUID; the server returns the cached k9_6662.
		if(field_70170_p.field_72995_K)
		{
			UUID uuid = getOwnerId();
			return uuid == null ? null : field_70170_p.func_217371_b(uuid);
		}else
		{
			return k9_6662;
		}
	}


	public boolean isOwner(LivingEntity entity)
	{
		LivingEntity p_own = getOwner();

		boolean isSame = p_own == entity;
		// This throws a NullPointerException if entity is null while an owner exists. On the
		// server, a match by UUID with a different object that is a player triggers
		// k1_9607.k7_9669.
		boolean flag = p_own != null ? p_own.func_110124_au().equals(entity.func_110124_au()): false;
		if(!field_70170_p.field_72995_K && !isSame && flag && entity instanceof PlayerEntity)
		{
			k1_9607.k7_9669(this, (PlayerEntity)entity);
		}
		return isSame || flag;

	}


	private boolean k4_6688 = false;
	private final void k1_6815()
	{
		if(k9_6662 != null && !k0_6673)
		{
			k4_6688 =
					          ((PlayerEntity)k9_6662).func_71024_bL().func_75116_a() < 12 || k9_6662.func_110143_aJ() / k9_6662.func_110138_aP() < 0.7F || k6_6247 > 0;
		}
		else
		{
			k4_6688 = false;
		}
	}

	public final boolean k6_6727()
	{
		return k4_6688;
	}



	
	public void k5_6713(int particleType) {
		IParticleData type;

		// Unknown types spawn nothing. Each spawn places 7 particles within the entity's width
		// around it and up to its height, each with a small Gaussian velocity.
		switch(particleType) {
			case 0 : type = ParticleTypes.field_197633_z; break;
			case 1 : type = ParticleTypes.field_197601_L; break;
			case 2 : type = ParticleTypes.field_197609_b; break;
			default: type = null;
		}

		if(type != null) {
			for(int i = 0; i < 7; ++i) {
				double d0 = field_70146_Z.nextGaussian() * 0.02D;
				double d1 = field_70146_Z.nextGaussian() * 0.02D;
				double d2 = field_70146_Z.nextGaussian() * 0.02D;
				k2_8926.k6_8978(type, this.posX + (double)(this.field_70146_Z.nextFloat() * this.k1_6338 * 2.0F) - (double)this.k1_6338, this.posY + (double)(this.field_70146_Z.nextFloat() * this.k2_6339), this.posZ + (double)(this.field_70146_Z.nextFloat() * this.k1_6338 * 2.0F) - (double)this.k1_6338, d0, d1, d2);
			}
		}
	}



	@Override
	public void k4_6424()
	{
		k4_6424(isTamed());
	}


	@Override
	public void k8_6426(int pathCount,double distanceSq)
	{
		boolean flag = isTamed();
		// Tamed entities use a squared distance of 16 (4 blocks) and untamed ones 64 (8 blocks).
		// Below the path-count limit, the counter k4_6256 must pass 3 or 10 before k4_6424 is
		// retried; otherwise the counter resets.
		int i = flag ? 16 : 64;
		if(distanceSq >= (double)(i))
		{
			i = flag ? 4 : 8;
			if(pathCount < i)
			{
				i = flag ? 3 : 10;

				if(k4_6256++ >= i)
				{
					k4_6424(flag);
				}
			}else
			{
				k5_6245.k7_8737 = false;
				k4_6256 = 0;
			}
		}
	}




	public void k7_6759(PlayerEntity player)
	{
		
		if(!this.field_70170_p.field_72995_K && k4_6526(k4_7346.k0_7363) > 0)
		{
			k6_6422().k4_8616();
			this.k2_6685 = 100;
		}
	}

	@Override
	protected void k3_6432()
	{
		// The default size is applied only when the width or height has not been set yet.
		if(this.k1_6338 <= 0 || this.k2_6339 <= 0)k5_6431(0.4375F , 1.4F);

	}
	@Override
	protected void k8_6433()
	{
		if(isSitting() || k8_6458())
		{
			k5_6431(0.4375F , 0.9625F);

		}else if(k1_6665 && onBed > 0)
		{
			k5_6431(0.5F , 0.45F);


		}else
		{
			k5_6431(0.4375F , 1.4F);

		}
	}

	private int k2_6685 = 0;


	@Override
	public void k3_6547()
	{

		// Refreshes local fields from synced data, so values written on the server arrive on
		// clients.
		k9_6210 = ((Byte)this.field_70180_af.func_187225_a(k7_6151)).byteValue();
		k8_6646 = ((Byte)this.field_70180_af.func_187225_a(k5_6607)).byteValue();
		k4_6647 = ((Byte)this.field_70180_af.func_187225_a(k9_6608)).byteValue();
		k9_6650 = ((Byte)this.field_70180_af.func_187225_a(k9_6611)).byteValue();
		k4_6211 = ((Integer)this.field_70180_af.func_187225_a(k2_6606)).intValue();
		k0_6660 = ((Boolean)this.field_70180_af.func_187225_a(k3_6614)).booleanValue();
		k6_6234            = ((Boolean)this.field_70180_af.func_187225_a(k1_6615)).booleanValue();
		k8_6668 = ((Byte)this.field_70180_af.func_187225_a(k6_6616)).byteValue();
		k7_6669 = ((Byte)this.field_70180_af.func_187225_a(k8_6617)).byteValue();
		k6_6247 = ((Byte)this.field_70180_af.func_187225_a(k4_6618)).byteValue();
		k9_6651 = k4_6797();
	}

	@Override
	public void k9_6436()
	{



		// Integer.MIN_VALUE marks an entity that has not been registered yet, so k1_9607.add runs
		// only once; afterwards the counter is reset to 2.
		if(k1_6670 == Integer.MIN_VALUE)
		{
			k1_9607.add(this);

		}
		k1_6670 = 2;

	}





}
