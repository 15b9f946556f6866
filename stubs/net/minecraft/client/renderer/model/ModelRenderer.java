// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Holds boxes and child parts; drawing pushes the stack, moves and rotates by the part's values as
 * the game does, writes the boxes, recurses into children and pops.
 */
public class ModelRenderer {
    private float field_78801_a = 64.0F;
    private float field_78799_b = 32.0F;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    private ObjectList<ModelBox> field_78804_l = new ObjectArrayList<>();
    private ObjectList<ModelRenderer> field_78805_m = new ObjectArrayList<>();

    public ModelRenderer(Model model) {
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
    }

    public ModelRenderer(int textureWidth, int textureHeight, int texOffX, int texOffY) {
        func_78787_b(textureWidth, textureHeight);
        this.field_78803_o = texOffX;
        this.field_78813_p = texOffY;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        this.field_78801_a = width;
        this.field_78799_b = height;
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        this.field_78805_m.add(child);
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        field_78804_l.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, 0.0F, 0.0F, 0.0F, field_78809_i));
        return this;
    }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        field_78804_l.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, delta, delta, delta, field_78809_i));
    }

    public void func_228302_a_(float x, float y, float z, float width, float height, float depth, float deltaX, float deltaY, float deltaZ) {
        field_78804_l.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, deltaX, deltaY, deltaZ, field_78809_i));
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        field_78804_l.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, delta, delta, delta, mirror));
    }

    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        }
        if (field_78796_g != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        }
        if (field_78795_f != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        }
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || (field_78804_l.isEmpty() && field_78805_m.isEmpty())) {
            return;
        }
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        // Each box goes to the buffer as its eight corners (in the part's own units), with the
        // colour, light and overlay it was drawn with.
        for (ModelBox box : field_78804_l) {
            for (int corner = 0; corner < 8; corner++) {
                float x = (corner & 1) == 0 ? box.field_78252_a : box.field_78248_d;
                float y = (corner & 2) == 0 ? box.field_78250_b : box.field_78249_e;
                float z = (corner & 4) == 0 ? box.field_78251_c : box.field_78246_f;
                // Positions go out untransformed by the stack, with UV 0,0 and an upward normal,
                // where the game transforms each vertex and writes four per face for six textured
                // faces.
                buffer.func_225588_a_(x / 16.0F, y / 16.0F, z / 16.0F, red, green, blue, alpha, 0.0F, 0.0F, overlay, light, 0.0F, 1.0F, 0.0F);
            }
        }
        for (ModelRenderer child : field_78805_m) {
            child.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    public static class ModelBox {
        public final float field_78252_a;
        public final float field_78250_b;
        public final float field_78251_c;
        public final float field_78248_d;
        public final float field_78249_e;
        public final float field_78246_f;

        /**
         * The texture offset, deltas and mirror flag are dropped, so a box added with a delta
         * draws at its plain size, unlike the game, which grows the box by the deltas.
         */
        public ModelBox(int texOffX, int texOffY, float x, float y, float z, float width, float height, float depth, float deltaX, float deltaY, float deltaZ, boolean mirror) {
            this.field_78252_a = x;
            this.field_78250_b = y;
            this.field_78251_c = z;
            this.field_78248_d = x + width;
            this.field_78249_e = y + height;
            this.field_78246_f = z + depth;
        }
    }
}
