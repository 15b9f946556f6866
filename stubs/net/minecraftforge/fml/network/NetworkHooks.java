// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    // The extra data of the last screen opened, as the client receives it to build its container.
    public static PacketBuffer lastExtraData;

    // Opening a screen for a player, with extra data for the client's container; no screen is
    // shown here, but as on the server the provider makes the container under the next window id
    // (1 to 100) and it becomes the player's open container.
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        // pos is ignored, so the extra data stays empty; Forge writes pos into the extra data for
        // the client.
        openGui(player, containerSupplier, buf -> {});
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        lastExtraData = new PacketBuffer();
        extraDataWriter.accept(lastExtraData);
        int windowId = player.field_71070_bA == null ? 1 : player.field_71070_bA.field_75152_c % 100 + 1;
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (container != null) {
            player.field_71070_bA = container;
        }
    }
}
