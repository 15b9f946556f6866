/*
 * A texture button that keeps an id and its owning FriendsScreen, and sends each press to that
 * screen.
 */
package erx.kemonocraft;

import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;

public class KemonoImageButton extends ImageButton
{
	public FriendsScreen gui;
	public int     id = 0;
	public int   field_230688_j_, field_230689_k_;

	public KemonoImageButton
	(
		FriendsScreen p_gui, int p_id, int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn,
		int yDiffTextIn, ResourceLocation rl
	)
	{
		// The texture sheet is fixed at 256 by 256. The null press handler is not reached, because
		// func_230930_b_ below does not call super.
		super(xIn, yIn, widthIn, heightIn, xTexStartIn, yTexStartIn, yDiffTextIn, rl, 256, 256, null);
		this.id   =  p_id;
		this.field_230690_l_   =   xIn; //posX
		this.field_230691_m_   =   yIn; //posY
		this.field_230688_j_   =  widthIn;
		this.field_230689_k_   =  heightIn;
		this.gui  =  p_gui;
	}

	@Override
	public void func_230930_b_(){ this.gui.handleButtonPress(this); }
}
