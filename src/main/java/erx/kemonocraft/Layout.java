package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;

/**
 * Where a machine type's recipe view draws: one recipe icon per row, cut from the machine's own
 * screen texture, stacked inside the shared recipe background, and the area of the machine
 * screen that opens the view. Machine types without recipes (the basket) have none.
 */
public final class Layout {
	/** The recipe background in KemonoCraft.recipeTexture; the arrow buttons sit below its rows. */
	public static final Layout background = new Layout(null, 176, 166, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	/**
	 * The arguments run: texture, size, icon u, v, width and height, first row top, bottom offset,
	 * row pitch, then the opening area's x, y, width and height.
	 */
	private static final Layout MILL = new Layout(KemonoCraft.millTexture, 176, 166, 43, 25, 90, 18, 20, -20, 20, 67, 26, 24, 16);
	private static final Layout FURNACE = new Layout(KemonoCraft.furnaceTungstenTexture, 176, 166, 57, 11, 66, 53, 20, -20, 56, 79, 22, 18, 42);

	public final ResourceLocation texture;
	public final int width, height;
	public final int iconU, iconV, iconWidth, iconHeight;
	/** Top of the first row, the bottom limit relative to the background's height, and the row pitch. */
	public final int offsetY, bottomOffset, rowSpacing;
	public final int buttonX, buttonY, buttonWidth, buttonHeight;

	private Layout(ResourceLocation texture, int width, int height, int iconU, int iconV, int iconWidth, int iconHeight,
			int offsetY, int bottomOffset, int rowSpacing, int buttonX, int buttonY, int buttonWidth, int buttonHeight) {
		this.texture = texture;
		this.width = width;
		this.height = height;
		this.iconU = iconU;
		this.iconV = iconV;
		this.iconWidth = iconWidth;
		this.iconHeight = iconHeight;
		this.offsetY = offsetY;
		this.bottomOffset = bottomOffset;
		this.rowSpacing = rowSpacing;
		this.buttonX = buttonX;
		this.buttonY = buttonY;
		this.buttonWidth = buttonWidth;
		this.buttonHeight = buttonHeight;
	}

	/** Type 0 is the stone mill, 1 the tungsten furnace; any other type has no recipe view. */
	public static Layout forType(int type) {
		switch (type) {
		case 0: return MILL;
		case 1: return FURNACE;
		// Callers get null here rather than a disabled layout and must check for it.
		default: return null;
		}
	}

	/** A layout with rows to draw: a texture and a positive row pitch. */
	public boolean isEnabled() {
		// background fails this test, with no texture and a pitch of 0.
		return texture != null && rowSpacing > 0;
	}
}
