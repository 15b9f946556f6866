package erx.kemonocraft;

import net.minecraft.inventory.Inventory;

/**
 * One shared single-slot inventory behind the display-only recipe slots of the machine screens
 * (RecipeRegistry.showRecipes). Those slots show their own stack and accept nothing, so this inventory
 * stays empty.
 */
public final class EmptyInventory extends Inventory {
	public static final EmptyInventory INSTANCE = new EmptyInventory();

	/**
	 * Private, so INSTANCE is the only instance and every screen shares it.
	 */
	private EmptyInventory() {
		super(1);
	}
}
