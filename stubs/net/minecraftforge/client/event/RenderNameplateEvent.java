// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.entity.EntityEvent;

// Posted before an entity's name is drawn. ALLOW forces the name, DENY hides it.
public class RenderNameplateEvent extends EntityEvent {
    private final ITextComponent content;

    /**
     * Unlike Forge's, this keeps only the entity and text.
     */
    public RenderNameplateEvent(Entity entity, ITextComponent content, EntityRenderer<?> entityRenderer, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, float partialTicks) {
        super(entity);
        this.content = content;
    }

    public ITextComponent getContent() {
        return content;
    }
}
