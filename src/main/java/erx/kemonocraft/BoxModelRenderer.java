/*
 * A model part that records the first box added to it, both in model units and divided by 16,
 * alongside the normal box building. Each of the three box-adding overrides calls the superclass
 * first and then storeBox. storeBox keeps the origin, size and far corners of that first box,
 * because boxInit blocks later writes. A HitResult can be attached with setBoxUv and shows up in
 * toString.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class BoxModelRenderer extends ModelRenderer {
  public BoxModelRenderer(Model owner) {
    super(owner);
  }

  public BoxModelRenderer(Model owner, int textureOffsetU, int textureOffsetV) {
    super(owner, textureOffsetU, textureOffsetV);
  }

  public BoxModelRenderer(int textureWidth, int textureHeight, int textureOffsetU, int textureOffsetV) {
    super(textureWidth, textureHeight, textureOffsetU, textureOffsetV);
  }

  @Override
  public void func_228301_a_(float xOffset, float yOffset, float zOffset, float width, float height, float depth, float scaleFactor) {
    super.func_228301_a_(xOffset, yOffset, zOffset, width, height, depth, scaleFactor);
    storeBox(xOffset, yOffset, zOffset, width, height, depth);
  }

  @Override
  public void func_228302_a_(float xOffset, float yOffset, float zOffset, float width, float height, float depth, float uvTextureWidth, float uvTextureHeight, float scaleFactor) {
    super.func_228302_a_(xOffset, yOffset, zOffset, width, height, depth, uvTextureWidth, uvTextureHeight, scaleFactor);
    storeBox(xOffset, yOffset, zOffset, width, height, depth);
  }

  @Override
  public void func_228303_a_(float xOffset, float yOffset, float zOffset, float width, float height, float depth, float scaleFactor, boolean externalTextureUV) {
    super.func_228303_a_(xOffset, yOffset, zOffset, width, height, depth, scaleFactor, externalTextureUV);
    storeBox(xOffset, yOffset, zOffset, width, height, depth);
  }

  /**
   * Every call after the first is ignored, so a part built from several boxes reports only its
   * first one. The norm values divide by 16: a box at x 4 with width 8 gives normX 0.25, normW 0.5
   * and normMaxX 0.75.
   */
  public void storeBox(float x, float y, float z, float w, float h, float d) {
    if (boxInit) return;
    boxX = x;
    boxY = y;
    boxZ = z;
    kBoxW = w;
    kBoxH = h;
    kBoxD = d;
    boxMaxX = boxX + kBoxW;
    boxMaxY = boxY + kBoxH;
    boxMaxZ = boxZ + kBoxD;

    normX = boxX / 16.0f;
    normY = boxY / 16.0f;
    normZ = boxZ / 16.0f;
    normW = kBoxW / 16.0f;
    normH = kBoxH / 16.0f;
    normD = kBoxD / 16.0f;
    normMaxX = normX + normW;
    normMaxY = normY + normH;
    normMaxZ = normZ + normD;

    boxInit = true;
  }

  /**
   * Stays false until storeBox runs, so every box field reads 0 on a part that has no box.
   */
  public boolean boxInit = false;
  public float boxX = 0;
  public float boxY = 0;
  public float boxZ = 0;
  public float kBoxW = 0;
  public float kBoxH = 0;
  public float kBoxD = 0;
  public float boxMaxX = 0;
  public float boxMaxY = 0;
  public float boxMaxZ = 0;
  public float normX = 0;
  public float normY = 0;
  public float normZ = 0;
  public float normW = 0;
  public float normH = 0;
  public float normD = 0;
  public float normMaxX = 0;
  public float normMaxY = 0;
  public float normMaxZ = 0;

  public KemoData.HitResult boxUv = KemoData.HitResult.NULL;

  /**
   * Returns this part, typed as ModelRenderer, so the call can be chained.
   */
  public ModelRenderer setBoxUv(KemoData.HitResult uv) {
    boxUv = uv;
    return this;
  }

  @Override
  public String toString() {
    // The HitResult is appended only when it is not the KemoData.HitResult.NULL instance.
    if (boxUv != KemoData.HitResult.NULL) return this.getClass().getSimpleName() + ": " + boxUv.toString();
    else return this.getClass().getSimpleName();
  }
}
