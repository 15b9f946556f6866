package erx.kemonocraft;

import net.minecraft.item.ItemStack;

/**
 * Fixed slot layout read by the getters below: 0 head, 1 chest, 2 legs, 3 feet, 4 main hand, 5 off
 * hand, 6 mouth.
 */
public final class FriendEquipmentInventory extends FriendInventory
{
	/**
	 * Accessors exist for slots 0 to 6. The size passed in must be at least 7 for getMouthStack to
	 * refer to a real slot.
	 */
	public static final int LAST_SLOT_INDEX  =  6;

	/**
	 * FriendsEntity builds this with size 7, so every getter maps to a real slot.
	 */
	public FriendEquipmentInventory(FriendsEntity friends, int size){ super(friends, size); }

	public ItemStack getHeadStack(){ return this.func_70301_a(0); }

	public ItemStack getChestStack(){ return this.func_70301_a(1); }

	public ItemStack getLegsStack(){ return this.func_70301_a(2); }

	public ItemStack getFeetStack(){ return this.func_70301_a(3); }

	public ItemStack getMainHand(){ return this.func_70301_a(4); }

	public ItemStack getOffHand(){ return this.func_70301_a(5); }

	public ItemStack getMouthStack(){ return this.func_70301_a(6); }
}
