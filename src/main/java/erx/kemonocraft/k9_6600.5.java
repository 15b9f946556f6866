package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;

/**
 * Registered with the type id 1 in the static block below; that id should stay stable for this
 * class.
 */
public class k9_6600 extends FriendBase {
    private static final DataParameter<Boolean> k9_6622 = EntityDataManager.func_187226_a(k9_6600.class,
            DataSerializers.field_187198_h);

    static {
        KemoUtil.registerType(k9_6600.class, 1);
    }

    /// ///////////////////////// Member Data ////////////////////////// ///

    // Inventories

    private MainInventory k2_6636;
    private EquipInventory k3_6637;
    private GiftInventory k8_6638;

    // Gameplay

    private byte k4_6653 = (byte) 0;
    private byte k9_6654 = (byte) 0;
    private LivingEntity k9_6662 = null;
    private LivingEntity k6_6663 = null;
    /** Non-zero: the attack damage attribute is added to the attack damage. */
    private byte k8_6668 = (byte) 2;
    /** 2: only stack onto items already in the inventory when picking up. */
    private byte k7_6669 = (byte) 1;

    private boolean k0_6673 = false;
    private boolean k4_6688 = false;

    /// ///////////////////////// Battle & Skills ////////////////////////// ///

    /**
     * Returns the combat combo id for the friend in battle or <code>-1</code> if
     * no combo skill is active.
     * */
    protected int k8_6757() {
        Skills.SkillData skill = k0_6369(Skills.COMBO);
        int i = -1;
        if (skill != null && skill.definition.isEnabled()) {
            switch (skill.level) {
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = k6_6756();
                    i = k7_6692.get(i);
                    break;
                case 3:
                    i = k6_6756();
                    i = k0_6693.get(i);
                    break;
            }
        }
        return i;
    }

    /**
     * Return the next combo index, used in {@link #k8_6757()}.
     * */
    protected int k6_6756() {
        // The index is bounded by k7_6692.size(), so k0_6693 must hold at least as many entries
        // (both hold 8). Starting from 0, the first call returns 1, which picks 11 or 28. After
        // index 7 it wraps to 0. A negative value, such as one after overflow, also resets to 0.
        k4_6689 += 1;
        if (k4_6689 < 0 || k4_6689 >= k7_6692.size()) {
            k4_6689 = 0;
        }
        return k4_6689;
    }

    public void k3_6733(int i) {
        // Does nothing when k9_6758(true) gives an empty stack.
        ItemStack stack = k9_6758(true);
        if (!stack.func_190926_b()) {
            k6_6754(stack, i);
        }
    }

    /** The index of attack phase after {@link #k6_6756()}. */
    private int k4_6689 = 0;
    private int k1_6690 = 0;
    private static final String k0_6691 = "comboSeq";
    private static final List<Integer> k7_6692 = new ArrayList<Integer>() {
        {
            add(3);
            add(11);
            add(10);
            add(5);
            add(11);
            add(16);
            add(6);
            add(27);
        }
    };
    private static final List<Integer> k0_6693 = new ArrayList<Integer>() {
        {
            add(27);
            add(28);
            add(20);
            add(19);
            add(27);
            add(28);
            add(20);
            add(19);
        }
    };

    /**
     * @param atkDmg - negative means normal attack damage.
     * */
    @Override
    protected float getAttackDamage(float atkDmg) {
        // A negative input is replaced by k5_6204 before any bonus is added.
        if (atkDmg < 0) {
            atkDmg = (float) k5_6204;
        }
        if (k8_6668 != 0) {
            // Only a positive attribute value is added, for example 4 + 3 = 7. Zero or negative
            // values leave the damage unchanged.
            float dmg_tool = (float) this.func_110148_a(k3_6200).func_111126_e();
            if (dmg_tool > 0) {
                atkDmg += dmg_tool;
            }
        }
        return atkDmg;
    }

    /**
     * Adds friendship for the attack; when another Friend is involved with the
     * target, the value is split between both.
     * */
    @Override
    public void k8_6503(LivingEntity ety) {
        k3_6347 = ety;
        // Nothing is granted when the computed value is 0 or less.
        double d1 = k8_6504(ety);
        if (d1 <= 0) {
            return;
        }
        k9_6600 f2 = null;
        // The partner is looked for first in the target's attack target (for mobs) or last
        // attacker, then in its revenge target. The value is never shared with itself.
        LivingEntity other = ety instanceof MobEntity ? ((MobEntity) ety).func_70638_az() : ety.func_110144_aD();
        if (other != null && other != this && other instanceof k9_6600) {
            f2 = (k9_6600) other;
        }
        if (f2 == null) {
            other = ety.func_70643_av();
            if (other != null && other != this && other instanceof k9_6600) {
                f2 = (k9_6600) other;
            }
        }
        if (f2 != null) {
            // Both get half, for example 3.0 becomes 1.5 each.
            d1 /= 2.0;
            f2.k4_6473(d1, false);
        }
        k4_6473(d1, false);
        ItemStack stack = k9_6758();
        if (!stack.func_190926_b()) {
            // The amount passed on is truncated to int, so 1.5 gives 1 and anything below 1 gives
            // 0.
            k7_6753(stack, (int) d1);
        }
    }

    @Override
    protected double k2_6505(LivingEntity ety, double d1) {
        // For example, 10 against a boss becomes 20, and then 4 when tamed while k9_6662 is null.
        if (ety instanceof BossEntity) {
            d1 *= 2;
        }
        if (this.isTamed() && k9_6662 == null) {
            d1 /= 5.0;
        }
        return d1;
    }

    @Override
    public boolean shouldAttack(LivingEntity target, LivingEntity p_own) {
        if (target == p_own) {
            return false;
        }
        if (target instanceof k9_6600) {
            return false;
        }
        // Tamed animals are spared only while the k5_6203 / k3_6201 ratio is at least 0.8.
        if (k5_6203 / k3_6201 >= 0.8 && target instanceof TameableEntity && ((TameableEntity) target).func_70909_n()) {
            return false;
        }
        // Players are spared while the owner's health is above 70% of max.
        if (target instanceof PlayerEntity && p_own != null && p_own.func_110143_aJ() / p_own.func_110138_aP() > 0.7f) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the aggro list according to tamed status and the nearby targets'
     * status.
     * */
    @Override
    protected void k6_6563() {
        // The aggro list is rebuilt from scratch on each call.
        this.k2_6385().clear();
        LivingEntity p_own = this.getOwner();
        boolean own_same = p_own != null;
        Entity atkTg0 = this.k5_6387();
        LivingEntity revTg0 = this.func_70643_av();
        boolean ale = this.k5_6745();
        boolean hoc = this.k1_6750();
        boolean ho = !k0_6673 && this.k4_6688;
        boolean tame = this.isTamed();
        double fTgMaxRg = this.k3_6236;
        // When k5_6745 holds, the search range is at least 24 blocks. The vertical extent is
        // always half the horizontal.
        if (ale && fTgMaxRg < 24) {
            fTgMaxRg = 24.0;
        }
        List<Entity> list = KemoUtil.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_72314_b(fTgMaxRg, fTgMaxRg / 2.0, fTgMaxRg), null);
        for (int i = list.size() - 1; i >= 0; --i) {
            Entity target = list.get(i);
            if (target instanceof PlayerEntity) {
                PlayerEntity ply = (PlayerEntity) target;
                // Players are added only when they are the current attack or revenge target, or
                // when they are not the owner and k8_6735 is positive.
                if (ply == atkTg0 || ply == revTg0 || (ply != p_own && k8_6735(ply) > 0)) {
                    this.k9_6239.add(ply);
                }
            } else if (!(target instanceof k9_6600)) {
                boolean ex = tame && KemoUtil.isFriendlyPet(target);
                boolean exc = false;
                boolean lock = false;
                if (hoc) {
                    if (k5_6741(target)) {
                        exc = lock = true;
                    } else {
                        exc = this.k4_6739(target);
                        lock = exc ? false : this.k6_6740(target);
                    }
                }
                boolean sp = ex || lock;
                if (sp || KemoUtil.isThreat(target)) {
                    boolean flag = false;
                    boolean atkp = false;
                    if (target instanceof MobEntity) {
                        final MobEntity targetB = (MobEntity) target;
                        LivingEntity atkTg = targetB.func_70638_az();
                        LivingEntity revTg = targetB.func_70643_av();
                        if (atkTg instanceof k9_6600 || revTg instanceof k9_6600) {
                            flag = atkp = true;
                        } else {
                            // A mob counts when it targets the owner, or when it was hit by the
                            // owner. Either case depends on exc and ho. own_same is false without
                            // an owner, so both branches then fail.
                            if (!ho && exc || !own_same || atkTg != p_own) {
                                if ((ho || !exc) && own_same && revTg == p_own) {
                                    flag = own_same;
                                }
                            } else {
                                flag = true;
                            }
                            if (!flag && !exc && tame && ale) {
                                // Also targets mobs fighting pets of the same owner.
                                if (atkTg instanceof TameableEntity) {
                                    final TameableEntity eTame = (TameableEntity) atkTg;
                                    if (KemoUtil.getTameOwner(eTame) == p_own) {
                                        flag = true;
                                    }
                                } else if (!flag && revTg instanceof TameableEntity) {
                                    final TameableEntity eTame = (TameableEntity) revTg;
                                    if (KemoUtil.getTameOwner(eTame) == p_own) {
                                        flag = true;
                                    }
                                }
                            }
                        }
                    }
                    // A mob not yet flagged can still be picked by k6_6663, at a 1 in 64 chance
                    // per rebuild, or whenever ho holds.
                    if (!flag && sp || k6_6663 != null && field_70146_Z.nextInt(64) == 0 || ho) {
                        if (sp || target instanceof BossEntity) {
                            flag = true;
                        } else if (!hoc || !exc) {
                            if (target instanceof IMob || target instanceof MonsterEntity) {
                                flag = true;
                            } else if (KemoUtil.isHostileMob(target) || k9_6243 && KemoUtil.canTargetPlayer(target)) {
                                flag = true;
                            }
                        }
                    }
                    // Tamed targets are added only when they are fighting a k9_6600.
                    if (flag && (atkp || !(target instanceof TameableEntity) || !((TameableEntity) target).func_70909_n())) {
                        this.k9_6239.add(target);
                    }
                }
            }
        }
    }

    /// ///////////////////////// Inventory, Food & Items ////////////////////////// ///
    private void k2_6762(int food) {
        ItemStack stack = this.k2_6766();
        if (!stack.func_190926_b()) {
            k5_6804(this, stack);
            this.k5_6761(stack, 1);
            this.k7_6798();
            if (food > 0) {
                this.k1_6775(food);
            }
        }
    }

    public void k5_6761(ItemStack stack, int subshrink) {
        // Runs only on the server. Empty stacks are ignored.
        if (!this.field_70170_p.field_72995_K && !stack.func_190926_b()) {
            // Effect
            Item item = stack.func_77973_b();
            float healAmount = 0.0F;
            if (item.func_219967_s() != null) {
                // Healing is a percentage of max health. For example, food value 4 with max health
                // 50 heals 2.
                healAmount = item.func_219967_s().func_221466_a() * (this.func_110138_aP() / 100.0F);
            } else if (item instanceof FoodItem) {
                healAmount = ((FoodItem) stack.func_77973_b()).getHealAmount(stack) * (this.func_110138_aP() / 100.0F);
            }
            if (item instanceof SpecialItem) {
                switch (KemoUtil.getSpecialType(stack)) {
                    case 6:
                        this.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 3));
                        this.func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 4));
                        healAmount *= 10;
                        break;
                    case 7:
                        k4_6515(false, false);
                        this.func_195064_c(new EffectInstance(Effects.field_76428_l, 600, 8));
                        this.func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 8));
                        this.func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 4));
                        this.k2_6250 = true;
                        // Type 7 also heals to full after k4_6515(false, false).
                        this.func_70606_j(this.func_110138_aP());
                        break;
                    default:
                        healAmount *= 3;
                        break;
                }
            } else if (item instanceof SkillItem) {
                k6_6805(this);
                this.func_195064_c(new EffectInstance(Effects.field_76428_l, 2400, 16));
                this.func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 29));
                this.func_195064_c(new EffectInstance(Effects.field_76420_g, 2400, 16));
            }
            this.func_70691_i(healAmount);
            // Sound
            UseAction useAct = stack.func_77975_n();
            if (useAct == UseAction.EAT) {
                k5_6804(this, stack);
                this.func_184185_a(SoundEvents.field_187537_bA, this.func_70599_aP(), this.func_70647_i());
            } else if (useAct == UseAction.DRINK) {
                this.func_184185_a(SoundEvents.field_187664_bz, this.func_70599_aP(), this.func_70647_i());
            }
            // Finalize
            if (subshrink > 0) {
                stack.func_190918_g(subshrink);
            }
        }
    }

    private ItemStack k2_6766() {
        // The selected equipment stack is preferred, then the first matching main inventory slot.
        // Empty when none matches.
        ItemStack stack = this.k6_6802().getSelectedStack();
        if (this.k6_6723(stack)) {
            return stack;
        }
        FriendInventory inv = this.k0_6801();
        int size = inv.func_70302_i_();
        for (int i = 0 ; i < size ; i++) {
            stack = inv.func_70301_a(i);
            if (k6_6723(stack)) {
                return stack;
            }
        }
        return ItemStack.field_190927_a;
    }

    @Override
    protected boolean k1_6509(Item item) {
        return item != null && item != Items.field_190931_a 
                && !(item instanceof RejectedItemA)
                && !(item instanceof RejectedItemB)
                && !(item instanceof RejectedItemC)
                ;
    }

    @Override
    public boolean k7_6510(ItemEntity eItem) {
        FriendInventory inv = this.k0_6801();
        // When k7_6669 is 2, empty slots do not count; only stacking onto existing items does.
        boolean between = k7_6669 == 2;
        // With an item entity this only tests whether it fits. With null it scans entities within
        // 1.2 and picks them up.
        if (eItem != null && !eItem.field_70128_L) {
            ItemStack stack = eItem.func_92059_d();
            Item item = stack.func_77973_b();
            if (!stack.func_190926_b() && k1_6509(item)) {
                int size = inv.func_70302_i_();
                for (int i = 0 ; i < size ; ++i) {
                    ItemStack itemStack = inv.func_70301_a(i);
                    if (itemStack.func_190926_b()) {
                        if (!between) {
                            return true;
                        }
                    } else if (KemoUtil.canStackWith(itemStack, stack, k2_6811(), Integer.MAX_VALUE)) {
                        return true;
                    }
                }
            }
        } else {
            List<ItemEntity> list = k0_6506(1.2f, false);
            if (list != null) {
                boolean done = false;
                int size = 0;
                for (int i = list.size() - 1 ; i >= 0 ; --i) {
                    ItemEntity ie = list.get(i);
                    if (!ie.field_70128_L) {
                        ItemStack stack = ie.func_92059_d();
                        Item item = stack.func_77973_b();
                        if (!stack.func_190926_b() && k1_6509(item) && KemoUtil.tryPickup(this, ie, null, 0, stack, inv, null, !between, k2_6811(), Integer.MAX_VALUE)) {
                            done = true;
                            // Counts the size left on the stack after pickup.
                            size += stack.func_190916_E();
                        }
                    }
                }
                if (done) {
                    this.k4_6511(size);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void k4_6511(int size) {
        // The volume grows 0.2 per item from 0.25: 5 items give 1.25, and from 49 items on it is
        // capped at 10.
        float f = 0.25f + size * 0.2f;
        if (f > 10.0f) {
            f = 10.0f;
        }
        if (this.k5_6387() == null) {
            k5_6245.clearAll();
        }
        k4_6653 = 0;
        k9_6654 = 0;
        this.func_184185_a(SoundEvents.field_187638_cR, f, 0.85f);
    }

    /// ///////////////////////// Inventory ////////////////////////// ///
    public GiftInventory k2_6734(PlayerEntity ply) {
        if (this.k8_6638 == null) {
            this.k8_6638 = new GiftInventory(this, ply, 0);
        }
        return this.k8_6638;
    }

    public MainInventory k0_6801() {
        if (this.k2_6636 == null) {
            // The size is fixed at first creation: 9 * (3 + k5_6812()), for example 36 slots when
            // that value is 1. Later changes are not applied.
            this.k2_6636 = new MainInventory(this, 9 * (3 + this.k5_6812()));
        }
        return this.k2_6636;
    }

    public EquipInventory k6_6802() {
        if (this.k3_6637 == null) {
            // Slots 0 to 5 map to head, chest, legs, feet, main hand and off hand. This order must
            // match func_184201_a and the getters.
            this.k3_6637 = new EquipInventory(this, 7);
        }
        return this.k3_6637;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case HEAD:
                return this.k6_6802().getHead();
            case CHEST:
                return this.k6_6802().getChest();
            case LEGS:
                return this.k6_6802().getLegs();
            case FEET:
                return this.k6_6802().getFeet();
            case MAINHAND:
                return this.k6_6802().getMainHand();
            case OFFHAND:
                return this.k6_6802().getOffHand();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        switch (slotIn) {
            case HEAD:
                this.k6_6802().func_70299_a(0, stack);
                break;
            case CHEST:
                this.k6_6802().func_70299_a(1, stack);
                break;
            case LEGS:
                this.k6_6802().func_70299_a(2, stack);
                break;
            case FEET:
                this.k6_6802().func_70299_a(3, stack);
                break;
            case MAINHAND:
                this.k6_6802().func_70299_a(4, stack);
                break;
            case OFFHAND:
                this.k6_6802().func_70299_a(5, stack);
                break;
        }
    }

    /// ///////////////////////// Despawn & Transfer ////////////////////////// ///
    @Override
    public void k9_6514() {
        // k1_6248 set here blocks the respawn path in func_241204_bJ_.
        this.k1_6248 = true;
        this.field_70180_af.func_187227_b(k9_6622, false);
    }

    /**
     * Marks this Friend removed; on the server it may be replaced by a fresh
     * counterpart.
     * */
    @Override
    public void func_241204_bJ_() {
        this.field_70128_L = true;
        if (this.field_70170_p.field_72995_K) {
            // On the client this only sends status 20. Any replacement happens on the server, and
            // only when respawn is allowed, spawning is enabled, k1_6248 is unset and the chunk at
            // k6_6308 is loaded.
            KemoUtil.sendEntityStatus(this, (byte) 20, false);
        } else if (!this.field_70148_d && KemoUtil.canRespawn(this)) {
            if (this.canSpawn && !k1_6248 && this.k5_6443() && KemoUtil.isChunkLoaded(this.field_70170_p, k6_6308)) {
                this.k4_6515(true, true);
            }
        }
    }

    /**
     * Replaces this {@link Entity} with a newly created counterpart carrying its
     * data, or only removes it.
     * 
     * @param flag - whether to create the counterpart.
     * @param moveTPEff - whether the counterpart takes over the previous positions
     *            and rotations of this entity.
     * */
    @Override
    final public boolean k4_6515(boolean flag, boolean moveTPEff) {
        if (flag) {
            ServerWorld worldserver = (ServerWorld) this.field_70170_p;
            // The counterpart is built from getClass(), so subclasses are replaced by their own
            // type. If creation yields null, nothing changes and false is returned.
            Entity entity = EntityReplacer.createCounterpart(getClass(), this.field_70170_p);
            k9_6600 friends = (k9_6600) entity;
            if (friends != null) {
                this.k2_6564();
                friends.k5_6392();
                // Keep the counterpart's own UUID before loading this entity's NBT, which carries
                // the old UUID. It is set back afterwards so the two entities never share an id.
                UUID uuid = entity.func_110124_au();
                // Both entities keep k2_6250 set only while data is copied, and it is cleared on
                // both before the new entity spawns.
                this.k2_6250 = true;
                friends.k2_6250 = true;
                CompoundNBT newNBT = this.func_189511_e(new CompoundNBT());
                friends.func_70020_e(newNBT);
                friends.k1_6393(this.k4_6357());
                friends.k2_6250 = false;
                this.k2_6250 = false;
                k1_6720(friends);
                entity.func_184221_a(uuid);
                if (moveTPEff) {
                    friends.field_70142_S = this.field_70142_S;
                    friends.field_70137_T = this.field_70137_T;
                    friends.field_70136_U = this.field_70136_U;
                    friends.field_70169_q = this.field_70169_q;
                    friends.field_70167_r = this.field_70167_r;
                    friends.field_70166_s = this.field_70166_s;
                    friends.field_70177_z = this.field_70177_z;
                    friends.field_70125_A = this.field_70125_A;
                    friends.field_70127_C = this.field_70127_C;
                    friends.field_70759_as = this.field_70759_as;
                    friends.field_70758_at = this.field_70758_at;
                }
                // Force-spawn is turned on only for this spawn call, then the counterpart's
                // previous value is restored.
                boolean forceS = entity.field_98038_p;
                entity.field_98038_p = true;
                EntityReplacer.spawnEntity(entity);
                entity.field_98038_p = forceS;
                friends.k9_6436();
                // Nearby clients are notified, and only then is this entity marked dead, after the
                // counterpart is in the world.
                this.k3_6803();
                this.field_70128_L = true;
                return true;
            }
            return false;
        } else {
            KemoUtil.removeFriend(this);
            this.k3_6803();
            return true;
        }
    }

    /// ///////////////////////// Death ////////////////////////// ///
    @Override
    public void k6_6516(DamageSource cause) {
        if (!this.field_70170_p.field_72995_K) {
            if (this.cache != null) {
                cache.dead = true;
            }
            ServerPlayerEntity atkPlyMP = cause.func_76346_g() instanceof ServerPlayerEntity ? (ServerPlayerEntity) cause.func_76346_g() : null;
            if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l)) {
                ServerPlayerEntity p_owner = null;
                if (this.getOwner() instanceof ServerPlayerEntity) {
                    p_owner = (ServerPlayerEntity) this.getOwner();
                    p_owner.func_145747_a(this.func_110142_aN().func_151521_b(), KemoChat.CHAT_TYPE);
                }
                if (atkPlyMP != null) {
                    // One of three killer message keys, suffix 1 to 3.
                    String s = "death.attack.kemo.killer." + (1 + this.field_70146_Z.nextInt(3));
                    for (PlayerEntity oth_ply : ServerHelper.getPlayers()) {
                        // The owner is skipped because they already got the combat message above,
                        // so no one receives two messages.
                        if (oth_ply != p_owner && oth_ply instanceof ServerPlayerEntity) {
                            ((ServerPlayerEntity) oth_ply).func_145747_a(k9_6565(s, atkPlyMP), KemoChat.CHAT_TYPE);
                        }
                    }
                }
            }
            // When there is no direct killing player, credit goes to the player from
            // func_94060_bK, if that is a server player.
            if (atkPlyMP == null && this.func_94060_bK() instanceof ServerPlayerEntity) {
                atkPlyMP = (ServerPlayerEntity) this.func_94060_bK();
            }
            if (atkPlyMP != null) {
                atkPlyMP.func_71029_a(KemoAdvancements.KILLED_FRIEND);
                atkPlyMP.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));
                PlayerDataManager.PlayerData ply_cache = PlayerDataManager.getPlayerData(atkPlyMP);
                if (ply_cache != null) {
                    ply_cache.resetKills();
                    ply_cache.saveData();
                }
            }
        }
        // Runs on both sides, after the server-only bookkeeping.
        super.k6_6516(cause);
    }

    @Override
    protected void k4_6355() {
        super.k4_6355();
        if (this.cache != null) {
            cache.dead = true;
        }
        // Inventories drop once, on the server, at death tick 20. The status packet starts one
        // tick earlier, at 19, and repeats every later tick.
        if (this.field_70725_aQ >= 20) {
            if (!this.field_70170_p.field_72995_K) {
                InventoryHelper.func_180176_a(this.field_70170_p, this, this.k0_6801());
                InventoryHelper.func_180176_a(this.field_70170_p, this, this.k6_6802());
                this.k9_6514();
            }
            this.func_70106_y();
        }
        if (this.field_70725_aQ >= 19) {
            KemoUtil.sendEntityStatus(this, (byte) 20, true);
        }
    }
    
    private void k3_6803(k9_6600 friends) {
        // Sends status packets to players within 32 blocks of both the counterpart and this
        // entity.
        List<ServerPlayerEntity> list = PlayerTracker.getNearbyPlayers(friends.field_70170_p, KemoChat.mPos.func_189532_c(friends.posX, friends.posY, friends.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list) {
            SpawnPackets.SpawnMessage meg = new SpawnPackets.SpawnMessage(SpawnPackets.SpawnMessage.SpawnType.SPAWN_SSPM_20, 0, (float) friends.posX, (float) friends.posY, (float) friends.posZ);
            PacketHandler.sendTo(meg, playerMP);
        }
        list = PlayerTracker.getNearbyPlayers(this.field_70170_p, KemoChat.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list) {
            SpawnPackets.SpawnMessage meg = new SpawnPackets.SpawnMessage(SpawnPackets.SpawnMessage.SpawnType.SPAWN_SSPM_20, 0, (float) this.posX, (float) this.posY, (float) this.posZ);
            PacketHandler.sendTo(meg, playerMP);
        }
    }

    private void k3_6803() {
        List<ServerPlayerEntity> list = PlayerTracker.getNearbyPlayers(this.field_70170_p, KemoChat.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list) {
            SpawnPackets.SpawnMessage meg = new SpawnPackets.SpawnMessage(SpawnPackets.SpawnMessage.SpawnType.SPAWN_SSPM_20, 0, (float) this.posX, (float) this.posY, (float) this.posZ);
            PacketHandler.sendTo(meg, playerMP);
        }
    }
}
