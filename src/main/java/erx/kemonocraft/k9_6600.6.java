package erx.kemonocraft;
import java.util.List;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WebBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;

/**
 * Tameable companion entity: handles petting by body part, feeding, taming, sitting and standing
 * checks, and the client-side particles these actions trigger.
 */
public class k9_6600 extends k5_6150 {
    public k4_6105 k1_6634;

    private byte k8_6646 = 0;
    private byte k4_6647 = 0;
    private byte k8_6648 = 0;
    private byte k3_6649 = 0;
    private byte k9_6650 = 0;
    protected byte k4_6655 = 0;

    public boolean k6_6658 = false;
    protected byte k7_6666 = 0;

    private boolean k0_6673 = false;

    protected boolean k9_6674 = true;
    protected boolean k5_6675 = true;

    /* ----
     * 撫でる部位（front/back）ごとのしきい値。
     * 正の値の場合、k9_6650 がこの値未満なら撫で失敗。
     * 負の値の場合、k9_6650 がその絶対値未満なら撫でられない。
     */
    protected byte k6_6677 = 20;
    /**
     * Each pair holds the thresholds for one body region: the first applies when the hit side
     * equals k1_9496, the second to the other side. Negative values such as -5 mean "refuse below
     * 5"; positive values such as 20 mean "pet, but count as failed below 20".
     */
    protected byte k7_6678 = -5;
    protected byte k4_6679 = 10;
    protected byte k5_6680 = -8;
    protected byte k1_6681 = 50;
    protected byte k8_6682 = 50;
    protected byte k8_6683 = -8;
    protected byte k6_6684 = -12;
    // ---- ---- ---- ---- ---- ---- ---- ---- ----

    /**
     * 飯を食べるエフェクトのパケットを周囲のプレイヤーへ送る
     */
    private void k5_6804(k9_6600 friends, ItemStack stack) {
        // The eat effect is sent only from the server, and only while sitting or while k1_6702()
        // is zero or less. Clients in other states never see it.
        if (!friends.field_70170_p.field_72995_K && (friends.isSitting() || friends.k1_6702() <= 0)) {
            // Players within 32 blocks of the entity's current position each get their own packet.
            List<ServerPlayerEntity> list = k0_9227.k9_9272(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
            for (ServerPlayerEntity playerMP : list) {
                k6_8577.k1_8574 message = new k6_8577.k1_8574(k6_8577.k1_8574.k2_8573.SPAWN_EAT_FOOD, friends.func_145782_y(), net.minecraft.item.Item.func_150891_b(stack.func_77973_b()));
                k4_8556.sendTo(message, playerMP);
            }
        }
    }

    private void k6_6805(k9_6600 friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k0_9227.k9_9272(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
            for (ServerPlayerEntity playerMP : list) {
                k6_8577.k1_8574 message = new k6_8577.k1_8574(k6_8577.k1_8574.k2_8573.SPAWN_ENCHANT, friends.func_145782_y());
                k4_8556.sendTo(message, playerMP);
            }
        }
    }

    private void k0_6806(k9_6600 friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k0_9227.k9_9272(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
            for (ServerPlayerEntity playerMP : list) {
                k6_8577.k1_8574 message = new k6_8577.k1_8574(k6_8577.k1_8574.k2_8573.SPAWN_VILLHAPPY, friends.func_145782_y());
                k4_8556.sendTo(message, playerMP);
            }
        }
    }

    /* ----
     *  テイム処理系
     */
    /** テイム結果（成功・失敗・怒り）のエフェクトを周囲のプレイヤーへ送る */
    private void k4_6807(int entityId, int effectType) {
        // The range here is 16 blocks, not 32, and it is measured from k6_6308 rather than from
        // posX/posY/posZ.
        List<ServerPlayerEntity> list = k0_9227.k9_9272(field_70170_p, k6_6308, 16.0D);
        if (!list.isEmpty()) {
            k6_8577.k1_8574.k2_8573 effect;
            // 0 means success, 1 failure, 2 anger. Any other value leaves effect null, so nothing
            // is sent.
            switch (effectType) {
                case 0:
                    effect = k6_8577.k1_8574.k2_8573.TAMED_EFFECT_SUCC;
                    break;
                case 1:
                    effect = k6_8577.k1_8574.k2_8573.TAMED_EFFECT_FAIL;
                    break;
                case 2:
                    effect = k6_8577.k1_8574.k2_8573.TAMED_EFFECT_ANGRY;
                    break;
                default:
                    effect = null;
            }
            if (effect != null) {
                for (ServerPlayerEntity playerMP : list) {
                    k6_8577.k1_8574 message = new k6_8577.k1_8574(effect, func_145782_y());
                    k4_8556.sendTo(message, playerMP);
                }
            }
        }
    }

    /**
     * Client only. Spawns 7 particles at random points inside a box k1_6338 wide on each side of
     * the entity, starting 0.8 above its feet and up to k2_6339 higher.
     */
    public void k4_6767() {
        if (field_70170_p.field_72995_K) {
            for (int i = 0; i < 7; ++i) {
                double d0 = field_70146_Z.nextGaussian() * 0.02D;
                double d1 = field_70146_Z.nextGaussian() * 0.02D;
                double d2 = field_70146_Z.nextGaussian() * 0.02D;
                k2_8926.k6_8978(
                        ParticleTypes.field_197622_o, posX + (double) (field_70146_Z.nextFloat() * k1_6338 * 2.0F) - k1_6338,
                        posY + 0.8D + (double) (field_70146_Z.nextFloat() * k2_6339), posZ + (double) (field_70146_Z.nextFloat() * k1_6338 * 2.0F) - k1_6338, d0, d1, d2);
            }
        }
    }

    /**
     * Client only. itemID is the raw item id sent by k5_6804, and it is turned back into a stack
     * here for the crumb particles.
     */
    public void k7_6765(int itemID) {
        if (field_70170_p.field_72995_K) {
            ItemStack stack = new ItemStack(net.minecraft.item.Item.func_150899_d(itemID));
            // 0.017453292 converts degrees to radians. At yaw 90 this gives mX = -0.25 and mZ of
            // about 0: a point a quarter block in front of the head.
            double mX = -MathHelper.func_76126_a(field_70759_as * 0.017453292F) * 0.25F;
            double mY = -MathHelper.func_76126_a(field_70125_A * 0.017453292F) * 0.25F;
            double mZ = MathHelper.func_76134_b(field_70759_as * 0.017453292F) * 0.25F;

            for (int i = 0; i < 10; ++i) {
                double d0 = field_70146_Z.nextGaussian() * 0.02D;
                double d1 = field_70146_Z.nextGaussian() * 0.02D;
                double d2 = field_70146_Z.nextGaussian() * 0.02D;
                // Ten crumbs start just under eye height. The extra 0.015 on the Y motion gives
                // them a slight upward drift.
                k2_8926.k0_8960(stack, posX + mX, posY + mY + (double) func_70047_e() - 0.07500000298023224D, posZ + mZ, d0, d1 + 0.015D, d2);
            }
        }
    }

    /**
     * 指定位置に立てるかどうかを判定する
     */
    public boolean k5_6808(BlockPos pos, boolean isFull) {
        return k5_6808(pos, k2_8926.k5_9041(this, pos), isFull);
    }

    /**
     * Order matters. The k9_9042 check and the liquid check reject first; webs and the material
     * field_151569_G count as standable only in the k6_6658 / !k1_6220 case; otherwise the block
     * is accepted at once.
     */
    public boolean k5_6808(BlockPos pos, BlockState state, boolean isFull) {
        if (k2_8926.k9_9042(this, pos)) {
            return false;
        } else {
            Material mat = state.func_185904_a();
            Block block = state.func_177230_c();
            if (mat.func_76224_d()) {
                return false;
            } else {
                // When k1_6220 is set and k6_6658 is not, every non-liquid block is accepted here,
                // before the web, bed and k0_7006 checks further down.
                if (k6_6658 || !k1_6220) {
                    if ((block instanceof WebBlock) || (mat == Material.field_151569_G)) {
                        return true;
                    }
                } else return true;
                // This point is reached only with k6_6658 set or k1_6220 clear. With k1_6220
                // clear, a block that k0_7006.k2_7068 matches is rejected.
                if (k1_6220 || !k0_7006.k2_7068(block)) {
                    if (block instanceof BedBlock) {
                        return false;
                    } else {
                        // isFull flips the meaning of k3_9055. With true, k3_9055 must hold; with
                        // false, it must not.
                        return isFull ?
                                k2_8926.k3_9055(this, state, pos) : !k2_8926.k3_9055(this, state, pos);
                    }
                } else {
                    return false;
                }
            }
        }
    }

    public int k8_6735(Entity entity) {
        return k1_9607.k6_9684(entity);
    }

    /**
     * 足元または頭上のブロックを確認してから座り状態を切り替える。
     */
    private void k0_6763(boolean flag) {
        // Nothing happens while k0_6673 is set or k5_6443() is false.
        if (k5_6443() && !k0_6673) {
            // When sitting (flag true), the spot 0.1 above the feet is checked. When standing up,
            // the spot 1.1 above is checked. The state changes only when k3_9055 reports that spot
            // as false.
            if (k9_6255 && !k7_6445()) {
                boolean blocked = false;

                if (flag) {
                    k9_7877.mPos.func_189532_c(posX, posY + 0.1F, posZ);
                    blocked = !k2_8926.k3_9055(this, k9_7877.mPos);
                } else {
                    k9_7877.mPos.func_189532_c(posX, posY + 1.1F, posZ);
                    blocked = !k2_8926.k3_9055(this, k9_7877.mPos);
                }
                if (blocked) {
                    k0_6764(flag);
                }
            }
        }
    }

    public void k0_6764(boolean flag) {
        k0_6764(flag, true);
    }

    /**
     * The sitting state is written both to this entity and to k1_6634 so they stay in step. flag2
     * = false skips k1_6634.setPos.
     */
    public void k0_6764(boolean flag, boolean flag2) {
        setSitting(flag);
        k1_6634.setSitting(flag);
        if (flag2) {
            k1_6634.setPos(this, flag);
        }
    }

    /**
     * The steps run in this order: k8_6738, then k1_9607.k7_9669 with the new owner, then k8_6543.
     * It is called only after the owner id has been set.
     */
    protected void k5_6760(PlayerEntity player) {
        k8_6738(player);
        k1_9607.k7_9669(this, player);
        k8_6543();
    }

    /**
     * プレイヤーが右クリックしたときの処理。撫でる・餌をやる・テイムする。
     */
    @Override
    public boolean k2_6359(PlayerEntity player, Hand hand, int chance) {
        if (func_70089_S() && !func_175446_cd()) {
            // The ray trace has a 6-block reach. hitResult can be null; petting and feeding then
            // do nothing, though sneak and sit toggling still work.
            k1_9607.k6_9494 hitResult = k2_8926.k3_9163(player, 6.0D, this);
            ItemStack stack = player.func_184586_b(hand);
            net.minecraft.item.Item item = stack.func_77973_b();

            if (isTamed()) {
                boolean owned = isOwner(player);

                // ---- 持ち主がスニーク中ならGUI表示・座り切り替え
                if (owned && player.func_225608_bj_()) {
                    if (!field_70170_p.field_72995_K) {
                        // The GUI opens unless the owner's hand is empty and the entity is already
                        // sitting. In that case an empty hand only makes it stand.
                        if (!stack.func_190926_b() || !isSitting()) {
                            k2_8926.k8_8996((ServerPlayerEntity) player, k2_6734(player), func_145782_y());
                        }

                        if (stack.func_190926_b()) {
                            k0_6763(!isSitting());
                        }
                    }
                } else {
                    if (stack.func_190926_b()) {
                        if (hitResult != null) {
                            int interactType = -1;
                            boolean petted = false;
                            boolean failed = false;

                            // Hand swing is shown on both sides, but region and threshold checks
                            // run only on the server.
                            if (owned) {
                                // ----- 持ち主なら
                                // ----- サーバーでのみ処理
                                player.func_184609_a(Hand.MAIN_HAND);

                                if (!field_70170_p.field_72995_K) {
                                    // interactType encodes region and side: 2, 4, 6, ... 16 on
                                    // success, plus 1 when failed, and 99 when refused. Example:
                                    // k9_6650 = 3 on a k3_9500 hit with a side other than k1_9496
                                    // (threshold -5) gives 99 and no petting.
                                    if (hitResult.k4_9514 == k1_9607.k6_9494.k3_9500) {
                                        petted = true;
                                        if (hitResult.k1_8837 == k1_9607.k6_9494.k1_9496) {
                                            interactType = 2;
                                            if (k6_6677 < 0) {
                                                if (k9_6650 < -k6_6677) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k6_6677;
                                            }
                                        } else {
                                            interactType = 4;
                                            if (k7_6678 < 0) {
                                                if (k9_6650 < -k7_6678) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k7_6678;
                                            }
                                        }
                                    } else if (hitResult.k4_9514 == k1_9607.k6_9494.k4_9501) {
                                        petted = true;
                                        if (hitResult.k1_8837 == k1_9607.k6_9494.k1_9496) {
                                            interactType = 6;
                                            if (k4_6679 < 0) {
                                                if (k9_6650 < -k4_6679) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k4_6679;
                                            }
                                        } else {
                                            interactType = 8;
                                            if (k5_6680 < 0) {
                                                if (k9_6650 < -k5_6680) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k5_6680;
                                            }
                                        }
                                    } else if (hitResult.k4_9514 == k1_9607.k6_9494.k3_9502) {
                                        petted = true;
                                        if (hitResult.k1_8837 == k1_9607.k6_9494.k1_9496) {
                                            interactType = 10;
                                            if (k1_6681 < 0) {
                                                if (k9_6650 < -k1_6681) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k1_6681;
                                            }
                                        } else {
                                            interactType = 12;
                                            if (k8_6682 < 0) {
                                                if (k9_6650 < -k8_6682) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k8_6682;
                                            }
                                        }
                                    } else if (hitResult.k4_9514 == k1_9607.k6_9494.k3_9503) {
                                        petted = true;
                                        if (hitResult.k1_8837 == k1_9607.k6_9494.k1_9496) {
                                            interactType = 14;
                                            if (k8_6683 < 0) {
                                                if (k9_6650 < -k8_6683) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k8_6683;
                                            }
                                        } else {
                                            interactType = 16;
                                            if (k6_6684 < 0) {
                                                if (k9_6650 < -k6_6684) {
                                                    interactType = 99;
                                                    petted = false;
                                                }
                                            } else {
                                                failed = k9_6650 < k6_6684;
                                            }
                                        }
                                    } else if (hitResult.k4_9514 == k1_9607.k6_9494.NULL
                                            || hitResult.k4_9514 == k1_9607.k6_9494.k2_9499
                                            || hitResult.k4_9514 == k1_9607.k6_9494.k2_9498) {
                                        petted = true;
                                        interactType = 0;
                                    }

                                    // A failed pet turns an even type into the next odd one, e.g.
                                    // 2 becomes 3.
                                    if (failed) interactType += 1;
                                }
                            } else {
                                // ---- 持ち主以外
                                if (hitResult.k4_9514 == k1_9607.k6_9494.NULL
                                        || hitResult.k4_9514 == k1_9607.k6_9494.k2_9499
                                        || hitResult.k4_9514 == k1_9607.k6_9494.k2_9498) {
                                    player.func_184609_a(Hand.MAIN_HAND);

                                    // Non-owners get the type-0 reaction only while k8_6648 or
                                    // k3_6649 is zero or less. They never set petted, so they get
                                    // no mood or anger roll.
                                    if (!field_70170_p.field_72995_K && (k8_6648 <= 0 || k3_6649 <= 0)) {
                                        k1_6794(2);
                                        interactType = 0;
                                    }
                                }
                            }

                            if (interactType >= 0) k6_6789(interactType);

                            // 撫でに成功していれば
                            if (!field_70170_p.field_72995_K && petted) {
                                k1_6794(2);
                                // While k0_6673 is set, a successful pet is answered with a strike
                                // for 4 damage.
                                if (k0_6673) {
                                    this.k1_6235 = true;
                                    this.k1_6752(false);
                                    func_184609_a(Hand.MAIN_HAND);
                                    // 無敵時間をリセットしてから攻撃する
                                    player.field_70737_aN = 0;
                                    player.field_70738_aO = 0;
                                    player.field_70172_ad = 0;

                                    player.func_70097_a(k1_8914.create(5, this, player), 4.0F);
                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                } else {
                                    k3_6258 = (byte) (6 + field_70146_Z.nextInt(3));
                                    if (k7_6666 > 0 && k7_6666 < 4) {
                                        k2_6704((byte) 4);
                                    }

                                    boolean canAct = false;
                                    boolean addMood = false;
                                    // k4_6647 が大きいほど確率は低くなる
                                    if (field_70146_Z.nextInt(6 + (k8_6646 > 4 ? k4_6647 : k4_6647 * 2)) == 0) {
                                        // With k8_6646 > 4 and k4_6647 from 10 to 25, the roll
                                        // always produces a reaction. Outside that band a reaction
                                        // is guaranteed only for a failed pet when k5_6675 is set;
                                        // otherwise it needs k4_6647 < 30 and then happens 3 times
                                        // in 4.
                                        if (k8_6646 > 4 && k4_6647 <= 25 && k4_6647 >= 10) {
                                            int moodRoll = field_70146_Z.nextInt(2);
                                            if (k5_6675 && failed) {
                                                k0_6778(moodRoll);
                                            } else {
                                                k1_6779(moodRoll);
                                                addMood = true;
                                            }

                                            canAct = true;
                                        } else {
                                            if (k5_6675 && failed || k4_6647 < 30 && field_70146_Z.nextInt(4) < 3) {
                                                int moodTemp = 0;
                                                if (field_70146_Z.nextInt(3) == 0) {
                                                    // moodTemp is 0 two times in three. Otherwise it is
                                                    // 0 or 1, so a raise happens about 1 time in 6.
                                                    moodTemp = field_70146_Z.nextInt(2);
                                                }
                                                if (k5_6675 && failed) {
                                                    k0_6778(moodTemp);
                                                } else {
                                                    k1_6779(moodTemp);
                                                    if (moodTemp > 0) addMood = true;
                                                }

                                                canAct = true;
                                            }
                                        }

                                        if (addMood) {
                                            k2_6722(player);
                                        }

                                        if (canAct) {
                                            // The same 5 to 10 tick duration is passed to k2_6790
                                            // on failure and to k8_6799 on success.
                                            int angerTicks = 5 + field_70146_Z.nextInt(6);

                                            if (failed) {
                                                // The retaliation strike for 2 damage happens only
                                                // with k9_6674 set, k4_6647 at zero or less, and
                                                // then with 1 chance in 2.
                                                if (k9_6674 && k4_6647 <= 0 && field_70146_Z.nextInt(2) == 0) {
                                                    player.func_71029_a(k5_7664.k9_7674);
                                                    func_184609_a(Hand.MAIN_HAND);

                                                    player.field_70737_aN = 0;
                                                    player.field_70738_aO = 0;
                                                    player.field_70172_ad = 0;

                                                    player.func_70097_a(k1_8914.create(5, this, player), 2.0F);
                                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                                }

                                                this.k1_6235 = true;
                                                this.k1_6752(false);

                                                this.k2_6790(angerTicks);

                                                if (k5_6675) k4_6807(func_145782_y(), 2);
                                            } else {
                                                this.k8_6799(angerTicks);
                                                k4_6807(func_145782_y(), 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!this.field_70170_p.field_72995_K) {
                            if (item == k9_7135.k6_7198) {
                                // Feeding counts only when the hit type is NULL, or when it is
                                // k2_9499 on side k1_9496. && binds tighter than ||, so the side
                                // check applies only to k2_9499.
                                if (hitResult != null && (hitResult.k4_9514 == k1_9607.k6_9494.NULL || hitResult.k4_9514 == k1_9607.k6_9494.k2_9499 && hitResult.k1_8837 == k1_9607.k6_9494.k1_9496)) {
                                    k5_6761(stack, 0);
                                    // k2_6409 is called with false before the three fields each
                                    // gain 5, and with true after.
                                    k2_6409(false, true);
                                    k3_6212 += 5;
                                    k9_6213 += 5;
                                    k5_6214 += 5;

                                    k2_6409(true, true);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        stack.func_190918_g(1);
                                    }
                                }
                            } else {
                                boolean isTreat = k1_6577(stack);

                                if (isTreat || k6_6723(stack)) {
                                    if (hitResult != null && (hitResult.k4_9514 == k1_9607.k6_9494.NULL || hitResult.k4_9514 == k1_9607.k6_9494.k2_9499 && hitResult.k1_8837 == k1_9607.k6_9494.k1_9496)) {
                                        boolean isSandstar = item instanceof k4_7797 && k2_8926.k3_8989(stack) == 7;
                                        // ---- 親密度か体力が最大未満のときのみ
                                        if (k8_6646 < k7_6774() || k8_6496() < func_110138_aP()) {
                                            float exp = 0.0f;
                                            int bonus = 0;
                                            int orbCount = 0;

                                            if (owned) {
                                                // Reward bands by k8_6646: 20 or more gives a small
                                                // exp and 2 orbs; 8 to 19 gives a medium exp and 5
                                                // orbs; 5 to 7 gives the largest exp and 10 orbs;
                                                // below 5 gives exp 1. nextInt(1) is always 0.
                                                if (k8_6646 >= 20) {
                                                    exp = k0_9227.k8_9243(this.k9_6210) * (field_70146_Z.nextFloat() * 0.1F) + 5.0F;
                                                    orbCount = 2;
                                                } else if (k8_6646 > 7) {
                                                    exp = k0_9227.k8_9243(this.k9_6210) * (field_70146_Z.nextFloat() * 0.2F) + 10.0F;
                                                    orbCount = 5;
                                                    bonus = field_70146_Z.nextInt(1);
                                                } else if (k8_6646 >= 5) {
                                                    exp = k0_9227.k8_9243(this.k9_6210) * (field_70146_Z.nextFloat() * 0.77F + 0.2F) + 50.0F;
                                                    if (isSandstar) {
                                                        // Only in the 5 to 7 band is the exp multiplied by a
                                                        // random factor from 1.5 to 2.5 for a stack where
                                                        // k3_8989 returns 7.
                                                        exp *= 1.5F + field_70146_Z.nextFloat();
                                                    }
                                                    orbCount = 10;
                                                    bonus = 1;
                                                } else {
                                                    exp = 1.0F;
                                                }
                                                if (k0_6673) {
                                                    bonus = 0;
                                                }
                                                // おやつは経験値が少ない
                                                if (isTreat) {
                                                    exp /= 5.0F;
                                                }
                                                if (exp > 0.0F) {
                                                    k4_6473(exp, isSandstar, true);
                                                }
                                            }

                                            // ---- 共通
                                            k5_6761(stack, 0);
                                            k0_6806(this);
                                            k1_6775(10);
                                            if (!k0_6673) {
                                                this.k8_6799(2 + field_70146_Z.nextInt(4));
                                                // A single orb worth orbCount * 5, e.g. 10 orbs
                                                // gives 50, spawns only when the field_223602_e game
                                                // rule is on and k0_6673 is clear.
                                                if (orbCount > 0 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                                                    field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, orbCount * 5));
                                                }
                                            }
                                            player.func_71029_a(k5_7664.FEED);

                                            // Creative-mode players keep the item.
                                            if (!player.field_71075_bZ.field_75098_d) {
                                                stack.func_190918_g(1);
                                            }
                                        }
                                    }
                                } else {
                                    if (owned) {
                                        // 持ち主なら座り状態を切り替える
                                        boolean flag = this.isSitting();
                                        k0_6763(!flag);
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            } else {
                if (!field_70170_p.field_72995_K) {
                    // ---- 調教されてない場合
                    // ---- 食わせると調教処理
                    if (!stack.func_190926_b() && !isTamed() && k6_6792() >= 0 && k5_6387() == null) {
                        boolean isTamingItem = k0_6724(stack);
                        // Items that k6_6723 accepts can start taming only while k8_6646 <= 20. An
                        // item that k0_6724 accepts raises the odds fourfold, e.g. chance 40
                        // becomes 10.
                        if (isTamingItem || k8_6646 <= 20 && k6_6723(stack) || k1_6577(stack)) {
                            if (isTamingItem) chance /= 4;

                            if (hitResult != null && (hitResult.k4_9514 == k1_9607.k6_9494.NULL || hitResult.k4_9514 == k1_9607.k6_9494.k2_9499 && hitResult.k1_8837 == k1_9607.k6_9494.k1_9496)) {
                                int friendsBonus = k8_6735(player);
                                // A positive k8_6735 result sets k1_6235; zero or less calls
                                // k2_6192.k4_8616.
                                if (friendsBonus > 0) {
                                    this.k1_6235 = true;
                                } else {
                                    k2_6192.k4_8616();
                                }

                                // A chance of 0 or less always succeeds. Otherwise success comes 1
                                // time in chance.
                                if (chance > 0 && field_70146_Z.nextInt(chance) != 0) {
                                    k4_6807(func_145782_y(), 1);
                                } else {
                                    // Both fields are reset to zero before ownership is assigned.
                                    this.k4_6655 = 0;
                                    this.k9_6650 = 0;

                                    k7_6781(false);
                                    this.setTamed(true);
                                    k2_6250 = true;
                                    this.setOwnerId(player.func_110124_au());
                                    k5_6760(player);

                                    k7_6521();

                                    // With a positive bonus the taming ends with the anger effect
                                    // and no heal. Otherwise k4_6647 becomes 5, health is filled
                                    // to the maximum, and the success effect plays.
                                    if (friendsBonus > 0) {
                                        player.func_71029_a(k5_7664.k9_7674);
                                        k4_6807(func_145782_y(), 2);
                                    } else {
                                        this.k4_6647 = 5;
                                        k2_6250 = true;
                                        this.func_70606_j(func_110138_aP());

                                        player.func_71029_a(k5_7664.MAKE);
                                        k3_5877.k0_5878(player, "make_friend");
                                        k4_6807(func_145782_y(), 0);
                                    }
                                }

                                // Taming items skip the k1_6775 and k5_6761 feed steps, but they
                                // are still used up even when the taming roll fails.
                                if (!isTamingItem) {
                                    k1_6775(10);
                                    k5_6761(stack, 0);
                                }

                                if (!player.field_71075_bZ.field_75098_d) {
                                    stack.func_190918_g(1);
                                }
                            }
                        }
                    }
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * The "pet_friends" call is made only when k9_6650 is above 50.
     */
    protected void k2_6722(PlayerEntity player) {
        player.func_71029_a(k5_7664.PET);
        if (k9_6650 > 50) {
            k3_5877.k0_5878(player, "pet_friends");
        }
    }

    protected boolean k6_6723(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof k4_7797;
    }

    /**
     * Always false here.
     */
    protected boolean k1_6577(ItemStack stack) {
        return false;
    }

    protected boolean k0_6724(ItemStack stack) {
        return false;
    }

    /**
     * A null pos falls back to k3_6520(). The X and Z offsets are each from -8 to 7, with the same
     * Y.
     */
    public boolean k2_6725(BlockPos pos) {
        if (pos == null) pos = k3_6520();
        int sqXZ = 8;
        int sqXZ_2 = sqXZ * 2;
        return k6_6726(pos.func_177982_a(field_70146_Z.nextInt(sqXZ_2) - sqXZ, 0, field_70146_Z.nextInt(sqXZ_2) - sqXZ), 2, 4, false, null);
    }
}
