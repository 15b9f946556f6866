// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network.play.server;

import java.util.List;

import com.mojang.datafixers.util.Pair;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;

/**
 * Unlike the game's packet, this one has no read, write or handle methods.
 */
public class SEntityEquipmentPacket implements IPacket<Object> {
    private final int entityId;
    private final List<Pair<EquipmentSlotType, ItemStack>> equipment;

    public SEntityEquipmentPacket(int entityId, List<Pair<EquipmentSlotType, ItemStack>> equipment) {
        this.entityId = entityId;
        this.equipment = equipment;
    }
}
