// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

// Keeps health (in the data manager), attributes, effects and equipment; damage lowers health, and a
// dead entity is removed after its 20-tick death time.
public abstract class LivingEntity extends Entity {
    protected static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public float field_70721_aZ;
    public float field_184618_aE;
    public float field_184619_aG;
    public Hand field_184622_au;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70761_aq;
    public float field_70760_ar;
    public boolean field_82175_bq;
    public int field_110158_av;
    public float field_70733_aJ;
    public float field_70732_aI;
    public float field_70739_aP;
    protected boolean field_70729_aU;
    protected int field_70744_aE;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    protected float field_110153_bc;
    protected float field_110154_aX;
    protected float field_70768_au;
    protected float field_70764_aw;
    protected float field_70763_ax;
    protected double field_184623_bh;
    protected double field_184624_bi;
    protected double field_184625_bj;
    protected double field_184626_bk;
    protected double field_70709_bj;
    protected int field_70716_bi;
    protected double field_208001_bq;
    protected int field_208002_br;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    protected PlayerEntity field_70717_bb;
    protected int field_70718_bc;
    private LivingEntity field_110150_bn;
    private int field_142016_bo;
    private boolean field_70752_e;
    private final AttributeModifierManager attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private LivingEntity revengeTarget;
    private DamageSource lastDamageSource;
    private int activeUseDuration;
    private float absorption;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        // Every living entity gets this one attribute set in this stub; Minecraft takes each
        // type's map from its registered defaults.
        this.attributes = new AttributeModifierManager(new AttributeModifierMap.MutableAttribute()
            .func_233814_a_(Attributes.field_233818_a_)
            .func_233814_a_(Attributes.field_233819_b_)
            .func_233814_a_(Attributes.field_233820_c_)
            .func_233815_a_(Attributes.field_233821_d_, 0.1D)
            .func_233815_a_(Attributes.field_233823_f_, 1.0D)
            .func_233814_a_(Attributes.field_233826_i_)
            .func_233813_a_());
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(field_184632_c, 1.0F);
    }

    public AttributeModifierManager func_233645_dx_() {
        return attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.func_233645_dx_().func_233779_a_(attribute);
    }

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(field_184632_c);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(field_184632_c, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public double func_233637_b_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.func_110148_a(attribute);
        return instance == null ? 0.0D : instance.func_111126_e();
    }

    public final float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    public void func_70691_i(float amount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            // No LivingHealEvent is posted here, unlike Forge, whose listeners may change or
            // cancel the heal.
            this.func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    // Damage lowers health unless a LivingAttackEvent listener cancels it or the entity is still
    // resisting a stronger hit; at zero health it dies.
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.field_83001_bt || this.field_70170_p == null || this.field_70170_p.field_72995_K || this.field_70128_L || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        // No shield blocking, knockback, hurt sound or totem check happens here, and
        // fire-resistant entities still take fire damage, unlike Minecraft.
        if ((float) this.field_70172_ad > 10.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = 20;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) attacker);
        }
        if (attacker instanceof PlayerEntity) {
            this.field_70718_bc = 100;
            this.field_70717_bb = (PlayerEntity) attacker;
        }
        this.lastDamageSource = source;
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    // LivingHurtEvent listeners may change the amount first.
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        // Armor, resistance and absorption do not lower the amount, and no LivingDamageEvent is
        // posted, as Minecraft does before health drops.
        amount = event.getAmount();
        if (amount > 0.0F) {
            float health = this.func_110143_aJ();
            this.combatTracker.func_94547_a(source, health, amount);
            this.func_70606_j(health - amount);
        }
    }

    public void func_70645_a(DamageSource source) {
        // No LivingDeathEvent, loot or experience here; Forge posts the event first, and Minecraft
        // drops items.
        if (!this.field_70128_L && !this.field_70729_aU) {
            this.field_70729_aU = true;
            this.combatTracker.func_94549_h();
        }
    }

    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ >= 20) {
            this.func_70106_y();
        }
    }

    // One tick: a LivingUpdateEvent (cancelling it skips the tick), the entity's own tick, effects,
    // the living update, hurt and death timers.
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        // This tick does not count down the item in use, which Minecraft does each tick.
        super.func_70071_h_();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        this.func_70679_bo();
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        } else {
            this.func_70636_d();
        }
    }

    /**
     * Empty in this stub; Minecraft's version moves the entity, handles jumping and travel, and
     * also runs for a dead entity.
     */
    public void func_70636_d() {
    }

    public float func_110139_bj() {
        return absorption;
    }

    public void func_110149_m(float amount) {
        this.absorption = Math.max(0.0F, amount);
    }

    protected float func_70655_b(DamageSource source, float amount) {
        // Returns the amount unchanged here; Minecraft lowers it by armor.
        return amount;
    }

    protected float func_70672_c(DamageSource source, float amount) {
        // Returns the amount unchanged here; Minecraft lowers it by resistance and protection
        // enchantments.
        return amount;
    }

    protected void func_184581_c(DamageSource source) {
    }

    protected void func_184590_k(float damage) {
    }

    protected void func_190629_c(LivingEntity attacker) {
    }

    protected void func_184594_b(BlockPos pos) {
    }

    protected void func_226293_b_(ItemStack stack, int count) {
    }

    protected void func_71036_o() {
        this.func_184602_cy();
    }

    protected int func_70682_h(int air) {
        // Respiration is ignored here, unlike Minecraft, where it can keep the air unchanged.
        return air - 1;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public int func_70654_ax() {
        return this.field_70708_bq;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public LivingEntity func_94060_bK() {
        return this.field_70717_bb != null ? this.field_70717_bb : this.revengeTarget;
    }

    public boolean func_70685_l(Entity other) {
        // No line of sight is traced through blocks here, unlike Minecraft.
        return other != null && other.field_70170_p == this.field_70170_p;
    }

    @Override
    public void func_70034_d(float yaw) {
        this.field_70759_as = yaw;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return java.util.Arrays.asList(func_184582_a(EquipmentSlotType.FEET), func_184582_a(EquipmentSlotType.LEGS),
            func_184582_a(EquipmentSlotType.CHEST), func_184582_a(EquipmentSlotType.HEAD));
    }

    // Effects tick down; an effect whose time is up is removed.
    protected void func_70679_bo() {
        Iterator<EffectInstance> it = this.activePotionsMap.values().iterator();
        while (it.hasNext()) {
            if (!it.next().func_76455_a(this, null)) {
                // Expired effects are dropped silently here; Minecraft also posts
                // PotionExpiryEvent and undoes the effect's attribute changes.
                it.remove();
            }
        }
    }

    public boolean func_195061_cb() {
        boolean any = !this.activePotionsMap.isEmpty();
        // Clears even on the client and posts no PotionRemoveEvent, which can keep an effect in
        // Forge.
        this.activePotionsMap.clear();
        return any;
    }

    // A fall of more than 3 blocks hurts, after LivingFallEvent listeners had their say.
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // Jump boost does not lower the damage here, and the event's changed multiplier is not
        // read back, unlike Minecraft.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * damageMultiplier);
        return damage > 0 && this.func_70097_a(DamageSource.field_76379_h, (float) damage);
    }

    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    public DamageSource func_189748_bU() {
        return lastDamageSource;
    }

    public LivingEntity func_70643_av() {
        return revengeTarget;
    }

    public void func_70604_c(LivingEntity target) {
        this.revengeTarget = target;
    }

    public LivingEntity func_110144_aD() {
        return field_110150_bn;
    }

    public void func_130011_c(Entity entity) {
        this.field_110150_bn = entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance current = this.activePotionsMap.get(effect.func_188419_a());
        // No applicability check, PotionAddedEvent or attribute change happens here, unlike
        // Minecraft.
        if (current == null) {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
            return true;
        }
        return current.func_199308_a(effect);
    }

    // Eating: each of the food's effects is added by its chance, and one is used up.
    public ItemStack func_213357_a(World world, ItemStack stack) {
        if (stack.func_77973_b().func_219971_r()) {
            if (!world.field_72995_K) {
                for (Pair<EffectInstance, Float> pair : stack.func_77973_b().func_219967_s().func_221464_f()) {
                    EffectInstance effect = pair.getFirst();
                    if (effect != null && world.field_73012_v.nextFloat() < pair.getSecond()) {
                        func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
                    }
                }
            }
            if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        }
        return stack;
    }

    public boolean func_195063_d(Effect effect) {
        return this.activePotionsMap.remove(effect) != null;
    }

    public boolean func_70644_a(Effect effect) {
        return this.activePotionsMap.containsKey(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return this.activePotionsMap.get(effect);
    }

    public Map<Effect, EffectInstance> func_193076_bZ() {
        return this.activePotionsMap;
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        ItemStack stack = this.equipment.get(slot);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb();
    }


    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    }

    public Hand func_184600_cs() {
        return this.field_184622_au == null ? Hand.MAIN_HAND : this.field_184622_au;
    }

    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    public int func_184605_cv() {
        return this.field_184628_bn;
    }

    public boolean func_184587_cr() {
        return !this.field_184627_bm.func_190926_b();
    }

    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        // No item-use start event is posted here, whose listeners can change or cancel the
        // duration in Forge.
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeUseDuration = this.field_184628_bn;
            this.field_184622_au = hand;
        }
    }

    public int func_184599_cB() {
        return this.func_184587_cr() ? this.activeUseDuration - this.field_184628_bn : 0;
    }

    public boolean func_184585_cz() {
        return false;
    }

    public void func_213334_d(Hand hand) {
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }

    public boolean func_184613_cA() {
        return false;
    }

    public boolean func_70608_bn() {
        return false;
    }

    public void func_181013_g(float offset) {
        this.field_70761_aq = offset;
    }

    public void func_184597_cx() {
        this.func_184602_cy();
    }

    public void func_184602_cy() {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    public void func_184609_a(Hand hand) {
        // A swing is not restarted at its halfway point and no animation packet is sent, unlike
        // Minecraft.
        if (!this.field_82175_bq || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = hand;
        }
    }

    public boolean func_70652_k(Entity target) {
        return false;
    }

    public boolean func_70617_f_() {
        return false;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    public void func_213352_e(Vector3d input) {
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        if (strength > 0.0F) {
            this.field_70160_al = true;
            Vector3d motion = this.func_213322_ci();
            // No LivingKnockBackEvent or knockback resistance here, and zero ratios leave motion
            // untouched, where Minecraft still halves it.
            double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
            if (len > 0.0D) {
                this.func_213293_j(motion.field_72450_a / 2.0D - ratioX / len * strength, this.func_233570_aj_() ? Math.min(0.4D, motion.field_72448_b / 2.0D + strength) : motion.field_72448_b,
                    motion.field_72449_c / 2.0D - ratioZ / len * strength);
            }
        }
    }

    protected void func_204802_c(int flag, boolean set) {
    }

    protected boolean func_146066_aG() {
        return true;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        return 1.0F;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected SoundEvent func_184588_d(int height) {
        return null;
    }

    protected void func_82168_bl() {
    }

    public void func_241204_bJ_() {
    }

    public void func_71001_a(Entity entity, int quantity) {
    }

    @Override
    public boolean func_70104_M() {
        return this.func_70089_S() && !this.func_70617_f_();
    }
}
