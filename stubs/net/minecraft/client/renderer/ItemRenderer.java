// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    // The stacks it was asked to draw, in order; it draws nothing.
    public final List<ItemStack> drawn = new ArrayList<>();
    // Where each was drawn: the origin of the matrix it was drawn with.
    public final List<float[]> drawnAt = new ArrayList<>();

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        drawn.add(stack);
        drawnAt.add(matrixStack.origin());
    }

    public void func_229109_a_(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType transformType, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, World world, int light, int overlay) {
        drawn.add(stack);
        drawnAt.add(matrixStack.origin());
    }
}
