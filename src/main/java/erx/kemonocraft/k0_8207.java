package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class k0_8207 extends k1_7959 {
  private static ModelRenderer k7_8049 = null;
  private static ModelRenderer k4_8086;
  private static ModelRenderer k5_8208;
  private static ModelRenderer k1_8209;
  private static ModelRenderer k6_8139;
  // Head shape and children
  private static ModelRenderer head;
  private static ModelRenderer head2;
  private static ModelRenderer head3;
  private static ModelRenderer head4;
  private static ModelRenderer head5;
  private static ModelRenderer head6;
  private static ModelRenderer head7;
  private static ModelRenderer head8;
  // Torso.
  private static ModelRenderer body1;
  private static ModelRenderer body2;
  private static ModelRenderer legR;
  private static ModelRenderer legL;
  private static ModelRenderer tail1;  // Child of body1.
  private static ModelRenderer body3;  // Child of body2.
  private static ModelRenderer neck;
  private static ModelRenderer k9_8210;
  private static ModelRenderer armR;
  private static ModelRenderer armL;
  private static ModelRenderer k2_8211;
  private static ModelRenderer k6_8093;
  private static ModelRenderer k6_8212;
  private static ModelRenderer k3_8213;
  private static ModelRenderer k9_8214;
  private static ModelRenderer k8_8215;
  private static ModelRenderer k2_8216;
  private static ModelRenderer k8_8217;
  private static ModelRenderer k4_8218;
  private static ModelRenderer k8_8219;
  private static ModelRenderer k4_8220;
  private static ModelRenderer k4_8221;
  private static ModelRenderer k9_8222;
  private static ModelRenderer k9_8104;
  private static ModelRenderer k5_8103;
  private static ModelRenderer k3_8223;
  private static ModelRenderer k6_8224;
  private static ModelRenderer hood5;
  private static ModelRenderer hood4;
  private static ModelRenderer hood3;
  private static ModelRenderer hood2;
  private static ModelRenderer hood1;
  private static ModelRenderer k9_8225;
  private static ModelRenderer k8_8226;
  private static ModelRenderer k7_8227;
  private static ModelRenderer k8_8228;
  private static ModelRenderer k0_8229;
  private static ModelRenderer k1_8230;
  private static ModelRenderer k4_8231;
  private static ModelRenderer k1_8232;
  private static ModelRenderer k3_8233;
  private static ModelRenderer k9_8234;
  private static ModelRenderer k8_8235;
  private static ModelRenderer k8_8236;
  private static ModelRenderer k8_8237;
  private static ModelRenderer k0_8238;
  private static ModelRenderer k0_8239;
  private static ModelRenderer k5_8240;
  private static ModelRenderer k7_8241;
  private static ModelRenderer k7_8242;
  private static ModelRenderer k9_8243;
  private static ModelRenderer k2_8244;
  private static ModelRenderer armR2;
  private static ModelRenderer k2_8245;
  private static ModelRenderer k9_8246;
  private static ModelRenderer k7_8247;
  private static ModelRenderer k2_8248;
  private static ModelRenderer k8_8249;
  private static ModelRenderer armL2;
  private static ModelRenderer k3_8250;
  private static ModelRenderer k7_8251;
  private static ModelRenderer k0_8252;
  private static ModelRenderer k2_8253;
  private static ModelRenderer k0_8254;
  private static ModelRenderer k8_8255;
  private static ModelRenderer k1_8256;
  private static ModelRenderer legR2;
  private static ModelRenderer legL2;
  // Tail.
  private static ModelRenderer tail2;
  private static ModelRenderer tail3;
  private static ModelRenderer tail4;
  private static ModelRenderer tail5;
  private static ModelRenderer tail6;
  private static ModelRenderer tail7;
  private static ModelRenderer tail8;
  private static ModelRenderer tail9;
  private static ModelRenderer k1_8257;
  private static ModelRenderer k2_8258;
  private static ModelRenderer k6_8259;
  private static ModelRenderer k3_8260;
  private static ModelRenderer k9_8261;
  private static ModelRenderer k6_8262;
  private static ModelRenderer k1_8263;
  private static ModelRenderer k4_8264;
  private static ModelRenderer k2_8265;
  private static ModelRenderer k9_8266;
  private static ModelRenderer k4_8267;
  private static ModelRenderer k7_8268;
  private static ModelRenderer k0_8269;
  private static ModelRenderer k9_8270;
  private static ModelRenderer k2_8271;
  private static ModelRenderer k7_8272;
  private static ModelRenderer k5_8273;
  private static ModelRenderer k6_8274;
  private static ModelRenderer k4_8275;
  private static ModelRenderer k2_8276;
  private static ModelRenderer k6_8277;
  private static ModelRenderer k8_8278;
  private static ModelRenderer k3_8279;
  private static ModelRenderer k3_8280;
  private static ModelRenderer k7_8281;
  private static ModelRenderer k6_8282;
  private static ModelRenderer k1_8283;
  private static ModelRenderer k7_8284;
  private static ModelRenderer k6_8285;
  private static ModelRenderer k1_8286;
  private static ModelRenderer k7_8287;
  private static ModelRenderer k0_8288;
  private static ModelRenderer k2_8289;
  // Per-axis scale for the next render; reset to 1 once used.
  private static float k6_8305 = 1;
  private static float k5_8306 = 1;
  private static float k1_8307 = 1;

  /**
   * Builds the part tree once and stores it in static fields, so every instance shares the same
   * parts. Building registers each part against the instance passed as "this", which is the first
   * instance to call init. A later call returns at once, leaving the tree unchanged.
   */
  public void init() {
    // Parts are static; build them only once.
    if (k7_8049 != null) return;

    k7_8049 = new k7_8028(this, 0, 0);
    k7_8049.func_78793_a(0, 8, 0);
    k7_8049.func_78787_b(0, 0);
    k4_8086 = new k7_8028(this, 0, 0);
    k4_8086.func_78793_a(0, 0, 0);
    k4_8086.func_78787_b(0, 0);
    k5_8208 = new k7_8028(this, 0, 0);
    k5_8208.func_78793_a(0, 8, 0);
    k5_8208.func_78787_b(0, 0);
    k1_8209 = new k7_8028(this, 0, 0);
    k1_8209.func_78793_a(0, 0, 0);
    k1_8209.func_78787_b(0, 0);
    head = new k7_8028(this, 0, 0);
    head.func_78793_a(0, -7, 0);
    head2 = new k7_8028(this, 0, 0);
    head2.func_78793_a(0, 0, 0);
    head2.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head3 = new k7_8028(this, 0, 148);
    head3.func_78793_a(0, 0, 0);
    head3.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head4 = new k7_8028(this, 32, 148);
    head4.func_78793_a(0, 0, 0);
    head4.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head5 = new k7_8028(this, 0, 164);
    head5.func_78793_a(0, 0, 0);
    head5.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head6 = new k7_8028(this, 32, 164);
    head6.func_78793_a(0, 0, 0);
    head6.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head7 = new k7_8028(this, 0, 180);
    head7.func_78793_a(0, 0, 0);
    head7.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head8 = new k7_8028(this, 32, 180);
    head8.func_78793_a(0, 0, 0);
    head8.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    // Clearing before adding keeps the list at exactly head2 to head8, seven entries, with no
    // duplicates even if this block runs again.
    k6_8133.clear();
    k6_8133.add(head2);
    k6_8133.add(head3);
    k6_8133.add(head4);
    k6_8133.add(head5);
    k6_8133.add(head6);
    k6_8133.add(head7);
    k6_8133.add(head8);

    // All seven head boxes share one pivot and the same 8x8x8 box, differing only in texture
    // offset. They are all children of head, so any choice of which one shows has to be made per
    // draw elsewhere.
    head.func_78792_a(head2);
    head.func_78792_a(head3);
    head.func_78792_a(head4);
    head.func_78792_a(head5);
    head.func_78792_a(head6);
    head.func_78792_a(head7);
    head.func_78792_a(head8);

    // Most detail parts use this same override. It takes the vertex builder returned by
    // k8_8498.k6_8515 and draws with it. It then calls k6_8515 again with k0_9227.k5_9257 switched
    // to false, and switches it back to true afterwards. Keep that order when editing, so the flag
    // is left true after each part.
    k7_8298 = new k7_8028(this, 29, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8298.func_78793_a(0, 0, 0);
    k7_8298.func_228301_a_(-5.5F, 2, -8.5F, 10, 1, 1, 0);
    // Angles are radians: 3.1415927 is pi and 1.5707964 is pi/2. So this part is turned half a
    // turn on x and z and a quarter turn on y.
    k8_8498.k9_8513(k7_8298, 3.1415927F, 1.5707964F, 3.1415927F);
    k8_8255 = new k7_8028(this, 0, 118) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    // This part gets no pivot call, so its pivot stays at the part's default.
    k8_8255.func_228300_a_(-0.5F, 0.5F, 0, 1, 3, 0);
    k8_8498.k9_8513(k8_8255, 0, 0, 0.4833219F);
    k1_8256 = new k7_8028(this, 0, 118) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8256.func_228300_a_(-0.5F, 0.5F, 0, 1, 3, 0);
    k8_8498.k9_8513(k1_8256, 0, 0, -0.2974289F);
    k1_8232 = new k7_8028(this, 42, 71);
    k1_8232.func_78793_a(0, 1, 0.5F);
    k1_8232.func_228301_a_(-2, 0, -1.5F, 4, 1, 3, 0);
    k6_8302 = new k7_8028(this, 25, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8302.func_78793_a(0, 0, 0);
    k6_8302.func_228301_a_(-4.5F, 1, -7.5F, 8, 1, 1, 0);
    k8_8498.k9_8513(k6_8302, 3.1415927F, 1.5707964F, 3.1415927F);
    k6_8262 = new k7_8028(this, 32, 99);
    k6_8262.func_78793_a(0, 0, 2);
    k6_8262.func_228301_a_(-2.5F, -2, 0, 5, 4, 2, 0);
    k6_8293 = new k7_8028(this, 20, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8293.func_78793_a(7.5F, 1, 0.5F);
    k6_8293.func_228301_a_(-4, 0, 0, 8, 1, 0, 0);
    k8_8498.k9_8513(k6_8293, 2.0071287F, -1.5707964F, 3.1415927F);
    legR = new k7_8028(this, 0, 16);
    legR.func_78793_a(-2.5F, 4, 0);
    legR.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    tail7 = new k7_8028(this, 19, 91);
    tail7.func_78793_a(0, 0, 2);
    tail7.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k7_8268 = new k7_8028(this, 16, 50);
    k7_8268.func_78793_a(0, 0, 2);
    k7_8268.func_228301_a_(-1, -0.5F, 0, 2, 1, 2, 0);
    legL2 = new k7_8028(this, 0, 46);
    legL2.func_78793_a(0, 6, 0);
    legL2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    tail4 = new k7_8028(this, 0, 91);
    tail4.func_78793_a(0, 0, 1);
    tail4.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k3_8213 = new k7_8028(this, 36, 57);
    k3_8213.func_78793_a(-4.4F, -3.5F, -5.6F);
    k3_8213.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k9_8104 = new k7_8028(this, 36, 57);
    k9_8104.func_78793_a(-4.5F, -4.4F, -6.6F);
    k9_8104.func_228301_a_(0, 0, 0, 9, 1, 1, 0);
    k7_8242 = new k7_8028(this, 42, 71);
    k7_8242.func_78793_a(0, 1, 0.5F);
    k7_8242.func_228301_a_(-2, 0, -1.5F, 4, 1, 3, 0);
    k8_8295 = new k7_8028(this, 17, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k8_8295.func_78793_a(0, 1, 6.5F);
    k8_8295.func_228301_a_(-5.5F, 0, 0, 11, 1, 0, 0);
    k8_8498.k9_8513(k8_8295, 2.0071287F, 0, 3.1415927F);
    k0_8288 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8288.func_78793_a(-6.5F, 1, 5);
    k0_8288.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k0_8288, 2.0071287F, 1.5707964F, 3.1415927F);
    k1_8291 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8291.func_78793_a(5.5F, 1, -5);
    k1_8291.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k1_8291, 2.0071287F, -1.5707964F, 3.1415927F);
    tail1 = new k7_8028(this, 32, 8);
    tail1.func_78793_a(0, 0.5F, 2);
    tail1.func_228301_a_(-1.5F, -1.5F, 0, 3, 3, 1, 0);
    body2 = new k7_8028(this, 16, 16);
    body2.func_78793_a(0, 0, 0);
    body2.func_228301_a_(-3, -6, -2, 6, 6, 4, 0);
    k7_8227 = new k7_8028(this, 36, 59);
    k7_8227.func_78793_a(0.3F, 1, -0.3F);
    k7_8227.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k8_8237 = new k7_8028(this, 36, 59);
    k8_8237.func_78793_a(-0.3F, 1, -0.3F);
    k8_8237.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k4_8264 = new k7_8028(this, 32, 40);
    k4_8264.func_78793_a(0, 0, 2);
    k4_8264.func_228301_a_(-2, -1.5F, 0, 4, 3, 2, 0);
    hood2 = new k7_8028(this, 0, 130) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    hood2.func_78793_a(-4.5F, 0.6F, -4.6F);
    hood2.func_228301_a_(0, 0, 0, 9, 1, 7, 0);
    k1_8297 = new k7_8028(this, 29, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8297.func_78793_a(0, 0, 0);
    k1_8297.func_228301_a_(-4.5F, 2, -8.5F, 10, 1, 1, 0);
    k8_8498.k9_8513(k1_8297, 3.1415927F, -1.5707964F, 3.1415927F);
    hood5 = new k7_8028(this, 28, 90) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    hood5.func_78793_a(-3.5F, -5.5F, -5.6F);
    hood5.func_228301_a_(0, 0, -1, 7, 0, 1, 0);
    k8_8498.k9_8513(hood5, -0.43633232F, 0, 0);
    hood1 = new k7_8028(this, 0, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    hood1.func_78793_a(-5.5F, -4.9F, -5.6F);
    hood1.func_228301_a_(0, 0, 0, 11, 6, 10, 0);
    k0_8239 = new k7_8028(this, 46, 62);
    k0_8239.func_78793_a(-0.5F, 1, -0.2F);
    k0_8239.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k8_8292 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k8_8292.func_78793_a(-5.5F, 1, -5);
    k8_8292.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k8_8292, 2.0071287F, 1.5707964F, 3.1415927F);
    k6_8212 = new k7_8028(this, 36, 57);
    k6_8212.func_78793_a(4.4F, -3.5F, -5.6F);
    k6_8212.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k6_8282 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8282.func_78793_a(-7, 1, -3.5F);
    k6_8282.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k6_8282, -1.134464F, 0, 0);
    k7_8092 = new k7_8028(this, 0, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8092.func_78793_a(0, 0, 0);
    k7_8092.func_228301_a_(-5.5F, 1, -5.5F, 11, 1, 1, 0);
    k3_8304 = new k7_8028(this, 0, 67) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8304.func_78793_a(0, 0, 0);
    k3_8304.func_228301_a_(-7.5F, 2, -5.5F, 15, 1, 12, 0);
    k0_8229 = new k7_8028(this, 46, 62);
    k0_8229.func_78793_a(0.5F, 1, -0.2F);
    k0_8229.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k2_8271 = new k7_8028(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8271.func_78793_a(7.3F, 3, -5.3F);
    k2_8271.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    k8_8498.k9_8513(k2_8271, -0.87266463F, -0.7853982F, 0);
    k6_8093 = new k7_8028(this, 0, 0);
    k6_8093.func_78793_a(0, -1, 1.59F);
    // A zero-size box: k6_8093 only carries a pivot and its children. Moving it moves the whole
    // attachment group under head.
    k6_8093.func_228301_a_(0, 0, 0, 0, 0, 0, 0);
    k8_8215 = new k7_8028(this, 36, 57);
    k8_8215.func_78793_a(2.7F, -3.7F, -6.6F);
    k8_8215.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k8_8215, 0, 0, -0.6981317F);
    k8_8163 = new k7_8028(this, 0, 56) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k8_8163.func_78793_a(0, 0, 0);
    k8_8163.func_228301_a_(-6.5F, 1, -4.5F, 13, 1, 10, 0);
    k5_8240 = new k7_8028(this, 46, 62);
    k5_8240.func_78793_a(0, 1, -0.2F);
    k5_8240.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    neck = new k7_8028(this, 36, 0);
    neck.func_78793_a(0, -6, 0);
    neck.func_228301_a_(-2, -1, -2, 4, 1, 4, 0);
    // Unlike the other overrides, this one and k6_8224 toggle k0_9227.k4_9255 rather than k5_9257
    // around the second k6_8515 call.
    k3_8223 = new k7_8028(this, 32, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k4_9255(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k4_9255(true);
      }
    };
    k3_8223.func_78793_a(4.6F, -4.9F, -3.1F);
    k3_8223.func_228301_a_(-2, -1, -2.5F, 4, 2, 4, 0);
    // The two sides mirror each other, with the same x rotation and y rotations of equal size but
    // opposite sign, matching pivots at x = +4.6 and -4.6.
    k8_8498.k9_8513(k3_8223, 1.1897155F, -1.5009831F, 0);
    k6_8224 = new k7_8028(this, 32, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k4_9255(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k4_9255(true);
      }
    };
    k6_8224.func_78793_a(-4.6F, -4.9F, -3.1F);
    k6_8224.func_228301_a_(-2, -1, -2.5F, 4, 2, 4, 0);
    k8_8498.k9_8513(k6_8224, 1.1897155F, 1.5009831F, 0);
    body1 = new k7_8028(this, 16, 26);
    body1.func_78793_a(0, 8, 0);
    body1.func_228301_a_(-4, 0, -2, 8, 4, 5, 0);
    tail9 = new k7_8028(this, 19, 91);
    tail9.func_78793_a(0, 0, 2);
    tail9.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k9_8214 = new k7_8028(this, 36, 57);
    k9_8214.func_78793_a(-2.7F, -3.7F, -6.6F);
    k9_8214.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k9_8214, 0, 0, 0.6981317F);
    k0_8269 = new k7_8028(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8269.func_78793_a(7.3F, 3, 6.3F);
    k0_8269.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    k8_8498.k9_8513(k0_8269, 2.268928F, -0.7853982F, 3.1415927F);
    k5_8090 = new k7_8028(this, 21, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k5_8090.func_78793_a(0, 0, 0);
    k5_8090.func_228301_a_(-3.5F, 0, -6.5F, 6, 1, 1, 0);
    k8_8498.k9_8513(k5_8090, 3.1415927F, 1.5707964F, 3.1415927F);
    k6_8285 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8285.func_78793_a(5.5F, 1, 6);
    k6_8285.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k6_8285, 2.0071287F, -1.5707964F, 3.1415927F);
    k1_8283 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8283.func_78793_a(6, 1, -4.5F);
    k1_8283.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k1_8283, -1.134464F, 0, 0);
    hood4 = new k7_8028(this, 26, 139);
    hood4.func_78793_a(-3.5F, -5.9F, -5.1F);
    hood4.func_228301_a_(0, -1, 0, 7, 1, 8, 0);
    k4_8231 = new k7_8028(this, 42, 67);
    k4_8231.func_78793_a(-0.5F, 1, 0.5F);
    k4_8231.func_228301_a_(-1.5F, 0, -1.5F, 3, 1, 3, 0);
    k2_8276 = new k7_8028(this, 0, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8276.func_78793_a(0, 3, -6.5F);
    k2_8276.func_228301_a_(-6.5F, -0.7F, 0, 13, 2, 0, 0);
    k8_8498.k9_8513(k2_8276, -0.87266463F, 0, 0);
    k1_8257 = new k7_8028(this, 38, 91);
    k1_8257.func_78793_a(0, 0, 2);
    k1_8257.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    k9_8210 = new k7_8028(this, 0, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k9_8210.func_78793_a(0, -3.4F, -0.5F);
    k9_8210.func_228301_a_(-3.5F, -3, -2, 7, 3, 5, 0);
    k7_8247 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8247.func_78793_a(-1.5F, 3, 0);
    k7_8247.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k7_8247, 2.7925267F, 1.5707964F, 3.1415927F);
    k5_8103 = new k7_8028(this, 36, 57);
    k5_8103.func_78793_a(-3.5F, -5.4F, -6.6F);
    k5_8103.func_228301_a_(0, 0, 0, 7, 1, 1, 0);
    k9_8243 = new k7_8028(this, 42, 81);
    k9_8243.func_78793_a(-0.5F, 1, 0);
    k9_8243.func_228301_a_(-2.5F, 0, -1, 5, 1, 2, 0);
    k8_8278 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k8_8278.func_78793_a(-7, 1, 4.5F);
    k8_8278.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k8_8278, 2.0071287F, 0, 3.1415927F);
    k5_8294 = new k7_8028(this, 20, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k5_8294.func_78793_a(-7.5F, 1, 0.5F);
    k5_8294.func_228301_a_(-4, 0, 0, 8, 1, 0, 0);
    k8_8498.k9_8513(k5_8294, 2.0071287F, 1.5707964F, 3.1415927F);
    k9_8225 = new k7_8028(this, 36, 59);
    k9_8225.func_78793_a(0, 1, 0);
    k9_8225.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k9_8234 = new k7_8028(this, 36, 59);
    k9_8234.func_78793_a(0, 0.5F, 0.49F);
    k9_8234.func_228301_a_(-1.5F, 0, -0.5F, 3, 1, 1, 0);
    k7_8281 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8281.func_78793_a(7, 1, -3.5F);
    k7_8281.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k7_8281, -1.134464F, 0, 0);
    k8_8228 = new k7_8028(this, 46, 59);
    k8_8228.func_78793_a(0.5F, 1, 0);
    k8_8228.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k4_8218 = new k7_8028(this, 36, 57);
    k4_8218.func_78793_a(-1.5F, -4.3F, -6.6F);
    k4_8218.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k4_8218, 0, 0, 0.87266463F);
    k4_8267 = new k7_8028(this, 16, 47);
    k4_8267.func_78793_a(0, 0, 2);
    k4_8267.func_228301_a_(-1, -0.5F, 0, 2, 1, 2, 0);
    k4_8088 = new k7_8028(this, 0, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k4_8088.func_78793_a(0, 0, 0);
    k4_8088.func_228301_a_(-4.5F, 0, -4.5F, 9, 1, 1, 0);
    k2_8258 = new k7_8028(this, 0, 99);
    k2_8258.func_78793_a(0, 0, 2);
    k2_8258.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    k9_8261 = new k7_8028(this, 17, 99);
    k9_8261.func_78793_a(0, 0, 2);
    k9_8261.func_228301_a_(-2.5F, -2, 0, 5, 4, 2, 0);
    k3_8260 = new k7_8028(this, 0, 99);
    k3_8260.func_78793_a(0, 0, 2);
    k3_8260.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    k4_8299 = new k7_8028(this, 0, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k4_8299.func_78793_a(0, 0, 0);
    k4_8299.func_228301_a_(-6.5F, 2, -7.5F, 13, 1, 1, 0);
    k8_8498.k9_8513(k4_8299, 3.1415927F, 0, 3.1415927F);
    k0_8290 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8290.func_78793_a(-6.5F, 1, -4);
    k0_8290.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k0_8290, 2.0071287F, 1.5707964F, 3.1415927F);
    k8_8236 = new k7_8028(this, 36, 59);
    k8_8236.func_78793_a(0, 1, 0);
    k8_8236.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    tail3 = new k7_8028(this, 16, 35);
    tail3.func_78793_a(0, 0, 1);
    tail3.func_228301_a_(-3.5F, -3, 0, 7, 6, 1, 0);
    k0_8238 = new k7_8028(this, 46, 59);
    k0_8238.func_78793_a(-0.5F, 1, 0);
    k0_8238.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k3_8250 = new k7_8028(this, 39, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8250.func_78793_a(1.51F, -0.01F, 0);
    k3_8250.func_228301_a_(-1.5F, 0, -2, 3, 2, 4, 0);
    k2_8248 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8248.func_78793_a(1.5F, 3, 0);
    k2_8248.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k2_8248, 2.7925267F, -1.5707964F, 3.1415927F);
    k8_8235 = new k7_8028(this, 36, 59);
    k8_8235.func_78793_a(0, 1, 0);
    k8_8235.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    tail6 = new k7_8028(this, 0, 91);
    tail6.func_78793_a(0, 0, 2);
    tail6.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k7_8251 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8251.func_78793_a(0, 3, -1.5F);
    k7_8251.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k7_8251, -0.34906584F, 0, 0);
    k6_8274 = new k7_8028(this, 26, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8274.func_78793_a(-8.5F, 3, 0.5F);
    k6_8274.func_228301_a_(-5, -0.7F, 0, 10, 2, 0, 0);
    k8_8498.k9_8513(k6_8274, 2.268928F, 1.5707964F, 3.1415927F);
    k7_8241 = new k7_8028(this, 42, 67);
    k7_8241.func_78793_a(0.5F, 1, 0.5F);
    k7_8241.func_228301_a_(-1.5F, 0, -1.5F, 3, 1, 3, 0);
    k7_8287 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8287.func_78793_a(6.5F, 1, 5);
    k7_8287.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k7_8287, 2.0071287F, -1.5707964F, 3.1415927F);
    k3_8233 = new k7_8028(this, 42, 81);
    k3_8233.func_78793_a(0.5F, 1, 0);
    k3_8233.func_228301_a_(-2.5F, 0, -1, 5, 1, 2, 0);
    k1_8263 = new k7_8028(this, 32, 35);
    k1_8263.func_78793_a(0, 0, 2);
    k1_8263.func_228301_a_(-2, -1.5F, 0, 4, 3, 2, 0);
    k7_8284 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8284.func_78793_a(-6, 1, -4.5F);
    k7_8284.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k7_8284, -1.134464F, 0, 0);
    k4_8220 = new k7_8028(this, 36, 57);
    k4_8220.func_78793_a(-1, -4.1F, -6.6F);
    k4_8220.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k4_8220, 0, 0, 0.5235988F);
    k9_8266 = new k7_8028(this, 45, 41);
    k9_8266.func_78793_a(0, 0, 2);
    k9_8266.func_228301_a_(-1.5F, -1, 0, 3, 2, 2, 0);
    k3_8280 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8280.func_78793_a(-6, 1, 5.5F);
    k3_8280.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k3_8280, 2.0071287F, 0, 3.1415927F);
    armL2 = new k7_8028(this, 44, 32);
    armL2.func_78793_a(1.5F, 6, 0);
    armL2.func_228301_a_(-1.5F, 0, -1.5F, 3, 6, 3, 0);
    k6_8277 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8277.func_78793_a(7, 1, 4.5F);
    k6_8277.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k6_8277, 2.0071287F, 0, 3.1415927F);
    k8_8249 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k8_8249.func_78793_a(0, 3, 1.5F);
    k8_8249.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k8_8249, 2.7925267F, 0, 3.1415927F);
    k7_8272 = new k7_8028(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k7_8272.func_78793_a(-7.3F, 3, -5.4F);
    k7_8272.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    k8_8498.k9_8513(k7_8272, -0.87266463F, 0.7853982F, 0);
    k1_8230 = new k7_8028(this, 46, 62);
    k1_8230.func_78793_a(0, 1, -0.2F);
    k1_8230.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k8_8226 = new k7_8028(this, 36, 59);
    k8_8226.func_78793_a(0, 1, 0);
    k8_8226.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k8_8217 = new k7_8028(this, 36, 57);
    k8_8217.func_78793_a(2, -3.8F, -6.6F);
    k8_8217.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k8_8217, 0, 0, -0.34906584F);
    k3_8089 = new k7_8028(this, 0, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8089.func_78793_a(0, 0, 0);
    k3_8089.func_228301_a_(-4.5F, 0, -5.5F, 9, 1, 1, 0);
    k8_8498.k9_8513(k3_8089, 3.1415927F, 0, 3.1415927F);
    legL = new k7_8028(this, 0, 36);
    legL.func_78793_a(2.5F, 4, 0);
    legL.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    k4_8275 = new k7_8028(this, 0, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k4_8275.func_78793_a(0, 3, 7.5F);
    k4_8275.func_228301_a_(-6.5F, -0.7F, 0, 13, 2, 0, 0);
    k8_8498.k9_8513(k4_8275, 2.268928F, 0, 3.1415927F);
    k5_8091 = new k7_8028(this, 21, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k5_8091.func_78793_a(0, 0, 0);
    k5_8091.func_228301_a_(-2.5F, 0, -6.5F, 6, 1, 1, 0);
    k8_8498.k9_8513(k5_8091, 3.1415927F, -1.5707964F, 3.1415927F);
    k2_8265 = new k7_8028(this, 17, 42);
    k2_8265.func_78793_a(0, 0, 2);
    k2_8265.func_228301_a_(-1.5F, -1, 0, 3, 2, 2, 0);
    k6_8139 = new k7_8028(this, 0, 0);
    k6_8139.func_78793_a(0, 9, 0);
    // k6_8139 is also a zero-size holder with its pivot at y = 9. The flat detail parts attached
    // to it move as one group.
    k6_8139.func_228301_a_(0, 0, 0, 0, 0, 0, 0);
    k5_8273 = new k7_8028(this, 26, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k5_8273.func_78793_a(8.5F, 3, 0.5F);
    k5_8273.func_228301_a_(-5, -0.7F, 0, 10, 2, 0, 0);
    k8_8498.k9_8513(k5_8273, 2.268928F, -1.5707964F, 3.1415927F);
    armR = new k7_8028(this, 44, 5);
    armR.func_78793_a(-3, -6, 0);
    armR.func_228301_a_(-3, 0, -1.5F, 3, 6, 3, 0);
    k2_8244 = new k7_8028(this, 36, 59);
    k2_8244.func_78793_a(0, 0.5F, 0.49F);
    k2_8244.func_228301_a_(-1.5F, 0, -0.5F, 3, 1, 1, 0);
    k2_8245 = new k7_8028(this, 24, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8245.func_78793_a(-1.51F, -0.01F, 0);
    k2_8245.func_228301_a_(-1.5F, 0, -2, 3, 2, 4, 0);
    k1_8301 = new k7_8028(this, 25, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8301.func_78793_a(0, 0, 0);
    k1_8301.func_228301_a_(-3.5F, 1, -7.5F, 8, 1, 1, 0);
    k8_8498.k9_8513(k1_8301, 3.1415927F, -1.5707964F, 3.1415927F);
    k9_8246 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k9_8246.func_78793_a(0, 3, -1.5F);
    k9_8246.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k9_8246, -0.34906584F, 0, 0);
    k9_8270 = new k7_8028(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k9_8270.func_78793_a(-7.3F, 3, 6.2F);
    k9_8270.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    k8_8498.k9_8513(k9_8270, 2.268928F, 0.7853982F, 3.1415927F);
    legR2 = new k7_8028(this, 0, 26);
    legR2.func_78793_a(0, 6, 0);
    legR2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    k8_8219 = new k7_8028(this, 36, 57);
    k8_8219.func_78793_a(1.5F, -4.3F, -6.6F);
    k8_8219.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k8_8219, 0, 0, -0.87266463F);
    k0_8252 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8252.func_78793_a(-1.5F, 3, 0);
    k0_8252.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k0_8252, 2.7925267F, 1.5707964F, 3.1415927F);
    k6_8259 = new k7_8028(this, 38, 91);
    k6_8259.func_78793_a(0, 0, 2);
    k6_8259.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    hood3 = new k7_8028(this, 0, 138);
    hood3.func_78793_a(-5, -5.9F, -5.6F);
    hood3.func_228301_a_(0, 0, 0, 10, 1, 9, 0);
    armR2 = new k7_8028(this, 44, 14);
    armR2.func_78793_a(-1.5F, 6, 0);
    armR2.func_228301_a_(-1.5F, 0, -1.5F, 3, 6, 3, 0);
    k2_8253 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8253.func_78793_a(1.5F, 3, 0);
    k2_8253.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k2_8253, 2.7925267F, -1.5707964F, 3.1415927F);
    tail2 = new k7_8028(this, 32, 12);
    tail2.func_78793_a(0, 0, 1);
    tail2.func_228301_a_(-2.5F, -2.5F, 0, 5, 5, 1, 0);
    k0_8300 = new k7_8028(this, 0, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8300.func_78793_a(0, 0, 0);
    k0_8300.func_228301_a_(-6.5F, 2, -6.5F, 13, 1, 1, 0);
    k2_8216 = new k7_8028(this, 36, 57);
    k2_8216.func_78793_a(-2, -3.8F, -6.6F);
    k2_8216.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k2_8216, 0, 0, 0.34906584F);
    k1_8296 = new k7_8028(this, 17, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8296.func_78793_a(0, 1, -5.5F);
    k1_8296.func_228301_a_(-5.5F, 0, 0, 11, 1, 0, 0);
    k8_8498.k9_8513(k1_8296, -1.134464F, 0, 0);
    tail5 = new k7_8028(this, 19, 91);
    tail5.func_78793_a(0, 0, 2);
    tail5.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k3_8279 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8279.func_78793_a(6, 1, 5.5F);
    k3_8279.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k3_8279, 2.0071287F, 0, 3.1415927F);
    k3_8303 = new k7_8028(this, 0, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k3_8303.func_78793_a(0, 0, 0);
    k3_8303.func_228301_a_(-5.5F, 1, -6.5F, 11, 1, 1, 0);
    k8_8498.k9_8513(k3_8303, 3.1415927F, 0, 3.1415927F);
    k2_8289 = new k7_8028(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k2_8289.func_78793_a(6.5F, 1, -4);
    k2_8289.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k2_8289, 2.0071287F, -1.5707964F, 3.1415927F);
    k6_8087 = new k7_8028(this, 16, 47) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k6_8087.func_78793_a(0, 0, 0);
    k6_8087.func_228301_a_(-5.5F, 0, -3.5F, 11, 1, 8, 0);
    k0_8254 = new k7_8028(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k0_8254.func_78793_a(0, 3, 1.5F);
    k0_8254.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    k8_8498.k9_8513(k0_8254, 2.7925267F, 0, 3.1415927F);
    body3 = new k7_8028(this, 24, 0);
    body3.func_78793_a(0, -3.4F, -1.25F);
    body3.func_228301_a_(-3, -1.5F, -1.5F, 6, 3, 3, 0);
    k8_8498.k9_8513(body3, 0.9599311F, 0, 0);
    k4_8221 = new k7_8028(this, 36, 57);
    k4_8221.func_78793_a(1, -4.1F, -6.6F);
    k4_8221.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k4_8221, 0, 0, -0.5235988F);
    k1_8286 = new k7_8028(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = k8_8498.k6_8515(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        k0_9227.k5_9257(false);
        k8_8498.k6_8515(ivb);
        k0_9227.k5_9257(true);
      }
    };
    k1_8286.func_78793_a(-5.5F, 1, 6);
    k1_8286.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    k8_8498.k9_8513(k1_8286, 2.0071287F, 1.5707964F, 3.1415927F);
    armL = new k7_8028(this, 44, 23);
    armL.func_78793_a(3, -6, 0);
    armL.func_228301_a_(0, 0, -1.5F, 3, 6, 3, 0);
    k9_8222 = new k7_8028(this, 36, 57);
    k9_8222.func_78793_a(0, -4.7F, -6.6F);
    k9_8222.func_228301_a_(0.5F, 0.5F, 0, 1, 1, 1, 0);
    k8_8498.k9_8513(k9_8222, 0, 0, 0.7853982F);
    tail8 = new k7_8028(this, 0, 91);
    tail8.func_78793_a(0, 0, 2);
    tail8.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k2_8211 = new k7_8028(this, 0, 115);
    k2_8211.func_78793_a(0, -6.75F, -3);
    k2_8211.func_228301_a_(-1, 0, 0, 2, 1, 1, 0);
    // Parenting starts here. A child's pivot is measured from its parent's pivot, so the numbers
    // above only place parts correctly once these links exist. Reparenting a part moves it.
    k6_8093.func_78792_a(k3_8223);
    k6_8093.func_78792_a(k6_8224);
    armR2.func_78792_a(k7_8247);
    k6_8139.func_78792_a(k7_8281);
    k0_8238.func_78792_a(k0_8239);
    armR.func_78792_a(k2_8245);
    k6_8139.func_78792_a(k6_8285);
    body2.func_78792_a(head);
    k6_8139.func_78792_a(k8_8163);
    body2.func_78792_a(armL);
    k7_8227.func_78792_a(k8_8228);
    armR2.func_78792_a(k9_8246);
    k6_8139.func_78792_a(k6_8282);
    k4_8267.func_78792_a(k7_8268);
    body1.func_78792_a(legL);
    tail6.func_78792_a(tail7);
    armL2.func_78792_a(k2_8253);
    k8_8235.func_78792_a(k8_8236);
    k6_8139.func_78792_a(k7_8272);
    legR.func_78792_a(legR2);
    body2.func_78792_a(k2_8211);
    k1_8263.func_78792_a(k4_8264);
    k9_8243.func_78792_a(k2_8244);
    armL2.func_78792_a(k0_8252);
    k6_8093.func_78792_a(hood5);
    k6_8139.func_78792_a(k6_8087);
    k3_8260.func_78792_a(k9_8261);
    k6_8093.func_78792_a(hood4);
    k7_8241.func_78792_a(k7_8242);
    k2_8211.func_78792_a(k8_8255);
    k6_8212.func_78792_a(k9_8225);
    k3_8213.func_78792_a(k8_8235);
    tail4.func_78792_a(tail5);
    k6_8093.func_78792_a(hood3);
    armR.func_78792_a(armR2);
    k6_8139.func_78792_a(k3_8280);
    body1.func_78792_a(tail1);
    body1.func_78792_a(legR);
    k6_8139.func_78792_a(k3_8089);
    k6_8139.func_78792_a(k4_8088);
    k6_8139.func_78792_a(k1_8296);
    tail3.func_78792_a(tail4);
    tail8.func_78792_a(tail9);
    body2.func_78792_a(body3);
    k1_8230.func_78792_a(k4_8231);
    k6_8093.func_78792_a(k3_8213);
    k6_8139.func_78792_a(k1_8283);
    k6_8262.func_78792_a(k1_8263);
    k6_8139.func_78792_a(k7_8284);
    k6_8139.func_78792_a(k3_8303);
    k6_8139.func_78792_a(k5_8091);
    k6_8139.func_78792_a(k0_8300);
    tail1.func_78792_a(tail2);
    k6_8139.func_78792_a(k8_8295);
    k9_8225.func_78792_a(k8_8226);
    k4_8264.func_78792_a(k2_8265);
    armR2.func_78792_a(k8_8249);
    k2_8211.func_78792_a(k1_8256);
    k6_8259.func_78792_a(k3_8260);
    k6_8139.func_78792_a(k2_8289);
    k6_8093.func_78792_a(k2_8216);
    tail5.func_78792_a(tail6);
    k8_8228.func_78792_a(k0_8229);
    k6_8093.func_78792_a(hood2);
    tail2.func_78792_a(tail3);
    tail9.func_78792_a(k1_8257);
    k8_8226.func_78792_a(k7_8227);
    k9_8266.func_78792_a(k4_8267);
    k6_8139.func_78792_a(k0_8290);
    k6_8093.func_78792_a(k4_8221);
    k8_8236.func_78792_a(k8_8237);
    k7_8242.func_78792_a(k9_8243);
    body2.func_78792_a(armR);
    k1_8232.func_78792_a(k3_8233);
    k0_8239.func_78792_a(k5_8240);
    k6_8139.func_78792_a(k1_8291);
    k3_8233.func_78792_a(k9_8234);
    k6_8139.func_78792_a(k1_8286);
    k6_8139.func_78792_a(k0_8269);
    k6_8139.func_78792_a(k2_8276);
    k6_8139.func_78792_a(k4_8275);
    k6_8139.func_78792_a(k5_8294);
    k6_8093.func_78792_a(k8_8219);
    k6_8139.func_78792_a(k3_8279);
    armL2.func_78792_a(k0_8254);
    k6_8093.func_78792_a(k8_8217);
    body2.func_78792_a(k9_8210);
    k6_8139.func_78792_a(k4_8299);
    k6_8139.func_78792_a(k5_8090);
    armL2.func_78792_a(k7_8251);
    k9_8261.func_78792_a(k6_8262);
    armR2.func_78792_a(k2_8248);
    k6_8139.func_78792_a(k2_8271);
    k0_8229.func_78792_a(k1_8230);
    k6_8139.func_78792_a(k1_8301);
    k6_8139.func_78792_a(k6_8274);
    k2_8265.func_78792_a(k9_8266);
    k6_8139.func_78792_a(k8_8278);
    armL.func_78792_a(k3_8250);
    k6_8093.func_78792_a(k6_8212);
    k6_8139.func_78792_a(k6_8293);
    legL.func_78792_a(legL2);
    tail7.func_78792_a(tail8);
    k6_8093.func_78792_a(k9_8104);
    // The k6_8093 group is hung under head, so it follows head's pivot at y = -7 relative to
    // body2.
    head.func_78792_a(k6_8093);
    k6_8139.func_78792_a(k5_8273);
    k6_8093.func_78792_a(k9_8222);
    // body2 sits on body1, so head, arms and neck all follow body1's pivot at y = 8.
    body1.func_78792_a(body2);
    k6_8093.func_78792_a(k5_8103);
    k6_8093.func_78792_a(k8_8215);
    armL.func_78792_a(armL2);
    k6_8139.func_78792_a(k3_8304);
    k6_8139.func_78792_a(k7_8298);
    k5_8240.func_78792_a(k7_8241);
    k6_8139.func_78792_a(k8_8292);
    k6_8139.func_78792_a(k7_8092);
    k8_8237.func_78792_a(k0_8238);
    k6_8139.func_78792_a(k0_8288);
    k6_8139.func_78792_a(k6_8277);
    k6_8139.func_78792_a(k9_8270);
    k6_8093.func_78792_a(k4_8220);
    k6_8093.func_78792_a(k9_8214);
    k6_8139.func_78792_a(k1_8297);
    k6_8139.func_78792_a(k7_8287);
    k1_8257.func_78792_a(k2_8258);
    k6_8093.func_78792_a(k4_8218);
    k4_8231.func_78792_a(k1_8232);
    k6_8139.func_78792_a(k6_8302);
    k6_8093.func_78792_a(hood1);
    body2.func_78792_a(neck);
    k6_8093.func_78792_a(k9_8104);
    k2_8258.func_78792_a(k6_8259);
    // The two roots are separate. k7_8049 → k4_8086 → body1 carries the body, and k5_8208 →
    // k1_8209 → k6_8139 carries the flat detail group. Both roots have their pivot at y = 8.
    k5_8208.func_78792_a(k1_8209);
    k1_8209.func_78792_a(k6_8139);
    k7_8049.func_78792_a(k4_8086);
    k4_8086.func_78792_a(body1);
    // Must run after the tree is linked, since it reads parts built above.
    k7_8134();
  }

  /**
   * Records body1 as the main part and derives two values from the leg chain. With k6_8026 giving
   * one value per part, k3_7984 is the sum for legL, legL2 and body1.
   */
  private void k7_8134() {
    k6_7982 = body1;
    k4_7983 = k1_7959.k6_8026(legL);
    k3_7984 = k1_7959.k6_8026(legL) + k1_7959.k6_8026(legL2) + k1_7959.k6_8026(body1);
  }

  /**
   * Draws the body tree rooted at k7_8049, passing body1 along with it.
   */
  @Override public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
    k5_8027(body1, k7_8049, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
  }

  /**
   * Draws the whole tree from k5_8208. When any of the three per-axis factors differs from 1, the
   * draw is wrapped in its own push/pop, so the scale never leaks into later draws on the same
   * MatrixStack.
   */
  @Override protected void k9_8008(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
    // Exact float compare against 1 is intended: the factors are only ever set to a value or reset
    // to exactly 1, so 1 means "no scale requested".
    boolean customScale = k6_8305 != 1 || k5_8306 != 1 || k1_8307 != 1;
    if (customScale) {
      // Scale about a pivot shifted along y.
      float offset = 0.8753125F / k2_7971;
      // Push first, so the translate-scale-translate below is undone by the matching pop after
      // drawing.
      ms.func_227860_a_();
      // Translate, scale, then translate back by the same amount: the scale is applied about the
      // point y = offset instead of the origin. With offset 0.5 and a y-scale of 2, a vertex at y
      // = 0.5 stays put and one at y = 1 moves to y = 1.5.
      k1_7955(ms, 0.0F, offset, 0.0F);
      ms.func_227862_a_(k6_8305, k5_8306, k1_8307);
      k1_7955(ms, 0.0F, -offset, 0.0F);
    }
    // k5_8208 is the root of this draw. It reaches body1 only through k1_8209 and k6_8139, so
    // parts hung elsewhere are not drawn here.
    k5_8208.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    // Pop only when a push happened above, keeping the stack balanced.
    if (customScale) {
      ms.func_227865_b_();
      // The factors are one-shot: after a scaled draw they return to 1, so each scaled render has
      // to set them again beforehand.
      k6_8305 = k5_8306 = k1_8307 = 1;
    }
  }
}
