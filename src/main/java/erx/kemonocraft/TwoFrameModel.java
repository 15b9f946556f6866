package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Model with only two animation frames, 0 and 1.
 */
public class TwoFrameModel extends AnimatedEntityModel {
	
	/**
	 * -1 means no frame. Render draws nothing and hasFrame is false until this is 0 or 1.
	 */
	public int FRAME = -1;
	
	public ModelRenderer MODEL;
	public ModelRenderer k6_7907;
	
	public TwoFrameModel() {
		field_78090_t = 128;
		field_78089_u = 128;
		
		// Both frames are flat 64 by 64 planes on the 128 by 128 texture. MODEL reads from texture
		// row 0 and k6_7907 from row 64.
		MODEL = new ModelRenderer(this, -64, 0);
		MODEL.func_228300_a_(-32.0F, 0.0F, -32.0F, 64.0F, 0.0F, 64.0F);
		MODEL.func_78793_a(0.0F, 0.0F, 0.0F);
		
		k6_7907 = new ModelRenderer(this, -64, 64);
		k6_7907.func_228300_a_(-32.0F, 0.0F, -32.0F, 64.0F, 0.0F, 64.0F);
		k6_7907.func_78793_a(0.0F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		ModelRenderer active = null;
		switch (FRAME) {
		case (0): active = MODEL; break;
		case (1): active = k6_7907; break;
		default: return;
		}
		
		applyTransforms(matrix);
		active.func_228309_a_(matrix, builder, light, overlay, red, green, blue, alpha);
	}
	
	@Override
	public boolean hasFrame() {
		switch (FRAME) {
		case (0):
		case (1):
			return true;
		default: return false;
		}
	}
	
	/** Applies the rotation around the offset, then the scale around the model's pivot. */
	protected void applyTransforms(MatrixStack matrix) {
		boolean hasRotation = (k7_7975 != 0 || k3_7976 != 0 || k5_7977 != 0);
		boolean hasOffset = (k9_7972 != 0 || k8_7973 != 0 || k6_7974 != 0);
		if (hasRotation) {
			if (hasOffset) {
				matrix.func_227861_a_(k9_7972 * 0.0625F, k8_7973 * 0.0625F, k6_7974 * 0.0625F);
			}
			// Rotations are applied Z, then Y, then X, about the offset point. The angles are
			// radians turned into degrees, at 57.295776 per radian.
			if (k5_7977 != 0) AnimatedEntityModel.rotateMatrix(matrix, k5_7977 * 57.295776F, 0f, 0f, 1f);
			if (k3_7976 != 0) AnimatedEntityModel.rotateMatrix(matrix, k3_7976 * 57.295776F, 0f, 1f, 0f);
			if (k7_7975 != 0) AnimatedEntityModel.rotateMatrix(matrix, k7_7975 * 57.295776F, 1f, 0f, 0f);
			if (hasOffset) matrix.func_227861_a_(-(k9_7972 * 0.0625F), -(k8_7973 * 0.0625F), -(k6_7974 * 0.0625F));
		}
		// Only X and Z are scaled, and the Y scale stays 1. The scale is centred on MODEL's pivot,
		// converted from pixels to blocks by dividing by 16.
		if (k4_7978 != 1 || k8_7980 != 1) {
			matrix.func_227861_a_(
					MODEL.field_78800_c / 16, MODEL.field_78797_d / 16, MODEL.field_78798_e / 16);
			matrix.func_227862_a_(k4_7978, 1, k8_7980);
			matrix.func_227861_a_(
					-(MODEL.field_78800_c / 16), -(MODEL.field_78797_d / 16), -(MODEL.field_78798_e / 16));
		}
	}
	
}
