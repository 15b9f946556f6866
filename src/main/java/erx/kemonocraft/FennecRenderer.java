package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Fennec renderer that adds layers for the held item, the back item and elytra.
 */
@OnlyIn(Dist.CLIENT)
public final class FennecRenderer extends AnimalRenderer<AnimalEntity, AnimalModel<AnimalEntity>>
		implements TextureBindable
{
	private static final ResourceLocation TEXTURE = ResourceUtils
			.getResourceLocation("textures/entity/fennec/fennec.png");

	public FennecRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new FennecModel(), 0.425F);
		// The model is cast so the layer can reach the model's own hand-item placement.
		this.func_177094_a(new HeldItemLayer<AnimalEntity, AnimalModel<AnimalEntity>>(this)
		{
			@Override
			protected void renderItem(MatrixStack ms, HandSide side, ItemStack stack)
			{
				((AnimalModel<AnimalEntity>) this.func_215332_c()).renderHeldItem(ms, side, stack);
			}
		});
		// Back items are positioned by the model rather than by a fixed offset.
		this.func_177094_a(new BackItemLayer<AnimalEntity, AnimalModel<AnimalEntity>>(this)
		{
			@Override
			protected void translate(MatrixStack ms, ItemStack stack)
			{
				((AnimalModel<AnimalEntity>) this.func_215332_c()).renderBackItem(ms, stack);
			}
		});
		this.func_177094_a(new ElytraLayer<AnimalEntity, AnimalModel<AnimalEntity>>(this));
		// The colour scale leaves red full and halves green and blue.
		this.colorScale = new float[] { 1, 0.5F, 0.5F };
	}

	@Override
	public ResourceLocation func_110775_a(AnimalEntity entity)
	{
		return TEXTURE;
	}

	@Override
	public ResourceLocation getTexture()
	{
		return TEXTURE;
	}

	@Override
	public RenderType getRenderType()
	{
		// The same render type as the other renderers here, so the buffers it hands out match.
		return ModelUtils.ENTITY;
	}
}
