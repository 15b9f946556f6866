/*
 * Renders a DeviceTileEntity as one of three models chosen by getKind: StoneMillModel with a
 * spinning rock part, TungstenFurnaceModel whose top plane shows and flips while fuel burns, and
 * BunBasketModel, which also draws the tile's stacks. Each case pushes the transform, moves to the
 * block centre, turns for the facing, flips 180 degrees, draws with its texture, runs the same
 * render-state sequence and pops. An unknown kind draws nothing and calls resolveType on the tile.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public final class KemoTileRenderer extends TileEntityRenderer<DeviceTileEntity>implements TextureBindable {
    public static final ResourceLocation STONE_MILL_TEXTURE = ModUtil
            .getResourceLocation("textures/tiles/stonemill.png");
    public static final ResourceLocation FURNACE_TEXTURE = ModUtil
            .getResourceLocation("textures/tiles/furnace_tungsten.png");
    public static final ResourceLocation BASKET_TEXTURE = ModUtil
            .getResourceLocation("textures/tiles/bun_basket.png");

    /**
     * The models are static and shared. The mill and furnace cases write pose fields on them
     * before each draw, so every tile of those kinds must set them again each time.
     */
    private static final StoneMillModel millModel = new StoneMillModel();
    private static final TungstenFurnaceModel furnaceModel = new TungstenFurnaceModel();
    private static final BunBasketModel basketModel = new BunBasketModel();

    public KemoTileRenderer(TileEntityRendererDispatcher terd) {
        super(terd);
    }

    @Override
    public void func_225616_a_(DeviceTileEntity tile, float partialTicks, MatrixStack ms, IRenderTypeBuffer p_buffer,
            int p_light, int p_overlay) {
        switch (tile.getKind()) {
        case 0:
            // The rock angle is interpolated between the previous and current spin using
            // partialTicks, so it moves smoothly between ticks.
            millModel.getRockPart().field_78796_g = CommonUtil.interpolateAngle(tile.getSpinAngle(), tile.getPrevSpinAngle(), partialTicks);

            ms.func_227860_a_();
            ms.func_227861_a_(0.5, 0.5, 0.5);

            float rotation = getRotation(tile);

            if (rotation != 0.0F) {
                ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotation));
            }

            ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));

            IVertexBuilder vBuffer = bindTexture(STONE_MILL_TEXTURE, p_buffer);
            millModel.render(ms, vBuffer, p_light, p_overlay);
            // This same sequence appears in all three cases, so a change to one should be made to
            // all of them.
            KemoRenderTypes.resetRenderState();
            KemoRenderTypes.setRenderTypeBuffer(p_buffer);
            CommonUtil.setCullEnabled(true);
            KemoRenderTypes.swapVertexBuilder();
            RenderSystem.disableLighting();
            KemoRenderTypes.resetRenderState();
            ms.func_227865_b_();
            break;
        case 1:
            // Visibility follows isFuelBurning. Because the model is shared, this is checked again
            // for every furnace drawn.
            if (furnaceModel.getTopPlane().field_78806_j != tile.isFuelBurning()) {
                furnaceModel.getTopPlane().field_78806_j = tile.isFuelBurning();
            }

            if (furnaceModel.getTopPlane().field_78806_j) {
                // The angle alternates every 10 ticks: tickTimer values 0 to 9 in each block of 20
                // give 0, and 10 to 19 give 1.570796.
                furnaceModel.getTopPlane().field_78796_g = tile.tickTimer % 20 >= 10 ? 1.570796F : 0.0F;
            }

            ms.func_227860_a_();
            ms.func_227861_a_(0.5, 0.5, 0.5);

            rotation = getRotation(tile);

            if (rotation != 0.0F) {
                ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotation));
            }

            ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));
            vBuffer = bindTexture(FURNACE_TEXTURE, p_buffer);
            furnaceModel.render(ms, vBuffer, p_light, p_overlay);
            KemoRenderTypes.resetRenderState();
            KemoRenderTypes.setRenderTypeBuffer(p_buffer);
            CommonUtil.setCullEnabled(true);
            KemoRenderTypes.swapVertexBuilder();
            RenderSystem.disableLighting();
            KemoRenderTypes.resetRenderState();
            ms.func_227865_b_();
            break;
        case 2:
            ms.func_227860_a_();
            ms.func_227861_a_(0.5, 0.5, 0.5);
            rotation = getRotation(tile);

            if (rotation != 0.0F) {
                ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotation));
            }

            ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));
            vBuffer = bindTexture(BASKET_TEXTURE, p_buffer);
            basketModel.render(ms, vBuffer, p_light, p_overlay);
            KemoRenderTypes.resetRenderState();
            KemoRenderTypes.setRenderTypeBuffer(p_buffer);
            CommonUtil.setCullEnabled(true);
            KemoRenderTypes.swapVertexBuilder();
            RenderSystem.disableLighting();
            KemoRenderTypes.resetRenderState();
            // This is called before the pop so the items keep the block-centred, facing-turned
            // transform.
            renderItems(tile, partialTicks, ms, p_buffer, p_light, p_overlay);
            ms.func_227865_b_();
            break;
        default:
            // This path pushes nothing, so there is nothing to pop.
            tile.resolveType();
        }
    }

    private float getRotation(DeviceTileEntity tile) {
        // Facing 3 turns the model 180 degrees, 4 turns it 90 and 5 turns it -90. Any other value,
        // including 2, leaves it unturned.
        int face = tile.getFacing();

        float rotation = 0.0F;

        if (face == 3) {
            rotation = 180.0F;
        } else if (face == 4) {
            rotation = 90.0F;
        } else if (face == 5) {
            rotation = -90.0F;
        }

        return rotation;
    }

    private void renderItems(DeviceTileEntity tile, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffers, int light,
            int overlay) {
        if (!tile.func_191420_l()) {
            // This is a second 180-degree turn about the same axis as the flip applied before the
            // model, so for the items the two flips add up to a full turn.
            ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));

            // unit is one sixteenth of a block. This offset is applied before the 0.375 scale, and
            // the per-item offsets come after it, in scaled units.
            float unit = 0.0625F;
            float spacing = 0.13F;
            ms.func_227861_a_(unit * 4.0F, -unit * 3.0F, unit * 5.0F);
            float scale = 0.375F;
            ms.func_227862_a_(scale, scale, scale);

            int size = tile.func_70302_i_();

            for (int i = 0; i < size; i++) {
                ItemStack stack = tile.func_70301_a(i);

                if (!stack.func_190926_b()) {
                    ms.func_227860_a_();
                    // Integer division happens before the float conversion, so items form rows of
                    // 16. Example: slot 17 is row 1, column 1, moved -0.625 on x and -0.13+0.0125
                    // = -0.1175 on z.
                    float row = i / 16;
                    ms.func_227861_a_(-unit * (row * 10.0F), 0.0D, -spacing * (i % 16) + row * 0.0125F);
                    ms.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(30.0F));
                    ClientHooks.mc.func_175599_af().func_229110_a_(
                            stack, ItemCameraTransforms.TransformType.NONE, light, overlay, ms, buffers);
                    ms.func_227865_b_();
                }
            }
        }
    }

    @Override
    public RenderType getRenderType() {
        return KemoRenderTypes.BUFFER_RENDER_TYPE;
    }
}
