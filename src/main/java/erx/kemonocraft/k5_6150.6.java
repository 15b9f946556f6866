package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/**
 * 自定义Mob基类
 * <p>Custom Mob base class</p>
 */
public abstract class k5_6150 extends MobEntity {

	public IProfiler k5_6157;

	//Properly-mapped coordinates / Coordinates
	public double posX = 0, posY = 0, posZ = 0;
	protected double k6_6205;
	protected int k9_6213 = 0;
	//闲置状态 / Idle state
	public byte k7_6218 = 0;
	//飞行状态 / Flight state
	public byte isFlying = 0;
	//被动或抗压状态 / Passive or anti-pressure state
	protected byte k1_6230 = 0;
	//附近实体 / Nearby entities
	protected List<Entity> k9_6239 = null;
	//移动中 / In move
	public boolean k2_6250 = false;
	//最大空气值 / Max air
	protected int k4_6253 = 400;

	//着地
	public boolean k9_6255 = false;

	// 目标获取的刻数 / target get tick
	protected int k3_6259 = 0;

	//锁定目标 / Target locked
	protected boolean k2_6280 = false;

	/** 抖翅音效 / Flap sound */
	protected boolean k9_6289 = false;
	/** 踩踏音效 / Stamp sound */
	protected boolean k8_6290 = false;
	/** 蹬踏 / Stamp */
	protected boolean k5_6291 = false;

	//震翅
	public boolean k5_6296;
	public boolean k2_6298;

	//物理状态 / Physical state
	public BlockPos.Mutable k4_6312 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k1_6313 = k9_6305;
	public BlockPos.Mutable k0_6314 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k7_6315 = k9_6305;
	public CollisionContext k0_6316;

	//音量 / Volume
	public float k9_6320 = 0.7F, k5_6319 = 0.6F;

	//数据 / data
	protected int field_190534_ay = -func_190531_bD();
	protected int k6_6321 = 1;
	public double k5_6340;
	public double k5_6341;
	public double k8_6342;

	//tick
	public void k8_6457() {
		this.field_70732_aI = this.field_70733_aJ;
		boolean alive = this.func_70089_S();
		{//通用和独特的tick / Generic and unique ticks
			// Name passed to the profiler here must be paired with the func_76319_b pop below;
			// each section in this tick is pushed and popped in matching order.
			this.k5_6157.func_76320_a("mobBaseTick");
			// The counter in field_70757_a rises by one every tick while alive, so the chance of
			// the call below grows each tick until it passes a random 0..999 roll; then the
			// counter is reset to a negative start.
			if (alive && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
				this.field_70757_a = -this.func_70627_aG();
				this.func_70642_aH();
			}
			this.k5_6157.func_76319_b();
		}
		//实体基础 / Entity base
		this.k5_6157.func_76320_a("entityBaseTick");

		if (this.func_184187_bx() != null && this.func_184187_bx().field_70128_L) {
			this.func_233575_bb_();
		}

		if (this.field_184245_j > 0) {
			this.field_184245_j--;
		}

		this.field_70141_P = this.field_70140_Q;
		this.field_70169_q = this.posX;
		this.field_70167_r = this.posY;
		this.field_70166_s = this.posZ;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;

		if (!this.field_70170_p.field_72995_K) {
			if (field_190534_ay > 0) {
				if (this.k5_6444()) {
					// While k5_6444() holds, field_190534_ay drops by 4 + k6_6321 per tick instead
					// of k6_6321. With k6_6321 = 1 that is 5 per tick against 1, and func_70066_B
					// runs once it goes below zero.
					field_190534_ay -= 4 + k6_6321;
					if (field_190534_ay < 0) {
						this.func_70066_B();
					}
				} else {
					if (func_70026_G()){
						func_70066_B();
					} else {
						// Damage is applied only on ticks where field_190534_ay is a multiple of
						// 20. Because it falls by k6_6321 each tick, a step other than 1 can skip
						// those multiples, so damage may land less often or never.
						if(!k2_6298&&field_190534_ay % 20 == 0){
							this.func_70097_a(DamageSource.field_76370_b, 1.0F);
						}
						field_190534_ay -= k6_6321;
					}
				}
			}
			// While k2_6298 is set, func_70044_A runs every tick and field_70143_R is halved each
			// tick. For example 8.0 becomes 4.0, then 2.0.
			if (this.k2_6298) {
				this.func_70044_A();
				this.field_70143_R *= 0.5F;
			}
			if (this.posY < -64.0D) {
				this.k4_6456();
			}
			// This runs after the countdown above, so the flag passed reflects this tick's
			// remaining field_190534_ay.
			this.func_70052_a(0, this.field_190534_ay > 0);
		}

		this.field_70148_d = false;
		this.k5_6157.func_76319_b();

		{//生物基础tick / Base Life Tick
			this.k5_6157.func_76320_a("livingEntityBaseTick");

			if (!this.field_70170_p.field_72995_K && this.k5_6443() && alive) {
				//窒息与溺水 / Suffocation and drowning
				if (!this.k3_6390() && this.k0_6464()) {
					this.func_70097_a(DamageSource.field_76368_d, 1.0F);
				}
				// Air is refilled to k4_6253 (400 by default) whenever the block at k0_6314 is not
				// a liquid. The value is not clamped to the vanilla maximum.
				if (!helper.isLiquid(this.field_70170_p, this.k7_6315, this.k0_6314)) {
					this.func_70050_g(this.k4_6253);
				} else if (!this.k3_6390() && !this.func_70648_aU() && !this.func_70644_a(Effects.field_76427_o)) {
					int air = this.func_70086_ai();
					this.func_70050_g(this.func_70682_h(air));
					// After air reaches -20, it is reset to 0 and 2 damage is dealt, so drowning
					// damage repeats each time air runs down again.
					if (air <= -20) {
						this.func_70050_g(0);
						this.func_70097_a(DamageSource.field_76369_e, 2.0F);
					}
				}
			}

			if (this.field_70737_aN > 0) {
				this.field_70737_aN--;
			}

			if (this.field_70172_ad > 0) {
				this.field_70172_ad--;
			}

			// A dead entity leaves here through k4_6355, so the target-expiry code below only runs
			// while alive. The profiler section pushed above is not popped on this path.
			if (!alive) {
				this.k4_6355();
				return;
			}
			this.field_70725_aQ = 0;

			if (this.k4_6326 != null && !helper.canEntitySee(this.k4_6326)) {
				this.k4_6326 = null;
			}
			if (this.k6_6324 != null) {
				// The revenge target is dropped when its squared distance exceeds k6_6205, when it
				// cannot be seen, or after 1200 ticks since k5_6325 was set. k6_6205 is compared
				// with func_70068_e, which is a squared distance.
				if (this.func_70068_e(this.k6_6324) > this.k6_6205 || !helper.canEntitySee(this.k6_6324) || this.field_70173_aa - this.k5_6325 > 1200) {
					this.k1_6552(null);
				}
			}
			this.func_70679_bo();
			this.field_70763_ax = this.field_70764_aw;
			this.field_70760_ar = this.field_70761_aq;
			this.field_70758_at = this.field_70759_as;
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;

			this.k5_6157.func_76319_b();
		}
	}
	//世界 / world

	//雷击 / Struck by lightning
	public void func_241841_a(ServerWorld w, LightningBoltEntity ety) {
		this.func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	/**
	 * Returns true only when the target was switched to another mob that is itself targeting this
	 * one. The list k9_6239 must be non-null whenever k2_6385() is non-empty.
	 */
	protected boolean k4_6550(LivingEntity tgPrev) {
		if (k2_6385().isEmpty())
			return false;
		// b1 is true for a player in creative-style abilities (field_75098_d) or in spectator
		// mode. In that case the switch always happens if a candidate exists; otherwise it happens
		// on half of the calls.
		boolean b1 = tgPrev instanceof PlayerEntity ? ((PlayerEntity) tgPrev).field_71075_bZ.field_75098_d || ((PlayerEntity) tgPrev).func_175149_v() : false;
		if (b1 || field_70146_Z.nextInt(2) == 0) {
			Entity tg = null;
			double sq1 = this.func_70068_e(tgPrev);
			double d0 = Double.MAX_VALUE;
			for (int i = k9_6239.size() - 1; i >= 0; --i) {
				Entity ety = k9_6239.get(i);
				if (tgPrev != ety && ety instanceof MobEntity) {
					if (((MobEntity) ety).func_70638_az() == this) {
						double d1 = this.func_70068_e(ety);
						if (d1 < d0) {
							d0 = d1;
							tg = ety;
						}
					}
				}
			}
			if (tg != null) {
				if (b1) {
					k0_6551(tg);
					this.k7_6218 = 0;
					return true;
				} else {
					double d1 = this.func_70068_e(tg);
					// The chance of switching falls with relative distance. The ratio d1/sq1 of
					// squared distances is scaled by 5 and clamped to 0..200. For example a
					// candidate at the same distance gives 5, for a 1 in 6 chance; a ratio of 0.5
					// or less gives 2 or less, so the switch always happens.
					int iSq = (int) ((d1 / sq1) * 5.0D);
					if (iSq < 0) {
						iSq = 0;
					} else if (iSq > 200) {
						iSq = 200;
					}
					if (iSq <= 2 || field_70146_Z.nextInt(1 + iSq) == 0) {
						k0_6551(tg);
						this.k7_6218 = 0;
						return true;
					}
				}
			}
		}
		return false;
	}

	protected LivingEntity k5_6323 = null;

	@Override
	public LivingEntity func_70638_az() {
		return this.k5_6323;
	}

	public final void k0_6551(Entity ety) {
		this.k3_6259 = 0;
		if (ety instanceof LivingEntity) {
			this.k5_6323 = (LivingEntity) ety;
		} else {
			this.k5_6323 = null;
		}
	}

	@Override
	public void func_70624_b(LivingEntity ety) {
		// While k2_6280 is set, the engine's target setters are ignored. k0_6551 and k1_6552 still
		// change targets directly.
		if(!k2_6280){
			k0_6551(ety);
		}
	}

	protected LivingEntity k6_6324 = null;

	@Override
	public LivingEntity func_70643_av() {
		return this.k6_6324;
	}

	protected int k5_6325 = 0;

	public int func_142015_aE() {
		return this.k5_6325;
	}

	public final void k1_6552(LivingEntity ety) {
		this.k6_6324 = ety;
		this.k5_6325 = this.field_70173_aa;
	}

	@Override
	public void func_70604_c(LivingEntity ety) {
		if(!k2_6280){
			k1_6552(ety);
		}
	}

	private LivingEntity k4_6326 = null;

	@Override
	public LivingEntity func_110144_aD() {
		return this.k4_6326;
	}

	private int k0_6327 = 0;

	public final int k8_6553() {
		return this.k0_6327;
	}

	public final void k7_6554(Entity ety) {
		if (ety instanceof LivingEntity) {
			this.k4_6326 = (LivingEntity) ety;
		} else {
			this.k4_6326 = null;
		}
		this.k0_6327 = this.field_70173_aa;
	}
	public void func_130011_c(Entity ety) {
		if(!k2_6280){
			k7_6554(ety);
		}
	}

	//碰撞 / collide
	public List<CollisionBox> k0_6328, k7_6329;

	public Direction k0_6330;
	public Direction k4_6331;
	public Direction k5_6332;

	//步数计数 / Step counter
	protected int k4_6333 = 1;

	public boolean k8_6458() {
		return this.func_184218_aH() && this.func_184187_bx() != null && this.func_184187_bx().shouldRiderSit();
	}

	public void func_213315_a(MoverType mt, Vector3d v1) {
	}

	protected boolean k4_6459(BlockState sta) {
		return true;
	}

	public void func_213295_a(BlockState sta, Vector3d p_speed) {
		if(!this.k4_6459(sta)){
			return;
		}
		this.field_70143_R = 0;
		this.field_213328_B = p_speed;
	}

	public void k6_6460(double x, double y, double z) {
		if (!this.k7_6358())
			return;
		this.k2_6250 = true;
		this.k5_6157.func_76320_a("move");

		double src_px = this.posX;
		double src_py = this.posY;
		double src_pz = this.posZ;
		if (this.field_213328_B != null) {
			// Each speed component above zero is raised to at least 0.5 before it scales the
			// matching stored motion. Components at or below zero leave that motion unchanged. The
			// multiplier is then cleared to zero so it applies for one move only.
			final double limit = 0.5D;
			double spdX = this.field_213328_B.field_72450_a;
			double spdY = this.field_213328_B.field_72448_b;
			double spdZ = this.field_213328_B.field_72449_c;
			if (spdX > 0) {
				if (spdX < limit)
					spdX = limit;
				this.k5_6340 *= spdX;
			}
			if (spdY > 0) {
				if (spdY < limit)
					spdY = limit;
				this.k5_6341 *= spdY;
			}
			if (spdZ > 0) {
				if (spdZ < limit)
					spdZ = limit;
				this.k8_6342 *= spdZ;
			}
		}
		this.field_213328_B = Vector3d.field_186680_a;
		double orig_dvx = x;
		double orig_dvy = y;
		double orig_dvz = z;
		CollisionBox stepBox = null;
		AxisAlignedBB aabb = this.func_174813_aQ();
		AxisAlignedBB aabb2 = aabb;
		AxisAlignedBB aabbMove = new AxisAlignedBB(aabb.field_72340_a + x, aabb.field_72338_b + y - 1.0D, aabb.field_72339_c + z, aabb.field_72336_d + x, aabb.field_72337_e + y + 1.0D, aabb.field_72334_f + z);
		List<CollisionBox> boxes = helper.getCollisionBoxes(this.field_70170_p, this.k0_6316, this, aabbMove, false);
		List<CollisionBox> ledgeBoxes = null, hazards = null;
		// Hazard and ledge boxes are pulled out of the normal list, so only the solid ones block
		// the first pass. Ledges are used only during the step-up retry.
		for (int k = boxes.size() - 1; k >= 0; --k) {
			CollisionBox box = boxes.get(k);
			if (box.hazard) {
				boxes.remove(k);
				if (hazards == null) {
					hazards = new ArrayList<>();
				}
				hazards.add(box);
			} else if (box.ledge) {
				boxes.remove(k);
				if (ledgeBoxes == null) {
					ledgeBoxes = new ArrayList<>();
				}
				ledgeBoxes.add(box);
			}
		}
		this.k0_6328 = !boxes.isEmpty() ? boxes : null;
		this.k7_6329 = hazards;
		this.k0_6330 = null;
		this.k4_6331 = null;
		this.k5_6332 = null;
		// The axes are resolved in X, Z, Y order, with each one moving aabb2 before the next is
		// checked. Changing this order changes which face is reported and where corners slide.
		if (x != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				CollisionBox box = boxes.get(k);
				x = solver.calcXOffset(box, aabb2, x);
				if (x != orig_dvx) {
					box.faceX = x < 0.0D ? Direction.WEST : Direction.EAST;
					this.k0_6330 = box.faceX;
				}
			}
			if (x != 0.0D) {
				aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
			}
		}
		if (z != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				CollisionBox box = boxes.get(k);
				z = solver.calcZOffset(box, aabb2, z);
				if (z != orig_dvz) {
					box.faceZ = z < 0.0D ? Direction.NORTH : Direction.SOUTH;
					this.k5_6332 = box.faceZ;
				}
			}
			if (z != 0.0D) {
				aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
			}
		}
		if (y != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				CollisionBox box = boxes.get(k);
				y = solver.calcYOffset(box, aabb2, y);
				if (y != orig_dvy) {
					box.faceY = y < 0.0D ? Direction.DOWN : Direction.UP;
					this.k4_6331 = box.faceY;
				}
			}
			if (y != 0.0D) {
				aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
			}
		}
		this.func_174826_a(aabb2);
		// 台阶抬升 / Step up
		if (this.k1_6334 > 0.0F && this.k9_6255 && orig_dvy < 0.0D && (this.k0_6330 != null || this.k5_6332 != null)) {
			double dy = 0;
			int i1;
			CollisionBox box;
			for (i1 = boxes.size() - 1; i1 >= 0; --i1) {
				box = boxes.get(i1);
				double sh = box.field_72337_e - aabb.field_72338_b;
				if (sh > 0.0D && sh <= this.k1_6334 && sh >= dy) {
					dy = sh;
					stepBox = box;
				}
			}
			if (dy > 0.00D) {
				aabb2 = new AxisAlignedBB(aabb.field_72340_a + x, aabb.field_72338_b + dy, aabb.field_72339_c + z, aabb.field_72336_d + x, aabb.field_72337_e + dy, aabb.field_72334_f + z);
				x = orig_dvx;
				y = orig_dvy;
				z = orig_dvz;
				if (x != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						x = solver.calcXOffset(box, aabb2, x);
					}
					if (x != 0.0D) {
						aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
					}
				}
				if (z != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						z = solver.calcZOffset(box, aabb2, z);
					}
					if (z != 0.0D) {
						aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
					}
				}
				if (y != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						y = solver.calcYOffset(box, aabb2, y);
					}
					if (y != 0.0D) {
						aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
					}
				}
				if (ledgeBoxes != null) {
					if (x != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (helper.boxIntersects(box, aabb2)) {
								// This uses calcYOffset for the X and Z deltas against ledge
								// boxes. Edits here should keep the current results unless the
								// change is intended.
								x = solver.calcYOffset(box, aabb2, x);
							}
						}
						if (x != 0.0D) {
							aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
						}
					}
					if (z != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (helper.boxIntersects(box, aabb2)) {
								z = solver.calcYOffset(box, aabb2, z);
							}
						}
						if (z != 0.0D) {
							aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
						}
					}
					if (y != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (helper.boxIntersects(box, aabb2)) {
								y = solver.calcYOffset(box, aabb2, y);
							}
						}
						if (y != 0.0D) {
							aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
						}
					}
				}
				// The stepped box is kept only if the retry ended at exactly the lifted height and
				// still sits over a qualifying box. If not, the first-pass position set above
				// remains.
				if (aabb2.field_72338_b == aabb.field_72338_b + dy) {
					for (i1 = boxes.size() - 1; i1 >= 0; --i1) {
						box = boxes.get(i1);
						double sh = box.field_72337_e - aabb.field_72338_b;
						if (sh > 0.0D && sh <= this.k1_6334 && sh >= dy) {
							if (helper.boxIntersects(aabb2.field_72340_a, aabb2.field_72339_c, aabb2.field_72336_d, aabb2.field_72334_f, box.field_72340_a, box.field_72339_c, box.field_72336_d, box.field_72334_f)) {
								this.func_174826_a(aabb2);
								break;
							}
						}
					}
				}
			}
		}

		this.k5_6157.func_76319_b();

		this.k5_6157.func_76320_a("rest");
		this.func_174829_m();
		this.field_70123_F = this.k0_6330 != null || this.k5_6332 != null;
		this.field_70124_G = this.k4_6331 != null;
		// Ground contact is set only when a vertical block happened while moving down, so bumping
		// a ceiling does not count as landing.
		this.k9_6255 = this.field_70124_G && orig_dvy < 0.0D;
		this.field_70122_E = this.k9_6255;
		if (y < 0.0D) {
			this.field_70143_R -= y;
		}
		Block block = this.k1_6313.func_177230_c();

		if (this.k0_6330 != null) {
			this.k5_6340 = 0.0D;
		}
		if (this.k5_6332 != null) {
			this.k8_6342 = 0.0D;
		}
		if (this.k4_6331 != null) {
			if (this.field_70143_R > 0) {
				block.func_180658_a(this.field_70170_p, this.k4_6312, this, this.field_70143_R);
				k9_6403(this.field_70143_R, 1F);
			}
			this.field_70143_R = 0.0F;
			block.func_176216_a(this.field_70170_p, this);
		}

		if (!helper.isAir(block) && this.k8_6461() && !this.k8_6458()) {
			block.func_176199_a(this.field_70170_p, this.k4_6312, this);
			double src_pz5 = this.posX - src_px;
			double src_pz6 = this.posY - src_py;
			double src_pz7 = this.posZ - src_pz;
			this.field_70140_Q += (float) (MathHelper.func_76133_a(src_pz5 * src_pz5 + src_pz7 * src_pz7) * 0.6);
			this.field_82151_R += (float) (MathHelper.func_76133_a(src_pz5 * src_pz5 + src_pz6 * src_pz6 + src_pz7 * src_pz7) * 0.6);
			// k4_6333 holds the next whole distance mark, so sounds play about once per unit of
			// field_82151_R. Speed times 4 is clamped to 0.15..1.3 and used as a volume factor.
			if (this.field_82151_R > this.k4_6333) {
				this.k4_6333 = (int) this.field_82151_R+1;
				float fix = 4F;
				float f1 = (float) Math.sqrt(this.k5_6340 * this.k5_6340 + this.k5_6341 * this.k5_6341 + this.k8_6342 * this.k8_6342) * fix;
				float f2 = 0F;
				final float mx = 1.3F, mx2 = 0.15F;
				if (f1 > mx) f1 = mx;
				else if (f1 < mx2) f1 = mx2;
				// 踩踏音效
				if (this.k9_6255) {
					f2 = f1 * this.k9_6320;

					if (f2 >= mx2) {
						SoundType snd = block.func_220072_p(this.k1_6313);
						this.func_184185_a(snd.func_185844_d(), snd.func_185843_a() * f2, snd.func_185847_b());
					}
				}
				// 抖翅声音
				if (this.k9_6289 && this.k5_6296 && this.k4_6526(AnimCounter.FLAP)<=0) {
					f2 = f1 * 3F * this.k5_6319;
					if (f2 >= mx2) {
						this.func_184185_a(this.func_184184_Z(), f2, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
					}
				}
				// 踩踏声音

				if (this.k8_6290 && this.k5_6291 && !helper.isAir(this.k7_6315)) {
					f2 = f1 * this.k9_6320;
					if (f2 >= mx2) {
						SoundType snd = this.k7_6315.func_215695_r();
						this.func_184185_a(snd.func_185844_d(), snd.func_185843_a() * f2, snd.func_185847_b());
					}
				}
			}
		}

		this.k6_6465();
		this.k5_6157.func_76319_b();

		this.k2_6250 = false;
	}

	protected boolean func_225502_at_() {
		return this.k8_6461();
	}

	public boolean k8_6461() {
		return this.k1_6230 == 0 && this.isFlying == 0;
	}

	public float k1_6334 = 0.6F;
	//飞行动画 / animation
	public float k7_6335 = 0.0F;
	public float k7_6336 = 0.1F;
	private float k3_6337 = 0.0F;

	public final float k8_6462() {
		float f0 = this.k7_6336;
		if (this.k9_6213 >= 20) {
			// This uses integer division, so the bonus rises in steps of 0.5 every 20 ticks and is
			// capped at 4. For example k9_6213 = 45 gives 2 * 0.5 = 1.0 added to k7_6336.
			float f1 = (this.k9_6213 / 20) * 0.5F;
			final int i = 4;
			if (f1 > i)
				f1 = i;
			f0 += f1;
		}
		return f0;
	}
}
