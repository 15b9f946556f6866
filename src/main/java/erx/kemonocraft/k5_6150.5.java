package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.Particle;
import net.minecraft.enchantment.ProtectionEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/**
 * Abstract mob base that caches the block states around its own position and drives its own water,
 * lava, fire and AI update instead of the vanilla one.
 */
public abstract class k5_6150 extends MobEntity {
	public IProfiler k5_6157;

	public double posX = 0;
	public double posY = 0;
	public double posZ = 0;
	protected LookController k2_6190;
	protected EntitySenses k6_6191;
	protected k2_8600 k2_6192;
	protected k6_6140 k8_6194;
	protected k6_6140 k1_6195;
	public int k6_6196 = 1;
	protected boolean k1_6235 = false;
	protected k0_8729 k5_6245;
	public boolean k9_6255 = false;

	protected int k3_6259 = 0;
	protected boolean k9_6289 = false;

	protected boolean k5_6291 = false;

	private int k8_6295 = 0;
	public boolean k5_6296;
	public boolean k5_6297;
	public boolean k2_6298;
	public boolean k2_6299;
	private boolean k4_6301;
	private boolean k6_6302;
	private boolean k0_6303;
	public BlockPos.Mutable k2_6304 = new BlockPos.Mutable(0,-1,0);
	public BlockState k9_6305 = Blocks.field_150350_a.func_176223_P();
	public BlockPos.Mutable k7_6306 = new BlockPos.Mutable(0,-1,0);
	public BlockState k0_6307 = k9_6305;
	public BlockPos.Mutable k6_6308 = new BlockPos.Mutable(0,-1,0);
	public BlockState k6_6309 = k9_6305;
	public BlockPos.Mutable k9_6310 = new BlockPos.Mutable(0,-1,0);
	public BlockState k4_6311 = k9_6305;
	public BlockPos.Mutable k4_6312 = new BlockPos.Mutable(0,-1,0);
	public BlockState k1_6313 = k9_6305;
	public BlockPos.Mutable k0_6314 = new BlockPos.Mutable(0,-1,0);
	public BlockState k7_6315 = k9_6305;
	public k9_9343 k0_6316;
	public int k5_6317 = Integer.MAX_VALUE;
	public int k2_6318;
	public float k7_6335 = 0;

	public float k1_6338 = 0;
	public float k2_6339 = 0;
	public double k5_6340;
	public double k5_6341;
	public double k8_6342;
	public double motionX;
	public double motionY;
	public double motionZ;

	/**
	 * Rebuilds the cached region k0_6316 only when it is missing, belongs to another world, or the
	 * entity has crossed into a different 16-block column, so most ticks reuse it.
	 */
	public void k9_6442() {
		// Casting truncates toward zero, so at x = -0.5 this gives 0 and not -1; the chunk shift
		// below inherits that rounding.
		int x = (int) this.posX;
		int z = (int) this.posZ;
		if(this.k0_6316 == null || !k2_8926.k0_9024(this.k0_6316.world, this.field_70170_p)
			|| this.k5_6317 == Integer.MAX_VALUE
			|| this.k5_6317 != x >> 4 || this.k2_6318 != z >> 4) {
			this.k5_6317 = x >> 4;
			this.k2_6318 = z >> 4;
			// 0x50 is 80 blocks each way, so a cube 161 blocks wide around the entity.
			int extent = 0x50;
			int minX = x-extent;
			int minY = (int) this.posY-extent;
			int minZ = z-extent;
			int maxX = x+extent;
			int maxY = (int) this.posY+extent;
			int maxZ = z+extent;
			// Reuses the existing object in place when it is for the same world; a new one is
			// built only on a world change or the first call.
			if(this.k0_6316 != null && this.k0_6316.world == this.field_70170_p) {
				this.k0_6316.k1_9363(this.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0x00, false);
			} else {
				this.k0_6316 = new k9_9343(this.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0x00, false);
			}
		}
	}
	public boolean k5_6443() {
		return this.k6_6308.func_177956_o() != -1 || this.k6_6309 != null;
	}
	/**
	 * Environment refresh: while the entity stays in the same integer block, the cached states are
	 * reused for up to 10 ticks; after that, or after any move, everything is sampled again.
	 */
	private void k4_6548() {
		// The counter is incremented even when the test fails, and it is reset to 0 in the else
		// branch, so a full resample happens at least every 11th tick.
		if(this.k8_6295++ < 10 && this.k5_6443()
			&& (int) this.field_70169_q == (int) this.posX
			&& (int) this.field_70167_r == (int) this.posY
			&& (int) this.field_70166_s == (int) this.posZ) {
			if(this.field_70170_p.field_72995_K && this.k5_6296) {
				this.k9_6447();
			}
		} else {
			this.k8_6295 = 0;
			// Probe points are the feet, ±0.5 and ±1.0 blocks vertically, and eye height; each
			// state read below is paired with the point set just before it.
			this.k6_6308.func_189532_c(this.posX, this.posY, this.posZ);
			this.k7_6306.func_189532_c(this.posX, this.posY+0.5, this.posZ);
			this.k9_6310.func_189532_c(this.posX, this.posY-0.5, this.posZ);
			this.k2_6304.func_189532_c(this.posX, this.posY+1.0, this.posZ);
			this.k4_6312.func_189532_c(this.posX, this.posY-1.0, this.posZ);
			this.k0_6314.func_189532_c(this.posX, this.posY+this.func_70047_e(), this.posZ);
			this.k6_6309 = k2_8926.k5_9041(this, this.k6_6308);
			this.k0_6307 = k2_8926.k5_9041(this, this.k7_6306);
			this.k4_6311 = k2_8926.k5_9041(this, this.k9_6310);
			this.k9_6305 = k2_8926.k5_9041(this, this.k2_6304);
			this.k1_6313 = k2_8926.k5_9041(this, this.k4_6312);
			this.k7_6315 = k2_8926.k5_9041(this, this.k0_6314);
			this.k2_6299 = k2_8926.k1_9086(this, this.k0_6314);
			if(this.k9_6255) this.func_184594_b(this.k6_6308);
			Block block = this.k6_6309.func_177230_c();
			this.k5_6297 = block == Blocks.field_150480_ab || block == Blocks.field_150353_l || block.isBurning(this.k6_6309, this.k0_6316, this.k6_6308);
			this.k5_6291 = k0_7006.isLadder(block) || k0_7006.isLadder(this.k9_6305.func_177230_c());
			boolean wasInWater = this.k5_6296;
			// Both liquid flags are cleared before re-detection; wasInWater keeps the previous
			// value so entering water can be told apart from staying in it.
			this.k5_6296 = this.k2_6298 = false;
			this.k4_6301 = this.k7_6315.func_177230_c() == Blocks.field_203203_C;
			this.k6_6302 = this.k2_6299;
			// A riding entity takes no fall damage and skips the liquid checks, so its water flags
			// stay false while mounted.
			if(this.func_184187_bx() != null) {
				this.field_70143_R = 0.0f;
			} else {
				this.k0_6303 = k2_8926.isLiquid(this.field_70170_p, this.k7_6315, this.k0_6314);
				if(this.k0_6303 || k2_8926.isLiquid(this.field_70170_p, this.k6_6309, this.k6_6308)) {
					// Lava counts when either the feet or the eyes are in it; the lava flag and
					// the water flag are never both set.
					this.k2_6298 = this.k6_6309.func_185904_a() == Material.field_151587_i || this.k7_6315.func_185904_a() == Material.field_151587_i;
					if(!this.k2_6298) {
						// Passes true only on the tick the entity enters water, which turns on the
						// splash sound and the burst particles.
						this.k9_6447(!wasInWater);
						this.k5_6296 = true;
					}
					this.field_70143_R = 0.0f;
				} else if(this.k7_6335 > 0 && wasInWater != this.k5_6296) {
					this.k5_6463();
				}
				if(this.k5_6291) this.field_70143_R = 0.0f;
			}
			// Standing in rain or water puts out a positive fire timer.
			if(this.field_190534_ay > 0 && (this.k2_6299 || this.k5_6296)) {
				this.func_70066_B();
			}
		}
		if(!this.field_70170_p.field_72995_K) {
			// Server only: every second tick while in water, the flow of the liquid at +0.5 (or,
			// failing that, at eye height) is added to the k5_6340..k8_6342 vector, scaled to 0.02
			// per block of normalized flow.
			if(this.field_70173_aa%2 == 0 && this.k5_6296 && this.k3_6402()) {
				BlockState sta = null;
				BlockPos pos = null;
				BlockState state = k2_8926.k5_9041(this, this.k7_6306);
				if(k2_8926.isLiquid(this.field_70170_p, state, this.k7_6306)) {
					sta = state;
					pos = this.k7_6306;
				}
				if(sta == null) {
					state = k2_8926.k5_9041(this, this.k0_6314);
					if(k2_8926.isLiquid(this.field_70170_p, state, this.k0_6314)) {
						sta = state;
						pos = this.k0_6314;
					}
				}
				if(sta != null) {
					Vector3d flow = sta.func_204520_s().func_215673_c(this.field_70170_p, pos);
					if(flow != null) {
						flow = flow.func_72432_b();
						final double factor = 0.02D;
						this.k5_6340 += flow.field_72450_a*factor;
						this.k5_6341 += flow.field_72448_b*factor;
						this.k8_6342 += flow.field_72449_c*factor;
					}
				}
			}
			// Every 10 ticks in fire or lava: 1 damage unless k5_6444 is true, and unless it is
			// raining the fire timer goes up by one; a timer still at or below 0 is set to 8
			// seconds.
			if(this.field_70173_aa%10 == 0 && this.k5_6297) {
				if(!this.k5_6444()) this.func_70097_a(DamageSource.field_76372_a, 1.0F);
				if(!this.k2_6299) {
					++this.field_190534_ay;
					if(this.field_190534_ay <= 0) this.func_70015_d(8);
				}
			} else if(this.field_190534_ay <= 0) this.field_190534_ay = -this.func_190531_bD();
			if(this.k2_6299 && this.field_190534_ay > 0) {
				// Rain puts out the fire with the usual extinguish sound; pitch is 1.6 ± 0.4.
				this.func_184185_a(SoundEvents.field_187541_bC, 0.7F, 1.6F+(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat())*0.4F);
				this.field_190534_ay = -this.func_190531_bD();
			}
		}
	}
	public boolean k5_6444() { return false; }
	@Override
	public boolean func_230279_az_() { return this.k5_6444(); }
	public boolean k7_6445() { return this.k5_6296 || this.k2_6298; }
	protected boolean k3_6446() {
		return this.k5_6443() && k2_8926.isLiquid(this.field_70170_p, this.k6_6309, this.k6_6308) && k2_8926.isLiquid(this.field_70170_p, this.k7_6315, this.k0_6314);
	}
	protected void func_71061_d_() {}
	protected void k9_6447() {
		this.k9_6447(false);
	}
	/**
	 * Server side it plays the splash sound on entry; client side it spawns particles when
	 * k0_9227.k2_9240 allows.
	 */
	protected void k9_6447(boolean entering) {
		if(!this.field_70170_p.field_72995_K) {
			if(entering) {
				final float scale = 0.2F;
				// Horizontal motion is weighted by 0.2, so a pure fall at motionY 1.0 gives
				// intensity 0.2, above the 0.1 sound threshold.
				float intensity = (float) Math.sqrt(this.motionX*this.motionX*0.2D+this.motionY*this.motionY+this.motionZ*this.motionZ*0.2D)*scale;
				if(intensity > 0.1F) {
					SoundEvent splashSound = this.func_184181_aa();
					if(splashSound != null) {
						this.func_184185_a(splashSound,
							intensity,
							1.0F+(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat())*0.4F);
					}
				}
				if(this.k4_6526(k4_7346.k3_7365) > 0) this.k5_6341 = 0;
			}
		} else if(k0_9227.k2_9240(this)) {
			// Particle intensity comes from the accumulated flow vector times 10 and is capped at
			// 1.0; e.g. a length of 0.05 gives 0.5.
			float intensity = (float) Math.sqrt(this.k5_6340*this.k5_6340+this.k5_6341*this.k5_6341+this.k8_6342*this.k8_6342)*10;
			double surfaceY = this.posY+this.k2_6339/2;
			if(intensity > 1.0F) intensity = 1.0F;
			if(intensity > 0.1F) {
				// The loops run from count down to 0 inclusive, so they spawn count + 1 particles.
				int count = 1+(int) (this.k1_6338*2*intensity);
				if(this.k4_6526(k4_7346.k3_7365) > 0) {
					// Particles start 6× the flow vector upstream and move at 2× against it,
					// scaled by a random 1.0–1.2 per axis.
					double pushX = -(this.k5_6340*2), pushY = -(this.k5_6341*2), pushZ = -(this.k8_6342*2);
					double farPushX = -(this.k5_6340*6), farPushY = -(this.k5_6341*6), farPushZ = -(this.k8_6342*6);
					for(int i = count; i >= 0; --i) {
						double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338*0.6F;
						double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338*0.6F;
						double jitterX = this.field_70146_Z.nextFloat()*0.2F+1;
						double jitterY = this.field_70146_Z.nextFloat()*0.2F+1;
						double jitterZ = this.field_70146_Z.nextFloat()*0.2F+1;
						Particle particle = k9_7388.k9_7406(this.field_70170_p,
							this.posX+offsetX+farPushX, this.posY+farPushY+0.2D, this.posZ+offsetZ+farPushZ,
							pushX*jitterX, pushY*jitterY, pushZ*jitterZ);
						k2_8926.k6_8978(particle);
					}
				} else for(int i = count; i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					k2_8926.k6_8978(
						ParticleTypes.field_197612_e,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY-this.field_70146_Z.nextFloat()*0.2F, this.motionZ);
				}
			}
			if(entering) {
				// On entry: 0x14 (20) particles per unit of k1_6338 of one type and 0x32 (50) of
				// another, each loop with at least 2.
				for(int i = 1+(int) (this.k1_6338*0x14); i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					k2_8926.k6_8978(
						ParticleTypes.field_197612_e,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY-this.field_70146_Z.nextFloat()*0.2F, this.motionZ);
				}
				for(int i = 1+(int) (this.k1_6338*0x32); i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.k1_6338;
					k2_8926.k6_8978(
						ParticleTypes.field_218422_X,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY, this.motionZ);
				}
			}
		}
	}
	public boolean k8_6448() { return this.k5_6297; }
	@Override
	public boolean func_70090_H() { return this.k5_6296; }
	@Override
	public boolean func_70026_G() { return this.k5_6296 || this.k2_6299; }
	@Override
	public boolean func_203008_ap() { return this.k5_6296 || this.k6_6302 || this.k4_6301; }
	@Override
	public boolean func_203005_aq() { return this.k5_6296 || this.k4_6301; }
	@Override
	public boolean func_208600_a(ITag<Fluid> tag) { return this.k0_6303; }
	@Override
	public boolean func_204231_K() { return this.k9_6289; }
	@Override
	public void func_70637_d(boolean b) {}
	public void k9_6449(boolean b) {
		this.field_70703_bu = b;
	}
	public boolean k0_6450() { return this.field_70703_bu; }

	/**
	 * More than 200 ticks without a reset skips goal, target and navigation updates in k5_6549;
	 * sensing still runs.
	 */
	protected boolean k8_6451() { return this.k3_6259 > 200; }
	protected void k4_6452() {
		if(this.k1_6235) {
			this.field_70708_bq = 0;
			this.k3_6259 = 0;
		} else if(this.field_70173_aa%(60*3) == 0 && !k2_8926.getEntitiesWithinAABB(PlayerEntity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(32.0D), null).isEmpty()) {
			this.field_70708_bq = 0;
			this.k3_6259 = 0;
		}
	}

	/**
	 * Line-of-sight test to a random point on the target: half the time a random height up to its
	 * full height, otherwise its eye height, so the result can change from call to call for the
	 * same pair.
	 */
	public boolean func_70685_l(Entity ety) {
		k0_9227.k4_9205 start = new k0_9227.k4_9205(this.posX, this.posY+this.func_70047_e(), this.posZ);
		double targetHeight = this.field_70170_p.field_73012_v.nextInt(2) == 0 ? this.field_70170_p.field_73012_v.nextFloat()*ety.func_213302_cg() : ety.func_70047_e();
		k0_9227.k4_9205 end = new k0_9227.k4_9205(ety.func_226277_ct_(), ety.func_226278_cu_()+targetHeight, ety.func_226281_cx_());
		k0_9227.k6_9219 ray = k2_8926.k3_9012(this, start, end, false, true);
		return ray.k7_9225();
	}
	/**
	 * Same as func_70685_l but passes an extra true to the ray test.
	 */
	public boolean k9_6453(Entity ety) {
		k0_9227.k4_9205 start = new k0_9227.k4_9205(this.posX, this.posY+this.func_70047_e(), this.posZ);
		double targetHeight = this.field_70170_p.field_73012_v.nextInt(2) == 0 ? this.field_70170_p.field_73012_v.nextFloat()*ety.func_213302_cg() : ety.func_70047_e();
		k0_9227.k4_9205 end = new k0_9227.k4_9205(ety.func_226277_ct_(), ety.func_226278_cu_()+targetHeight, ety.func_226281_cx_());
		k0_9227.k6_9219 ray = k2_8926.k3_9012(this, start, end, false, true, true);
		return ray.k7_9225();
	}

	protected void k8_6454() {}
	protected void k1_6455(boolean hit, int loot) {}

	@Override
	public boolean func_213397_c(double disPly) { return false; }
	@Override
	public boolean func_104002_bU() { return true; }
	@Override
	public boolean func_184213_bq() { return false; }

	/**
	 * Per-tick AI: the idle counters advance first, then sensing every 3rd tick; it returns early
	 * when idle or when k8_6194 is null, so k1_6195 must be set whenever k8_6194 is.
	 */
	private final void k5_6549() {
		++this.field_70708_bq;
		++this.k3_6259;
		this.k4_6452();

		this.k5_6157.func_76320_a("sensing");
		if(this.field_70173_aa%3 == 0) this.k6_6191.func_75523_a();
		this.k5_6157.func_76319_b();

		if(this.k8_6451() || this.k8_6194 == null) return;
		++this.k6_6196;

		this.k5_6157.func_76320_a("targetSelector");
		this.k1_6195.k2_6143();
		this.k5_6157.func_76319_b();

		this.k5_6157.func_76320_a("goalSelector");
		this.k8_6194.k2_6143();
		this.k5_6157.func_76319_b();

		this.k5_6157.func_76320_a("navigation");
		if(this.k2_6192 != null) {
			this.k2_6192.k0_8619();

			// When mounted on a mob whose navigator is idle and this entity's path is not k0_8617,
			// the mount is steered to the k5_6245 target at 1.8× its speed.
			if(this.k8_6458()) {
				Entity ride = this.func_184187_bx();
				if(ride instanceof MobEntity) {
					PathNavigator rideNav = ((MobEntity) ride).func_70661_as();
					if(rideNav.func_75500_f() && !this.k2_6192.k0_8617()) rideNav.func_75492_a(this.k5_6245.v3D.kVecX, this.k5_6245.v3D.kVecY, this.k5_6245.v3D.kVecZ, this.k5_6245.speed*1.8);
				}
			}
		}
		this.k5_6157.func_76319_b();

		this.k5_6157.func_76320_a("controls");
		this.k5_6157.func_76320_a("move");
		this.k5_6157.func_219895_b("look");
		this.k2_6190.func_75649_a();
		this.k5_6157.func_76319_b();
		this.k5_6157.func_76319_b();
	}

	@Override
	public void func_70015_d(int i) {// setSecondsOnFire
		// Seconds to ticks (×20), reduced by fire protection; it only ever raises the timer, so a
		// shorter fire never cuts a longer one short.
		i *= 0x14;
		if(this instanceof LivingEntity) i = ProtectionEnchantment.func_92093_a((LivingEntity) this, i);
		if(this.field_190534_ay < i) this.field_190534_ay = i;
	}
	@Override
	public void func_70066_B() { this.field_190534_ay = 0; }// extinguish
	@Override
	public void func_241209_g_(int tick) { this.field_190534_ay = tick; }// setRemainingFireTicks
	@Override
	public int func_223314_ad() { return this.field_190534_ay; }// getRemainingFireTicks
	@Override
	public boolean func_70038_c(double x, double y, double z) { return this.k0_6303; }
	@Override
	protected void func_70076_C() {}
	@Override
	public void func_241847_a(ServerWorld world, LivingEntity ety) {}

	protected void k4_6456() {
		this.k9_6514();
		this.func_70106_y();
	}

	/**
	 * Starts at the resting not-burning value; this runs during construction, so func_190531_bD
	 * must not depend on subclass fields.
	 */
	protected int field_190534_ay = -this.func_190531_bD();
	protected int k6_6321 = 1;
	public static final int k0_6322 = 2;

	@Override
	public void func_70030_z() {}
}
