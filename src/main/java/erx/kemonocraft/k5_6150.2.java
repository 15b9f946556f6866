package erx.kemonocraft;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

@SuppressWarnings({ "unused", "deprecation" })
public abstract class k5_6150 extends MobEntity {
	// Synched Data Parameters
	protected static final DataParameter<Byte> k7_6151 = EntityDataManager
			.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k4_6152 = EntityDataManager
			.func_187226_a(k5_6150.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Byte> k9_6153 = EntityDataManager
			.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k8_6154 = EntityDataManager
			.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k3_6155 = EntityDataManager
			.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected EntityDataManager.DataEntry<Byte> k8_6156;

	public IProfiler k5_6157;

	// Skills & Moves Related
	protected static final List<DataParameter<Byte>> k3_6184;
	protected static final List<DataParameter<Byte>> k2_6185;
	public k4_7346.k7_7292 MOVES;

	public double posX = 0.0d;
	public double posY = 0.0d;
	public double posZ = 0.0d;

	protected MovementController k4_6188;
	protected BodyController k5_6189;
	protected LookController k2_6190;

	protected EntitySenses k6_6191;
	protected PathNavigator k7_6193;
	protected k6_6140 k8_6194;
	protected k6_6140 k1_6195;

	public static final Attribute k5_6198;
	public static final Attribute k8_6199;
	public static final Attribute k3_6200;

	protected double k3_6201;
	protected double k0_6202;
	protected double k5_6204;
	protected double k6_6205;
	protected double k7_6206;
	protected double k1_6207;

	protected double k5_6208 = 0.0d;
	protected byte k9_6210 = 1;
	protected int k4_6211 = 0;
	protected int k3_6212 = 0;
	protected int k9_6213 = 0;
	protected int k5_6214 = 0;

	protected byte k1_6230 = 0;
	protected k0_8729 k5_6245;
	protected BlockPos k2_6246 = new BlockPos(0, 0, 0);

	public boolean k2_6250 = false;
	protected boolean canSpawn = false;
	protected boolean k8_6288 = false;
	protected boolean k9_6289 = false;
	protected boolean k8_6290 = false;

	public EntitySize kSize = new EntitySize(0.0F, 0.0F, false);

	public BlockPos.Mutable k6_6308 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k6_6309 = k9_6305;
	public BlockPos.Mutable k9_6310 = new BlockPos.Mutable(0, -1, 0);

	public float k2_6339 = 0.0f;
	public double k5_6341;

	public double motionX;
	public double motionY;
	public double motionZ;

	public Vector3d field_213327_at = new Vector3d(0.0D, 0.0D, 0.0D);

	protected float k5_6404(float value, float other) {
		return value;
	}

	// Returns 255 while k1_6230 is nonzero and 5 otherwise.
	public int func_82143_as() {
		if (k1_6230 != 0)
			return 255;
		return 5;
	}

	protected boolean k6_6275 = true;
	private boolean k7_6276;

	protected int func_70693_a(PlayerEntity playerEntityIn) {
		return 0;
	}

	protected void func_180466_bG(ITag<Fluid> tag) {
		return;
	}

	public boolean func_213383_dH() {
		return true;
	}

	public boolean func_213389_a(BlockPos pos) {
		return true;
	}

	public void func_213390_a(BlockPos pos, int lightValue) {
	}

	public BlockPos func_213384_dI() {
		return k6_6308;
	}

	public float func_213391_dJ() {
		return 0.0F;
	}

	public boolean func_213394_dL() {
		return false;
	}

	public void func_226286_f_(double x, double y, double z) {
		this.func_226288_n_(x, y, z);
		this.field_70142_S = x;
		this.field_70137_T = y;
		this.field_70136_U = z;
	}

	public void func_242281_f(double x, double y, double z) {
		this.func_70107_b(x, y, z);
	}

	// Flag true lowers the value by 0.03 down to -0.9, and false raises it by 0.1 up to 1.8.
	public void func_203002_i(boolean flag) {
		if (flag) {
			this.k5_6341 = Math.max(-0.9D, this.k5_6341 - 0.03D);
		} else {
			this.k5_6341 = Math.min(1.8D, this.k5_6341 + 0.1D);
		}
	}

	public void func_203004_j(boolean flag) {
		this.func_203002_i(flag);
		this.field_70143_R = 0.0F;
	}

	public boolean func_213373_a(double x, double y, double z, boolean flag) {
		return false;
	}

	public BlockState func_213339_cH() {
		if (this.k5_6443())
			return k6_6309;
		return Blocks.field_150350_a.func_176223_P();
	}

	public void func_230245_c_(boolean onGround) {
		this.field_70122_E = onGround;
	}
	
    @Override
    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

	// Uses a squared distance so no square root is needed. A point exactly at the distance does
	// not count.
	public boolean func_233562_a_(Entity player, double distance) {
		double d0 = player.func_226277_ct_() - this.posX;
		double d1 = player.func_226278_cu_() - this.posY;
		double d2 = player.func_226281_cx_() - this.posZ;
		return (d0 * d0 + d1 * d1 + d2 * d2) < (distance * distance);
	}

	// Returns whether the position changed since the last call and resets the flag, so only the
	// first caller sees true.
	public boolean func_233578_ci_() {
		boolean bool = this.k7_6276;
		this.k7_6276 = false;
		return bool;
	}

	// The private position vector is updated through reflection so that vanilla code reading it
	// sees the same coordinates as posX/Y/Z. The position-changed flag is also set, and
	// func_233578_ci_ reads and clears it.
	public void func_226288_n_(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		k7_7505.setPrivateValue(k7_7505.k1_7551, this, new Vector3d(x, y, z));
		this.k7_6276 = true;
        // The chunk is only loaded on the server for an entity that is alive and already in the
        // world. Shifting the floored coordinate right by 4 gives the chunk index, e.g. x = -1.5
        // gives -2 >> 4 = -1.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L && isAddedToWorld()) {
           this.field_70170_p.func_212866_a_((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
        }
	}

	protected void func_226264_Z_() {
		this.func_70107_b(this.posX, this.posY, this.posZ);
	}

	protected BlockPos func_226268_ag_() {
		return k6_6308;
	}

	protected BlockPos func_226270_aj_() {
		return k9_6310;
	}

	public Vector3d k7_6277 = null;
	private AttributeModifierManager k8_6278;

	// Reuses the cached vector until a coordinate changes, so repeated calls create no new
	// objects.
	public Vector3d func_213303_ch() {
		if ((this.k7_6277 == null) || (this.posX != this.k7_6277.field_72450_a)
				|| (this.posY != this.k7_6277.field_72448_b) || (this.posZ != this.k7_6277.field_72449_c)) {
			this.k7_6277 = new Vector3d(this.posX, this.posY, this.posZ);
		}

		return this.k7_6277;
	}

	public BlockPos func_233580_cy_() {
		return k6_6308;
	}

	public void func_213323_x_() {
		return;
	}

	public EntitySize func_213305_a(Pose pose) {
		return this.kSize;
	}

	protected void func_213284_aV() {
		return;
	}

	public boolean func_70051_ag() {
		return false;
	}

	public boolean func_230269_aK_() {
		return false;
	}

	public void canUpdate(boolean value) {
		return;
	}

	public boolean canUpdate() {
		return true;
	}

	public void revive() {
		return;
	}

	@Override
	public Vector3d func_213322_ci() {
		return this.field_213327_at;
	}

	// Keeps the separate motion fields in step with the motion vector.
	public void func_213317_d(Vector3d Input) {
		this.field_213327_at = Input;
		this.motionX = this.field_213327_at.field_72450_a;
		this.motionY = this.field_213327_at.field_72448_b;
		this.motionZ = this.field_213327_at.field_72449_c;
	}

	@Override
	public void func_213293_j(double x, double y, double z) {
		this.func_213317_d(new Vector3d(x, y, z));
		this.motionX = x;
		this.motionY = y;
		this.motionZ = z;
	}

	public ItemStack func_213357_a(World world, ItemStack stack) {
		return stack;
	}

	public void func_213342_e(BlockPos pos) {
	}

	public void func_213301_b(Pose pose) {
	}

	public Pose func_213283_Z() {
		return null;
	}

	public float k0_6405() {
		return this.k2_6339 * 0.85F;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	protected void k0_6406() {
		this.k5_6157 = k2_8926.k7_9175(this.field_70170_p);
		// Controllers, senses, navigation and k0_8729 are created only on the server. On the
		// client these fields stay null.
		if (!this.field_70170_p.field_72995_K) {
			this.k4_6188 = new MovementController(this);
			this.k2_6190 = new k2_6148(this);
			this.k6_6191 = new EntitySenses(this);
			this.k7_6193 = new k4_8596(this);
    		k1_6541();
			if (this.k5_6245 == null)
				this.k5_6245 = new k0_8729(this, k8_6288, k9_6289, k8_6290);
		}
		this.k9_6442();
		this.k5_6189 = k3_6361();
		this.k5_6414();
		k2_6250 = true;
		this.func_70606_j(this.func_110138_aP());
		// A random start age of 0 to 1999 ticks spreads out work that runs every N ticks across
		// entities.
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		this.k9_6364();
		// The skill level and skill data parameters are paired by index with MOVES.SKILL, so both
		// lists need at least as many entries as there are skills.
		if (this.MOVES != null)
			for (int i = 0; i < MOVES.SKILL.size(); i++) {
				k4_7346.k3_7342 skill = MOVES.SKILL.get(i);
				this.field_70180_af.func_187214_a(k3_6184.get(i), (byte) skill.level);
				this.field_70180_af.func_187214_a(k2_6185.get(i), skill.k0_7343.k8_7318);
			}
		this.field_70180_af.func_187214_a(k7_6151, this.k9_6210);
		this.field_70180_af.func_187214_a(k4_6152, false);
		this.field_70180_af.func_187214_a(k9_6153, (byte) 0);
		this.field_70180_af.func_187214_a(k8_6154, (byte) 0);
		// -1 is the starting value of this parameter. The entry for it is fetched right after
		// registering, so it exists by then.
		this.field_70180_af.func_187214_a(k3_6155, (byte) -1);
		this.k8_6156 = k2_8926.k5_9072(this, k3_6155, Byte.class);
		k4_6407();
	}

	// Builds the attribute map once. A second call returns early, so the base values read here
	// only count if they are set before the first use.
	private void k4_6407() {
		if (k8_6278 != null)
			return;
		// Subclasses fill in the base values here before they are copied into the map.
		k2_6540();
		AttributeModifierMap.MutableAttribute map = new AttributeModifierMap.MutableAttribute();
		map.func_233815_a_(k5_6198, k0_6202);
		map.func_233815_a_(Attributes.field_233820_c_, this.k5_6208);
		map.func_233815_a_(Attributes.field_233821_d_, k1_6207);
		map.func_233815_a_(k8_6199, k7_6206);
		map.func_233814_a_(k3_6200);
		map.func_233815_a_(Attributes.field_233819_b_, k6_6205);
		k8_6278 = new AttributeModifierManager(map.func_233813_a_());
	}

	protected void k2_6540() {}

	// Built lazily because attributes may be looked up during the super constructor, before
	// k0_6406 runs.
	public AttributeModifierManager func_233645_dx_() {
		if (this.k8_6278 == null)
			this.k4_6407();
		return this.k8_6278;
	}

	protected void k1_6541() {
		this.k3_6201 = this.func_110148_a(k5_6198).func_111126_e();
		this.k6_6205 = this.func_110148_a(Attributes.field_233819_b_).func_111126_e();
	}
	
	protected void k6_6542() {
		 this.k3_6201 = 0.0d;
	     this.k6_6205 = 0.0d;
	}

	protected boolean k0_6279 = false;

	// When enabled and the level is above 10, a max health still at or below its base is raised to
	// level + 1 + base and the entity is healed to it. Example: level 12 with base 20 gives 33.
	protected void k6_6408() {
		if (!this.k0_6279)
			return;
		if (k9_6210 > 10) {
			double MHP = (double) this.func_110148_a(k5_6198).func_111126_e();
			if (MHP <= k0_6202) {
				this.k3_6201 = k9_6210 + 1 + this.k0_6202;
				k2_6250 = true;
				this.func_70606_j((float) this.k3_6201);
			}
		}
	}

	// Adds (true) or removes (false) the stat growth. Health moves by 2 per k5_6214 point and
	// damage by 1 per k3_6212 point. Example: with k5_6214 = 3, removing takes 6 off max health.
	protected void k2_6409(boolean maxRankUp, boolean healMax) {
		double d1 = maxRankUp ? 1 : -1;
		double d2 = d1 * 2.0d * k5_6214;
		this.k3_6201 += d2;
		if (healMax) {
			this.k2_6250 = true;
			this.func_70606_j(this.k8_6496() + (float) d2);
		}
		this.k8_6488(this.k1_6487() + (int) d2);
		d2 = d1 * 1.0d * k3_6212;
		this.k5_6204 += d2;

		ModifiableAttributeInstance attributeI = this.func_110148_a(Attributes.field_233821_d_);
		if (attributeI != null) {
			// Each k9_6213 point adds 0.001 speed, capped at 0.05. Example: 80 points would give
			// 0.08, so 0.05 is used. The cap keeps a remove followed by an add balanced.
			double speed = 0.001d * k9_6213;
			if (speed > 0.05d)
				speed = 0.05d;
			speed *= (double) d1;
			attributeI.func_111128_a(attributeI.func_111126_e() + speed);
		}
	}

	public double func_233637_b_(Attribute att) {
		ModifiableAttributeInstance IAI = this.func_110148_a(att);
		if (IAI == null)
			return 0.0d;
		return IAI.func_111126_e();
	}

	public double func_233638_c_(Attribute att) {
		ModifiableAttributeInstance IAI = this.func_110148_a(att);
		if (IAI == null)
			return 0.0d;
		return IAI.func_111125_b();
	}

	@Override
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		// Vanilla max health, attack damage and follow range are redirected to this class's own
		// attributes. Max health and follow range then have their base forced to the cached value
		// whenever that value is positive.
		double fix = 0.0d;
		if (attribute == Attributes.field_233818_a_) {
			attribute = k5_6198;
			fix = k3_6201;
		} else if (attribute == Attributes.field_233826_i_) {
			attribute = k8_6199;
		} else if (attribute == Attributes.field_233823_f_) {
			attribute = k3_6200;
		} else if (attribute == Attributes.field_233819_b_) {
			fix = k6_6205;
		}
		ModifiableAttributeInstance IAI = this.func_233645_dx_().func_233779_a_(attribute);
		// A zero or negative cached value leaves the base as it is in the map, so k6_6542 clears
		// the cache without resetting the attributes.
		if (fix > 0.0d)
			IAI.func_111128_a(fix);
		return IAI;
	}

	// Goals are only registered on the server.
	protected void func_184651_r() {
		if (this.field_70170_p.field_72995_K)
			return;
		this.k2_6411();
	}

	public boolean k1_6410() {
		return this.k8_6194 != null;
	}

	public void k2_6411() {
		this.k8_6194 = new k6_6140(this.k5_6157);
		this.k1_6195 = new k6_6140(this.k5_6157);
		this.k6_6422();
		this.k4_6412();
		this.k1_6413();
	}

	protected void k4_6412() {}

	protected void k1_6413() {}

	public CompoundNBT getPersistentData() {
		return new CompoundNBT();
	}

	protected boolean k2_6280 = false;
	public double k9_6281, k3_6282, k9_6283;

	@Override
	public boolean func_184198_c(CompoundNBT compound) {
		if (!this.canSpawn || this.field_70170_p.field_72995_K)
			return false;
		this.k2_6250 = true;
		boolean flag = super.func_184198_c(compound);
		this.k2_6250 = false;
		return flag;
	}
	
	public CompoundNBT k8_6543() {
        return new CompoundNBT();
    }
    
    public void k8_6543(CompoundNBT ntc) {}
    
	public final void k5_6414() {
		this.k9_6281 = this.posX;
		this.k3_6282 = this.posY;
		this.k9_6283 = this.posZ;
	}

	// Moves the entity to the restored coordinates only when the k5_8967 check passes and at least
	// one axis was NaN.
	public static final void k9_6415(k5_6150 ety) {
		if (k2_8926.k5_8967(ety))
			if (k2_6416(ety)) {
			    ety.func_70107_b(ety.func_226277_ct_(), ety.func_226278_cu_(), ety.func_226281_cx_());
            }
	}

	// Restores any NaN coordinate from the last saved position; returns true if one was restored
	protected static final boolean k2_6416(k5_6150 ety) {
		boolean flag = false;
		if (k0_9227.isNaN(ety.func_226277_ct_())) {
			ety.posX = ety.k9_6281;
			ety.field_70169_q = ety.posX;
			ety.field_70142_S = ety.posX;
			flag = true;
		}
		if (k0_9227.isNaN(ety.posY)) {
			ety.posY = ety.k3_6282;
			ety.field_70167_r = ety.posY;
			ety.field_70137_T = ety.posY;
			flag = true;
		}
		if (k0_9227.isNaN(ety.posZ)) {
			ety.posZ = ety.k9_6283;
			ety.field_70166_s = ety.posZ;
			ety.field_70136_U = ety.posZ;
			flag = true;
		}
		ety.k9_6281 = ety.posX;
		ety.k3_6282 = ety.posY;
		ety.k9_6283 = ety.posZ;
		return flag;
	}

	public CompoundNBT func_189511_e(CompoundNBT compound) {
		// The client only passes the compound through k2_8997. On the server, the compound is
		// passed through k2_8997 with "id" before anything is written.
		if (this.field_70170_p.field_72995_K)
			return k2_8926.k2_8997(compound);
		compound = k2_8926.k2_8997(compound, "id");
		// With k2_6280 set, the full data is written only while k2_6250 is true, and then it is
		// tagged "KemoEditor".
		if (this.k2_6280)
			if (!this.k2_6250)
				return k2_8926.k2_8997(compound);
			else if (!k1_9607.k1_9687(compound, "KemoEditor"))
				k1_9607.k5_9688(compound, "KemoEditor", true);

		k1_9607.k9_9689(compound, "Pos", this.func_70087_a(new double[] { this.posX, this.posY, this.posZ }));
		k1_9607.k4_9690(compound, "Dim", k2_8926.k7_8990(this.field_70170_p));
		k1_9607.k8_9691(compound, "UUID", this.func_110124_au());

		if (this.func_145818_k_())
			k1_9607.k4_9690(compound, "CustomName", ITextComponent.Serializer.func_150696_a(this.func_200201_e()));
		if (this.func_174833_aM())
			k1_9607.k5_9688(compound, "CustomNameVisible", this.func_174833_aM());
		k1_9607.k9_9692(compound, "Health", this.k8_6496());
		if (this.field_70725_aQ > 0)
			k1_9607.k9_9693(compound, "DeathTime", (short) this.field_70725_aQ);
		if (this.func_110139_bj() > 0.0F)
			k1_9607.k9_9692(compound, "AbsorptionAmount", this.func_110139_bj());
		// Max health is read with the level-based bonuses taken back out, then they are put back
		// in, so the saved value holds only the base amount and saving does not change the live
		// state.
		this.k2_6409(false, false);
		k1_9607.k9_9692(compound, "MaxHealth", this.k8_6497());
		this.k2_6409(true, false);
		if (this.func_184638_cS())
			k1_9607.k5_9688(compound, "LeftHanded", true);
		if (this.func_175446_cd())
			k1_9607.k5_9688(compound, "NoAI", true);
		this.k2_6417(compound);

		if (this.func_184207_aI()) {
			ListNBT list = new ListNBT();
			for (Entity entity : this.func_184188_bt()) {
				CompoundNBT nbt = new CompoundNBT();
				if (entity.func_184198_c(nbt))
					k1_9607.k3_9694(list, nbt);
			}
			// "Passengers" is written only if at least one rider saved something.
			if (!k1_9607.k6_9686(list))
				k1_9607.k9_9689(compound, "Passengers", list);
		}
		this.k8_6543(compound);
		return compound;
	}

	public void func_213281_b(CompoundNBT compound) {
		k2_8926.k2_8997(compound);
	}

	public void k2_6417(CompoundNBT compound) {
		// Level and stats are written only for a level above 0.
		if (this.k9_6210 > 0) {
			k1_9607.k1_9695(compound, "kemonocraft.Level", this.k9_6210);
			k1_9607.k0_9696(compound, "kemonocraft.Exp", this.k4_6211);
			k1_9607.k0_9696(compound, "kemonocraft.Str", this.k3_6212);
			k1_9607.k0_9696(compound, "kemonocraft.Dex", this.k9_6213);
			k1_9607.k0_9696(compound, "kemonocraft.Sta", this.k5_6214);
		}
		// The damage bonus is taken back out before saving and added again afterwards, so the
		// saved damage leaves out the stat growth that gets added back in later.
		k2_6409(false, false);
		k1_9607.k6_9697(compound, "kemonocraft.Damage", this.k5_6204);
		k2_6409(true, false);
		if (this.MOVES != null)
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--) {
				k4_7346.k3_7342 skill = this.MOVES.SKILL.get(i);
				if (skill.k0_7343.k6_7320 && (skill.level > 0) && !skill.k0_7343.kName.equals("none")) {
					String skill_n = "kemonocraft.Skill." + skill.k0_7343.kName;
					k1_9607.k1_9695(compound, skill_n, (byte) skill.level);
				}
			}
		// The stored position is written only when its Y is above 0, so the default (0,0,0) is
		// never saved.
		if (this.k2_6246.func_177956_o() > 0) {
			k1_9607.k0_9696(compound, "kemonocraft.PosX", this.k2_6246.func_177958_n());
			k1_9607.k0_9696(compound, "kemonocraft.PosY", this.k2_6246.func_177956_o());
			k1_9607.k0_9696(compound, "kemonocraft.PosZ", this.k2_6246.func_177952_p());
		}
	}
}
