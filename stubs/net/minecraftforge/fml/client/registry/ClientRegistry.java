// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

// Keeps the renderer factory of each tile entity type until the dispatcher builds them.
public class ClientRegistry {
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> tileEntityRenderers = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        // Only the factory is kept here, while Forge applies it to the dispatcher at once.
        tileEntityRenderers.put(tileEntityType, rendererFactory);
    }

    public static Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> getTileEntityRenderers() {
        return tileEntityRenderers;
    }
}
