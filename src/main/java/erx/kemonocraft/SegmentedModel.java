/*
 * Builds a looped model for each animation frame from a chain of flat segments, each hung from the
 * previous one and tilted by a fixed angle on x. Every frame gets a box-less wrapper holding its
 * first segment, and these wrappers go into frames in frame order. Rendering takes
 * frames.get(FRAME), applies the rotation and scale, and draws it, so FRAME has to hold a valid
 * index beforehand.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Model built from chains of flat segments, each bent by a fixed angle against the previous one.
 * Each animation frame is one chain, wrapped in its own renderer.
 */
public class SegmentedModel extends AnimatedEntityModel {
	
	/**
	 * -1 means no frame is chosen; getModel sets it, and func_225598_a_ uses it as an index
	 * without checking hasFrame.
	 */
	public int FRAME = -1;
	
	public float radians;
	public int segmentCount;
	public ModelRenderer MODEL;
	public List<ModelRenderer> segments = new ArrayList<ModelRenderer>();
	public List<ModelRenderer> frames = new ArrayList<ModelRenderer>();
	
	public SegmentedModel(int animationFrames, int segmentDegrees, float shift, int width, int height) {
		
		if (animationFrames <= 0) animationFrames = 1;
		
		// Degrees are clamped to 10..120, so segmentCount runs from 36 down to 3; the integer
		// division means 50 degrees gives 7 segments covering 350 degrees.
		if (segmentDegrees < 10) segmentDegrees = 10;
		else if (segmentDegrees > 120) segmentDegrees = 120;
		
		radians = segmentDegrees * 0.017453289F;
		segmentCount = 360 / segmentDegrees;
		
		// Each frame gets a texture column 2*width wide and each segment a row: with width 4,
		// height 6, 8 segments and 3 frames, the size is 24 by 48.
		field_78090_t = width * 2 * animationFrames;
		field_78089_u = height * segmentCount;
		
		for (int x = 0; x < segmentCount * animationFrames; x++) {
			
			// Index x belongs to frame x / segmentCount, which picks the texture column, and is
			// segment x % segmentCount within it, which picks the row.
			ModelRenderer active = new ModelRenderer(this, ((x / segmentCount) * width * 2), ((x % segmentCount) * height));
			// Only a frame's first box is centred on its pivot in y; later boxes run from their
			// pivot down to height. -width / 2 and -height / 2 use integer division, so width 5
			// starts at -2.
			active.func_228300_a_(-width / 2, (x == (x / segmentCount) * segmentCount) ? -height / 2 : 0.0F, 0.0F, width, height, 0.0F);
			
			if (x == (x / segmentCount) * segmentCount) { //first segment
				active.field_78798_e = -height * 1.375F;
				active.field_78796_g = shift * 0.017453289F;
				
				ModelRenderer frameWrapper = new ModelRenderer(this, 0, 0);
				frameWrapper.func_78787_b(0, 0);
				frameWrapper.func_78792_a(active);
				
				frames.add(frameWrapper);
			}
			else {
				// Segment 1 pivots at height / 2, the lower edge of the centred first box; later
				// segments pivot at height, the far end of their parent box.
				if ((x % segmentCount) == 1) active.field_78797_d = height / 2;
				else active.field_78797_d = height;
				
				active.field_78795_f = radians;
			}
			segments.add(active);
		}
		
		//attach every segment after the first of its frame to the previous one
		for (int x = 0; x < segmentCount * animationFrames; x++) {
			// Segments are linked only inside their own frame; each frame's first segment belongs
			// to its wrapper instead.
			int baseIndex = ((x / segmentCount) * segmentCount);
			
			if (x == baseIndex) continue;
			ModelRenderer active = segments.get(x - 1);
			active.func_78792_a(segments.get(x));
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		
		// MODEL has to be set before applyTransforms, whose scale step reads its pivot.
		MODEL = frames.get(FRAME);
		
		applyTransforms(matrix);
		MODEL.func_228309_a_(matrix, builder, light, overlay, red, green, blue, alpha);
	}
	
	@Override
	public boolean hasFrame() { return frames.size() > 0 && FRAME >= 0 && FRAME < frames.size(); }
	
	public ModelRenderer getModel(int id) {
		FRAME = id;
		return (hasFrame()) ? frames.get(FRAME) : null;
	}

	protected void applyTransforms(MatrixStack matrix) {
		boolean hasRotation = (rotationX != 0 || rotationY != 0 || rotationZ != 0);
		boolean hasOffset = (pivotOffsetX != 0 || pivotOffsetY != 0 || pivotOffsetZ != 0);
		if (hasRotation) {
			// Pivot offsets are in sixteenths, so an offset of 8 moves 0.5.
			float ox = pivotOffsetX * 0.0625F, oy = pivotOffsetY * 0.0625F, oz = pivotOffsetZ * 0.0625F;
			if (hasOffset) {
				matrix.func_227861_a_(ox, oy, oz);
			}
			if (rotationZ != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationZ * 57.295776F, 0f, 0f, 1f);
			if (rotationY != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationY * 57.295776F, 0f, 1f, 0f);
			if (rotationX != 0) AnimatedEntityModel.rotateMatrix(matrix, rotationX * 57.295776F, 1f, 0f, 0f);
			if (hasOffset) matrix.func_227861_a_(-ox, -oy, -oz);
		}
		// Unlike TwoFrameModel, the Y scale scaleY is applied as well.
		if (scaleX != 1 || scaleY != 1 || scaleZ != 1) {
			matrix.func_227861_a_(
					MODEL.field_78800_c / 16, MODEL.field_78797_d / 16, MODEL.field_78798_e / 16);
			matrix.func_227862_a_(scaleX, scaleY, scaleZ);
			matrix.func_227861_a_(
					-(MODEL.field_78800_c / 16), -(MODEL.field_78797_d / 16), -(MODEL.field_78798_e / 16));
		}
	}
	
}
