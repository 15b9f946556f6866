// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// Keeps id, uuid, position, motion, rotation, size, flags and data; removal marks it for the world.
public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private int entityId = NEXT_ID.incrementAndGet();
    public World field_70170_p;
    public boolean field_70128_L;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public int field_70173_aa;
    public float field_70143_R;
    public boolean field_70145_X;
    public boolean field_70160_al;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public float field_70144_Y;
    public boolean field_98038_p;
    public int field_70172_ad;
    public float field_70140_Q;
    public float field_70141_P;
    public float field_82151_R;
    public boolean field_70133_I;
    protected boolean field_70148_d = true;
    protected boolean field_184238_ar;
    protected int field_184245_j;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    protected String field_189513_ar = field_96093_i.toString();
    private Vector3d field_233557_ao_ = Vector3d.field_186680_a;
    private Vector3d field_213327_at = Vector3d.field_186680_a;
    protected Vector3d field_213328_B = Vector3d.field_186680_a;
    private final CompoundNBT persistentData = new CompoundNBT();
    private EntitySize field_213325_aI;
    private float field_213326_aJ;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private final List<Entity> field_184244_h = new ArrayList<>();
    private Entity field_184239_as;
    boolean field_83001_bt;
    private int fire = -1;
    private int air = 300;
    private int flags;
    private boolean silentFlag;
    private boolean noGravity;
    private ITextComponent customName;
    private boolean customNameVisible;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_213325_aI = type != null ? type.func_220334_j() : new EntitySize(0.6F, 1.8F, false);
        this.field_213326_aJ = this.field_213325_aI.field_220316_b * 0.85F;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected abstract void func_70088_a();

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    public int func_145782_y() {
        return entityId;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public void func_184221_a(UUID uuid) {
        this.field_96093_i = uuid;
        this.field_189513_ar = uuid.toString();
    }

    public String func_189512_bd() {
        return field_189513_ar;
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    // One tick of the plain entity: previous position and rotation, fire (the age advances in
    // the world's entity update, as ServerWorld.updateEntity does).
    public void func_70030_z() {
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();
        this.field_70142_S = this.field_70169_q;
        this.field_70137_T = this.field_70167_r;
        this.field_70136_U = this.field_70166_s;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        // Burning only counts down in this stub; Minecraft also hurts a burning entity every 20
        // ticks and handles water, lava and portals in this tick.
        if (this.fire > 0) {
            this.fire--;
        }
        if (this.field_70172_ad > 0) {
            this.field_70172_ad--;
        }
        if (this.func_226278_cu_() < -64.0D) {
            this.func_70076_C();
        }
        this.field_70148_d = false;
    }

    protected void func_70076_C() {
        this.func_70106_y();
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public void func_70103_a(byte id) {
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public double func_226277_ct_() {
        return field_233557_ao_.field_72450_a;
    }

    public double func_226278_cu_() {
        return field_233557_ao_.field_72448_b;
    }

    public double func_226281_cx_() {
        return field_233557_ao_.field_72449_c;
    }

    public double func_226282_d_(double scale) {
        return func_226277_ct_() + (double) func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226279_cv_() {
        return func_226278_cu_() + (double) func_213302_cg() * field_70146_Z.nextDouble();
    }

    public double func_226287_g_(double scale) {
        return func_226281_cx_() + (double) func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public Vector3d func_174824_e(float partialTicks) {
        // partialTicks is ignored here; Minecraft blends the previous and current position by it.
        return new Vector3d(func_226277_ct_(), func_226278_cu_() + (double) func_70047_e(), func_226281_cx_());
    }

    // The unit vector of the current pitch and yaw.
    public Vector3d func_70676_i(float partialTicks) {
        // partialTicks is ignored here; Minecraft blends previous and current rotation by it.
        float pitch = field_70125_A * ((float) Math.PI / 180F);
        float yaw = -field_70177_z * ((float) Math.PI / 180F);
        float cosYaw = MathHelper.func_76134_b(yaw);
        float sinYaw = MathHelper.func_76126_a(yaw);
        float cosPitch = MathHelper.func_76134_b(pitch);
        float sinPitch = MathHelper.func_76126_a(pitch);
        return new Vector3d((double) (sinYaw * cosPitch), (double) (-sinPitch), (double) (cosYaw * cosPitch));
    }

    public Vector3d func_213303_ch() {
        return field_233557_ao_;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
    }

    public void func_226288_n_(double x, double y, double z) {
        this.field_233557_ao_ = new Vector3d(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        this.func_226288_n_(x, y, z);
        float w = field_213325_aI.field_220315_a / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_213325_aI.field_220316_b, z + w);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70034_d(float yaw) {
    }

    public void func_174829_m() {
        AxisAlignedBB box = this.func_174813_aQ();
        this.func_226288_n_((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
    }

    protected void func_70018_K() {
        this.field_70133_I = true;
    }

    protected ListNBT func_70087_a(double... values) {
        ListNBT list = new ListNBT();
        for (double d : values) {
            list.add(DoubleNBT.func_229684_a_(d));
        }
        return list;
    }

    public void func_226286_f_(double x, double y, double z) {
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70142_S = x;
        this.field_70137_T = y;
        this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public void func_174826_a(AxisAlignedBB box) {
        this.boundingBox = box;
    }

    public float func_213311_cf() {
        return field_213325_aI.field_220315_a;
    }

    public float func_213302_cg() {
        return field_213325_aI.field_220316_b;
    }

    public float func_70047_e() {
        return field_213326_aJ;
    }

    public double func_70042_X() {
        return (double) field_213325_aI.field_220316_b * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public Vector3d func_213322_ci() {
        return field_213327_at;
    }

    public void func_213317_d(Vector3d motion) {
        this.field_213327_at = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    public void func_70024_g(double x, double y, double z) {
        this.func_213317_d(this.func_213322_ci().func_72441_c(x, y, z));
        this.field_70160_al = true;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.func_226277_ct_() - x;
        double dy = this.func_226278_cu_() - y;
        double dz = this.func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) {
        return this.func_70092_e(other.func_226277_ct_(), other.func_226278_cu_(), other.func_226281_cx_());
    }


    public Direction func_174811_aO() {
        return Direction.func_176731_b(MathHelper.func_76128_c((double) (this.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);
    }

    public boolean func_233570_aj_() {
        return field_70122_E;
    }


    // In water while the block at its feet holds water.
    public boolean func_70090_H() {
        // Only the fluid in the block at the feet is checked in this stub; Minecraft tracks water
        // over the whole bounding box.
        return field_70170_p != null && field_70170_p.func_204610_c(func_233580_cy_()).func_206886_c() == Fluids.field_204546_a;
    }

    public boolean func_180799_ab() {
        // Always false in this stub, where Minecraft reports contact with lava.
        return false;
    }

    public boolean func_70026_G() {
        // Rain and bubble columns do not count here, unlike Minecraft.
        return this.func_70090_H();
    }

    public boolean func_203005_aq() {
        return this.func_70090_H();
    }

    public boolean func_203008_ap() {
        return this.func_70090_H();
    }

    public boolean func_208600_a(ITag<Fluid> fluid) {
        // Always false in this stub, where Minecraft checks the fluid at eye height.
        return false;
    }

    public boolean func_204231_K() {
        return false;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public boolean func_70038_c(double x, double y, double z) {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_82171_bF() {
        return false;
    }

    public int func_82143_as() {
        return 3;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected boolean func_70083_f(int flag) {
        return (flags & (1 << flag)) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        if (set) {
            flags |= 1 << flag;
        } else {
            flags &= ~(1 << flag);
        }
    }

    public boolean func_225608_bj_() {
        return func_70083_f(1);
    }

    public void func_226284_e_(boolean sneaking) {
        func_70052_a(1, sneaking);
    }

    public boolean func_70051_ag() {
        return func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        func_70052_a(3, sprinting);
    }

    public boolean func_225510_bt_() {
        return func_70083_f(6);
    }

    public boolean func_82150_aj() {
        return func_70083_f(5);
    }

    public boolean func_98034_c(PlayerEntity player) {
        // Spectators and teams that see their invisible members are ignored here, unlike
        // Minecraft.
        return this.func_82150_aj();
    }

    public boolean func_70027_ad() {
        // Fire immunity is not checked here, unlike Minecraft.
        return fire > 0;
    }

    public void func_70015_d(int seconds) {
        // Fire protection does not shorten the time for living entities here, as it does in
        // Minecraft.
        int ticks = seconds * 20;
        if (fire < ticks) {
            fire = ticks;
        }
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public int func_223314_ad() {
        return fire;
    }

    public void func_241209_g_(int ticks) {
        this.fire = ticks;
    }

    protected int func_190531_bD() {
        return 1;
    }

    public boolean func_230279_az_() {
        // Always false in this stub; Minecraft reads fire immunity from the entity type.
        return false;
    }

    protected void func_70044_A() {
        if (!this.func_230279_az_()) {
            // No lava damage is dealt here, unlike Minecraft, which also hurts the entity.
            this.func_70015_d(15);
        }
    }

    protected void func_82167_n(Entity other) {
        other.func_70108_f(this);
    }

    /**
     * Empty in this stub, where Minecraft pushes the two entities apart.
     */
    public void func_70108_f(Entity other) {
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_174814_R() {
        return silentFlag;
    }

    public void func_174810_b(boolean silentFlag) {
        this.silentFlag = silentFlag;
    }


    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Plays nothing in this stub; Minecraft plays the sound unless the entity is silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    protected SoundEvent func_184181_aa() {
        return null;
    }

    protected SoundEvent func_184184_Z() {
        return null;
    }

    protected void func_180429_a(BlockPos pos, net.minecraft.block.BlockState state) {
    }

    public Entity func_184187_bx() {
        return field_184239_as;
    }

    public List<Entity> func_184188_bt() {
        return field_184244_h;
    }

    public boolean func_184207_aI() {
        return !field_184244_h.isEmpty();
    }

    public Entity func_184179_bs() {
        // Minecraft returns null here for a plain entity, while this stub gives the first
        // passenger.
        return field_184244_h.isEmpty() ? null : field_184244_h.get(0);
    }

    public boolean func_184218_aH() {
        return field_184239_as != null;
    }

    public boolean func_184223_x(Entity other) {
        return field_184244_h.contains(other) || field_184239_as == other;
    }

    public void func_184232_k(Entity passenger) {
        // Moves the passenger without checking that it rides this entity, which Minecraft checks
        // first.
        passenger.func_70107_b(func_226277_ct_(), func_226278_cu_() + func_70042_X() + passenger.func_70033_W(), func_226281_cx_());
    }

    public boolean shouldRiderSit() {
        return true;
    }

    public void func_233575_bb_() {
    }

    public void func_191956_a(Entity killed, int score, DamageSource source) {
    }

    public void func_241847_a(ServerWorld world, LivingEntity killed) {
    }

    public boolean func_184186_bw() {
        return false;
    }

    public boolean func_184213_bq() {
        return false;
    }

    public boolean func_184191_r(Entity other) {
        return false;
    }

    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        // The default pickup delay and Forge's drop capture are skipped here, unlike Minecraft.
        if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + (double) offsetY, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    public ItemEntity func_199702_a(IItemProvider item, int offsetY) {
        return this.func_70099_a(new ItemStack(item), (float) offsetY);
    }

    public ItemEntity func_199701_a_(ItemStack stack) {
        return this.func_70099_a(stack, 0.0F);
    }

    public Iterable<ItemStack> func_184193_aE() {
        return java.util.Collections.emptyList();
    }

    public boolean func_145818_k_() {
        return customName != null;
    }

    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public void func_174805_g(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean func_174833_aM() {
        return customNameVisible;
    }

    public boolean func_94059_bO() {
        return customNameVisible;
    }

    public ITextComponent func_145748_c_() {
        // Team formatting is not applied, and the type name is the same for every type in this
        // stub.
        return customName != null || type == null ? customName : type.func_212546_e();
    }



    public boolean func_184198_c(CompoundNBT compound) {
        if (this.field_70128_L) {
            return false;
        }
        // No "id" with the entity type is written here, unlike Minecraft.
        this.func_189511_e(compound);
        return true;
    }

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // These keys differ from Minecraft, which writes Pos and Rotation lists along with motion,
        // fire and air, so game tags do not read back here.
        compound.func_186854_a("UUID", field_96093_i);
        compound.func_74780_a("PosX", func_226277_ct_());
        compound.func_74780_a("PosY", func_226278_cu_());
        compound.func_74780_a("PosZ", func_226281_cx_());
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        if (compound.func_186855_b("UUID")) {
            this.func_184221_a(compound.func_186857_a("UUID"));
        }
        // Reads the PosX, PosY, PosZ, Yaw and Pitch keys of this stub, not Minecraft's Pos and
        // Rotation lists.
        this.func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"),
            compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        this.func_70037_a(compound);
    }

    // Forge: the world says when the entity joins and leaves it.
    private boolean addedToWorld;

    public final boolean isAddedToWorld() {
        return addedToWorld;
    }

    public void onAddedToWorld() {
        addedToWorld = true;
    }

    public void onRemovedFromWorld() {
        addedToWorld = false;
    }

    // A player's right click on the entity; a plain entity does nothing with it.
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }
}
