package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Lets a renderer bind its texture and then get a vertex buffer for its render type.
 */
@OnlyIn(Dist.CLIENT)
public interface TextureBindable
{
	default void bindTexture()
	{
		CommonUtil.setCurrentTexture(this.getTextureLocation());
	}

	default IVertexBuilder bindTexture(IRenderTypeBuffer p_buffer)
	{
		// The base render type's buffer is requested first and its result discarded, before the
		// texture is bound and the real buffer is fetched.
		p_buffer.getBuffer(KemoRenderTypes.BUFFER_RENDER_TYPE);
		CommonUtil.setCurrentTexture(this.getTextureLocation(), p_buffer);
		return p_buffer.getBuffer(this.getRenderType());
	}

	/**
	 * The same as the buffer variant above, but binds the given texture instead of getTextureLocation().
	 */
	default IVertexBuilder bindTexture(ResourceLocation rl, IRenderTypeBuffer p_buffer)
	{
		p_buffer.getBuffer(KemoRenderTypes.BUFFER_RENDER_TYPE);
		CommonUtil.setCurrentTexture(rl, p_buffer);
		return p_buffer.getBuffer(this.getRenderType());
	}

	/**
	 * Implementations that do not override this return the texture CommonUtil holds now.
	 */
	default ResourceLocation getTextureLocation()
	{
		return CommonUtil.currentTexture;
	}

	RenderType getRenderType();
}
