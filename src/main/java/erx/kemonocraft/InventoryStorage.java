package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

/**
 * Inventory state travels through a CompoundNBT: k3_7128 writes the inventory into one, and
 * getInventory reads it back from a tag and returns that tag.
 */
public interface InventoryStorage {	
	void k3_7128(CompoundNBT updateTag);
	CompoundNBT getInventory(CompoundNBT updateTag);
}
