package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/**
 * The friends screen: the slots of its FriendsContainer (equipment, the friend's rows, the player's
 * inventory) and a column of buttons left of the panel that send the friend commands for the
 * friend the container holds. No texture is drawn for the panel.
 */
public class FriendsScreen extends ContainerScreen<FriendsContainer> {
	/**
	 * Button ids, also used for layout: button n sits n*20 pixels below the first. The loop in
	 * func_231160_c_ runs from PVP to ATTACK_MODE, so ids must stay contiguous and ATTACK_MODE
	 * must remain the last.
	 */
	public static final int PVP = 0, CLEAR_INV = 1, FOLLOW_MODE = 2, USE_ITEM_MODE = 3, PICKUP_MODE = 4, ATTACK_MODE = 5;

	public FriendsScreen(FriendsContainer p_container, PlayerInventory p_plyInv, ITextComponent p_text) {
		super(p_container, p_plyInv, p_text);
		// Wide enough for the equipment column and the 9-wide player grid at x 79; tall enough for
		// the friend's extra rows above the player's inventory.
		this.field_146999_f = 248;
		this.field_147000_g = 154 + p_container.friends.getExtraInventoryRows() * 18;
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// Top-left corner of the centered panel; every button position is an offset from it.
		int guiXstart = (this.field_230708_k_ - this.field_146999_f) / 2;
		int guiYstart = (this.field_230709_l_ - this.field_147000_g) / 2;
		for (int id = PVP; id <= ATTACK_MODE; id++) {
			// Buttons are 20 wide at 22 left of the panel, leaving a 2-pixel gap. Rows are 20
			// apart for 18-high buttons, so ATTACK_MODE sits at y start + 4 + 5*20 = 104.
			this.func_230480_a_(new KemonoImageButton(this, id, guiXstart - 22, guiYstart + 4 + id * 20, 20, 18, 0, 0, 18, null));
		}
	}

	/**
	 * Called by each KemonoImageButton when pressed; sends the button's command for this friend.
	 */
	public void handleButtonPress(KemonoImageButton button) {
		// Every command names its target by the friend's entity id.
		int friendId = this.field_147002_h.friends.func_145782_y();
		switch (button.id) {
		case PVP:
			NetworkHandler.sendPvp(friendId);
			break;
		case CLEAR_INV:
			NetworkHandler.sendClearInv(friendId);
			break;
		case FOLLOW_MODE:
			NetworkHandler.sendFollowMode(friendId);
			break;
		case USE_ITEM_MODE:
			NetworkHandler.sendUseItemMode(friendId);
			break;
		case PICKUP_MODE:
			NetworkHandler.sendPickupMode(friendId);
			break;
		case ATTACK_MODE:
			NetworkHandler.sendAttackMode(friendId);
			break;
		default:
			break;
		}
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the call before super draws beneath the slots, and the call after draws
		// over them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
	}
}
