package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

/**
 * Inventory state travels through a CompoundNBT: writeInventory writes the inventory into one, and
 * getInventory reads it back from a tag and returns that tag.
 */
public interface InventoryStorage {	
	void writeInventory(CompoundNBT updateTag);
	CompoundNBT getInventory(CompoundNBT updateTag);
}
