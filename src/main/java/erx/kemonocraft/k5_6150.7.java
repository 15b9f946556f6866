package erx.kemonocraft;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public abstract class k5_6150 extends MobEntity {

    protected final static DataParameter<Byte> k7_6151 = EntityDataManager.func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
    protected final static DataParameter<Boolean> k4_6152 = EntityDataManager.func_187226_a(k5_6150.class, DataSerializers.field_187198_h);
    protected final static List<DataParameter<Byte>> k3_6184;
    protected final static List<DataParameter<Byte>> k2_6185;

    public k4_7346.k7_7292 MOVES;

    public double posX = 0.0D;
    public double posY = 0.0D;
    public double posZ = 0.0D ;

    public static final Attribute k5_6198;

    protected double k3_6201, k5_6203, k5_6204;

    protected byte k9_6210 = 1;
    protected int k4_6211 = 0;

    protected int k3_6212 = 0;
    protected int k9_6213 = 0;
    protected int k5_6214 = 0;

    protected float k0_6215 = 0;
    protected int k0_6217 = k3_6535();

    public byte k7_6218 = 0;

    protected boolean k7_6219 = false;
    protected boolean k5_6222 = false;

    protected boolean k6_6234 = false;
    protected boolean k1_6235 = false;
    protected byte k6_6247 = 0;

    // One-shot permission for the next server-side motion or health change; consumed on use.
    public boolean k2_6250 = false;

    public boolean k9_6255 = false;

    protected boolean k6_6262 = false;
    protected boolean k8_6263 = false;
    protected boolean k9_6264 = false;
    protected boolean k5_6265 = false;
    protected boolean k2_6266 = false;

    public List<k2_9188> k0_6328;
    public List<k2_9188> k7_6329;
    public float k7_6335 = 0.0F;

    protected LivingEntity k3_6347 = null;

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected void func_70664_aZ() {}

   private void k5_6463() {
       // When k1_6356 is true, the jump is a small 0.075 hop with gravity disabled. Otherwise it
       // is the base 0.42 plus 0.185 per unit of k7_6335.
       if(this.k1_6356()) {
            this.k5_6341 = 0.07500000298023224D;
           func_189654_d(true);
        } else {
           k5_6341 = (double)func_175134_bD() + k7_6335 * 0.185F;
        }
        field_70160_al = true;
    }

    public boolean func_70094_T() {
        return false;
    }

    public boolean k0_6464() {
        if(k0_6328 != null && !k0_6328.isEmpty()) {
           // The probe box is a thin slice at eye height, one quarter of the half-width. For
           // example, a width of 0.6 gives 0.075.
           double halfWidth = k1_6338 / 2.0F * 0.25F;
            double x1 = posX - halfWidth;
            double y1 = posY + func_70047_e();
            double z1 = posZ - halfWidth;
            double x2 = posX + halfWidth;
            double y2 = y1 + 0.01D;
            double z2 = posZ + halfWidth;
            for(int i = k0_6328.size() - 1; i >= 0; i--) {
                k2_9188 box = k0_6328.get(i);
                if(box.blockState == null) continue;
                if(k2_8926.k3_9014(box, x1, y1, z1, x2, y2, z2) && k2_8926.k3_9055(this, box.blockState, box.blockPos)) {
                    return true;
                }
            }
        }
        return false;
    }

   protected void func_145775_I() {}

    public void k6_6465() {
        if(k0_6328 != null) {
            for(int i = k0_6328.size() - 1; i >= 0; i--) {
                k2_9188 box = k0_6328.get(i);
                if(box.blockState == null || box.blockPos == null) continue;
                if(k2_6466(box.blockPos, box.blockState)) {
                    box.blockState.func_196950_a(field_70170_p, box.blockPos, this);
                }
            }
        }

        if(k7_6329 != null && !k7_6329.isEmpty()) {
            AxisAlignedBB AABB = func_174813_aQ();
            for(int i = k7_6329.size() - 1; i >= 0; i--) {
                k2_9188 box = k7_6329.get(i);
                if(k2_8926.k3_9014(AABB, box)) {
                    if(box.blockState == null || box.blockPos == null) continue;
                    if(k2_6466(box.blockPos, box.blockState)) {
                        box.blockState.func_196950_a(field_70170_p, box.blockPos, this);
                    }
                }
            }
        }
    }

    protected boolean k2_6466(BlockPos pos, BlockState blockState) {
        return true;
    }

    @Override
    public void func_233627_a_(float strength, double xRatio, double zRatio) {
        k0_6467(strength, xRatio, zRatio);
    }

    public void k0_6467(float strength, double xRatio, double zRatio) {
        // Knockback resistance gates the push: the entity is pushed only when a random draw in
        // [0,1) is at or above the resistance value, so a resistance of 1.0 blocks every push.
        if(this.field_70146_Z.nextDouble() >= this.func_110148_a(Attributes.field_233820_c_).func_111126_e()) {
            this.field_70160_al = true;
            // A zero length only occurs when both ratios are zero, and in that case both axis
            // branches are skipped, so there is no division by zero.
            double len = (double) MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            double str = (double)strength;
            if(xRatio != 0) {
                this.k5_6340 /= 2D;
                this.k5_6340 -= xRatio / len * str;
            }
            if(zRatio != 0) {
                this.k8_6342 /= 2D;
                this.k8_6342 -= zRatio / len * str;
            }
            // Vertical lift is applied only when k9_6255 is set and is capped at 0.4, so repeated
            // hits cannot stack the upward speed without limit.
            if(k9_6255) {
                this.k5_6341 /= 2D;
                this.k5_6341 += strength;
                if (this.k5_6341 > 0.4D) {
                    this.k5_6341 = 0.4D;
                }
            }
        }
    }

    public void k0_6468(double frontRatio) {
        k0_6468(frontRatio, 0D, frontRatio, false);
    }

    public void k0_6468(double frontRatio, boolean replace) {
        k0_6468(frontRatio, 0D, frontRatio, replace);
    }

    public void k0_6468(double frontRatio, double yRatio) {
        k0_6468(frontRatio, yRatio, frontRatio, false);
    }

    public void k0_6468(double frontRatio, double yRatio, boolean replace) {
        k0_6468(frontRatio, yRatio, frontRatio, replace);
    }

   // Pushes along the facing direction; replace overwrites the motion instead of blending it.
   public void k0_6468(double xRatio, double yRatio, double zRatio, boolean replace) {
        field_70160_al = true;
       float rad = 0.017453292F;
       double nX = -MathHelper.func_76126_a(field_70759_as * rad);
       double nZ = MathHelper.func_76134_b(field_70759_as * rad);
       double mX = (nX);
       double mZ = (nZ);
       double len = (double) MathHelper.func_76133_a(mX * mX + mZ * mZ);

        if(replace) {
            k5_6340 = mX / len * xRatio;
            motionX = k5_6340 ;
            k5_6341 = yRatio;
            motionY = k5_6341 ;
            k8_6342 = mZ / len * zRatio;
            motionZ = k8_6342 ;
        } else {
            if(xRatio != 0) {
                k5_6340 = k5_6340 / 2D + mX / len * xRatio;
                motionX = k5_6340 ;
            }
            if(yRatio != 0) {
                k5_6341 = k5_6341 / 2D + yRatio;
                motionY = k5_6341 ;
            }
            if(zRatio != 0) {
                k8_6342 = k8_6342 / 2D + mZ / len * zRatio;
                motionZ = k8_6342 ;
            }
        }
    }

    protected void func_213282_i(double offsetX, double offsetY, double offsetZ) {}

    protected void func_70065_x() {}

    public void func_70016_h(double offsetX, double offsetY, double offsetZ) {
        // Client side writes straight to motion. Server side writes to the k5_6340/k5_6341/k8_6342
        // fields, and only when the one-shot k2_6250 flag was armed by the caller. Any unarmed
        // server call is dropped.
        if(field_70170_p.field_72995_K) {
            motionX = offsetX;
            motionY = offsetY;
            motionZ = offsetZ;
        } else if(k2_6250) {
           k2_6250 = false;
            k5_6340 = offsetX;
            k5_6341 = offsetY;
            k8_6342 = offsetZ;
        }
    }

    @Override
    public void func_70024_g(double offsetX, double offsetY, double offsetZ) {
        // This follows the same client/server split as func_70016_h. A server-side add is accepted
        // only once per arming of k2_6250.
        if(field_70170_p.field_72995_K) {
            motionX += offsetX;
            motionY += offsetY;
            motionZ += offsetZ;
        } else if(k2_6250) {
            k2_6250 = false;
            k5_6340 += offsetX;
            k5_6341 += offsetY;
            k8_6342 += offsetZ;
            field_70160_al = true;
        }
    }

  public float k1_6338 = 0.0F;
  public float k2_6339 = 0.0F;
  public double k5_6340;
    public double k5_6341;
    public double k8_6342;
public double motionX;
  public double motionY;
    public double motionZ;

    public Vector3d field_213327_at = new Vector3d(0, 0, 0) ;

    protected SoundEvent func_184601_bQ(DamageSource dmg_source) { return null; }

    protected SoundEvent func_184615_bR() { return null; }

  public Direction k1_6555() {
        // The yaw is converted into one of four horizontal quadrants. Adding 0.5 rounds to the
        // nearest quadrant, and the result is masked to 0..3.
        return Direction.func_176731_b(MathHelper.func_76141_d(this.field_70759_as * 4.0F / 360.0F + 0.5F) & 3);
    }

   public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    protected float k2_6343 = 0;
    protected float k2_6344 = 0;
    protected DamageSource k6_6345;
  protected long k4_6346;

    public float getInterestedAngle(float tick) {
        return k0_9227.k8_9244(this.k2_6343, this.k2_6344, 0.15F, tick);
    }

    public Item k2_6469() { return null; }

    public boolean k4_6470() {
        k1_6235 = true;
        return true;
    }

    public boolean k6_6471() {
        return k1_6235;
    }

    @Override
    public void func_94061_f(boolean flag) {
        // The flag is consumed before the super call, so each arming allows exactly one change.
        if(k2_6250) {
            k2_6250 = false;
            super.func_94061_f(flag);
        }
    }

    public int getExp() { return this.k4_6211; }

    public byte getLevel() { return this.k9_6210; }

    public void k6_6472(int setTemp) {
        int newLevel = this.k9_6210;
        newLevel += setTemp;
        // A negative result resets to 1 rather than 0. The upper bound of 99 keeps the value
        // within the synced byte.
        if (newLevel < 0) {
            newLevel = 1;
        } else if (newLevel > 99) {
            newLevel = 99;
        }
        this.k9_6210 = (byte)newLevel;
        this.field_70180_af.func_187227_b(k7_6151, this.k9_6210);
    }

   public boolean k0_6528() { return this.k7_6219 ; }

    public void k4_6473(float value, boolean fromSSJapariman, boolean isFeed) {k4_6473((int)value, fromSSJapariman); }

    public void k4_6473(double value, boolean fromSSJapariman, boolean isFeed) {
        k4_6473((int)value, fromSSJapariman);
    }

    public void k4_6473(float value, boolean fromSSJapariman) {
        k4_6473((int)value, fromSSJapariman, false);
    }

    public void k4_6473(double value, boolean fromSSJapariman) {
        k4_6473((int)value, fromSSJapariman, false);
    }

    public void k4_6473(int value, boolean fromSSJapariman, boolean isFeed) {
        // Experience is tracked only on the server. The loop keeps subtracting the current level's
        // requirement, so one large gain can produce several level-ups. The requirement is looked
        // up with the level from before the gain on every pass, because k9_6210 is not updated
        // until after the loop.
        if(!field_70170_p.field_72995_K) {
            boolean canAdd = true;
            int newExp = this.k4_6211 + value;
            int lvUpFactor = 0;
            int need ;
            while (canAdd) {
                need = k0_9227.k8_9243(this.k9_6210);
                value = newExp - need;
                if (value >= 0) {
                    newExp = value;
                    lvUpFactor++;
                } else {
                    canAdd = false;
                }
            }
            this.k4_6211 = newExp;
            // For each level gained, max health (k3_6201) rises by 1 and k5_6204 rises by 0.25.
            // For example, 3 levels give +3 and +0.75. Health is then set to the new max, with
            // k2_6250 armed so that func_70606_j accepts the change.
            boolean result = lvUpFactor > 0;
            if(result) {
                k2_6409(false, true);
                k6_6472(lvUpFactor);
                this.k3_6201 += (double)lvUpFactor;
               this.k5_6204 += ((double)lvUpFactor) * 0.25D;
               k2_6250 = true;
                this.func_70606_j((float)this.k3_6201);
                k2_6409(true, true);
            }
        }
    }

    public boolean k1_6474() { return !k6_6234; }

    public void k2_6475(boolean flag) { this.k6_6234 = flag; }

    public byte k9_6476() { return this.k6_6247; }

    public void k8_6477() {}

    public void k8_6477(int i) {
        this.k6_6247 = (byte)i;
    }

    public int k1_6478() { return this.k3_6212; }

    public void k8_6479(int i) {
        if(i < 0) i = 0;
        this.k3_6212 = i;
    }

    public int k2_6480() { return this.k9_6213; }

    public void k5_6481(int i) {
        if(i < 0) i = 0;
        this.k9_6213 = i;
    }

    public int k2_6482() { return this.k5_6214; }

    public void k1_6483(int i) {
        if(i < 0) i = 0;
        this.k5_6214 = i;
    }

    public int k4_6484() { return (int)this.k0_6215; }

    public void k7_6485(float i) {
        // The value is clamped to the cap k0_6217 and then truncated to an int. For example, 7.9
        // is stored as 7.
        if(i > k0_6217) i = k0_6217;
        this.k0_6215 = (int)i;
    }

    public void k9_6486(int i) {
        // Subtracting floors the value at 0, and routing it back through k7_6485 reapplies the
        // cap.
        this.k0_6215 -= i;
        if(k0_6215 < 0) k0_6215 = 0;
        k7_6485(k0_6215);
    }

    public int k1_6487() { return this.k0_6217; }

    public void k8_6488(int i) {
        this.k0_6217 = i;
    }

    public boolean k5_6489(k4_7346.k3_7342 move) {
        k3_6490(MOVES.k5_7300(move), 1 + move.level);
        return true;
    }

    public boolean k3_6490(int index, int level) {
        // The level is limited to 0..100 so it fits the synced byte. An index at or past the skill
        // list size is rejected, but a negative index is not checked here.
        if(MOVES == null || index >= MOVES.SKILL.size() || level < 0 || level > 100) return false;
        k4_7346.k3_7342 move = MOVES.SKILL.get(index);
        move.level = level;
        field_70180_af.func_187227_b(k3_6184.get(index), (byte)level);
        k7_6493(move);
        return true;
    }

    public boolean k8_6491(k4_7346.k3_7342 move, int index, int state) {
      if(move != null) {
            byte b = (byte)state;
            move.k0_7343.k8_7318 = b;
            // The index must be valid for k2_6185. Unlike k6_6492, this method does not check it
            // against MOVES.
            field_70180_af.func_187227_b(k2_6185.get(index), b);
            return true;
        }
        return false;
    }

    public boolean k6_6492(int index) {
        if(MOVES != null && index < MOVES.SKILL.size()) {
            k4_7346.k3_7342 move = MOVES.SKILL.get(index);
            byte b = move.k0_7343.k8_7318;
            b++;
            move.k0_7343.k7_7325(b);
            field_70180_af.func_187227_b(k2_6185.get(index), move.k0_7343.k8_7318);
            return true;
        }
        return false;
    }

    protected void k7_6493(k4_7346.k3_7342 move) {}

    public void k1_6556(boolean flag) {
        // The value is written to the data manager only when it changes, to avoid redundant sync
        // traffic.
        if(k5_6222 != flag) {
            k5_6222 = flag;
           this.field_70180_af.func_187227_b(k4_6152, Boolean.valueOf(k5_6222));
        }
    }

    public boolean k9_6557() {
        // Clients read the synced value, while the server reads its own field.
        if(field_70170_p.field_72995_K) {
            return field_70180_af.func_187225_a(k4_6152) ;
        }
        return k5_6222;
    }

    protected void func_230294_b_(DamageSource dmg_src,    float damage) {
        damageArmor(damage);
    }

    public void damageArmor(float damage) {
       // Each armor piece takes a quarter of the incoming damage, with a minimum of 1. For
       // example, 10 damage becomes 2.5, which the int cast turns into 2 per piece.
       damage = Math.max(damage / 4, 1);
       for(EquipmentSlotType slot : EquipmentSlotType.values()) {
          ItemStack armor = func_184582_a(slot) ;
          if(armor.func_77973_b() instanceof ArmorItem) {
            k8_6494((int)damage, this, armor);
          }
      }
    }

    public boolean k1_6558(int damage) {
      if(damage <= 0) return false;
       ItemStack stack = func_184614_ca();
      if(stack.func_190926_b()) return false;
      if(k8_6519(stack)) {
            boolean damaged = k8_6494(damage, this, stack);
            if(damaged) {
              // A broken held stack is shrunk once more here, on top of any shrink that k8_6494
              // already did.
              stack.func_190918_g(1);
            }
           return damaged;
        }
        return false;
    }

    protected boolean k8_6494(int amount, LivingEntity ety, ItemStack stack) {
        // Once the stack breaks, its break effect runs. Armor shrinks by one at that point, and
        // any stack that still has items left is passed to k3_9139.
        boolean result = stack.func_96631_a(amount, ety.func_70681_au(), null);

        if(result) {
          k2_8926.k9_9096(ety, stack);

          if(stack.func_77973_b() instanceof ArmorItem) {
            stack.func_190918_g(1);
          }

          if(stack.func_190916_E() > 0) {
              k2_8926.k3_9139(stack, 0);
          }
        }

        return result;
    }

    private double k5_6495() {
        return posY + k2_6339 * 1.2F;
    }

    @Override
  public void func_70691_i(float healAmount) {
        // Healing only applies to a living entity. The amount is boosted by 5% per point of
        // k9_6213. For example, healing 4 with k9_6213 = 3 gives 4 + 0.2 × 3 = 4.6, which is then
        // capped at max health.
        if(healAmount <= 0) return;
        float hp = k8_6496();
        if(hp > 0) {
          k2_6250 = true;
            this.func_70606_j(hp + healAmount + ((healAmount * 0.05F) * k9_6213));
        }
    }

    @Override
    public void func_70606_j(float health) {
        // This is ignored unless k2_6250 was armed, so that code outside this class cannot change
        // health directly. The flag is consumed even if the value ends up unchanged.
        if(k2_6250) {
          k2_6250 = false;
            float max = k8_6497();

            if(health > max) health = max;

            this.k5_6203 = health;
            super.func_70606_j(health);
        }
    }

   /**
    * This path bypasses the k2_6250 gate while still capping at max health and keeping k5_6203 in
    * sync.
    */
   public void k0_6354(float health) {
       float max = k8_6497();

       if(health > max) health = max;

       this.k5_6203 = health;
       super.func_70606_j(health);
   }

   public float k8_6496() {
    // The server keeps health in its own fields, while the client uses the vanilla synced values.
    if(!field_70170_p.field_72995_K){
      return (float)this.k5_6203 ;
    }else {
      return func_110143_aJ() ;
      }
    }

    public float k8_6497() {
      if(!field_70170_p.field_72995_K){
        return (float)this.k3_6201 ;
        }else{
        return func_110138_aP() ;
        }
    }

  public void k3_6498(float value) {
        double newMax = value;
      // Only the server updates the value, and only when it actually changes, which avoids
      // resetting the attribute every tick.
      if(!field_70170_p.field_72995_K && this.k3_6201 != newMax) {
        this.k3_6201 = newMax ;
        func_110148_a(k5_6198).func_111128_a(this.k3_6201);
      }
    }

    public float k6_6499() {
        // The result is NaN or infinite if the max is 0.
        return k8_6496() / k8_6497();
    }

    public void func_70108_f(Entity entity) {
        if(!func_184223_x(entity)) {
            if (!entity.field_70145_X && !this.field_70145_X) {
              double dX = entity.func_226277_ct_() - this.posX ;
              double dZ = entity.func_226281_cx_() - this.posZ ;
                double dist = (double) MathHelper.func_76132_a(dX, dZ);

                // A dist below 0.01 means the two entities are nearly overlapping. No push is
                // applied then, which avoids dividing by a near-zero length.
                if (dist >= (double) 0.01F) {
                    dist = MathHelper.func_76133_a(dist);
                    dX /= dist;
                    dZ /= dist;
                    // The push is scaled by the inverse distance, capped at 1, so that entities
                    // further apart push each other less.
                    double d1 = 1.0D / dist;

                    if (d1 > 1.0D) {
                        d1 = 1.0D;
                    }

                    dX *= d1;
                    dZ *= d1;
                    dX *= 0.05000000074505806D;
                    dZ *= 0.05000000074505806D;
                    dX *= (double) (1.0F - this.field_70144_Y);
                    dZ *= (double) (1.0F - this.field_70144_Y);

                    if (!this.func_184207_aI()) {
                        // The flag is armed right before the call because this entity's
                        // func_70024_g ignores server-side pushes otherwise.
                        k2_6250 = true ;
                        this.func_70024_g(-dX, 0.0D, -dZ);
                    }

                    if (!entity.func_184207_aI()) {
                        entity.func_70024_g(dX, 0.0D, dZ);
                    }
                }
            }
        }
    }

   protected float k2_6500(DamageSource dmg_source, float damage) {
        return damage;
    }

    @Override
    public boolean func_70097_a(DamageSource dmg_source, float damage) {
        // Damage is only handled on the server side.
       if(field_70170_p.field_72995_K) {
            return false;
        }

        if(dmg_source == null) return false;

       // Very small hits, of 0.1 or less, are ignored.
       if(damage <= 0.1f) {
            return false;
        }

        Entity attacker = dmg_source.func_76346_g();

        if(k3_6390()) return false;

        if(this.field_70128_L) {
            return false;
        }

        // Damage from the entity stored in k3_6347 is ignored.
        if(k3_6347 != null && attacker == k3_6347) {
            return false;
        }

        if(k8_6496() <= 0) return false;

        this.field_70708_bq = 0;
        this.k7_6218 = 0;

        String srcName = dmg_source.field_76373_n;

        boolean result = false;
        boolean to_return = false;

        // Environmental sources always deal damage and skip the retaliation logic. The optional
        // immunity flags below make their matching sources return false with no damage applied.
        if(srcName.equals("inFire") ||
                srcName.equals("inWall") ||
                srcName.equals("lava") ||
                srcName.equals("drown") ||
                srcName.equals("cactus")) {
            k1_6235 = true;
            to_return = true;
            result = k0_6501(dmg_source, damage);

        } else if(k9_6264 && srcName.equals("hotFloor")) {
            to_return = true;

        } else if(k6_6262 && k2_8926.k9_8972(srcName)) {
            to_return = true;

        } else if(k8_6263 && k2_8926.k6_8975(srcName)) {
            to_return = true;

        } else if(k5_6265 && k2_8926.k2_8955(srcName)) {
            to_return = true;

        } else if(k2_6266 && dmg_source.field_76373_n.indexOf("Bush") != -1) {
            to_return = true;
        }

        LivingEntity target;
        if(!to_return) {
            k1_6235 = true;
            if(attacker instanceof LivingEntity) {
                target = (LivingEntity)attacker;
                if(shouldAttack(target, null)) {
                    // Retaliation switches target only half the time unless there is no current
                    // target, which avoids rapid target flipping.
                    if(!k4_6550(target) && (this.field_70146_Z.nextInt(2) == 0 || func_70638_az() == null)) {
                        k0_6551(target);
                    }
                    if(func_70643_av() != target) {
                        k1_6552(target);
                    }
                }
            }
        }

        if(!to_return) {
            result = k0_6501(dmg_source, damage);
        }

        return result;
    }
}
