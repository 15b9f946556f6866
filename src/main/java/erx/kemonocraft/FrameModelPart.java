/*
 * Builds a single cube model part that draws only while FRAME is 0. The constructor creates one
 * ModelRenderer cube, the render override picks it by FRAME, and applyTransform turns the
 * rotation, pivot and scale fields inherited from AnimatedEntityModel into matrix-stack
 * operations. hasFrame repeats the FRAME test. FRAME starts at -1, so nothing draws until a caller
 * sets it.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public class FrameModelPart extends AnimatedEntityModel {
	public int FRAME = -1;
	public ModelRenderer MODEL;

	public FrameModelPart(int size) {
		// Centres the cube on the origin with integer division: size 8 gives corner -4, -4, -4,
		// and size 5 gives -2, -2, -2.
		this(size, -size / 2, -size / 2, -size / 2);
	}

	public FrameModelPart(int size, int modelX, int modelY, int modelZ) {
		field_78090_t = size * 4;
		field_78089_u = size * 2;

		MODEL = new ModelRenderer(this, 0, 0);
		MODEL.func_228300_a_(modelX, modelY, modelZ, size, size, size);
		MODEL.func_78793_a(0F, 0F, 0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float alpha) {
		ModelRenderer model = null;
		// Any FRAME other than 0 leaves model null, so nothing is drawn and the matrix stack is
		// not touched.
		switch(FRAME) {
			case 0:
				model = MODEL;
				break;
		}
		if(model != null) {
			applyTransform(matrixStack);
			model.func_228309_a_(matrixStack, buffer, light, overlay, r, g, b, alpha);
		}
	}

	@Override
	public boolean hasFrame() {
		switch(FRAME) {
			case 0:
				return true;
		}
		return false;
	}

	protected void applyTransform(MatrixStack matrixStack) {
		// The rotation and scale steps are each skipped when they would be the identity, so the
		// default state adds no matrix operations.
		boolean isRotate = rotationX != 0.0F || rotationY != 0.0F || rotationZ != 0.0F;
		boolean isPosition = pivotOffsetX != 0.0F || pivotOffsetY != 0.0F || pivotOffsetZ != 0.0F;
		// pixel units (1/16 block) to block units
		float pivotX = pivotOffsetX * 0.0625F;
		float pivotY = pivotOffsetY * 0.0625F;
		float pivotZ = pivotOffsetZ * 0.0625F;

		if(isRotate) {
			if(isPosition) {

				// Translating to the pivot, rotating, then translating back makes the rotation
				// turn about the pivot instead of the origin.
				matrixStack.func_227861_a_(pivotX, pivotY, pivotZ);
			}
			// radians to degrees
			if(rotationZ != 0.0F) {
				// Z is applied first, then Y, then X; changing this order changes the combined
				// rotation.
				AnimatedEntityModel.rotateMatrix(matrixStack, rotationZ * 57.295776F, 0.0F, 0.0F, 1.0F);
			}
			if(rotationY != 0.0F) {
				AnimatedEntityModel.rotateMatrix(matrixStack, rotationY * 57.295776F, 0.0F, 1.0F, 0.0F);
			}
			if(rotationX != 0.0F) {
				AnimatedEntityModel.rotateMatrix(matrixStack, rotationX * 57.295776F, 1.0F, 0.0F, 0.0F);
			}
			if(isPosition) {
				matrixStack.func_227861_a_(-pivotX, -pivotY, -pivotZ);
			}
		}

		if(scaleX != 1.0F || scaleY != 1.0F || scaleZ != 1.0F) {
			// Scaling uses the same translate, apply, translate-back pattern, about MODEL's point
			// values divided by 16.
			matrixStack.func_227861_a_(MODEL.field_78800_c / 16F, MODEL.field_78797_d / 16F, MODEL.field_78798_e / 16F);
			matrixStack.func_227862_a_(scaleX, scaleY, scaleZ);
			matrixStack.func_227861_a_(-(MODEL.field_78800_c / 16F), -(MODEL.field_78797_d / 16F), -(MODEL.field_78798_e / 16F));
		}
	}
}
