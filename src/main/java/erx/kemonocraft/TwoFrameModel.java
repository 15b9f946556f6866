/*
 * Draws one of two flat 64 by 64 planes, picked by FRAME, after the inherited rotation and scale
 * fields move the matrix. FRAME 0 draws MODEL and FRAME 1 draws MODEL2; any other value draws
 * nothing.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Model with only two animation frames, 0 and 1.
 */
public class TwoFrameModel extends AnimatedEntityModel {
	
	/**
	 * -1 at start, so nothing is drawn until FRAME is set to 0 or 1.
	 */
	public int FRAME = -1;
	
	public ModelRenderer MODEL;
	public ModelRenderer MODEL2;
	
	public TwoFrameModel() {
		field_78090_t = 128;
		field_78089_u = 128;
		
		// Both frames are flat 64 by 64 planes on the 128 by 128 texture. MODEL reads from texture
		// row 0 and MODEL2 from row 64.
		MODEL = new ModelRenderer(this, -64, 0);
		// The y size of 0 makes the box a flat plane 64 wide and 64 deep.
		MODEL.func_228300_a_(-32.0F, 0.0F, -32.0F, 64.0F, 0.0F, 64.0F);
		MODEL.func_78793_a(0.0F, 0.0F, 0.0F);
		
		MODEL2 = new ModelRenderer(this, -64, 64);
		MODEL2.func_228300_a_(-32.0F, 0.0F, -32.0F, 64.0F, 0.0F, 64.0F);
		MODEL2.func_78793_a(0.0F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		ModelRenderer active = null;
		switch (FRAME) {
		case (0): active = MODEL; break;
		case (1): active = MODEL2; break;
		// Other FRAME values return before applyTransforms, leaving the matrix untouched.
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
		boolean hasRotation = (rotationX != 0 || rotationY != 0 || rotationZ != 0);
		boolean hasOffset = (pivotOffsetX != 0 || pivotOffsetY != 0 || pivotOffsetZ != 0);
		if (hasRotation) {
			if (hasOffset) {
				// Translating to the offset, rotating z then y then x, and translating back makes
				// the rotation turn about the offset point; 57.295776 converts radians to degrees.
				matrix.func_227861_a_(pivotOffsetX * 0.0625F, pivotOffsetY * 0.0625F, pivotOffsetZ * 0.0625F);
			}
			if (rotationZ != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationZ * 57.295776F, 0f, 0f, 1f);
			if (rotationY != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationY * 57.295776F, 0f, 1f, 0f);
			if (rotationX != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationX * 57.295776F, 1f, 0f, 0f);
			if (hasOffset) matrix.func_227861_a_(-(pivotOffsetX * 0.0625F), -(pivotOffsetY * 0.0625F), -(pivotOffsetZ * 0.0625F));
		}
		// Scaling always centres on MODEL's pivot, even when MODEL2 is drawn, and both pivots sit
		// at the origin; scaleY is ignored here, so the y scale stays 1.
		if (scaleX != 1 || scaleZ != 1) {
			matrix.func_227861_a_(
					MODEL.field_78800_c / 16, MODEL.field_78797_d / 16, MODEL.field_78798_e / 16);
			matrix.func_227862_a_(scaleX, 1, scaleZ);
			matrix.func_227861_a_(
					-(MODEL.field_78800_c / 16), -(MODEL.field_78797_d / 16), -(MODEL.field_78798_e / 16));
		}
	}
	
}
