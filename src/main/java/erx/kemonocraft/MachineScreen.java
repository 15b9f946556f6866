/*
 * Draws and drives the container screen for a device tile, switching between the device's own
 * panel and a paged recipe view that follows the shared RecipeRegistry state. The kind from
 * tile.getKind() picks the panel height, background texture, progress bars and hover tooltips.
 * Clicking a Layout button area turns recipe pages on, and a matching key turns them off. The two
 * static page buttons are shown, hidden and enabled from RecipeRegistry in updateButtons, which
 * both func_231160_c_ and func_231023_e_ call.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class MachineScreen extends ContainerScreen<MachineContainer> {

	/**
	 * Initialised after the superclass constructor returns but before the constructor body runs,
	 * so the switch on tile.getKind() below already sees it.
	 */
	protected DeviceTileEntity tile = this.func_212873_a_().tile;
	protected PlayerEntity player;

	/**
	 * Last in-range progress width for kind 0; it is static, so every open screen shares it, and
	 * it is redrawn whenever getData(4) falls outside 0 to 24.
	 */
	public static int lastBarWidth = 0;
	/**
	 * Values of getData(8) above BAR_LIMIT are drawn as an empty bar.
	 */
	public static final int PROGRESS_MAX = 24, BAR_LIMIT = 44;

	/**
	 * Static, so each func_231160_c_ call replaces them for every instance; updateButtons expects
	 * them to be built already.
	 */
	private static KemonoImageButton prevButton;
	private static KemonoImageButton nextButton;

	public MachineScreen(MachineContainer p_container, PlayerInventory p_plyInv, ITextComponent p_text) {
		super(p_container, p_plyInv, p_text);
		player = p_plyInv.field_70458_d;

		// Sets the value used as the panel height in every centring calculation: 132, 168 or 222
		// for kinds 0 to 2, while any other kind keeps the superclass value.
		switch (tile.getKind()) {
		case 0:
			this.field_147000_g = 132;
			break;
		case 1:
			this.field_147000_g = 168;
			break;
		case 2:
			this.field_147000_g = 222;
			break;
		default:
			break;
		}
	}

	/**
	 * Empties both widget lists so repeated func_231160_c_ calls don't stack duplicate buttons;
	 * this also drops anything the preceding super call registered.
	 */
	public void clearWidgets() {
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
	}

	public void addButtonToScreen(KemonoImageButton b) {
		this.func_230480_a_(b);
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// Centres the panel, so with field_230708_k_ 300 and field_146999_f 176, guiXstart is 62.
		int guiXstart = (this.field_230708_k_ - this.field_146999_f) / 2;
		int guiYstart = (this.field_230709_l_ - this.field_147000_g) / 2;

		clearWidgets();

		// The two 16-wide buttons sit 2 pixels either side of panel x 88: prev spans 70 to 85 and
		// next spans 90 to 105.
		prevButton = new KemonoImageButton(null, 0, guiXstart + 88 - 16 - 2, guiYstart + 152, 16, 9, 0, 168, 0, KemonoCraft.recipeTexture) {
			@Override
			public void func_230930_b_() {
				RecipeRegistry.previousPage();
			}

			public int kTexX = 0;
			public int kTexY = 168;

			@Override
			public void func_230431_b_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Draws only while field_230694_p_ is set, and setButtonState clears it when
				// recipe pages are off.
				if (field_230694_p_) {
					// Hover test over the half-open rectangle [x, x+width) by [y, y+height).
					field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
					int j = kTexY;
					// Texture row is 168 normally, 176 when hovered and 184 when field_230693_o_
					// is false; the disabled row wins over hover.
					if (!field_230693_o_)
						j += 16;
					else if (field_230692_n_)
						j += 8;
					ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.recipeTexture);
					RenderSystem.disableDepthTest();
					RenderSystem.disableLighting();
					this.func_238474_b_(ms, field_230690_l_, field_230691_m_, kTexX, j, field_230688_j_, field_230689_k_);
				}
			}
		};

		// Mirrors prevButton but reads texture u 15 and moves RecipeRegistry to the next page.
		nextButton = new KemonoImageButton(null, 1, guiXstart + 88 + 2, guiYstart + 152, 16, 9, 15, 168, 0, KemonoCraft.recipeTexture) {
			@Override
			public void func_230930_b_() {
				RecipeRegistry.nextPage();
			}

			public int kTexX = 15;
			public int kTexY = 168;

			@Override
			public void func_230431_b_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (field_230694_p_) {
					field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
					int j = kTexY;
					if (!field_230693_o_)
						j += 16;
					else if (field_230692_n_)
						j += 8;
					ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.recipeTexture);
					RenderSystem.disableDepthTest();
					RenderSystem.disableLighting();
					this.func_238474_b_(ms, field_230690_l_, field_230691_m_, kTexX, j, field_230688_j_, field_230689_k_);
				}
			}
		};

		addButtonToScreen(prevButton);
		addButtonToScreen(nextButton);

		// Applies the current page state to the new buttons at once instead of waiting for
		// func_231023_e_.
		updateButtons();
	}

	@Override
	public void func_231023_e_() {
		// Re-syncs the buttons each time the superclass invokes this, so page changes made through
		// RecipeRegistry elsewhere show up.
		updateButtons();
	}

	/**
	 * With pages off, both buttons are hidden and inactive; with pages on, prev is inactive on the
	 * first page and next on the last.
	 */
	public void updateButtons() {
		setButtonState(prevButton, RecipeRegistry.pageEnabled);
		setButtonState(nextButton, RecipeRegistry.pageEnabled);
		if (RecipeRegistry.pageEnabled) {
			setButtonActive(prevButton, !RecipeRegistry.isFirstPage());
			setButtonActive(nextButton, !RecipeRegistry.isLastPage());
		}
	}

	private void setButtonActive(KemonoImageButton button, boolean flag) {
		button.field_230693_o_ = flag;
		button.field_230693_o_ = flag;
	}

	private void setButtonState(KemonoImageButton button, boolean flag) {
		button.field_230693_o_ = flag;
		button.field_230694_p_ = flag;
		button.field_230693_o_ = flag;
		button.field_230694_p_ = flag;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float renderPartialTicks, int xMouse, int yMouse) {

		int one = 1;
		// blink is 1 when tickTimer % 20 is 11 to 19 and 0 otherwise, and it shifts the texture
		// offsets used below.
		int blink = tile.tickTimer % 20 > 10 ? one : 0;

		// Recipe-page mode replaces the machine panel; the return at the end of this block skips
		// the device background.
		if (RecipeRegistry.pageEnabled) {
			int teType = tile.getKind();
			if (Layout.forType(teType) != null) {
				Layout size = Layout.forType(teType);
				if (size.isEnabled()) {
					int originPosX = ((this.field_230708_k_ - Layout.background.width) / 2);
					// Centres the Layout background, then lowers the origin by half the height
					// difference: screen height 240, background 200 and size.height 160 give 20 +
					// 20 = 40.
					int originPosY = ((this.field_230709_l_ - Layout.background.height) / 2) + ((Layout.background.height - size.height) / 2);
					ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.recipeTexture);
					// Until the layout is ready, only the texture is bound and nothing is drawn.
					if (RecipeRegistry.isLayoutReady()) {
						func_238474_b_(ms, originPosX, originPosY, 0, 0, Layout.background.width, Layout.background.height);
						// x1 centres one icon within the background width.
						int x1 = Layout.background.width / 2 - size.iconWidth / 2;
						int y1 = size.offsetY;
						ClientHooks.mc.func_110434_K().func_110577_a(size.texture);
						// the last page may hold fewer rows than a full page
						for (int i = RecipeRegistry.isLastPage() ? RecipeRegistry.recipeIndex - RecipeRegistry.rows * (RecipeRegistry.pageCount - 1) - 1 : RecipeRegistry.rows - one; i >= 0; i--) {
							int y2 = size.rowSpacing * i;
							func_238474_b_(ms, x1 + originPosX, y1 + y2 + originPosY, size.iconU, size.iconV, size.iconWidth, size.iconHeight);

							switch (teType) {
							case 0: {
								// Arrow width cycles with ClientHooks.ticks; at ticks % 20 of 10
								// it is (int)(24 * 10 / 17) = 14.
								func_238474_b_(ms, x1 + originPosX + 24, y1 + originPosY + y2 + 1, 176, 0, (int) (24 * ((ClientHooks.ticks % 20.0F) / 17.0F)), 16);
								break;
							}
							case 1: {
								// Sprite u alternates between 177 and 194 every 5 ticks, while the
								// height grows over each 20-tick cycle.
								func_238474_b_(ms, x1 + originPosX + 23, y1 + originPosY + y2 + 21, (ClientHooks.ticks % 10.0F) < 5.0F ? 177 : 194, 12, 8, (int) (10 * ((ClientHooks.ticks % 20.0F) / 19.0F)));
								int barSize = 31;
								// The bar fills upward because barY = 31 - barH shifts both screen
								// y and texture v past the empty part; at ticks % 100 of 50, barH
								// is 15 and barY is 16.
								int barH = (int) (barSize * ((ClientHooks.ticks % 100.0F) / 97.0F));
								int barY = barSize - barH;
								func_238474_b_(ms, x1 + originPosX + 57, y1 + originPosY + y2 + 18 + barY, 226, 13 + barY, 8, barH);
								break;
							}
							default:
								break;
							}

						}
					}
				}
			}
			return;
		}
		int originPosX = ((this.field_230708_k_ - this.field_146999_f) / 2);
		int originPosY = ((this.field_230709_l_ - this.field_147000_g) / 2);
		switch (tile.getKind()) {
		case 0: {
			ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.millTexture);
			func_238474_b_(ms, originPosX, originPosY, 0, 0, this.field_146999_f, this.field_147000_g);
			// An out-of-range width redraws the previous good one, so 30 redraws lastBarWidth
			// while 12 is drawn and stored.
			int barW = tile.getData(4);
			if (barW > 24 || barW < 0)
				barW = lastBarWidth;
			else
				lastBarWidth = barW;
			func_238474_b_(ms, originPosX + 67, originPosY + 26, 176, 0, barW, 16);
			break;
		}
		case 1: {
			ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.furnaceTungstenTexture);
			func_238474_b_(ms, originPosX, originPosY, 0, 0, this.field_146999_f, this.field_147000_g);
			int barLimit = BAR_LIMIT;
			// One progress value is spent across up to three segments in turn.
			int AllbarH = tile.getData(8);
			if (AllbarH > barLimit)
				AllbarH = 0;

			int barSize = 10;
			// Traced with AllbarH 40: the first segment is 10 and 30 remains; the second is
			// min(30, 32) = 30, then 23 is taken, leaving 7 for the third segment if it is shown.
			int barH = AllbarH > barSize ? barSize : AllbarH;
			int barY = 0;
			AllbarH -= barSize;
			// A recipe with a second input draws an 18-wide first segment instead of 10.
			func_238474_b_(ms, originPosX + 79, originPosY + 22, 177 + blink * 19, 1, tile.needsSecondInput > 0 ? 18 : 10, barH);
			barSize = 32;
			barH = AllbarH > barSize ? barSize : AllbarH;
			// Only 23 is taken here, not the 32-pixel cap, so the third segment starts filling
			// once the original value passes 33.
			AllbarH -= 23;
			func_238474_b_(ms, originPosX + 80, originPosY + 32, 177 + blink * 17, 12, 16, barH);
			// The third segment appears only when showExtra1 is positive, and it is 60 wide
			// instead of 29 when showExtra2 is positive.
			if (tile.showExtra1 > 0) {
				barSize = 11;
				barH = AllbarH > barSize ? barSize : AllbarH;
				func_238474_b_(ms, originPosX + 58, originPosY + 55, 177, 45 + blink * 12, tile.showExtra2 > 0 ? 60 : 29, barH);
			}

			// Skipped when the total burn time is zero, which keeps a zero total out of
			// scaleProgress; both flames share one height and keep their bottom edge at originPosY
			// + 48.
			if (tile.getBurnTimeTotal() > 0) {
				barSize = 14;
				barH = CommonUtil.scaleProgress(tile.getBurnTime(), tile.getBurnTimeTotal(), barSize);
				barY = barSize - barH;
				func_238474_b_(ms, originPosX + 72, originPosY + 20 + barSize + barY, 211, 30 + barY, 7, barH);
				func_238474_b_(ms, originPosX + 97, originPosY + 20 + barSize + barY, 218, 30 + barY, 7, barH);
			}

			barSize = 31;
			// The power bar's bottom stays at originPosY + 80, and its top rises as power
			// approaches getMaxPower().
			barH = CommonUtil.scaleProgress(tile.getPower(), tile.getMaxPower(), barSize);
			barY = barSize - barH;
			func_238474_b_(ms, originPosX + 156, originPosY + 18 + barSize + barY, 226, 13 + barY, 8, barH);

			break;
		}

		case 2:
			ClientHooks.mc.func_110434_K().func_110577_a(KemonoCraft.basketTexture);
			func_238474_b_(ms, originPosX, originPosY, 0, 0, this.field_146999_f, this.field_147000_g);
			break;
		default:

			break;
		}

	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int xMouse, int yMouse) {
		// Recipe pages hide the labels; only kind 0 draws its name, centred on the panel width at
		// y 6.
		if (RecipeRegistry.pageEnabled)
			return;
		switch (tile.getKind()) {
		case 0: {
			ITextComponent text = tile.getDisplayName();
			ClientHooks.mc.field_71466_p.func_243248_b(ms, text, this.field_146999_f / 2 - ClientHooks.mc.field_71466_p.func_78256_a(text.getString()) / 2, 6.0f, 4210752);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
		if (!RecipeRegistry.pageEnabled) {
			int teType = tile.getKind();
			if (Layout.forType(teType) != null) {
				Layout size = Layout.forType(teType);
				// When pages are off, a click inside the Layout's button rectangle turns them on
				// and returns true without calling the superclass handler.
				if (size.isEnabled() && this.func_195359_a(size.buttonX, size.buttonY, size.buttonWidth, size.buttonHeight, mouseX, mouseY)) {
					RecipeRegistry.setPageEnabled(true);
					return true;
				}
			}
		}
		return super.func_231044_a_(mouseX, mouseY, mouseButton);
	}

	@Override
	public boolean func_231046_a_(int typedChar, int keyCode, int i3) {
		InputMappings.Input key = InputMappings.func_197954_a(typedChar, keyCode);
		if (RecipeRegistry.pageEnabled) {
			GameSettings sets = ClientHooks.mc.field_71474_y;
			// While pages are on, a key matching the field_151445_Q binding closes them and is
			// consumed; any other key, or any key while pages are off, goes to the superclass.
			if (sets != null && sets.field_151445_Q.isActiveAndMatches(key)) {
				RecipeRegistry.setPageEnabled(false);
				return true;
			}
		}
		return super.func_231046_a_(typedChar, keyCode, i3);
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are checked after the superclass render and func_230459_a_, so they are drawn
		// over the panel.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);

		if (!RecipeRegistry.pageEnabled) {
			int teType = tile.getKind();
			switch (teType) {
			case 0: {
				if (this.func_195359_a(10, 10, 16, 16, mouseX, mouseY))
					this.func_238652_a_(ms, this.tile.getDisplayName(), mouseX, mouseY);
				break;
			}
			case 1: {
				// Kind 1 adds a power tooltip over a 4 by 30 region at 158, 49, showing the power
				// divided by 100, then by 10, with an x suffix.
				if (this.func_195359_a(10, 10, 16, 16, mouseX, mouseY)) {
					this.func_238652_a_(ms, this.tile.getDisplayName(), mouseX, mouseY);
				} else if (this.func_195359_a(158, 49, 4, 30, mouseX, mouseY)) {
					this.func_238652_a_(ms, new TranslationTextComponent((float) (tile.getPower() / 100) / 10.0f + "x"), mouseX, mouseY);
				}
				break;
			}
			case 2: {
				if (this.func_195359_a(10, 11, 16, 9, mouseX, mouseY))
					this.func_238652_a_(ms, this.tile.getDisplayName(), mouseX, mouseY);
				break;
			}
			default:
				break;
			}

			// The Show Recipes tooltip tests the same rectangle as the click handler.
			if (Layout.forType(teType) != null) {
				Layout size = Layout.forType(teType);
				if (size.isEnabled() && this.func_195359_a(size.buttonX, size.buttonY, size.buttonWidth, size.buttonHeight, mouseX, mouseY))
					this.func_238652_a_(ms, new TranslationTextComponent("Show Recipes"), mouseX, mouseY);
			}
		}

	}

}
