package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entities drawn a frame at a time as the game draws them: the renderer the client setup
 * registered for the entity's type, built by its factory, draws the entity into the frame's
 * buffers; the test buffers keep each vertex with the render state it was drawn under.
 * - Every one of the 16 entity types has a renderer that draws its model with its texture, and the
 *   machine tile type has the tile renderer (KemoTileRenderer).
 * - An ezo red fox posed by its state: head turned to its head yaw less its body yaw and pitched,
 *   legs swung by the limb swing, face 0 showing the first head variant only, ears twitching only
 *   in the short window of their slow cycle; sitting (legs forward, tail low), sleeping in bed
 *   pose 1, swimming (head down, arms up, tail back); on its claw move's fourth step its arm
 *   lerps from the third step's pose toward the fourth's, and its body's move is not turned by
 *   the body's lean. A serval's head turned and pitched
 *   the same way. A komodo running at full speed sways its tail the same on each frame of one pose.
 * - The fox's held items: main hand and off hand handed to the item renderer at mirrored places
 *   either side of the body (through the model's hand hook), its food slot item on the middle
 *   line (the model's anchor); nothing held, nothing drawn.
 * - Move effects: on the claw move's fourth step the overlay layer draws the claw's first frame
 *   (nine segments) swung 0.35 of the way, and resets it after; on an active komodo's tail attack
 *   the tail swipe effect is drawn and reset.
 * - Celliens: the core drawn white with its texture and the shell over it with the glow on; hurt,
 *   both in the hurt colour; at level 1 the core pulses grey (0.3 + 0.2 sin(age / 10)) and the
 *   shell stays white; the big cellien's core texture scrolls 0.0125 a tick, its shell does not.
 */
class RenderTest {

    @Test
    void eachEntityTypeAndTheMachineTileHaveARenderer() {
        Game g = new Game();
        try {
            assertEquals(16, KemoData.ENTITY_INFOS.size());
            double x = -12.5;
            for (KemoData.EntityInfo info : KemoData.ENTITY_INFOS) {
                Entity entity = g.spawn(info.customEntityType.getRegistryName().func_110623_a(), x += 1.5, 64, 8.5);
                EntityRenderer<Entity> renderer = renderer(entity);
                Drawn drawn = draw(renderer, entity);
                assertFalse(drawn.vertices.isEmpty(), info.customEntityType.getRegistryName().toString());
                assertSame(renderer.func_110775_a(entity), drawn.vertices.get(0).texture);
            }
            TileEntityTypeProvider mill = (TileEntityTypeProvider) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_stone_mill"));
            @SuppressWarnings("unchecked")
            Function<TileEntityRendererDispatcher, ?> tile = (Function<TileEntityRendererDispatcher, ?>) ClientRegistry.getTileEntityRenderers().get(mill.getTileEntityType());
            assertTrue(tile.apply(new TileEntityRendererDispatcher()) instanceof KemoTileRenderer);
        } finally {
            g.stop();
        }
    }

    @Test
    void aFriendIsPosedByItsState() throws Exception {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            EntityRenderer<Entity> renderer = renderer(fox);
            Object model = ((LivingRenderer<?, ?>) renderer).func_217764_d();
            ModelRenderer head = part(model, "head");
            ModelRenderer legR = part(model, "legR");
            ModelRenderer armR = part(model, "armR");
            ModelRenderer tail1 = part(model, "tail1");
            ModelRenderer earR1 = part(model, "earR1");

            // Standing, walking: head turned 20 degrees from the body and pitched 10, the legs
            // swung by the limb swing, face 0 showing the first head variant only, the ears
            // twitching near age 0 of the slow cycle.
            fox.field_70173_aa = 0;
            fox.field_70761_aq = fox.field_70760_ar = 30F;
            fox.field_70759_as = fox.field_70758_at = 50F;
            fox.field_70125_A = fox.field_70127_C = 10F;
            fox.field_184619_aG = 2.5F;
            fox.field_70721_aZ = fox.field_184618_aE = 0.5F;
            draw(renderer, fox);
            float rad = 0.017453289F;
            assertEquals(20F * rad, head.field_78796_g, 1e-4F);
            assertEquals(10F * rad, head.field_78795_f, 1e-4F);
            assertEquals(MathHelper.func_76134_b(2F * 0.6662F) * 1.4F * 0.5F, legR.field_78795_f, 1e-5F);
            assertTrue(part(model, "head2").field_78806_j);
            assertFalse(part(model, "head3").field_78806_j);
            assertEquals(0.3F, earR1.field_78796_g, 1e-5F);
            fox.field_70173_aa = 1;
            draw(renderer, fox);
            assertEquals(0.3F - MathHelper.func_76126_a(1.6F) * 0.2F, earR1.field_78796_g, 1e-5F);
            fox.field_70173_aa = 100;
            draw(renderer, fox);
            assertEquals(0.3F, earR1.field_78796_g, 1e-5F);
            fox.field_70721_aZ = fox.field_184618_aE = 0F;

            // Sitting: legs forward, tail low.
            fox.setSitting(true);
            draw(renderer, fox);
            assertEquals(-1.5F, legR.field_78795_f, 1e-5F);
            assertEquals(-0.2F, tail1.field_78795_f, 1e-5F);
            fox.setSitting(false);

            // Sleeping in bed pose 1: head 0.2, tail down.
            fox.setSleeping(true);
            fox.setOnBed(1);
            draw(renderer, fox);
            assertEquals(0.2F, head.field_78795_f, 1e-5F);
            assertEquals(-1.5F, tail1.field_78795_f, 1e-5F);
            fox.setSleeping(false);
            fox.setOnBed(0);

            // Swimming: head down 0.3 from its pitch, arms up, tail straight back.
            fox.isSwimming = 1;
            draw(renderer, fox);
            assertEquals(10F * rad - 0.3F, head.field_78795_f, 1e-5F);
            assertEquals(-1.9F, armR.field_78795_f, 1e-5F);
            assertEquals(-1.2F, tail1.field_78795_f, 1e-5F);
            fox.isSwimming = 0;

            // A claw move on its fourth step (index 3, first tick of 2): the arm leaves the third
            // step's end pose (-2.504) for the fourth's (-0.911) by 1 * 0.7 / 2 of the way.
            clawMove(g, fox);
            draw(renderer, fox);
            assertEquals(-2.5041983F + (-0.91053826F + 2.5041983F) * 0.35F, armR.field_78795_f, 1e-5F);
            // The body leans and moves on that step; the lean does not turn the move: the matrix
            // the hand and head hooks start from carries the lean's pivot by the body's offset.
            AnimatedEntityModel<?> friendModel = (AnimatedEntityModel<?>) model;
            MatrixStack ms = new MatrixStack();
            friendModel.applyModelTransform(ms, 10F, friendModel.modelScaleFactor);
            float unit = AnimatedEntityModel.PIXEL / friendModel.modelScaleFactor;
            ms.func_227861_a_(0, AnimatedEntityModel.PIVOT_HEIGHT * unit, 0);
            assertTrue(friendModel.rotationX != 0 && friendModel.pivotOffsetZ != 0);
            float[] pivot = ms.origin();
            assertEquals(friendModel.pivotOffsetX * unit, pivot[0], 1e-5F);
            assertEquals((AnimatedEntityModel.PIVOT_HEIGHT + friendModel.pivotOffsetY) * unit, pivot[1], 1e-5F);
            assertEquals(friendModel.pivotOffsetZ * unit, pivot[2], 1e-5F);

            // The serval's head turns and pitches the same way.
            ServalEntity serval = g.spawn("serval", 4.5, 64, 3.5);
            g.tick(1);
            serval.field_70761_aq = serval.field_70760_ar = 30F;
            serval.field_70759_as = serval.field_70758_at = 50F;
            serval.field_70125_A = serval.field_70127_C = 10F;
            EntityRenderer<Entity> servalRenderer = renderer(serval);
            draw(servalRenderer, serval);
            ModelRenderer servalHead = part(((LivingRenderer<?, ?>) servalRenderer).func_217764_d(), "head");
            assertEquals(20F * rad, servalHead.field_78796_g, 1e-4F);
            assertEquals(10F * rad, servalHead.field_78795_f, 1e-4F);

            // A komodo running at full speed sways its tail the same on each frame of one pose.
            KomodoEntity komodo = g.spawn("komodo", 8.5, 64, 3.5);
            g.tick(1);
            komodo.setActive(true);
            komodo.field_184619_aG = 2.5F;
            komodo.field_70721_aZ = komodo.field_184618_aE = 1F;
            EntityRenderer<Entity> komodoRenderer = renderer(komodo);
            draw(komodoRenderer, komodo);
            ModelRenderer komodoTail = part(((LivingRenderer<?, ?>) komodoRenderer).func_217764_d(), "tail1");
            float tailYaw = komodoTail.field_78796_g;
            draw(komodoRenderer, komodo);
            assertEquals(tailYaw, komodoTail.field_78796_g, 1e-6F);
        } finally {
            g.stop();
        }
    }

    @Test
    void heldItemsAreDrawnInTheHandsAndTheFoodAtTheModelsAnchor() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            EntityRenderer<Entity> renderer = renderer(fox);
            fox.field_70761_aq = fox.field_70760_ar = fox.field_70759_as = fox.field_70758_at = 0F;
            ItemStack flint = new ItemStack(Items.field_151145_ak);
            ItemStack diamond = new ItemStack(Items.field_151045_i);
            ItemStack bun = new ItemStack(ModItems.japarimanItem);
            fox.func_184201_a(EquipmentSlotType.MAINHAND, flint);
            fox.func_184201_a(EquipmentSlotType.OFFHAND, diamond);
            fox.getEquipmentInventory().func_70299_a(6, bun);
            ItemRenderer items = Minecraft.func_71410_x().func_175599_af();
            items.drawn.clear();
            items.drawnAt.clear();
            draw(renderer, fox);
            assertEquals(List.of(flint, diamond, bun), items.drawn);
            // The two hands mirror each other across the body; the food sits on the middle line.
            float[] main = items.drawnAt.get(0), off = items.drawnAt.get(1), food = items.drawnAt.get(2);
            assertTrue(Math.abs(main[0]) > 0.1F);
            assertEquals(-main[0], off[0], 1e-4F);
            assertEquals(main[1], off[1], 1e-4F);
            assertEquals(main[2], off[2], 1e-4F);
            assertEquals(0F, food[0], 1e-4F);
            assertTrue(Math.abs(food[1] - main[1]) > 0.1F || Math.abs(food[2] - main[2]) > 0.1F);

            // With nothing held and no food, nothing is drawn.
            fox.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
            fox.func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
            fox.getEquipmentInventory().func_70299_a(6, ItemStack.field_190927_a);
            items.drawn.clear();
            draw(renderer, fox);
            assertTrue(items.drawn.isEmpty());
        } finally {
            g.stop();
        }
    }

    @Test
    void moveEffectsAreDrawnOnTheirMoveSteps() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            EntityRenderer<Entity> renderer = renderer(fox);
            Drawn drawn = draw(renderer, fox);
            assertEquals(0, drawn.sinceLastBuffer());

            // On the claw move's fourth step the overlay layer draws the first claw frame (nine
            // segments of one box), swung 0.35 of the way to 1.6.
            clawMove(g, fox);
            drawn = draw(renderer, fox);
            assertEquals(9 * 8, drawn.sinceLastBuffer());
            assertEquals(1.6F * 0.35F, AnimatedEntityModel.k3_7911_claw.frames.get(0).field_78795_f, 1e-5F);
            assertEquals(-1, AnimatedEntityModel.k3_7911_claw.FRAME);

            // The komodo's tail attack: on its first step the tail swipe effect (first frame of
            // TAIL_SWIPE_EFFECT) is drawn by the overlay layer. Its model poses an active komodo only (the
            // flag its server tick sets now and then).
            KomodoEntity komodo = g.spawn("komodo", 4.5, 64, 3.5);
            g.tick(1);
            komodo.setActive(true);
            EntityRenderer<Entity> komodoRenderer = renderer(komodo);
            assertEquals(0, draw(komodoRenderer, komodo).sinceLastBuffer());
            startMove(g, komodo, SkillRegistry.TAIL_SWIPE_ANIMATION, 1);
            drawn = draw(komodoRenderer, komodo);
            assertTrue(drawn.sinceLastBuffer() > 0);
            assertEquals(-1, AnimatedEntityModel.TAIL_SWIPE_EFFECT.FRAME);
        } finally {
            g.stop();
        }
    }

    /**
     * The fox's claw move (level 1) started as the server starts a chosen move, ticked until its
     * fourth step (global index 4) has run one tick.
     */
    static void clawMove(Game g, EzoredFoxEntity fox) {
        startMove(g, fox, SkillRegistry.CLAW_ATTACK_ANIMATION, 6);
        assertEquals(SkillRegistry.CLAW_ATTACK_ANIMATION.getFirstIndex() + 3, fox.currentAnimationIndex);
        assertEquals(1, fox.stepTicks);
    }

    /**
     * The friend's move whose level 1 (or only) entry plays the animation, chosen and started as
     * the server starts a chosen move, then ticked.
     */
    static void startMove(Game g, FriendsEntity friend, SkillRegistry.SkillAnimation animation, int ticks) {
        for (SkillRegistry.SkillInstance skill : friend.MOVES.SKILL) {
            int level = skill.level;
            skill.level = 1;
            if (skill.getCurrentInfo().skillAnimation == animation) {
                friend.MOVES.chosenSkill = skill;
                break;
            }
            skill.level = level;
            skill.getCurrentInfo();
        }
        friend.pendingAnimationType = animation.animationType;
        g.tick(ticks);
    }

    @Test
    void celliensAreDrawnHurtPulsingScrolledWithTheirShellAndGlow() throws Exception {
        Game g = new Game();
        try {
            CellienEntity cellien = g.spawn("cellien", 0.5, 64, 3.5);
            g.tick(1);
            EntityRenderer<Entity> renderer = renderer(cellien);
            cellien.field_70173_aa = 0;
            Drawn drawn = draw(renderer, cellien);
            // The core in white with its texture, then the shell over it after the glow turns on.
            Drawn.Vertex core = drawn.first(CellienCoreRenderer.TEXTURE);
            Drawn.Vertex shell = drawn.first(CellienLayer.TEXTURE);
            assertColour(core, 1F, 1F, 1F);
            assertFalse(core.lighting);
            assertColour(shell, 1F, 1F, 1F);
            assertTrue(shell.lighting);

            // Hurt: core and shell take the hurt colour.
            cellien.field_70737_aN = 5;
            drawn = draw(renderer, cellien);
            assertColour(drawn.first(CellienCoreRenderer.TEXTURE), 1F, 0.5F, 0.5F);
            assertColour(drawn.first(CellienLayer.TEXTURE), 1F, 0.5F, 0.5F);
            cellien.field_70737_aN = 0;

            // Level 1 (as the server sets it): the core pulses grey, 0.3 at age 0; the shell stays white.
            Method setLevel = BaseCellienEntity.class.getDeclaredMethod("setLevel", int.class);
            setLevel.setAccessible(true);
            setLevel.invoke(cellien, 1);
            drawn = draw(renderer, cellien);
            assertColour(drawn.first(CellienCoreRenderer.TEXTURE), 0.3F, 0.3F, 0.3F);
            assertColour(drawn.first(CellienLayer.TEXTURE), 1F, 1F, 1F);
            cellien.field_70173_aa = 10;
            drawn = draw(renderer, cellien);
            float pulse = MathHelper.func_76126_a(1F) * 0.2F + 0.3F;
            assertColour(drawn.first(CellienCoreRenderer.TEXTURE), pulse, pulse, pulse);

            // The big cellien's core texture scrolls 0.0125 a tick; its shell does not.
            BigCellienEntity big = g.spawn("bigcellien", 4.5, 64, 3.5);
            g.tick(1);
            big.field_70173_aa = 40;
            drawn = draw(renderer(big), big);
            assertEquals(0.5F, drawn.first(BigCellienCoreRenderer.TEXTURE).offsetU, 1e-6F);
            assertEquals(0F, drawn.first(BigCellienLayer.TEXTURE).offsetU, 1e-6F);
        } finally {
            g.stop();
        }
    }

    static void assertColour(Drawn.Vertex v, float red, float green, float blue) {
        assertEquals(red, v.red, 1e-6F);
        assertEquals(green, v.green, 1e-6F);
        assertEquals(blue, v.blue, 1e-6F);
        assertEquals(1F, v.alpha, 1e-6F);
    }

    static Drawn draw(EntityRenderer<Entity> renderer, Entity entity) {
        Drawn drawn = new Drawn();
        renderer.func_225623_a_(entity, entity.field_70177_z, 0F, new MatrixStack(), drawn, 15728880);
        return drawn;
    }

    /**
     * A frame's buffers that keep each vertex drawn with the render state it was drawn under
     * (texture, texture offset, lighting), as the mod's render types read it at draw time.
     */
    static final class Drawn implements IRenderTypeBuffer, IVertexBuilder {
        static final class Vertex {
            ResourceLocation texture;
            float red, green, blue, alpha, offsetU;
            boolean lighting;
        }

        final List<Vertex> vertices = new ArrayList<>();
        private int bufferStart;

        /** How many vertices went to the buffer asked for last. */
        int sinceLastBuffer() {
            return vertices.size() - bufferStart;
        }

        Vertex first(ResourceLocation texture) {
            for (Vertex v : vertices) {
                if (texture.equals(v.texture)) {
                    return v;
                }
            }
            throw new AssertionError("nothing drawn with " + texture);
        }

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            bufferStart = vertices.size();
            return this;
        }

        @Override
        public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
            Vertex v = new Vertex();
            v.texture = CommonUtil.currentTexture;
            v.red = red;
            v.green = green;
            v.blue = blue;
            v.alpha = alpha;
            v.offsetU = CommonUtil.offsetU;
            v.lighting = CommonUtil.lightingEnabled;
            vertices.add(v);
        }

        @Override
        public IVertexBuilder func_225582_a_(double x, double y, double z) {
            return this;
        }

        @Override
        public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
            return this;
        }

        @Override
        public IVertexBuilder func_225583_a_(float u, float v) {
            return this;
        }

        @Override
        public IVertexBuilder func_227886_a_(int lightmap) {
            return this;
        }

        @Override
        public void func_181675_d() {
        }
    }

    @SuppressWarnings("unchecked")
    static EntityRenderer<Entity> renderer(Entity entity) {
        IRenderFactory<?> factory = RenderingRegistry.getEntityRenderers().get(entity.func_200600_R());
        assertNotNull(factory, String.valueOf(entity.func_200600_R()));
        return (EntityRenderer<Entity>) factory.createRenderFor(new EntityRendererManager());
    }

    static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (ModelRenderer) f.get(model);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
