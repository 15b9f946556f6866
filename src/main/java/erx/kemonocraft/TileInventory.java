/*
 * Inventory for a DeviceTileEntity, sized by the tile's slot count when it is built. It checks
 * player reach against the tile's position and kind, and converts its contents to and from an NBT
 * list of compounds keyed by a byte Slot. k8_7754 replaces the contents from such a list, and
 * writeItemList produces one in the same shape. Only func_174886_c calls back into the tile.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;

public class TileInventory extends Inventory {
	public DeviceTileEntity tile;

	public TileInventory(DeviceTileEntity tile) {
		super(tile.getSlotCount());
		this.tile = tile;
	}

	/**
	 * Use is refused once the block entity at the tile's position is no longer a DeviceTileEntity with the
	 * same getKind, or once distanceSquared reaches 64.
	 */
	@Override
	public boolean func_70300_a(PlayerEntity player) {
		TileEntity te = player.field_70170_p.func_175625_s(tile.func_174877_v());
		if (!(te instanceof DeviceTileEntity)) {
			return false;
		}
		DeviceTileEntity teSlot = (DeviceTileEntity) te;
		return (teSlot).getKind() == tile.getKind() && ModUtil.distanceSquared(player, tile.func_174877_v()) < 64D;
	}

	public void k8_7754(ListNBT items) {
		this.func_174888_l();
		// Because the loop walks backward, when two entries name the same slot, the earlier entry
		// is written last and wins.
		for (int i = KemoData.tagCount(items) - 1; i >= 0; i--) {
			CompoundNBT nbt = KemoData.getCompoundAt(items, i);
			// The & 255 reads the byte as unsigned, so -1 becomes 255, and the range test then
			// drops any slot past the size.
			int slot = KemoData.getByte(nbt, "Slot") & 255;
			if (0 <= slot && slot < this.func_70302_i_()) {
				this.func_70299_a(slot, ItemStack.func_199557_a(nbt));
			}
		}
	}

	public ListNBT writeItemList() {
		ListNBT nbt = new ListNBT();
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			ItemStack itemstack = this.func_70301_a(i);
			// Empty stacks get no entry, and the clear in k8_7754 leaves those slots empty again
			// when the list is read back.
			if (!itemstack.func_190926_b()) {
				CompoundNBT compoundnbt = new CompoundNBT();
				KemoData.setByte(compoundnbt, "Slot", (byte) i);
				itemstack.func_77955_b(compoundnbt);
				KemoData.appendTag(nbt, compoundnbt);
			}
		}
		return nbt;
	}

	@Override
	public void func_174889_b(PlayerEntity player) {
		super.func_70296_d();
	}

	/**
	 * Only a server player is passed to sendInventoryToOthers, but super.func_70296_d runs for every player.
	 */
	@Override
	public void func_174886_c(PlayerEntity player) {
		if(player instanceof ServerPlayerEntity) {
			tile.sendInventoryToOthers((ServerPlayerEntity)player);
		}
		super.func_70296_d();
	}
}
