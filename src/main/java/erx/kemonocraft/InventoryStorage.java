package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

/**
 * Inventory state travels through a CompoundNBT: loadInventory reads one, and getInventory takes a
 * tag and returns one.
 */
public interface InventoryStorage {	
	void loadInventory(CompoundNBT updateTag);
	CompoundNBT getInventory(CompoundNBT updateTag);
}
