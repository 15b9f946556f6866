package erx.kemonocraft;
import java.util.Iterator;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SCombatPacket;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;

public class k9_6600 extends k5_6150 {
    private static final DataParameter<Byte> k9_6611 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k7_6612 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    /** はき変数 */
    private byte k9_6650 = 0;
    private byte k4_6653 = 0;
    protected byte k4_6655 = 0;
    protected byte k2_6657 = 0;
    private boolean k0_6660 = true;
    private LivingEntity k9_6662 = null;
    private byte k8_6668 = 2;
    private boolean k0_6673 = false;
    private byte k2_6686 = 0;
    private int k1_6690 = 0;

    private double k5_6495() {
        return this.posY + this.k2_6339 * 1.2F;
    }

    @Override
    protected boolean k4_6550(LivingEntity tgPrev) {
        if (!this.k2_6385().isEmpty()) {
            boolean b1 = (tgPrev instanceof PlayerEntity && (((PlayerEntity)tgPrev).field_71075_bZ.field_75098_d || ((PlayerEntity)tgPrev).func_175149_v()));
            // Retargeting is only considered when the previous target is a creative or spectator
            // player, when k6_6499() is below 0.6, on a coin flip, or when k4_6653 has exceeded 3.
            if (b1 || this.k6_6499() < 0.6F || this.field_70146_Z.nextInt(2) == 0 || this.k4_6653 > 3) {
                Entity tg = null;
                double sq1 = this.func_70068_e(tgPrev);
                double d0 = Double.MAX_VALUE;
                // Candidates are scanned from the end of the list. Only mobs (other than the
                // previous target) whose attack target is this entity count, and the nearest by
                // squared distance wins.
                for (int i = this.k9_6239.size() - 1; i >= 0; i--) {
                    Entity ety = this.k9_6239.get(i);
                    if (tgPrev != ety && ety instanceof MobEntity && ((MobEntity)ety).func_70638_az() == this) {
                        double d1 = this.func_70068_e(ety);
                        if (d1 < d0) {
                            d0 = d1;
                            tg = ety;
                        }
                    }
                }
                if (tg != null) {
                    // Against creative or spectator players the switch ignores distance and always
                    // happens.
                    if (b1) {
                        this.k0_6551(tg);
                        this.k7_6218 = 0;
                        return true;
                    }
                    double d1 = this.func_70068_e(tg);
                    // The chance of switching falls as the candidate gets farther away than the
                    // previous target. The value is the squared-distance ratio times 5, clamped to
                    // 0..200. For example, at equal distance the ratio is 1, giving 5 and a 1-in-6
                    // chance. At twice the distance the ratio is 4, giving 20 and a 1-in-21
                    // chance. A zero previous distance yields infinity, which casts to
                    // Integer.MAX_VALUE and is clamped to 200.
                    int iSq = (int)(d1 / sq1 * 5D);
                    if (iSq < 0) {
                        iSq = 0;
                    } else if (iSq > 200) {
                        iSq = 200;
                    }
                    // Values of 2 or less always switch, so candidates closer than about 0.63
                    // times the previous distance are always taken.
                    if (iSq <= 2 || this.field_70146_Z.nextInt(1 + iSq) == 0) {
                        this.k0_6551(tg);
                        this.k7_6218 = 0;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void k2_6786() {
        if (this.k5_6387() == null) {
            if (this.k9_6662 instanceof PlayerEntity) {
                    ((PlayerEntity)this.k9_6662).func_71029_a(k5_7664.LEAVE);
            }
            this.k0_6764(false);
            this.setTamed(false);
            this.k2_6250 = true;
            this.setOwnerId(null);
            this.k4_6807(this.func_145782_y(), 1);
            // TempDump starts at 1..4. At or below half it is multiplied by 1..3, giving up to 12.
            // At or below a quarter it is also multiplied by 1..7, giving up to 84. Negated, it
            // still fits in a byte.
            int TempDump = this.field_70146_Z.nextInt(4) + 1;
            float TempHP = this.k6_6499();
            if (TempHP <= 0.5F) {
                TempDump *= this.field_70146_Z.nextInt(3) + 1;
            }
            if (TempHP <= 0.25F) {
                TempDump *= this.field_70146_Z.nextInt(7) + 1;
            }
            this.k4_6655 = 0;
            this.field_70180_af.func_187227_b(k7_6612, k4_6655);
            this.k2_6250 = true;
            // Health is restored to maximum before k9_6650 is stored and synced, so the new value
            // goes out together with the full heal.
            this.func_70606_j(this.func_110138_aP());
            this.k9_6650 = (byte)-TempDump;
            this.field_70180_af.func_187227_b(k9_6611, k9_6650);
            this.k8_6738(null);
            if (this.cache != null) {
                this.cache.clear();
            }
        }
    }

    /** ダメージ計算*/
    @Override
    protected float k2_6500(DamageSource src, float dmg) {
        // Damage from the source passing k8_6735 is capped at 20 and then divided by 3, so it is
        // at most about 6.67 here.
        if (this.k0_6673 && k8_6735(src.func_76346_g()) > 0) {
            if (dmg > 20.0F) {
                dmg = 20.0F;
            }
            dmg /= 3.0F;
        }
        // Any hit is capped at 1.2 times k3_6201 before the reduction below is applied.
        float f0 = (float)this.k3_6201 * 1.2F;
        if (dmg > f0) {
            dmg = f0;
        }
        float f1 = 100F;
        f0 = this.k9_6210;
        if (f0 > f1) {
            f0 = f1;
        } else if (f0 < 1F) {
            f0 = 1F;
        }
        // k9_6210 is clamped to 1..100, so the multiplier runs from 0.995 down to 0.5. For
        // example, 40 gives 1 - 0.2 = 0.8. Each point of k3_6212 removes a further 0.005. Once the
        // multiplier reaches zero or below, the hit is fixed at 1.
        f0 = 1F - f0 / f1 / 2F;
        if (this.k3_6212 > 0) {
            f0 -= (float)this.k3_6212 / f1 * 0.5F;
        }
        if (f0 > 0F) {
            dmg *= f0;
        } else {
            dmg = 1F;
        }
        return dmg;
    }

    /** 攻撃を受けたときに呼ばれる。 */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage is only processed on the server. On the client the hit is always rejected.
        if (field_70170_p.field_72995_K) {
            return false;
        }
        if (source == null) {
            return false;
        }
        if (amount <= 0.1F) {
            return false;
        }
        Entity ety = source.func_76346_g();
        // Hits from another k9_6600 never apply.
        if (ety instanceof k9_6600) {
            return false;
        }else if (this.k3_6390()) {
            return false;
        } else if (this.field_70128_L) {
            return false;
        } else if (this.k3_6347 != null && ety == this.k3_6347) {
            return false;
        } else if (this.k8_6496() <= 0.0F) {
            return false;
        } else if (k5_6728()) {
            return false;
        } else if (this.k9_6662 == null) {
            k1_9607.k7_9552 pc = k1_9607.k8_9682(ety);
            if (pc != null && pc.k8_9568()) {
                this.k1_6235 = true;
                return false;
            }
        }
        this.field_70708_bq = 0;
        this.k7_6218 = 0;
        String s = source.field_76373_n;
        boolean flag = false;
        boolean isSet = false;

        // These environmental sources always reach k0_6501 and skip the attacker handling below.
        if (s.equals("inFire") || s.equals("inWall") || s.equals("lava") || s.equals("drown") || s.equals("cactus")) {
            this.k1_6235 = true;
            isSet = true;
            flag = this.k0_6501(source, amount);
        } else if (this.k9_6264 && s.equals("hotFloor")) {
            flag = false;
            isSet = true;
        } else if (this.k6_6262 && k2_8926.k9_8972(s)) {
            flag = false;
            isSet = true;
        } else if (this.k8_6263 && k2_8926.k6_8975(s)) {
            flag = false;
            isSet = true;
        } else if (this.k5_6265 && k2_8926.k2_8955(s)) {
            flag = false;
            isSet = true;
        } else if (this.k2_6266 && source.field_76373_n.indexOf("Bush") != -1) {
            flag = false;
            isSet = true;
        }
        if (!isSet) {
            this.k1_6235 = true;

            if (ety instanceof LivingEntity) {
                LivingEntity target = (LivingEntity)ety;
                PlayerEntity ply = null;
                if (k2_8926.k4_8985(target)) {
                    return false;
                }
                // When a mob hits, the blame passes to that mob's own target, unless either of
                // them is a k9_6600.
                if (!k2_8926.k6_8961(target) && target instanceof MobEntity && !(target instanceof k9_6600)) {
                    LivingEntity target2 = ((MobEntity)target).func_70638_az();
                    if (target2 != null && !(target2 instanceof k9_6600)) {
                        target = target2;
                    }
                }
                if (target instanceof PlayerEntity) {
                    ply = (PlayerEntity)target;
                    if (!this.k0_6660) {
                        flag = false;
                        isSet = true;
                        // With k0_6660 false, player hits do nothing. The one exception is the
                        // owner hitting with an empty main hand while sneaking, which toggles
                        // k6_6234.
                        if (target == this.k9_6662 && target.func_184586_b(Hand.MAIN_HAND).func_190926_b() && target.func_225608_bj_()) {
                            this.k2_6475(!this.k6_6234);
                            this.k0_6763(this.k6_6234);
                            this.k1_6235 = flag;
                            this.k7_6521();
                        }
                    } else if (this.k8_6814() && (target != this.k9_6662 || this.k9_6650 < k2_6657)) {
                        if (!this.k4_6550(target)) {
                            if ((this.field_70146_Z.nextInt(2) == 0 || this.k5_6387() == null)) {
                                this.k0_6551(target);
                            }
                            if (this.func_70643_av() != target) {
                                this.k1_6552(target);
                            }
                        } else {
                            if ((ply != null && ply.field_71075_bZ.field_75098_d) || ply.func_175149_v()) {
                                this.k1_6552(null);
                            } else if (this.func_70643_av() != target) {
                                this.k1_6552(target);
                            }
                        }
                    }
                } else if ((!(target instanceof k9_6600) && this.k8_6814()) || this.shouldAttack(target, this.k9_6662)) {
                    if ((!this.k4_6550(target) && (this.field_70146_Z.nextInt(2) == 0 || this.k5_6387() == null))) {
                        this.k0_6551(target);
                    }
                    if (this.func_70643_av() != target) {
                        this.k1_6552(target);
                    }
                }
            }
        }
        if (!isSet) {
            // amount / 3 is cast to a byte, so any hit below 6 counts as 1. For example, 9 adds 3.
            // Very large amounts wrap when narrowed.
            byte takeCount = (byte)(amount / 3F);
            if (takeCount <= 1) {
                this.k2_6686++;
            } else {
                this.k2_6686 += takeCount;
            }
            flag = this.k0_6501(source, amount);
        }
        if (flag) {
            // k3_6249 is set only when damage actually applied.
            this.k3_6249 = 10;
        }
        return flag;
    }

    /** 種族値とか装備とかを反映させたもので攻撃 */
    @Override
    public boolean k6_6560(Entity atkTarget, int sourceType, boolean swingArm, float atkDmg) {
        if (swingArm) {
            this.func_184609_a(Hand.MAIN_HAND);
            ItemStack stack = k9_6758();
            if (!stack.func_190926_b()) {
                int nextSeq = this.k8_6757();
                if (nextSeq > 0) {
                    this.k3_6249 = 5;
                    this.k6_6754(stack, nextSeq, 20);
                    this.func_184185_a(SoundEvents.field_187730_dW, 1.0F, 1.0F);
                    int type = 99;
                    Entity target = k5_6387();
                    this.k2_6508();
                    // Every entity around the wielder is hit except the current target. The target
                    // is hit last, so it never takes two hits from one swing.
                    List<Entity> list = k2_8926.k8_9091(this, this.k9_6239, 5.0D, 2.0D, 2.0D, 2.0D);
                    if (!list.isEmpty()) {
                        Iterator<Entity> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Entity ety = iterator.next();
                            if (ety == target) {
                                continue;
                            }
                            this.k7_6561(ety, type, atkDmg, false);
                        }
                    }
                    if (target != null) {
                        this.k7_6561(target, type, atkDmg, false);
                    }
                    this.k8_6494(1, this, stack);
                    return true;
                }
            }
        }
        return this.k7_6561(atkTarget, sourceType, atkDmg);
    }

    /**
     *
     * @param atkTarget 攻撃の対象
     * @param sourceType damageSourceの数字
     * @param atkDmg 攻撃力
     * @param damItem アイテムを損耗させるか
     */
    @Override
    protected boolean k7_6561(Entity atkTarget, int sourceType, float atkDmg, boolean damItem) {
        LivingEntity etyB = null;
        if (atkTarget instanceof LivingEntity) {
            etyB = (LivingEntity) atkTarget;
            // The victim's hurt timers are zeroed before the hit. field_70172_ad is the vanilla
            // hurt-resistance timer, so hits in quick succession are not ignored.
            etyB.field_70737_aN = 0;
            etyB.field_70738_aO = 0;
            etyB.field_70172_ad = 0;
        }
        PlayerEntity playerTarget = atkTarget instanceof PlayerEntity ? (PlayerEntity)atkTarget : null;
        float tgHpMax = etyB != null ? etyB.func_110138_aP() : 0.0F;
        float targetPrevHealth = etyB != null ? k2_8926.k8_8957(etyB) : 0.0F;
        boolean ker = this.k8_6735(playerTarget) > 0;

        boolean ator = k2_8926.k4_8988(etyB);

        boolean p_break_inv = false;
        if (ker) {
            p_break_inv = true;
            k7_7505.setPrivateValue(k7_7505.k1_7509, playerTarget, false);
            playerTarget.field_71075_bZ.field_75102_a = false;
        } else {
            if (!ator) {
                // With k9_6210 at 45 the chance is 1 in 25. At 91 or more the result is 1 or less,
                // so it always triggers.
                int inv_chance = (95 - k9_6210) / 2;
                if (inv_chance <= 1 || field_70146_Z.nextInt(inv_chance) == 0) {
                    p_break_inv = true;
                    if (k7_8776.k0_8787 && atkTarget.getClass() == k7_7505.k7_7573 && !etyB.func_70104_M()) {
                        EntityDataManager.DataEntry<Integer> enty = k2_8926.k5_9072(atkTarget, k7_7505.k7_7575, Integer.class);
                        if (enty != null) {
                            enty.func_187210_a(0);
                        }
                    }
                }
            }
        }
        /* 攻撃ダメージ補正 */
        atkDmg = getAttackDamage(atkDmg);
        DamageSource dmgSource = k1_8914.create(sourceType, this, atkTarget);
        if (!(atkTarget instanceof LivingEntity)) {
            boolean flag2 = k2_8926.k5_9067(dmgSource, atkDmg, atkTarget);
            if (flag2) {
                this.k7_6218 = 0;
            }
            return flag2;
        } else if (etyB.field_70725_aQ < -20 || etyB.field_70725_aQ > 400) {
            return k2_8926.k5_9067(dmgSource, atkDmg, atkTarget);
        }
        /* 吸魂ダメージ */
        if (ator) {
            // When that call succeeds the method returns at once. Otherwise the hit continues at a
            // fixed 1 damage.
            if (k2_8926.k7_9040(this, etyB, dmgSource, atkDmg, 8, false)) {
                this.k4_6473(k0_9227.k8_9243(this.k9_6210), false);
                return true;
            }
            atkDmg = 1.0F;
        }
        /* ダメージを与える呼び出し */
        boolean flag = false;

        if (atkTarget instanceof EnderDragonEntity && this.k9_6662 != null) {
            EnderDragonEntity dra = (EnderDragonEntity)atkTarget;
            EnderDragonPartEntity[] parts = dra.func_213404_dT();
            if (parts != null && parts.length > 1) {
                EnderDragonPartEntity part = null;
                String s_bdy = "body";
                // The last part whose name contains "body" is preferred. If none matches, a random
                // part is used, picked with the world's random generator.
                for (int i = parts.length - 1; i >= 0; --i) {
                    EnderDragonPartEntity pt = parts[i];
                    if (pt.field_213853_c != null && pt.field_213853_c.indexOf(s_bdy) != -1){
                        part = pt;
                        break;
                    }
                }
                if (part == null) {
                    part = parts[this.field_70170_p.field_73012_v.nextInt(parts.length)];
                }
                flag = dra.func_213403_a(part, DamageSource.func_76365_a((PlayerEntity)this.k9_6662), atkDmg);
            } else {
                k2_8926.k8_8994(dra, dmgSource, atkDmg);
            }
            k2_8926.k0_9109(this.k9_6662, (PlayerEntity)this.k9_6662, etyB, this.k9_6662 != null);
        } else if (k2_8926.k1_9085(atkTarget) && this.k9_6662 != null) {
            boolean player_invulnerable = false;
            boolean p_reset = false;
            // The owner's private flag is set only for the duration of the hit. It is cleared
            // afterwards only if this call was the one that set it, so a value that was already
            // true is left untouched.
            Object obj = k7_7505.getPrivateValue(k7_7505.k1_7509, this.k9_6662);
            if (obj instanceof Boolean) {
                player_invulnerable = (Boolean)obj;
            }
            if (!player_invulnerable) {
                k7_7505.setPrivateValue(k7_7505.k1_7509, this.k9_6662, true);
                p_reset = true;
            }
            flag = atkTarget.func_70097_a(DamageSource.func_76365_a((PlayerEntity)this.k9_6662), atkDmg);
            if (p_reset) {
                k7_7505.setPrivateValue(k7_7505.k1_7509, this.k9_6662, false);
            }
            k2_8926.k0_9109(this.k9_6662, (PlayerEntity)this.k9_6662, etyB, this.k9_6662 != null);
        } else {
            k2_8926.k0_9109(this, null, etyB, this.k9_6662 != null);
            flag = atkTarget.func_70097_a(dmgSource, atkDmg);
        }
        /** 吸魂後状態 */
        if (ator || (flag && etyB != null)) {
            if (ker || this.k9_6368()) {
                    k2_8926.k5_9036(etyB, 0.3D, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
            } else {
                    etyB.func_233627_a_(0.3F, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
            }

        }
        float tgHp = etyB != null ? k2_8926.k8_8957(etyB) : 0F;
        boolean drop = false;
        if (tgHp > 0) {
            this.k4_6653 = 0;
            if (this.k9_6662 != atkTarget && this.k9_6662 != null) {
                this.k4_6473(1F, false);
                this.k2_6790(field_70146_Z.nextInt(3));
            }
        }
        // インベントリ破壊関係
        if (ker) {
            boolean d = false;
            boolean d_msg = false;
            if (tgHp <= 0.0F) {
                    d = true;
            } else {
                    // 0.017453292 converts degrees to radians, so the victim is pushed along this
                    // entity's facing.
                    k2_8926.k5_9036(etyB, 0.3D, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                    etyB.field_70737_aN = 10;
                    // One hit in 16 is multiplied by 100. Otherwise a raised shield fixes the hit
                    // at 2.
                    if (field_70146_Z.nextInt(16) == 0) {
                            atkDmg *= 100.0F;
                    } else if (etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB)) {
                            atkDmg = 2F;
                    } else {
                        float def = (float)etyB.func_110148_a(Attributes.field_233826_i_).func_111126_e();
                        if (def > 0.0F) {
                            // Armor is capped at 20, so at most 80% is removed, and the result
                            // never drops below 2. For example, 10 armor against 10 damage leaves
                            // 6.
                            if (def > 20.0F) {
                                def = 20.0F;
                            }
                            atkDmg -= (def / 25.0F * atkDmg);
                            if (atkDmg < 2.0F) {
                                atkDmg = 2.0F;
                            }
                        }
                    }
                    tgHp -= atkDmg;
                    k2_8926.k0_6354(etyB, tgHp);
                    if (tgHp <= 0.0F) {
                        d = true;
                        d_msg = true;
                    }
            }
            // The inventory is dropped and cleared whenever the target is at or below zero health.
            // The death stats, combat packet and message are sent only when this hit did the
            // killing.
            if (d) {
                    ServerPlayerEntity playerMP = (ServerPlayerEntity)atkTarget;
                    InventoryHelper.func_180176_a(playerMP.field_70170_p, playerMP, playerMP.field_71071_by);
                    playerMP.field_71071_by.func_174888_l();
                    if (d_msg) {
                        playerMP.func_71029_a(Stats.field_199092_j.func_199076_b(Stats.field_188069_A));
                        playerMP.func_175145_a(Stats.field_199092_j.func_199077_a(Stats.field_188098_h, IStatFormatter.field_223221_e_));
                        playerMP.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
                        boolean deMes = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l);
                        if (playerMP.field_71135_a != null) {
                            playerMP.field_71135_a.func_147359_a(new SCombatPacket(playerMP.func_110142_aN(), SCombatPacket.Event.ENTITY_DIED));
                        }
                        if (deMes) {
                            // The death message key ends in a random suffix from 1 to 3.
                            String s = "death.attack.kemo.player." + (1 + field_70146_Z.nextInt(3));
                            field_70170_p.func_73046_m().func_184103_al().func_177452_b(playerMP, k9_6565(s, playerMP));
                        }
                    }
            }
            // This branch always reports the hit as failed.
            return false;
        }
        // みすった
        else if (etyB != null && (tgHp > 0.0F && atkDmg > tgHpMax || !flag && p_break_inv) && (!(atkTarget instanceof PlayerEntity) || !((PlayerEntity)atkTarget).field_71075_bZ.field_75098_d && !((PlayerEntity)atkTarget).func_175149_v())) {
            float def = 0.0F;
            ModifiableAttributeInstance iai = etyB.func_110148_a(Attributes.field_233826_i_);
            if(iai != null) {
                def = (float)iai.func_111126_e();
            }
            if (def > 0.0F) {
                // Armor is capped at 23 here, so at most 92% of the hit is removed.
                if (def > 23.0F) {
                    def = 23.0F;
                }
                atkDmg -= (def / 25.0F * atkDmg);
            }

            // From this point atkDmg holds the health to set, not the damage. Players are kept at
            // 0.01 or more and are spared entirely while holding up a shield.
            atkDmg = tgHp - atkDmg;
            if (atkTarget instanceof PlayerEntity) {
                if (!etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB)) {
                    if (atkDmg < 0.0F) {
                        atkDmg = 0.01F;
                    }
                    k2_8926.k0_6354(etyB, atkDmg);
                }
            } else {
                // Non-player targets have the result forced to success. They are also marked so
                // that a kill below runs the death logic.
                flag = true;
                drop = true;
                etyB.func_233627_a_(0.3F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                etyB.field_70737_aN = 10;
                k2_8926.k0_6354(etyB, atkDmg);
                k2_8926.playHurtSound(etyB, dmgSource);
            }
        }
        tgHp = k2_8926.k8_8957(etyB);
        if (etyB != null && tgHp <= 0.0F) {
            CombatTracker ct = etyB.func_110142_aN();
            if (ct != null) {
                    ct.func_94547_a(dmgSource, tgHp, atkDmg);
            }
            if (drop) {
                    etyB.func_70645_a(dmgSource);
                    k2_8926.k0_6354(etyB, 0.0F);
                    k2_8926.k4_6355(etyB);
            }
            // k8_6503 runs only if the target was alive before this hit, so a kill is never
            // counted twice.
            if (targetPrevHealth > 0.0F) {
                    this.k8_6503(etyB);
            }
        }

        if (flag) {
            // Follow-up effects run only while k8_6668 is non-zero.
            if (this.k8_6668 != 0) {
                    this.k9_6562(1, atkTarget, damItem);
                    func_174815_a(this, atkTarget);
            }
            this.k7_6218 = 0;
        }
        dmgSource = null;
        return flag;
    }

    protected ItemStack k9_6758() {
        return this.k9_6758(false);
    }

    protected ItemStack k9_6758(boolean flag) {
        // Passing true returns the held stack even when k8_6668 is zero.
        if (flag || this.k8_6668 != 0) {
            ItemStack stack = this.func_184614_ca();
            if (stack.func_77942_o() && k2_8926.k2_9025(stack)) {
                return stack;
            }
        }
        return k9_7135.EMPTY;
    }

    protected void k7_6753(ItemStack stack, int i) {
        if (stack.func_77942_o()) {
            CompoundNBT compound = stack.func_77978_p();
            String s = "ProudSoul";
            // The given amount is added to the value already stored under "ProudSoul".
            i += k1_9607.k7_9706(compound, s);
            k1_9607.k0_9696(compound, s, i);
        }
    }

    protected void k6_6754(ItemStack stack, int i) {
        this.k6_6754(stack, i, 0);
    }

    protected void k6_6754(ItemStack stack, int i, int timer) {
        if (stack.func_77942_o()) {
            CompoundNBT compound = stack.func_77978_p();
            k1_9607.k0_9696(compound, "comboSeq", i);
            if (!this.field_70170_p.field_72995_K) {
                // The timer is set and k2_8926.k1_9130 is called only on the server. The NBT write
                // itself happens on both sides.
                this.k1_6690 = timer;
                k2_8926.k1_9130(this, i);
            }
        }
    }

    protected int k7_6755(ItemStack stack) {
        // The result is -1 when the stack has no tag. A tag without "comboSeq" reads as 0.
        int i = -1;
        if (stack.func_77942_o()) {
            i = stack.func_77978_p().func_74762_e("comboSeq");
        }
        return i;
    }

}
