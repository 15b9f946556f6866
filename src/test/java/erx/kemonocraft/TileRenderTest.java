package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The machine tiles drawn by the tile renderer that the client setup bound to their tile type
 * (KemoTileRenderer), a frame at a time as the game draws them:
 * - mill: spun by a right click on its top and ticked once, its rotor turns to the spin angle
 *   interpolated by the partial tick, drawn with the mill texture;
 * - furnace: the flame shows only while it burns (burn time as the screen's data sets it), and
 *   blinks between 0 and a quarter turn every 10 ticks; drawn with the furnace texture;
 * - basket: an empty basket hands no item to the item renderer; three buns (slots 0, 1 and 17)
 *   are handed in slot order, laid in columns of 0.13 and rows of 16 slots, and turned half round
 *   about the block's centre when the basket faces south instead of north.
 */
class TileRenderTest {

    @Test
    void millRotorFurnaceFlameAndBasketItems() throws Exception {
        Game g = new Game();
        try {
            KemoTileRenderer renderer = tileRenderer(g);
            Textures buffer = new Textures();

            DeviceTileEntity mill = place(g, "device_stone_mill", 1);
            MachineBlock millBlock = (MachineBlock) mill.func_195044_w().func_177230_c();
            BlockPos millPos = mill.func_174877_v();
            // The hit is the centre of the mill's top face: the mill is at (1, 64, 1), so the hit
            // is at (1.5, 65, 1.5) on Direction.UP.
            millBlock.func_225533_a_(g.world.func_180495_p(millPos), g.world, millPos, g.player, Hand.MAIN_HAND,
                    new BlockRayTraceResult(new Vector3d(1.5, 65, 1.5), Direction.UP, millPos, false));
            // One tick turns the rotor, so spin exceeds prev and the interpolation below has a
            // span to cover.
            g.tick(1);
            float prev = mill.getPrevSpinAngle();
            float spin = mill.getSpinAngle();
            assertTrue(spin > prev);
            draw(renderer, mill, 0.5F, buffer);
            // At partial tick 0.5 the rotor sits halfway between the last two spin angles.
            assertEquals(prev + (spin - prev) * 0.5F, ((StoneMillModel) model("millModel")).getRockPart().field_78796_g, 1e-6F);
            assertSame(KemoTileRenderer.STONE_MILL_TEXTURE, buffer.last());

            DeviceTileEntity furnace = place(g, "device_tungsten_furnace", 3);
            TungstenFurnaceModel furnaceModel = (TungstenFurnaceModel) model("furnaceModel");
            // Screen data 9 set to 100 keeps the furnace burning; set to 0 further down, it hides
            // the flame.
            furnace.properties.func_221477_a(9, 100);
            // Timers 15 and 25 fall in neighbouring 10-tick spans, so the two draws show both
            // flame angles: a quarter turn (pi/2) and 0.
            furnace.tickTimer = 15;
            draw(renderer, furnace, 0F, buffer);
            assertTrue(furnaceModel.getTopPlane().field_78806_j);
            assertEquals(1.570796F, furnaceModel.getTopPlane().field_78796_g, 1e-6F);
            assertSame(KemoTileRenderer.FURNACE_TEXTURE, buffer.last());
            furnace.tickTimer = 25;
            draw(renderer, furnace, 0F, buffer);
            assertEquals(0F, furnaceModel.getTopPlane().field_78796_g, 1e-6F);
            furnace.properties.func_221477_a(9, 0);
            draw(renderer, furnace, 0F, buffer);
            assertFalse(furnaceModel.getTopPlane().field_78806_j);

            DeviceTileEntity basket = place(g, "device_bun_basket", 5);
            // The item renderer records each stack it is handed, and where, so the basket's layout
            // can be read back from it.
            List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
            // Cleared before the draw, so stacks from earlier draws cannot count toward this one.
            drawn.clear();
            draw(renderer, basket, 0F, buffer);
            assertTrue(drawn.isEmpty());
            assertSame(KemoTileRenderer.BASKET_TEXTURE, buffer.last());
            ItemStack[] buns = {new ItemStack(ModItems.japarimanItem), new ItemStack(ModItems.japarimanItem, 3), new ItemStack(ModItems.japarimanItem, 2)};
            basket.func_70299_a(0, buns[0]);
            basket.func_70299_a(1, buns[1]);
            basket.func_70299_a(17, buns[2]);
            // Data 1 holds the facing, in Direction's indices: 2 is north and 3, used below, is
            // south.
            basket.setData(1, 2);
            drawn.clear();
            List<float[]> at = Minecraft.func_71410_x().func_175599_af().drawnAt;
            at.clear();
            draw(renderer, basket, 0F, buffer);
            // The stacks are handed in slot order 0, 1, 17, and they are the basket's own stacks.
            assertEquals(List.of(buns), drawn);
            // Facing north: the first bun at the front right corner of the block, slot 17 one row
            // (10 pixels at 0.375) in and one column (0.13 less 0.0125 a row, at 0.375) back.
            assertOrigin(0.75F, 0.3125F, 0.8125F, at.get(0));
            assertOrigin(0.75F, 0.3125F, 0.8125F - 0.375F * 0.13F, at.get(1));
            // Worked: x is 0.75 - 0.234375 = 0.515625 and z is 0.8125 - 0.0440625 = 0.7684375.
            assertOrigin(0.75F - 0.375F * 0.625F, 0.3125F, 0.8125F - 0.375F * (0.13F - 0.0125F), at.get(2));
            // Facing south: turned half round about the block's centre.
            basket.setData(1, 3);
            at.clear();
            draw(renderer, basket, 0F, buffer);
            // The half turn about the centre mirrors x and z: 1 - 0.75 = 0.25 and 1 - 0.8125 =
            // 0.1875, while y is unchanged.
            assertOrigin(0.25F, 0.3125F, 0.1875F, at.get(0));
        } finally {
            g.stop();
        }
    }

    static void assertOrigin(float x, float y, float z, float[] origin) {
        assertEquals(x, origin[0], 1e-5F);
        assertEquals(y, origin[1], 1e-5F);
        assertEquals(z, origin[2], 1e-5F);
    }

    /** The tile renderer the client setup bound to the machine tile type, built as the dispatcher builds it. */
    @SuppressWarnings("unchecked")
    static KemoTileRenderer tileRenderer(Game g) {
        TileEntityTypeProvider block = (TileEntityTypeProvider) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_stone_mill"));
        // The mill's tile type serves for every machine here; the same renderer draws the furnace
        // and the basket below.
        Function<TileEntityRendererDispatcher, ?> factory = (Function<TileEntityRendererDispatcher, ?>) ClientRegistry.getTileEntityRenderers().get(block.getTileEntityType());
        return (KemoTileRenderer) factory.apply(new TileEntityRendererDispatcher());
    }

    /** The renderer's model (one shared by all tiles of a type). */
    static Object model(String name) throws ReflectiveOperationException {
        Field field = KemoTileRenderer.class.getDeclaredField(name);
        field.setAccessible(true);
        // The field is static, so it is read with no instance; every tile of the type shares that
        // model.
        return field.get(null);
    }

    static DeviceTileEntity place(Game g, String name, int x) {
        MachineBlock block = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
        BlockPos pos = new BlockPos(x, 64, 1);
        BlockState state = block.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        // Called after the block is set, so the tile entity exists when the placement reaches it.
        block.func_180633_a(g.world, pos, state, g.player, new ItemStack(block));
        return (DeviceTileEntity) g.world.func_175625_s(pos);
    }

    static void draw(KemoTileRenderer renderer, DeviceTileEntity tile, float partialTicks, IRenderTypeBuffer buffer) {
        renderer.func_225616_a_(tile, partialTicks, new MatrixStack(), buffer, 15728880, OverlayTexture.field_229196_a_);
    }

    /** A frame's buffers that keep the texture bound when each buffer is asked for. */
    static final class Textures implements IRenderTypeBuffer {
        final List<ResourceLocation> bound = new ArrayList<>();
        private final BufferBuilder builder = new BufferBuilder(256);

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            // Records the texture current when each buffer is asked for, so last() is the texture
            // of the final part drawn.
            bound.add(CommonUtil.currentTexture);
            return builder;
        }

        ResourceLocation last() {
            // Throws if no buffer was asked for, so a draw that binds nothing fails the test.
            return bound.get(bound.size() - 1);
        }
    }
}
