package erx.kemonocraft;

import net.minecraft.item.ItemStack;

public final class FriendsInventory extends k3_7764
{
	/**
	 * Accessors exist for slots 0 to 6. The size passed in must be at least 7 for getSlot6Stack to
	 * refer to a real slot.
	 */
	public static final int LAST_SLOT_INDEX  =  6;

	public FriendsInventory(k9_6600 friends, int size){ super(friends, size); }

	public ItemStack getSlot0Stack(){ return this.func_70301_a(0); }

	public ItemStack getSlot1Stack(){ return this.func_70301_a(1); }

	public ItemStack getSlot2Stack(){ return this.func_70301_a(2); }

	public ItemStack getSlot3Stack(){ return this.func_70301_a(3); }

	public ItemStack getSlot4Stack(){ return this.func_70301_a(4); }

	public ItemStack getSlot5Stack(){ return this.func_70301_a(5); }

	public ItemStack getSlot6Stack(){ return this.func_70301_a(6); }
}
