/*
 * Draws a BigGreenCellienEntity with a SpikedHeadModel and one fixed core texture. The constructor
 * adds a KemonoBigCellienLayer and sets the base renderer's texture scroll speed and hurt tint.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class BigGreenCellienCoreRenderer
		extends BaseLivingRenderer<BigGreenCellienEntity, SpikedHeadModel>
		implements TextureBindable {

    public static final ResourceLocation TEXTURE
			= ModUtil.getResourceLocation("textures/entity/cellien/green/big_cellien_core.png");

    public BigGreenCellienCoreRenderer(EntityRendererManager rm) {
        super(rm, new SpikedHeadModel(-1.f), 2.4f);
        
        this.func_177094_a(new KemonoBigCellienLayer(this));
        this.textureScrollSpeed = .0125f;
        // The hurt tint keeps red at full strength and halves green and blue.
        this.hurtColor = new float[] { 1.f, .5f, .5f };
    }

    @Override
    public void applyModelScale(MatrixStack ms) {
        // Both negative factors flip X and Y, and all three axes get a magnitude of 2.
        ms.func_227862_a_(-2.f, -2.f, 2.f);
    }
    
    @Override
    public ResourceLocation func_110775_a(BigGreenCellienEntity ety) {
        // The texture is the same for every entity, and getTextureLocation returns this same
        // constant.
        return TEXTURE;
    }
    
    @Override
    public ResourceLocation getTextureLocation() {
    	return TEXTURE;
    }
    
    @Override
    public RenderType getRenderType() {
    	return KemoRenderTypes.ENTITY;
    }
}
