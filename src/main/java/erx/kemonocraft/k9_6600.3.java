package erx.kemonocraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.GameRules;

/**
 * Entity with synced state: most setters store a local field and also push it to the data manager
 * so the client copy follows. Several getters read the local field on the server and the synced
 * value on the client.
 */
public class k9_6600 extends k5_6150 {
    private static final DataParameter<Boolean> k7_6604 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> k3_6605 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> k2_6606 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
    private static final DataParameter<Byte> k5_6607 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k9_6608 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k4_6609 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k4_6610 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k9_6611 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k7_6612 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Boolean> k3_6614 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> k1_6615 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
    private static final DataParameter<Byte> k6_6616 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k8_6617 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k4_6618 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<ItemStack> k6_6619 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187196_f);
    private static final DataParameter<Byte> k7_6620 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k6_6621 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k0_6623 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> k5_6624 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k2_6625 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k6_6626 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k8_6627 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k5_6628 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);

    public k4_6105 k1_6634;

    protected k1_6054 k5_6635;

    private float k2_6640 = 0F;
    private int k2_6641 = 0;
    private int k4_6642 = 0;

    private byte k8_6646 = 0;
    private byte k4_6647 = 0;
    private byte k8_6648 = 0;
    private byte k3_6649 = 0;
    private byte k9_6650 = 0;
    private int k9_6651 = 0;
    private byte k9_6654 = 0;
    protected byte k4_6655 = 0;
    private boolean k0_6660 = true;
    public ItemStack k7_6661 = ItemStack.field_190927_a;
    private LivingEntity k9_6662 = null;

    private boolean k6_6664 = false;
    private boolean k1_6665 = false;
    private byte onBed = 0;
    protected byte k7_6666 = 0;
    private byte k8_6668 = 2;
    private byte k7_6669 = 1;

    private boolean k0_6673 = false;

    protected boolean k5_6728() {
        // Runs only on the server and only when k7_8776.k8_8786 is set. The list is walked from
        // the end, and it returns true as soon as a matching mob is targeting or was last attacked
        // by one of these entities.
        if (!field_70170_p.field_72995_K && k7_8776.k8_8786) {
            if (k2_8926.k4_8988(k5_6387()))
                return true;
            k6_6563();

            for (int i = k9_6239.size() - 1; i >= 0; --i) {
                Entity entity = k9_6239.get(i);
                if (k2_8926.k4_8988(entity)) {
                    MobEntity mob = (MobEntity) entity;
                    if (mob.func_70638_az() instanceof k9_6600 || mob.func_70643_av() instanceof k9_6600)
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        if (func_70608_bn())
            return null;
        return k5_7636.k0_7637;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return k5_7636.k6_7638;
    }

    // true when k8_6646 is at or below a threshold (0..7) scaled by k9_6650
    protected boolean k8_6712() {
        if (k9_6662 == null)
            return false;
        // Example: k9_6650 = 25 gives ratio 0.5, threshold 3.5, so k8_6646 of 3 or less returns
        // true. Values of 50 and above cap the threshold at 7, and values of 0 or less make it 0.
        float ratio = k9_6650 / 50F;
        if (ratio > 1F)
            ratio = 1F;
        else if (ratio <= 0F)
            ratio = 0F;
        ratio *= 7F;

        return (k8_6646 <= ratio);
    }

    protected boolean k9_6706() {
        return k6_6499() < 0.6f;
    }

    public void k6_6705(boolean flag) {
        if (k1_6634 != null) {
            k1_6634.setPos(this, flag);
        }
    }

    public boolean k6_6707() {
        return k1_6634 != null && k1_6634.k8_6108();
    }

    public boolean k2_6709() {
        return !k6_6707() || k9_6223;
    }

    protected final void k4_6708(boolean nocturnal) {
        // When k9_6706 is true, the entity has a 1 in 12 chance each call of being forced to sleep
        // and skips the normal checks.
        if (k9_6706()) {
            if (k9_7877.rand.nextInt(12) == 0) {
                k1_6752(true);
            }
            return;
        }

        // A nocturnal entity wants sleep during the day, and others want it at night.
        boolean wantsSleep = nocturnal ? field_70170_p.func_72935_r() : !field_70170_p.func_72935_r();
        boolean randomRoll = k9_7877.rand.nextInt(8) == 0;

        if (!func_70608_bn()) {
            if (randomRoll
                    && wantsSleep
                    && !k5_6245.k7_8737
                    && k5_6387() == null
                    && k9_6255
                    && !k8_6712()
                    && k2_6709()) {
                this.k1_6752(true);
                this.k2_6703(0);
                k1_6711();
            }
        } else if (!k9_6255 || k5_6387() != null || field_70737_aN != 0 || k8_6712()
                || !wantsSleep && randomRoll) {
            this.k1_6752(false);
            this.k2_6703(0);
        }
    }

    private final void k1_6711() {
        if (k5_6635 != null) {
            k5_6635.clear();
        }
    }

    public boolean func_70608_bn() {
        return k1_6665;
    }

    public boolean k2_6710(int lv) {
        return k1_6665 && k8_6698() < lv;
    }

    public void k1_6752(boolean value) {
        // If func_70086_ai is 0 or below, sleeping is always false.
        if (func_70086_ai() <= 0) {
            value = false;
        }

        // Syncs only on a change, but always writes the local field.
        if (k1_6665 != value) {
            field_70180_af.func_187227_b(k7_6604, Boolean.valueOf(value));
        }

        k1_6665 = value;
    }

    public byte k1_6702() {
        return onBed;
    }

    public void k2_6703(int value) {
        byte byteValue = (byte) value;
        onBed = byteValue;
        field_70180_af.func_187227_b(k7_6620, byteValue);
    }

    public byte k4_6695() {
        return k7_6666;
    }

    public void k2_6704(byte value) {
        k7_6666 = value;
        field_70180_af.func_187227_b(k6_6621, value);
    }

    public boolean isBegging() {
        return k6_6664;
    }

    public void setBegging(boolean flag) {
        if (k6_6664 != flag) {
            k6_6664 = flag;
            field_70180_af.func_187227_b(k3_6605, flag);
        }
    }

    public byte getFood() {
        return k8_6646;
    }

    public void k6_6701(byte value) {
        k8_6646 = value;
        field_70180_af.func_187227_b(k5_6607, k8_6646);
    }

    public void k7_6700(int amount) {
        // Food is clamped at 0 on the way down and at k7_6774 on the way up.
        amount = k8_6646 - amount;
        if (amount < 0)
            amount = 0;
        k8_6646 = (byte) amount;
        field_70180_af.func_187227_b(k5_6607, k8_6646);
    }

    public void k1_6775(int amount) {
        amount = k8_6646 + amount;

        int maxFood = k7_6774();
        if (amount > maxFood)
            amount = maxFood;

        k8_6646 = (byte) amount;
        field_70180_af.func_187227_b(k5_6607, k8_6646);
    }

    public int k7_6774() {
        // Example: k2_6482 = 45 gives 30 + 2*10 = 50. The result is capped at 100 from k2_6482 =
        // 140 upward.
        int result = 30 + ((k2_6482() / 20) * 10);

        if (result > 100)
            result = 100;

        return result;
    }

    public byte k1_6773() {
        return k4_6647;
    }

    public void k9_6793(byte value) {
        k4_6647 = value;
        field_70180_af.func_187227_b(k9_6608, k4_6647);
    }

    public void k8_6799(int value) {
        value = k4_6647 + value;
        // k4_6647 is kept between 0 and 30.
        if (value > 30)
            value = 30;
        k4_6647 = (byte) value;
        field_70180_af.func_187227_b(k9_6608, k4_6647);
    }

    public void k2_6790(int value) {
        value = k4_6647 - value;
        if (value < 0)
            value = 0;
        k4_6647 = (byte) value;
        field_70180_af.func_187227_b(k9_6608, k4_6647);
    }

    public byte k8_6795() {
        return k8_6648;
    }

    /**
     * Only the server pushes the raised value, while k0_6791 always pushes. k8_6648 is kept
     * between 0 and 4.
     */
    public void k1_6794(int value) {
        value = k8_6648 + value;
        if (value > 4)
            value = 4;
        k8_6648 = (byte) value;
        if (!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(k4_6609, k8_6648);
        }
    }

    public void k0_6791(int value) {
        value = k8_6648 - value;
        if (value < 0)
            value = 0;
        k8_6648 = (byte) value;
        field_70180_af.func_187227_b(k4_6609, k8_6648);
    }

    public void k6_6789(int value) {
        // The comparison is done after narrowing to a byte, so values that differ only above the
        // low 8 bits count as no change.
        if ((byte) value == k3_6649)
            return;

        k3_6649 = (byte) value;
        if (!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(k4_6610, k3_6649);
        }
    }

    public byte k1_6787() {
        return (Byte) field_70180_af.func_187225_a(k4_6610);
    }

    public byte k6_6792() {
        return k9_6650;
    }

    public void k1_6779(int amount) {
        // Only positive amounts have any effect. k9_6650 is kept between -100 and 100.
        if (amount > 0) {
            amount = k9_6650 + amount;
            if (amount > 100)
                amount = 100;
            k9_6650 = (byte) amount;
            field_70180_af.func_187227_b(k9_6611, k9_6650);
        }
    }

    public void k0_6778(int amount) {
        if (amount > 0) {
            amount = k9_6650 - amount;
            if (amount < -100)
                amount = -100;
            k9_6650 = (byte) amount;
            field_70180_af.func_187227_b(k9_6611, k9_6650);
        }
    }

    @Override
    public byte getLevel() {
        return k9_6210;
    }

    @Override
    public void k6_6472(int levels) {
        // Each level gained or lost also adds that many points to k9_6651, which k7_6772 clamps to
        // 0..200.
        k7_6772(levels + this.k9_6651);
        int newLevel = (int) k9_6210;
        newLevel += levels;
        // A negative result becomes 1, not 0, while a result of exactly 0 is kept. Example: level
        // 3 with levels = -5 gives 1.
        if (newLevel < 0) {
            newLevel = 1;
        } else if (newLevel > 99) {
            newLevel = 99;
        }
        k9_6210 = (byte) newLevel;
        field_70180_af.func_187227_b(k7_6151, k9_6210);
    }

    public byte k8_6729() {
        return k9_6654;
    }

    public void k9_6730(int add) {
        // Unclamped byte addition, so the value wraps past 127.
        k9_6654 += add;
    }

    public void k1_6731() {
        k9_6654 = 0;
    }

    @Override
    public boolean k0_6528() {
        return k7_6219;
    }

    @Override
    public void k4_6473(int value, boolean fromSSJapariman, boolean isFeed) {
        if (!field_70170_p.field_72995_K) {
            boolean canAdd = true;
            int remainingExp = k4_6211 + value;
            int levelUps = 0;
            while (canAdd) {
                // The cost is read for k9_6210, which is not raised inside this loop, so every
                // level-up in one call is charged the same amount.
                int nextLevelExp = k0_9227.k8_9243(k9_6210);
                int expLeft = remainingExp - nextLevelExp;
                if (expLeft >= 0) {
                    remainingExp = expLeft;
                    levelUps++;
                } else {
                    canAdd = false;
                }
            }
            k4_6211 = remainingExp;

            boolean leveledUp = levelUps > 0;

            if (leveledUp) {
                boolean wasTamed = isTamed();

                if (!fromSSJapariman) {
                    k3_6803();
                }

                if (wasTamed && !k0_6673 && isFeed) {
                    if (field_70146_Z.nextInt(3) == 0) {
                        k1_6779(1);
                    }
                }

                if (wasTamed && !k0_6673 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                    for (int i = 0; i < levelUps; i++) {
                        field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, 200));

                        int rollRange = 100;
                        // Example: k9_6650 = 77 gives a chance of 105, so the roll always passes.
                        // At 0 the chance is 5 in 100, and a negative k9_6650 lowers it below 5.
                        float chance = ((k9_6650 / 77f) * rollRange) + 5F;
                        if (field_70146_Z.nextInt(rollRange) < (int) chance) {
                            if (fromSSJapariman && k9_6650 > 20 && field_70146_Z.nextInt(3) == 0) {
                                k6_6580();
                            } else {
                                k2_8926.k7_5919(this, k9_7135.k9_7197, 1);
                            }
                        }
                    }
                }
                // The false/true calls to k2_6409 bracket the stat changes. The level, k3_6201 and
                // k5_6204 are only changed between them, and health is reset to the new k3_6201.
                k2_6409(false, true);
                k6_6472(levelUps);
                k3_6201 += levelUps;
                k5_6204 += (levelUps * 0.5);
                k2_6250 = true;
                this.func_70606_j((float) k3_6201);
                k2_6409(true, true);
                func_184185_a(k5_7636.k9_7661, this.func_70599_aP(),
                        field_70146_Z.nextFloat() * 0.4F + 0.9F);
            }
            field_70180_af.func_187227_b(k2_6606, k4_6211);
        }
    }

    protected void k6_6580() {
    }

    public byte k1_6800() {
        return (Byte) field_70180_af.func_187225_a(k7_6612);
    }

    public void k9_6796(int amount) {
        amount = k4_6655 + amount;
        if (amount > 100)
            amount = 100;
        else if (amount < -100)
            amount = -100;
        // This field is clamped to -100..100 but is never synced.
        k4_6655 = (byte) amount;
    }

    public boolean k9_6788() {
        return k0_6660;
    }

    public void k7_6781(boolean flag) {
        k0_6660 = flag;
        field_70180_af.func_187227_b(k3_6614, flag);
    }

    @Override
    public void k2_6475(boolean flag) {
        k6_6234 = flag;
        // The flag is always stored locally, but the sync and the cache update happen only on the
        // server.
        if (k7_8776.isServer) {
            field_70180_af.func_187227_b(k1_6615, flag);
            if (cache != null)
                cache.spawn = !flag;
        }
    }

    public byte k4_6780() {
        return k8_6668;
    }

    // cycles through 0..2
    public void k3_6785() {
        k8_6668++;
        if (k8_6668 > 2)
            k8_6668 = 0;
        field_70180_af.func_187227_b(k6_6616, k8_6668);
    }

    public byte k1_6784() {
        return k7_6669;
    }

    public void k5_6783() {
        // The value cycles 1 to 2 to 0 to 1. The post-increment compares the old value, so 2 goes
        // to 0.
        if (k7_6669++ >= 2)
            k7_6669 = 0;
        field_70180_af.func_187227_b(k8_6617, k7_6669);
    }

    @Override
    public void k8_6477() {
        // The value toggles between 0 and 1.
        if (k6_6247++ >= 1)
            k6_6247 = 0;
        field_70180_af.func_187227_b(k4_6618, k6_6247);
    }

    public boolean k5_6782() {
        // The server reads the local count directly. The client has only the synced byte and has
        // to convert it first.
        if (!field_70170_p.field_72995_K) {
            return k9_6651 > 0;
        } else {
            byte raw = (Byte) field_70180_af.func_187225_a(k0_6623);
            return k0_9227.k3_9269(raw) > 0;
        }
    }

    public int k4_6797() {
        byte raw = (Byte) field_70180_af.func_187225_a(k0_6623);
        return k0_9227.k3_9269(raw);
    }

    public void k7_6772(int value) {
        if (value < 0)
            value = 0;
        else if (value > 200)
            value = 200;
        this.k9_6651 = value;
        // The value can reach 200, but it is narrowed to a byte for syncing. That is why the
        // client reads it back through k0_9227.k3_9269 and not as a plain number.
        field_70180_af.func_187227_b(k0_6623, (byte) this.k9_6651);
    }

    @Override
    public int k1_6478() {
        if (field_70170_p.field_72995_K)
            return (Integer) field_70180_af.func_187225_a(k5_6624);
        else
            return k3_6212;
    }

    @Override
    public void k8_6479(int value) {
        if (value < 0)
            value = 0;
        this.k3_6212 = value;
        field_70180_af.func_187227_b(k5_6624, k3_6212);
    }

    @Override
    public int k2_6480() {
        if (field_70170_p.field_72995_K)
            return (Integer) field_70180_af.func_187225_a(k2_6625);
        else
            return k9_6213;
    }

    @Override
    public void k5_6481(int value) {
        if (value < 0)
            value = 0;
        this.k9_6213 = value;
        field_70180_af.func_187227_b(k2_6625, k9_6213);
    }

    @Override
    public int k2_6482() {
        if (field_70170_p.field_72995_K)
            return (Integer) field_70180_af.func_187225_a(k6_6626);
        else
            return k5_6214;
    }

    @Override
    public void k1_6483(int value) {
        if (value < 0)
            value = 0;
        this.k5_6214 = value;
        field_70180_af.func_187227_b(k6_6626, k5_6214);
    }

    // spends one point to raise the stat chosen by type (0, 1 or 2)
    public void k6_6777(int type) {
        // Does nothing if no point is left. The point is taken even when type is not 0, 1 or 2,
        // and in that case no stat is raised.
        if (k5_6782()) {
            k2_6409(false, true);
            k7_6772(-1 + k9_6651);

            switch (type) {
                case 0:
                    k8_6479(1 + k3_6212);
                    break;
                case 1:
                    k5_6481(1 + k9_6213);
                    break;
                case 2:
                    k1_6483(1 + k5_6214);
                    break;
            }

            k2_6409(true, true);
        }
    }

    @Override
    public int k4_6484() {
        return field_70180_af.func_187225_a(k8_6627);
    }

    @Override
    public void k7_6485(float health) {
        // Health is capped at k0_6217 but has no lower bound here. k9_6486 clamps at 0 before
        // calling this.
        if (health > k0_6217)
            health = k0_6217;
        // k4_6216 keeps the whole-number part of the old value before k0_6215 is overwritten. The
        // synced value is the whole-number part of the new one.
        k4_6216 = (int) (k0_6215 - (k0_6215 % 1F));
        this.k0_6215 = health;
        field_70180_af.func_187227_b(k8_6627, (int) (k0_6215 - (k0_6215 % 1F)));
    }

    @Override
    public void k9_6486(int amount) {
        this.k0_6215 -= amount;
        if (this.k0_6215 < 0)
            this.k0_6215 = 0F;
        k7_6485(this.k0_6215);
    }

    @Override
    public int k1_6487() {
        return field_70180_af.func_187225_a(k5_6628);
    }

    @Override
    public void k8_6488(int max) {
        this.k0_6217 = max;
        field_70180_af.func_187227_b(k5_6628, max);
    }

    @Override
    public boolean k5_6489(k4_7346.k3_7342 skill) {
        if (k1_6776(skill)) {
            // The cost is taken from k9_6651 only after k1_6776 has confirmed there are enough
            // points, so the count does not go below 0 here.
            k7_6772(k9_6651 - skill.k3_7345().k5_7307);
            k3_6490(MOVES.k5_7300(skill), 1 + skill.level);
            return true;
        }
        return false;
    }

    public boolean k1_6776(k4_7346.k3_7342 skill) {
        if (skill == null || MOVES == null)
            return false;

        k4_7346.k3_7303 info = skill.k3_7345();
        return info != null
                && info.k5_7307 >= 0
                && k9_6651 >= info.k5_7307
                && info.k2_7326(skill, this);
    }

    @Override
    protected void k7_6493(k4_7346.k3_7342 skill) {
        // Each skill kind stores its level, or its bonus, in its own field. k5_6229 changes only
        // when the level is positive.
        if (skill.k0_7343.k8_7304 == k4_7346.k0_7362) {
            k9_6732(skill);
        } else if (skill.k0_7343.k8_7304 == k4_7346.k0_7363) {
            k2_6641 = skill.level;
        } else if (skill.k0_7343.k8_7304 == k4_7346.k7_7364) {
            if (skill.level > 0)
                this.k5_6229 = skill.level;
        } else if (skill.k0_7343.k8_7304 == k4_7346.FEED) {
            k4_6642 = skill.level;
        }
    }

    protected void k9_6732(k4_7346.k3_7342 skill) {
        float bonus = 1F;

        // With no skill given, the owned skill of that kind is looked up. When the skill is
        // missing or at level 0, the bonus is 1.
        if (skill == null)
            skill = k0_6369(k4_7346.k0_7362);

        if (skill != null && skill.level > 0)
            bonus = skill.getInfo().k1_7310;

        k2_6640 = bonus;
    }

    @Override
    public void damageArmor(float pDamage) {
        // Each armor piece takes a quarter of the damage, with at least 1. The value is truncated
        // to an int.
        pDamage = Math.max(pDamage / 4F, 1F);

        k7_7755 inventory = k6_6802();
        ItemStack stack = inventory.k8_7758();

        if (stack.func_77973_b() instanceof ArmorItem)
            k8_6494((int) pDamage, this, stack);
        stack = inventory.k6_7759();
        if (stack.func_77973_b() instanceof ArmorItem)
            k8_6494((int) pDamage, this, stack);
        stack = inventory.k0_7760();
        if (stack.func_77973_b() instanceof ArmorItem)
            k8_6494((int) pDamage, this, stack);
        stack = inventory.k7_7763();
        if (stack.func_77973_b() instanceof ArmorItem)
            k8_6494((int) pDamage, this, stack);
    }

    public void k7_6798() {
        if (!field_70170_p.field_72995_K) {
            this.k7_6798(k6_6802().k1_7757());
        } else
            this.k7_6798((ItemStack) field_70180_af.func_187225_a(k6_6619));
    }

    public void k7_6798(ItemStack stack) {
        // Nothing happens while the stack matches the current one. Any new non-empty stack is
        // reduced to a fresh stack of the same item, so its count and extra data are dropped.
        if (!k9_7135.k3_7221(stack, k7_6661)) {
            if (!stack.func_190926_b())
                stack = new ItemStack(stack.func_77973_b());
            k7_6661 = stack;

            if (!field_70170_p.field_72995_K) {
                // The server hands a copy to k3_7764 and to the sync. The client writes the stack
                // into inventory slot 6.
                stack = stack.func_77946_l();
                k3_7764.k5_7766(stack);
                field_70180_af.func_187227_b(k6_6619, stack);
            } else
                this.k6_6802().func_70299_a(6, stack);
        }
    }
}
