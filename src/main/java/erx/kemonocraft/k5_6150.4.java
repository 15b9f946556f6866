package erx.kemonocraft;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.server.ServerWorld;

public abstract class k5_6150 extends MobEntity {

  /* Profiler */
  public IProfiler k5_6157;

  /** Interpolation **/

  public double posX = 0, posY = 0, posZ = 0;
  protected BodyController k5_6189;
  public int k6_6196 = 1;

  protected float k0_6215 = 0;
  protected int k4_6216 = 0;
  protected int k0_6217 = k3_6535();

  private int k9_6227 = 0;
  protected int k6_6233 = 0;

  public boolean k7_6358() {
    return k0_6316 != null;
  }

  protected int k3_6249 = 0;
  protected boolean canSpawn = false;

  protected UUID k7_6251 = null;
  protected boolean k1_6252 = false;
  public boolean k9_6255 = false;
  protected boolean k4_6261 = false;

  protected boolean k6_6275 = true;

  public float k1_6338 = 0f, k2_6339 = 0f;
  public double k5_6340, k5_6341, k8_6342;
  public double motionX, motionY, motionZ;

  public void k8_6430(float pStrafe) {
    // When the client is running, or k5_6443 is false, no forces are applied; only the walk
    // animation is advanced from the position change.
    if (field_70170_p.field_72995_K || !k5_6443()) {
      this.field_184618_aE = this.field_70721_aZ;
      double d5 = this.posX - this.field_70169_q;
      double d7 = this.posZ - this.field_70166_s;

      // Limb swing speed is four times the horizontal distance moved this tick, capped at 1, and
      // eased 40% toward that target each tick.
      float f10 = MathHelper.func_76133_a(d5 * d5 + d7 * d7) * 4.0F;

      if (f10 > 1.0F) {
        f10 = 1.0F;
      }

      this.field_70721_aZ += (f10 - this.field_70721_aZ) * 0.4F;
      this.field_184619_aG += this.field_70721_aZ;
      return;
    }
    if (k5_6296) {
      float f1 = this.k8_6546();
      float f2 = 0.02F;
      float f3 = EnchantmentHelper.func_185294_d(this);

      if (f3 > 0.0F) {
        // The enchantment level f3 moves the drag factor toward 0.55 and raises the applied speed
        // by a third of the level each. At level 3, f1 becomes 0.55 and f2 gets the full k4_6294
        // added.
        f1 += (0.55F - f1) * f3 / 3.0F;
        f2 += (k4_6294) * f3 / 3.0F;
      }

      k9_6429(pStrafe, f2);
      k6_6460(k5_6340, k5_6341, k8_6342);
      k5_6340 *= f1;
      k5_6341 *= 0.85D;
      if (!k5_6292) {
        k5_6341 -= 0.0125D;
      }
      k8_6342 *= f1;

      // Hitting a wall while in liquid gives an upward kick so the entity can climb out at the
      // edge.
      if (this.field_70123_F && k2_8926.isLiquid(field_70170_p, k6_6309, k6_6308)) {
        k5_6341 = 0.3D;
      }
    } else if (k2_6298) {
      this.k9_6429(pStrafe, 0.1F);
      k6_6460(k5_6340, k5_6341, k8_6342);
      k5_6340 *= 0.77D;
      k5_6341 *= 0.77D;
      k8_6342 *= 0.77D;
      if (!k5_6292) {
        k5_6341 -= 0.02D;
      }

      if (this.field_70123_F && k2_8926.isLiquid(field_70170_p, k6_6309, k6_6308)) {
        k5_6341 = 0.3D;
      }
    } else {

      float f6 = 0.91F;

      if (this.k9_6255) {
        if (k4_6261) {
          f6 *= 0.6f;
        } else {
          f6 = this.k1_6313.func_177230_c().getSlipperiness(k1_6313, field_70170_p, k4_6312, this) * f6;
        }
      }

      // Ground friction f6 is 0.91 times the block slipperiness under the entity, and 0.91 times
      // 0.6 when k4_6261 is set. Dividing 0.1628 by its cube keeps the push per tick balanced
      // against the drag applied below. With f6 = 0.546 (0.6 * 0.91) the factor is about 1.0, so
      // the input speed is applied in full; with higher slipperiness, f7 drops and the entity
      // accelerates more slowly.
      float f7 = 0.1628F / (f6 * f6 * f6);
      float f8 = (k4_6294) * f7;
      this.k9_6429(pStrafe, f8);
      // f6 is reset and computed again after k9_6429 so the drag applied to the velocity uses the
      // same block slipperiness as the acceleration above.
      f6 = 0.91F;

      if (this.k9_6255) {
        if (k4_6261) {
          f6 *= 0.6f;
        } else {
          f6 = this.k1_6313.func_177230_c().getSlipperiness(k1_6313, field_70170_p, k4_6312, this) * f6;
        }
      }
      k6_6460(k5_6340, k5_6341, k8_6342);

      // While the effect is active and k6_6233 is zero, the vertical velocity eases toward 0.05 by
      // 6% of the gap each tick, instead of taking gravity.
      if (k6_6233 == 0 && this.func_70644_a(Effects.field_188424_y)) {
        k5_6341 += (0.05D - k5_6341) * 0.06D;
      } else if (!field_70170_p.field_72995_K) {
        if (!k5_6292) {
          if (k9_6255) {
            // On the ground, vertical velocity only drifts down by 0.001 per tick and stops below
            // -0.004, which keeps a small downward push without building up speed.
            if (k5_6341 > -0.004) {
              k5_6341 -= 0.001;
            }
          } else {
            k5_6341 -= 0.08D;
          }
        }
      } else {
        // The client does not simulate vertical motion here; it follows the positions the server
        // sends.
        k5_6341 = 0;
      }

      k5_6340 *= f6;
      k5_6341 *= 0.98D;
      k8_6342 *= f6;
    }

    this.field_184618_aE = this.field_70721_aZ;
    double d5 = this.posX - this.field_70169_q;
    double d7 = this.posZ - this.field_70166_s;

    float f10 = MathHelper.func_76133_a(d5 * d5 + d7 * d7) * 4.0F;

    if (f10 > 1.0F) {
      f10 = 1.0F;
    }

    this.field_70721_aZ += (f10 - this.field_70721_aZ) * 0.4F;
    this.field_184619_aG += this.field_70721_aZ;
  }

  public EntitySize kSize = new EntitySize(0, 0, false);

  protected void setSize(float f, float f1) {}

  protected final void k5_6431(float f1, float f2) {
    // The size is only rebuilt when a dimension actually changes, so the reflective writes and the
    // bounding box reset are skipped on repeat calls.
    if (f1 != k1_6338 || f2 != k2_6339) {
      k1_6338 = f1;
      k2_6339 = f2;
      kSize = new EntitySize(f1, f2, false);
      k7_7505.setPrivateValue(k7_7505.k3_7547, this, kSize);
      k7_7505.setPrivateValue(k7_7505.k3_7548, this, k0_6405());
      double d0 = f1 / 2d;
      // The box is centred on X and Z at half the width and rises from the feet by the height. A
      // width of 0.6 gives a box from posX - 0.3 to posX + 0.3.
      func_174826_a(new AxisAlignedBB(this.posX - d0, this.posY, this.posZ - d0, this.posX + d0,
          this.posY + this.k2_6339, this.posZ + d0));
    }
  }

  protected void k3_6432() {}

  protected void k8_6433() {}

  public boolean k5_6292 = false;
  public int k9_6293;

  public boolean func_189652_ae() {
    return k5_6292;
  }

  public void func_189654_d(boolean b) {}

  // ----------------------------------------------------------------------------------------------------------------
  public void func_184598_c(Hand pHand) {
    ItemStack itemstack = this.func_184586_b(pHand);
    if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
      int i = itemstack.func_77988_m();
      // Items whose use duration is zero or less are not started at all.
      if (i <= 0) {
        return;
      }

      this.field_184627_bm = itemstack;
      this.field_184628_bn = i;

      if (!this.field_70170_p.field_72995_K) {
        func_204802_c(1, true);
        this.func_204802_c(2, pHand == Hand.OFF_HAND);
      }
    }
  }

  // ----------------------------------------------------------------------------------------------------------------
  public void func_184597_cx() {
    func_184602_cy();
  }

  private void k6_6434() {
    if (this.func_184587_cr()) {
      ItemStack itemstack = this.field_184627_bm;
      ItemStack itemstack1 = this.func_184586_b(this.func_184600_cs());
      // Use only continues while the held stack is the same instance that use began with; if the
      // stack in hand is swapped, use stops.
      if (itemstack1 == this.field_184627_bm) {
        if (!this.field_184627_bm.func_190926_b() && this.field_184628_bn > 0) {
          this.field_184627_bm.onUsingTick(this, this.field_184628_bn);
        }
        this.field_184627_bm.func_222121_b(this.field_70170_p, this, this.func_184605_cv());
        // Use effects are spawned every second tick, on even remaining counts.
        if (this.field_184628_bn % 2 == 0) {
          this.func_226293_b_(this.field_184627_bm, 5);
        }
        // The pre-decrement means use finishes on the tick the count reaches exactly zero, and
        // only on the server.
        if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K
            && !this.field_184627_bm.func_222122_m()) {
          this.func_71036_o();
        }
      } else {
        this.func_184602_cy();
      }
    }
  }

  @Override
  public void func_184609_a(Hand pHand) {
    ItemStack itemstack = this.func_184586_b(pHand);
    if (!itemstack.func_190926_b()) {
      itemstack.func_77973_b().onEntitySwing(itemstack, this);
    }
    // A new swing starts only when none is running or the current one has passed 3 ticks or holds
    // a negative progress, so repeated calls don't restart the animation every tick.
    if (!this.field_82175_bq || this.field_110158_av >= 3
        || this.field_110158_av < 0) {
      this.field_110158_av = -1;
      this.field_82175_bq = true;
      this.field_184622_au = pHand;
      if (!this.field_70170_p.field_72995_K) {
        ((ServerWorld) this.field_70170_p).func_72863_F().func_217218_b(
            this, new SAnimateHandPacket(this, pHand == Hand.MAIN_HAND ? 0 : 3));
      }
    }
  }

  /** Group removal code **/

  private static boolean k5_6435(k9_6600 k) {
    List<k9_6600> acc = k2_8926.k3_9132(k);
    boolean def = !acc.isEmpty();
    if (def) {
      // remove in reverse order
      for (int i = acc.size() - 1; i >= 0; i--) {
        k9_6600 toRemove = acc.get(i);
        toRemove.k9_6514();
        toRemove.func_70106_y();
      }
      k1_9607.k1_9708();
      return def;
    }
    return false;
  }

  public void k3_6547() {}

  public void k9_6436() {}

  public void func_70098_U() {
    Entity entity = this.func_184187_bx();
    if (entity != null) {
      double d0 = entity.func_226278_cu_() + entity.func_70042_X() + this.func_70033_W();
      this.posX = entity.func_226277_ct_();
      this.posY = d0;
      this.posZ = entity.func_226281_cx_();

      this.func_184187_bx().func_184232_k(this);
    }
    func_70071_h_();
    this.field_70143_R = 0.0F;
    // Fall distance and all pending motion are cleared each riding tick, because position comes
    // from the mount instead of physics.
    this.k5_6340 = this.k5_6341 = this.k8_6342 = 0;
  }

  protected void k2_6437() {}

  public void func_70071_h_() {
    k5_6438();
  }

  private final void k5_6438() {

    boolean aToW = k2_8926.k5_8967(this);

    if (!field_70170_p.field_72995_K) {
      // handle group remove
      if (!k1_6252
          && this instanceof k9_6600 && aToW
          && k7_6251 != null) {
        k1_6252 = true;
        k5_6435((k9_6600) this);
      }
    } else {
      /** Client: initialize on first client frame **/
      if (!k1_6252) {
        k1_6252 = true;
        k5_6533();
      }
    }

    k3_6432();

    if (this.k3_6249 > 0) {
      this.k3_6249--;
    }
    if (this.func_70089_S()) {
      boolean noai = this.func_175446_cd();
      if (noai) {
        if (!field_70170_p.field_72995_K) {
          // A server entity with no AI that is not allowed to spawn is removed at once, and the
          // rest of the tick is skipped.
          if (!canSpawn) {
            k9_6514();
            this.func_70106_y();
            return;
          }

          k9_6415(this);
          if (!aToW) {
            return;
          }
          k9_6436();
        }
      } else {
        k7_6439();
      }
    }
    if (!field_70170_p.field_72995_K) {
      this.func_70052_a(6, func_225510_bt_());
    }
    k8_6457();
    k6_6434();
    if (!this.field_70170_p.field_72995_K) {
      // 0.5 seconds check
      if (this.k6_6196 % 10 == 0) {
        Map<EquipmentSlotType, ItemStack> map = null;
        for (EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
          ItemStack itemstack2 = this.k4_6512(equipmentslottype);
          ItemStack itemstack = this.func_184582_a(equipmentslottype);
          if (!ItemStack.func_77989_b(itemstack, itemstack2)) {
            // The copy stored through k5_6513 is what the next check compares against, so later
            // changes to the live stack are still detected.
            itemstack = itemstack.func_77946_l();
            if (!ItemStack.func_77970_a(itemstack, itemstack2)) {
              if (map == null) {
                map = new HashMap<>();
              }
              map.put(equipmentslottype, itemstack);
            }
            if (!itemstack2.func_190926_b()) {
              k2_8926.k3_9155(this, itemstack2.func_111283_C(equipmentslottype));
            }
            if (!itemstack.func_190926_b()) {
              k2_8926.k5_9156(this, itemstack.func_111283_C(equipmentslottype));
            }
            this.k5_6513(equipmentslottype, itemstack);
          }
        }
        if (map != null) {
          k2_8926.k1_9026(this, map);
        }
      }
      if (this.k6_6196 % 40 == 0) {
        this.func_110142_aN().func_94549_h();
      }
      if (!this.field_184238_ar) {
        boolean flag = this.func_70644_a(Effects.field_188423_x);
        if (this.func_70083_f(6) != flag) {
          this.func_70052_a(6, flag);
        }
      }
    }

    /** Interpolation ANIM **/
    k8_6440();
    double d0 = this.posX - this.field_70169_q;
    double d1 = this.posZ - this.field_70166_s;
    float f3 = (float) (d0 * d0 + d1 * d1);

    float f4 = this.field_70761_aq;
    this.field_70768_au = this.field_110154_aX;
    float f = 0.0F;
    // cutoff on the squared horizontal speed
    if (f3 > ((float) .0025F)) {
      f = 1F;
      float f1 = (float) MathHelper.func_181159_b(d1, d0) * (57.295776f) - 90.0F;
      float f2 = MathHelper.func_76135_e(MathHelper.func_76142_g(this.field_70177_z) - f1);
      // When the movement direction is between 95 and 265 degrees away from the head yaw, the body
      // faces opposite the motion, which is walking backwards.
      if (95.0F < f2 && f2 < 265.0F) {
        f4 = f1 - 180.0F;
      } else {
        f4 = f1;
      }
    }

    if (this.field_70733_aJ > 0) {
      f4 = this.field_70177_z;
    }
    if (!this.field_70122_E) {
      f = 0.0F;
    }
    this.field_110154_aX += (f - this.field_110154_aX) * 0.3F;

    this.k5_6157.func_76320_a("headTurn");

    this.k5_6189.func_75664_a();

    this.k5_6157.func_76319_b();

    this.k5_6157.func_76320_a("rangeChecks");

    // The previous angles are shifted by whole turns so each current minus previous difference
    // stays in [-180, 180). Without this, interpolating across the 360 to 0 wrap would spin the
    // model the long way round.
    while (this.field_70177_z - this.field_70126_B < -180.0F) {
      this.field_70126_B -= 360.0F;
    }

    while (this.field_70177_z - this.field_70126_B >= 180.0F) {
      this.field_70126_B += 360.0F;
    }

    while (this.field_70761_aq - this.field_70760_ar < -180.0F) {
      this.field_70760_ar -= 360.0F;
    }

    while (this.field_70761_aq - this.field_70760_ar >= 180.0F) {
      this.field_70760_ar += 360.0F;
    }

    while (this.field_70125_A - this.field_70127_C < -180.0F) {
      this.field_70127_C -= 360.0F;
    }

    while (this.field_70125_A - this.field_70127_C >= 180.0F) {
      this.field_70127_C += 360.0F;
    }

    while (this.field_70759_as - this.field_70758_at < -180.0F) {
      this.field_70758_at -= 360.0F;
    }

    while (this.field_70759_as - this.field_70758_at >= 180.0F) {
      this.field_70758_at += 360.0F;
    }

    this.k5_6157.func_76319_b();
  }

  protected void k7_6439() {
    if (this.field_70170_p.field_72995_K) {
      // client: motion follows the position change, clamped to the limit
      double limit = 0.5;
      // Half the position change becomes the motion, clamped to ±0.5 on each axis. A jump of 3
      // blocks in X gives 1.5, which is then clamped to 0.5.
      double motX = (this.posX - this.field_70169_q) * limit;
      double motY = (this.posY - this.field_70167_r) * limit;
      double motZ = (this.posZ - this.field_70166_s) * limit;
      if (motX > limit) {
        motX = limit;
      } else if (motX < -limit) {
        motX = -limit;
      }
      if (motY > limit) {
        motY = limit;
      } else if (motY < -limit) {
        motY = -limit;
      }
      if (motZ > limit) {
        motZ = limit;
      } else if (motZ < -limit) {
        motZ = -limit;
      }
      k5_6340 = motX;
      k5_6341 = motY;
      k8_6342 = motZ;
      motionX = k5_6340;
      motionY = k5_6341;
      motionZ = k8_6342;
      k7_6367();
      k9_6442();
    } else {
      if (!canSpawn) {
        k9_6514();
        this.func_70106_y();
        return;
      }
      k9_6415(this);
      if (!k2_8926.k5_8967(this)) {
        return;
      }
      // take the pending motion when it opposes or exceeds the current velocity
      if (k5_6340 != 0.0) {
        if (k5_6340 > 0.0) {
          if (motionX < 0.0 || motionX > k5_6340) {
            k5_6340 = motionX;
          }
        } else if (motionX > 0.0 || motionX < k5_6340) {
          k5_6340 = motionX;
        }
      } else {
        k5_6340 = motionX;
      }
      if (k5_6341 != 0.0) {
        if (k5_6341 > 0.0) {
          if (motionY < 0.0 || motionY > k5_6341) {
            k5_6341 = motionY;
          }
        } else if (motionY > 0.0 || motionY < k5_6341) {
          k5_6341 = motionY;
        }
      } else {
        k5_6341 = motionY;
      }
      if (k8_6342 != 0.0) {
        if (k8_6342 > 0.0) {
          if (motionZ < 0.0 || motionZ > k8_6342) {
            k8_6342 = motionZ;
          }
        } else if (motionZ > 0.0 || motionZ < k8_6342) {
          k8_6342 = motionZ;
        }
      } else {
        k8_6342 = motionZ;
      }
      motionX = 0.0;
      motionY = 0.0;
      motionZ = 0.0;
      this.func_213293_j(motionX, motionY, motionZ);
      k9_6436();
      k2_6437();
      k8_6366();
      k2_6508();
      // k0_6215 grows by k0_6378 each tick up to k0_6217. k7_6485 fires only when its whole part
      // changes, for example going from 2.9 to 3.1 passes 3.
      if (k0_6215 < k0_6217) {
        k0_6215 += k0_6378();
        float f0 = k0_6215 - k0_6215 % 1.0F;
        if (f0 != k4_6216) {
          k7_6485(f0);
        }
      }
    }
  }

  public void func_70636_d() {}

  private final void k8_6440() {
    if (!this.field_70729_aU && k2_8926.k5_8967(this)) {
      this.func_82168_bl();
      if (this.field_70716_bi > 0) {
        double nPRI = this.field_70716_bi;
        // Position, yaw and pitch move 1/n of the way toward the target each tick, so they arrive
        // exactly when the count n reaches zero.
        double d0 = posX + (this.field_184623_bh - posX) / nPRI;
        double d2 = posY + (this.field_184624_bi - posY) / nPRI;
        double d4 = posZ + (this.field_184625_bj - posZ) / nPRI;
        double d6 = MathHelper.func_76138_g(this.field_184626_bk - (double) this.field_70177_z);
        this.field_70177_z = (float) ((double) this.field_70177_z + d6 / nPRI);
        this.field_70125_A =
            (float) ((double) this.field_70125_A
                + (this.field_70709_bj - (double) this.field_70125_A) / nPRI);
        --this.field_70716_bi;
        func_70107_b(d0, d2, d4);
        this.func_70101_b(this.field_70177_z, this.field_70125_A);
      }

      if (this.field_208002_br > 0) {
        this.field_70759_as = (float) ((double) this.field_70759_as
            + MathHelper.func_76138_g(this.field_208001_bq - (double) this.field_70759_as)
                / (double) this.field_208002_br);
        --this.field_208002_br;
      }
      if (!field_70170_p.field_72995_K) {
        k5_6340 *= 0.98d;
        k5_6341 *= 0.98d;
        k8_6342 *= 0.98d;
      }
      // Velocities below 0.001 are snapped to zero so the drag does not leave endless tiny drift.
      if (Math.abs(k5_6340) < 0.001d) {
        k5_6340 = 0;
      }
      if (Math.abs(k5_6341) < 0.001d) {
        k5_6341 = 0;
      }
      if (Math.abs(k8_6342) < 0.001d) {
        k8_6342 = 0;
      }
      boolean alive = !this.field_70170_p.field_72995_K && k6_6275 && k5_6443();
      if (alive) {
        boolean aToW = !func_175446_cd() && func_70089_S();
        this.k5_6157.func_76320_a("ai");
        if (aToW) {
          this.k5_6157.func_76320_a("newAi");
          k5_6549();
          this.k5_6157.func_76319_b();
        } else {
          this.k4_6294 = 0;
        }

        this.k5_6157.func_76319_b();
        this.k5_6157.func_76320_a("jump");
        if (aToW) {
          // The decrement happens before the check, so the counter is held at zero instead of
          // running negative.
          if (k9_6227-- < 0)
            k9_6227 = 0;
          if (k9_6293 > 0)
            k9_6293--;
          if (this.field_70703_bu) {
            if (this.k5_6296) {
              this.k0_6427();
            } else if (this.k2_6298) {
              this.k7_6428();
            } else if (this.k9_6255 && this.k9_6293 <= 0) {
              k5_6463();
              // After a ground jump there is a 2-tick cooldown, which stops another jump before
              // the entity leaves the ground.
              this.k9_6293 = 2;
            }
            // The jump flag is cleared once the entity starts falling.
            if (this.k5_6341 < 0) {
              this.field_70703_bu = false;
            }
          }
        }
        this.k5_6157.func_76319_b();

        this.k5_6157.func_76320_a("push");
        k8_6419();
        this.k5_6157.func_76319_b();
      }
      this.k5_6157.func_76320_a("travel");
      // The movement speed decays 10% per tick unless it is set again by k0_6441.
      k4_6294 *= 0.9f;
      k8_6430(k4_6294);
      k4_6548();
      this.k5_6157.func_76319_b();

    }
  }

  public float k4_6294 = 0.0F;

  // Determines how fast the entity is moving
  public void k0_6441(float f) {
    k4_6294 = f;
  }

  public void func_191989_p(float f) {}

  public void func_70657_f(float f) {}

  public void func_184646_p(float f) {}

  public void func_70659_e(float f) {}

  public float func_70689_ay() {
    return 0;
  }

  private int k8_6295 = 0;

  /** Status **/

  public boolean k5_6296;
  public boolean k5_6297;
  public boolean k2_6298;
  public boolean k2_6299;
  public boolean k3_6300;
  private boolean k4_6301;
  private boolean k6_6302;
  private boolean k0_6303;

  public BlockPos.Mutable k2_6304 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k9_6305 = Blocks.field_150350_a.func_176223_P();

  public BlockPos.Mutable k7_6306 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k0_6307 = k9_6305;

  public BlockPos.Mutable k6_6308 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k6_6309 = k9_6305;

  public BlockPos.Mutable k9_6310 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k4_6311 = k9_6305;

  public BlockPos.Mutable k4_6312 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k1_6313 = k9_6305;

  public BlockPos.Mutable k0_6314 = new BlockPos.Mutable(0, -1, 0);
  public BlockState k7_6315 = k9_6305;

  public k9_9343 k0_6316;
  public int k5_6317 = Integer.MAX_VALUE;
  public int k2_6318;
  public float k5_6319 = 0.6f, k9_6320 = 0.7f;
}
