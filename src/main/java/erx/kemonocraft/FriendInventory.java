package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/**
 * Inventory for friends.<br><br>
 * 
 * <ul><li>Item counts are saved in a separate integer NBT tag, so they are not limited to a byte.</li>
 * <li>There is no hard maximum stack size. Instead, the owning friend determines maximum stack sizes.</li>
 * </ul>
 */
public class FriendInventory extends Inventory { 
	
	protected static final String COUNT_KEY = "KemoCount";
	public FriendsEntity friends;
	
	public FriendInventory(FriendsEntity owner, int size) {
		super(size);
		this.friends = owner;
	}
	
	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return friends.func_70089_S() && (player.func_70068_e(friends) < 256.0D);
	}
	
	public void k8_7754(ListNBT list) {
		func_174888_l();
		
		// Entries are read backwards, so when two entries name the same slot, the earlier one is
		// stored last and wins.
		for (int x = KemoData.tagCount(list) - 1; x >= 0; x--) {
			CompoundNBT compound = KemoData.getCompoundAt(list, x);
			// The mask reads the saved byte as unsigned, so slots 128 to 255 come back correctly;
			// a slot of 300 would be saved and read back as 44.
			int slot = KemoData.getByte(compound, "Slot") & 255;
			if (slot >= 0 && slot < func_70302_i_()) {
				ItemStack stack = ItemStack.func_199557_a(compound);
				
				if (KemoData.hasKey(compound, COUNT_KEY)) {
					int count = KemoData.getInt(compound, COUNT_KEY);
					// A zero or negative saved count is ignored, and the stack keeps the count it
					// was read with.
					if (count > 0) stack.func_190920_e(count);
				}
				
				func_70299_a(slot, stack);
			}
		}
	}
	
	public ListNBT writeItemList() {
		ListNBT itemList = new ListNBT();
		
		for (int x = 0; x < this.func_70302_i_(); x++) {
			ItemStack stack = func_70301_a(x);
			if (stack != null && !stack.func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				stack.func_77955_b(compound);
				// The slot is saved as a byte, so only indices 0 to 255 round-trip through
				// k8_7754.
				KemoData.setByte(compound, "Slot", (byte)x);
				KemoData.setInteger(compound, COUNT_KEY, stack.func_190916_E());
				
				//the real count is kept in COUNT_KEY, so the standard byte count is set to 1
				if (KemoData.hasKey(compound, "Count")) KemoData.setByte(compound, "Count", (byte) 1);
				
				KemoData.appendTag(itemList, compound);
			}
		}
		
		return itemList;
	}
	
	/** for stacks above 127 items, moves the count into an NBT tag and sets the stack count to 1 */
	public static boolean packCount(ItemStack stack) {
		// Counts up to 127 fit the byte and are left alone; packing starts at 128.
		if (stack == null || stack.func_190926_b() || stack.func_190916_E() < Byte.MAX_VALUE + 1) return false;
		
		CompoundNBT compound = null;
		if (stack.func_77942_o()) compound = stack.func_77978_p();
		else compound = new CompoundNBT();
		// An existing tag gets the count added in place; otherwise a new tag is attached.
		KemoData.setInteger(compound, COUNT_KEY, stack.func_190916_E());
		stack.func_77982_d(compound);
		stack.func_190920_e(1);
		
		return true;
	}
	
	/** extracts the values packed with {@link #packCount(ItemStack)} and removes empty compound tags */
	public static boolean unpackCount(ItemStack stack) {
		boolean success = false;
		if (stack != null && !stack.func_190926_b() && stack.func_77942_o()) {
			CompoundNBT compound = stack.func_77978_p();
			if (KemoData.hasKey(compound, COUNT_KEY)) {
				success = true;
				// The count is restored before the key is removed. A tag left empty is dropped, so
				// the stack matches one that was never packed.
				stack.func_190920_e(KemoData.getInt(compound, COUNT_KEY));
				KemoData.removeTag(compound, COUNT_KEY);
				if (KemoData.hasNoTags(compound)) stack.func_77982_d((CompoundNBT)null);
			}
		}
		return success;
	}
	
	//adds the stack to the first empty or matching slot, limited by the friend's maximum stack size
	public ItemStack func_174894_a(ItemStack stack) {
		// Works on a copy, so the caller's stack is never changed; what could not be stored is
		// returned.
		ItemStack workingStack = stack.func_77946_l();
		
		for (int x = 0; x < this.func_70302_i_(); x++) {
			ItemStack otherStack = this.func_70301_a(x);
			// An empty slot takes as much of the remainder as the friend's maximum allows.
			if (otherStack.func_190926_b()) {
				int emptyMax = friends.getMaxStackSize(workingStack);
				this.func_70299_a(x, workingStack.func_77979_a(Math.min(workingStack.func_190916_E(), emptyMax)));
				this.func_70296_d();
				if (workingStack.func_190926_b()) return ItemStack.field_190927_a;
				continue;
			}
			
			if (ItemStack.func_179545_c(otherStack, workingStack) && ItemStack.func_77970_a(otherStack, workingStack)) {
				int maxStackSize = friends.getMaxStackSize(otherStack); //instead of stackSize, obtain a maximum stack size
				
				// If the slot is already at or above the maximum, movedAmount is zero or negative
				// and the slot is skipped.
				int movedAmount = Math.min(workingStack.func_190916_E(), maxStackSize - otherStack.func_190916_E());
				if (movedAmount > 0) {
					otherStack.func_190917_f(movedAmount);
					workingStack.func_190918_g(movedAmount);
					
					if (workingStack.func_190926_b()) {
						this.func_70296_d();
						return ItemStack.field_190927_a;
					}
				}
			}
		}
		
		// Marked dirty only if part of the stack was merged into existing slots.
		if (workingStack.func_190916_E() != stack.func_190916_E()) this.func_70296_d();
		
		return workingStack;
	}
	
	@Override
	public int func_70297_j_() {
		return Integer.MAX_VALUE; //stack limits come from the friend instead
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		
		//on the client, restore a packed count before storing the stack
		if (friends.field_70170_p.field_72995_K) unpackCount(stack);
		
		NonNullList<ItemStack> itemList = ReflectionUtil.getTypedValue(ReflectionUtil.inventoryStacks, this, NonNullList.class);
		if (itemList != null) {
			itemList.set(slot, stack);
			if (!stack.func_190926_b()) {
				int maxStackSize = friends.getMaxStackSize(stack); //instead of stackSize, obtain a maximum stack size
				// The stack is trimmed after it is stored; the items over the maximum are not
				// returned.
				if (stack.func_190916_E() > maxStackSize) stack.func_190920_e(maxStackSize);
			}
			this.func_70296_d();
		}
	}
}
