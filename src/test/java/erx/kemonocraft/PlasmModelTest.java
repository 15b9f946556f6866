package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

/**
 * Plasm ears (head) and tails (legs) worn by the player, asked for their armour model and texture
 * as the armour layer asks them: each of the ten species variants gives a model of PlasmModels
 * (the three foxes share one ear model: 8 ear models, 10 tail models) and its species' texture;
 * the base item (no species) gives none. The ezo red fox ears, prepared for a hurt player and
 * drawn, draw only their ten ear boxes (the biped parts are cleared), tinted red. The ezo red fox
 * and red fox tails (two models of one class) each sway the tail hung on their own body. The
 * komodo tail, worn at full walking speed, sways the same on each frame of the same pose.
 */
class PlasmModelTest {

    @Test
    void wornEarsAndTailsGiveTheirSpeciesModels() {
        Game g = new Game();
        try {
            VariantArmor ears = (VariantArmor) ModItems.plasmEar;
            PlasmTailItem tails = (PlasmTailItem) ModItems.plasmTail;
            Set<BipedModel<?>> earModels = Collections.newSetFromMap(new IdentityHashMap<>());
            Set<BipedModel<?>> tailModels = Collections.newSetFromMap(new IdentityHashMap<>());
            for (int i = 1; i < ears.getVariants(); i++) {
                String species = VariantItem.EnumType.byMetadata(i).variantSuffix;
                earModels.add(worn(g, ears.getItemForMeta(i), EquipmentSlotType.HEAD, "kemonocraft:textures/armor/plasm_ear" + species + ".png"));
                tailModels.add(worn(g, tails.getItemForMeta(i), EquipmentSlotType.LEGS, "kemonocraft:textures/armor/plasm_tail" + species + ".png"));
            }
            assertEquals(8, earModels.size());
            assertEquals(10, tailModels.size());
            ItemStack base = new ItemStack(ears);
            assertNull(ears.getArmorModel(g.player, base, EquipmentSlotType.HEAD, null));
            assertNull(ears.getArmorTexture(base, g.player, EquipmentSlotType.HEAD, null));

            g.player.field_70737_aN = 5;
            ItemStack fox = new ItemStack(ears.getItemForMeta(VariantItem.EnumType.EZOREDFOX.metaIndex));
            BipedModel<?> model = ears.getArmorModel(g.player, fox, EquipmentSlotType.HEAD, null);
            Colours colours = new Colours();
            model.func_225598_a_(new MatrixStack(), colours, 15728880, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
            assertEquals(10 * 8, colours.drawn.size());
            for (float[] c : colours.drawn) {
                assertEquals(List.of(1F, 0.5F, 0.5F, 1F), List.of(c[0], c[1], c[2], c[3]));
            }
        } finally {
            g.stop();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void wornTailsSwayTheirOwnTailTheSameOnEachFrame() throws ReflectiveOperationException {
        Game g = new Game();
        try {
            PlasmTailItem tails = (PlasmTailItem) ModItems.plasmTail;
            Field children = ModelRenderer.class.getDeclaredField("field_78805_m");
            children.setAccessible(true);
            g.player.field_70173_aa = 20;
            float age = 20 + ClientHooks.getPartialTicks();
            for (VariantItem.EnumType species : new VariantItem.EnumType[] {VariantItem.EnumType.EZOREDFOX, VariantItem.EnumType.REDFOX}) {
                ItemStack stack = new ItemStack(tails.getItemForMeta(species.metaIndex));
                BipedModel<?> model = tails.getArmorModel(g.player, stack, EquipmentSlotType.LEGS, null);
                ModelRenderer tail1 = ((List<ModelRenderer>) children.get(model.field_78115_e)).get(0);
                assertEquals(-0.6F + MathHelper.func_76126_a(age * 0.067F) * 0.1F, tail1.field_78795_f, 1e-5F, species.name());
            }

            // The komodo tail, worn at full walking speed, sways the same on each frame of one pose.
            g.player.field_184619_aG = 2.5F;
            g.player.field_70721_aZ = g.player.field_184618_aE = 1F;
            ItemStack komodo = new ItemStack(tails.getItemForMeta(VariantItem.EnumType.KOMODO.metaIndex));
            BipedModel<?> model = tails.getArmorModel(g.player, komodo, EquipmentSlotType.LEGS, null);
            ModelRenderer tail1 = ((List<ModelRenderer>) children.get(model.field_78115_e)).get(0);
            float yaw = tail1.field_78796_g;
            assertNotEquals(0F, yaw);
            tails.getArmorModel(g.player, komodo, EquipmentSlotType.LEGS, null);
            assertEquals(yaw, tail1.field_78796_g, 1e-6F);
        } finally {
            g.stop();
        }
    }

    private static BipedModel<?> worn(Game g, net.minecraft.item.Item item, EquipmentSlotType slot, String texture) {
        ItemStack stack = new ItemStack(item);
        g.player.func_184201_a(slot, stack);
        ArmorItem armour = (ArmorItem) item;
        BipedModel<?> model = armour.getArmorModel(g.player, stack, slot, null);
        assertNotNull(model, texture);
        assertEquals(texture, armour.getArmorTexture(stack, g.player, slot, null));
        return model;
    }

    /** A buffer that keeps the colour of each vertex drawn. */
    private static final class Colours implements IVertexBuilder {
        final List<float[]> drawn = new ArrayList<>();

        @Override
        public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
            drawn.add(new float[] {red, green, blue, alpha});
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
}
