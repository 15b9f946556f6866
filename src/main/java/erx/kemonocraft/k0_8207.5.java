package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the komodo's effect parts (claw, tail, eyes, love marks, beam), each only while its part
 * is visible.
 */
public final class k0_8207 extends KomodoModelBase {

	private static final ResourceLocation k8_8308 = ModResources.getResourceLocation("textures/entity/effect/eff_atk_komodo_tail.png");
	private static final ResourceLocation k8_8309 = ModResources.getResourceLocation("textures/entity/effect/eff_move_komodo_eye.png");
	private static final ResourceLocation k6_8310 = ModResources.getResourceLocation("textures/entity/effect/eff_move_komodo_love.png");
	private static final ResourceLocation k3_8311 = ModResources.getResourceLocation("textures/entity/effect/eff_move_komodo_beam.png");

	// オブジェクト・メソッド

	@Override
	public void k0_8002(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {

		// Proc : 演出

		if (KomodoModelBase.claw.isVisible()){
			ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			ms.func_227860_a_();
			KomodoModelBase.claw.render(ms, ivb);
			ms.func_227865_b_();
			KomodoModelBase.claw.FRAME = -1;
			RenderStateHelper.setTexture(KomodoModelBase.clawTexture);
			RenderStateHelper.setCulling(false);
			RenderStateHelper.setTransparency(false);
			ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
		}

		if (KomodoModelBase.tail.isVisible()){
			ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			ms.func_227860_a_();
			KomodoModelBase.tail.render(ms, ivb, p_light);
			ms.func_227865_b_();
			KomodoModelBase.tail.FRAME = -1;
			RenderStateHelper.setTexture(k8_8308);
			RenderStateHelper.setCulling(false);
			RenderStateHelper.setTransparency(true);
			ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
		}

		// The outer check lets the whole eye, love and beam group be skipped when none of the five
		// parts is visible.
		if (KomodoModelBase.eyeLeft.isVisible() || KomodoModelBase.eyeRight.isVisible() || KomodoModelBase.loveA.isVisible()
				|| KomodoModelBase.loveB.isVisible() || KomodoModelBase.beam.isVisible()){
			if (KomodoModelBase.eyeLeft.isVisible()){
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
				ms.func_227860_a_();
				KomodoModelBase.eyeLeft.render(ms, ivb);
				ms.func_227865_b_();
				// The right eye is drawn inside the left eye's check, so it never appears unless
				// the left eye is visible.
				ms.func_227860_a_();
				KomodoModelBase.eyeRight.render(ms, ivb);
				ms.func_227865_b_();
				// Setting FRAME to -1 after drawing is done for every part, so a part's frame
				// never carries over to the next call.
				KomodoModelBase.eyeLeft.FRAME = -1;
				KomodoModelBase.eyeRight.FRAME = -1;
				RenderStateHelper.setTexture(k8_8309);
				RenderStateHelper.setCulling(false);
				RenderStateHelper.setTransparency(false);
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			}
			if (KomodoModelBase.loveA.isVisible()){
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
				ms.func_227860_a_();
				KomodoModelBase.loveA.render(ms, ivb);
				ms.func_227865_b_();
				KomodoModelBase.loveA.FRAME = -1;
				RenderStateHelper.setTexture(k6_8310);
				RenderStateHelper.setCulling(false);
				RenderStateHelper.setTransparency(false);
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			}
			// Both love parts set the same texture, k6_8310.
			if (KomodoModelBase.loveB.isVisible()){
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
				ms.func_227860_a_();
				KomodoModelBase.loveB.render(ms, ivb);
				ms.func_227865_b_();
				KomodoModelBase.loveB.FRAME = -1;
				RenderStateHelper.setTexture(k6_8310);
				RenderStateHelper.setCulling(false);
				RenderStateHelper.setTransparency(false);
				// Each effect block re-wraps ivb after changing texture, culling and transparency,
				// so the next block draws into a builder created under the new state rather than
				// the old one.
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			}
			// The beam is the only part drawn without a push and pop of ms, so any change its
			// render makes to the matrix stack stays in effect after this call.
			if (KomodoModelBase.beam.isVisible()){
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
				KomodoModelBase.beam.render(ms, ivb);
				KomodoModelBase.beam.FRAME = -1;
				RenderStateHelper.setTexture(k3_8311);
				// The beam is the only effect that turns culling on.
				RenderStateHelper.setCulling(true);
				RenderStateHelper.setTransparency(false);
				ivb = VertexBuilderWrapper.wrapVertexBuilder(ivb);
			}
		}
	}
}
