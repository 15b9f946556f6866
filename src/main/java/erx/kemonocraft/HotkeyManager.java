/*
 * Client-only hotkey menu driven by FUNCTION_KEY and the hotbar keys. injectKeyBindings replaces
 * the hotbar bindings with wrapped copies and appends FUNCTION_KEY to the game's key list. The
 * wrapped copies report no press while FUNCTION_KEY is held outside ClientHooks.inClientTick, or
 * during the cooldown after it is released. tickClient runs each tick: while FUNCTION_KEY is held
 * it calls updateSelection, which reads the hotbar keys to move between HotkeyMenu entries or
 * choose a slot. On release it publishes the current menu as pendingMenu for consumePendingMenu.
 * All state is static, and each HotkeyMenu constant carries its own selectedSlot.
 */
package erx.kemonocraft;

import net.minecraft.client.GameSettings;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class HotkeyManager {
    static {
        ModUtil.noteClassLoaded(HotkeyManager.class);
    }

    /**
     * Evaluated when the class first loads, so ClientHooks.mc must already be set by then.
     */
    public static MainWindow gameWindow = ClientHooks.mc.func_228018_at_();
    public static int unboundKey = -1;
    public static boolean pressed = false;
    public static int defaultValue = 1;
    /**
     * Set to 10 on every tick FUNCTION_KEY is held and lowered by one per tick afterwards, so
     * wrapped hotbar keys stay silent for about 10 ticks after release.
     */
    public static int cooldown = 0;

    public static void setup() {
    }

    // (1) All Custom Keybindings

    public static final String MOD_CATEGORY = "KemonoCraft";

    public static KeyBinding[] injectedKeys = null;
    public static KeyBinding[] originalKeys = null;
    /**
     * Read by updateSelection without a null check, so injectKeyBindings must run before the
     * function key is first held.
     */
    public static KeyBinding[] hotbarKeys = null;

    /**
     * unboundKey is declared above and already holds -1 when this runs; the binding is listed
     * under MOD_CATEGORY.
     */
    public final static KeyBinding FUNCTION_KEY = new KeyBinding("key.kemo.func",
            unboundKey, MOD_CATEGORY);

    public static boolean hasSelection = false;
    public static boolean locked = false;
    /**
     * currentMenu is the menu being browsed; pendingMenu holds the chosen menu after release until
     * a later tick resets it.
     */
    public static HotkeyMenu currentMenu = HotkeyMenu.NULL;
    public static HotkeyMenu pendingMenu = HotkeyMenu.NULL;

    /**
     * Null or empty input comes back unchanged; otherwise each key is replaced by a wrapped copy
     * at the same index.
     */
    private static KeyBinding[] wrapKeys(KeyBinding[] keys) {
        if (keys != null && keys.length > 0) {
            KeyBinding[] ret = new KeyBinding[keys.length];
            for (int i = keys.length - 1; i >= 0; i--) {
                ret[i] = wrapKey(keys[i]);
            }
            return ret;
        } else {
            return keys;
        }
    }

    /**
     * The copy takes the original's func_151464_g, conflict context, default modifier,
     * func_197977_i and func_151466_e values, and changes only func_151468_f.
     */
    private static KeyBinding wrapKey(KeyBinding key) {
        return new KeyBinding(key.func_151464_g(),
                key.getKeyConflictContext(), key.getKeyModifierDefault(),
                key.func_197977_i(), key.func_151466_e()) {
            @Override
            public boolean func_151468_f() {
                // A key that is not down never reports a press. While FUNCTION_KEY is down,
                // presses count only inside ClientHooks.inClientTick; otherwise they are dropped
                // during cooldown. A press that passes these checks is left to the superclass.
                if (!func_151470_d()) {
                    return false;
                } else {
                    if (FUNCTION_KEY.func_151470_d()) {
                        if (!ClientHooks.inClientTick) {
                            return false;
                        }
                    } else if (isCoolingDown()) {
                        return false;
                    }
                    return super.func_151468_f();
                }
            }
        };
    }

    private static final KeyBinding[] extraKeys = new KeyBinding[]{
            FUNCTION_KEY
    };

    private static void onFuncPressed() {
    }

    // (3) Menu interface

    public enum HotkeyMenu {
        /**
         * NULL is the only menu with isTop false and a slot table, in which hotbar indices 0–2
         * open SWITCH, CALL and AIM. The other menus are leaves whose keys choose a slot.
         */
        NULL(0, 0, 2, false,
                new int[]{1, 2, 3}, "textures/gui/hotkey/mu.png",
                null),
        SWITCH(1, 0, 5, true,
                null, "textures/gui/hotkey/sw.png",
                "SWITCH"),
        CALL(2, 0, 1, true,
                null, "textures/gui/hotkey/cl.png",
                "DIRECTIVE"),
        AIM(3, 0, 3, true,
                null, "textures/gui/hotkey/tg.png",
                "AIM");

        public static HotkeyMenu byId(int id) {
            return id < 0 || id >= BY_ID.length ? null : BY_ID[id];
        }

        /**
         * Filled in the static block below from each constant's id, so ids must be distinct and
         * lie between 0 and values().length - 1; as declared they run 0–3.
         */
        private static final HotkeyMenu[] BY_ID = new HotkeyMenu[values().length];

        static {
            for (HotkeyMenu menu : values()) {
                BY_ID[menu.id] = menu;
            }
        }

        public int id;

        public int minValue = 0;
        public int maxValue = 0;
        public int rangeSize = 0;
        public int selectedSlot = 0;
        private int[] slotMenus = null;
        public boolean isTop = true;
        public ResourceLocation iconTexture = null;
        public String label = null;

        HotkeyMenu(int idIn, int minIn, int maxIn, boolean topIn, int[] slotsIn, String iconPath, String labelIn) {
            id = idIn;
            minValue = minIn;
            maxValue = maxIn;
            // Example: SWITCH gives 5 - 0 = 5.
            rangeSize = maxValue - minValue;
            isTop = topIn;
            slotMenus = slotsIn;

            if (!(iconPath == null || iconPath.isEmpty())) {
                iconTexture = ModUtil.getResourceLocation(iconPath);
            }
            label = labelIn;
        }

        /**
         * Returns the submenu for a slot in the table. It returns this menu when there is no
         * table, the slot is out of range, or the id is unknown.
         */
        public HotkeyMenu next(int slot) {
            if (slotMenus != null && slot >= 0 && slot < slotMenus.length) {
                HotkeyMenu menu = byId(slotMenus[slot]);
                if (menu != null) {
                    return menu;
                }
            }

            return this;
        }

        /**
         * With a slot chosen, SWITCH asks ModeAxeItem for the mode name when the client player's
         * main-hand item is a ModeAxeItem. CALL names slots 0–1 and AIM names slots 0–3. Every
         * other case, including an empty or null mode name, falls back to label, which is null for
         * NULL.
         */
        public String getSelectedLabel() {
            if (hasSelectedSlot()) {
                if (this == SWITCH) {
                    PlayerEntity p = ModContext.getClientPlayer();
                    if (p != null) {
                        String result = null;

                        ItemStack stack = p.func_184614_ca();
                        if (!stack.func_190926_b()) {
                            if ((Object) stack.func_77973_b() instanceof ModeAxeItem) {
                                result = ModeAxeItem.getModeName(selectedSlot);
                            }
                        }

                        if (result != null && !result.isEmpty()) {
                            return result;
                        }
                    }
                } else if (this == CALL) {
                    switch (selectedSlot) {
                        case 0:
                            return "Call Friends";
                        case 1:
                            return "List Friends";
                    }
                } else if (this == AIM) {
                    switch (selectedSlot) {
                        case 0:
                            return "Attack";
                        case 1:
                            return "Lock";
                        case 2:
                            return "Exclude";
                        case 3:
                            return "List Target";
                    }
                }
            }

            return label;
        }

        /**
         * -1 marks no selection.
         */
        public boolean hasSelectedSlot() {
            return selectedSlot >= 0;
        }
    }

    /**
     * Only NULL's selectedSlot is cleared here; other menus keep theirs until updateSelection
     * writes them again.
     */
    public static void resetMenu() {
        pendingMenu = HotkeyMenu.NULL;
        currentMenu = HotkeyMenu.NULL;
        currentMenu.selectedSlot = -1;
        hasSelection = false;
        locked = false;
    }

    /**
     * Returns the pending menu either way, but resets all menu state only when it equals side.
     */
    public static HotkeyMenu consumePendingMenu(HotkeyMenu side) {
        HotkeyMenu old = HotkeyManager.pendingMenu;
        if (side == HotkeyManager.pendingMenu) {
            HotkeyManager.resetMenu();
        }
        return old;
    }

    public static void updateSelection() {
        // (a) Search for currently selected.
        int select = -1;
        boolean isPress = false;
        boolean isDown = false;

        // A fresh press wins over a held key. Each scan goes from the highest hotbar index down
        // and stops at the first match.
        for (int i = hotbarKeys.length - 1; i >= 0; i--) {
            KeyBinding key = hotbarKeys[i];
            if (key.func_151468_f()) {
                isPress = true;
                select = i;
                break;
            }
        }

        if (!isPress) {
            for (int i = hotbarKeys.length - 1; i >= 0; i--) {
                KeyBinding key = hotbarKeys[i];
                if (key.func_151470_d()) {
                    isDown = true;
                    select = i;
                    break;
                }
            }
        }

        // (b) Check if we're still locked in the current selection.
        if (locked) {
            // A lock set by opening a submenu lasts while any hotbar key is still pressed or held,
            // so the key that opened the submenu does not also choose a slot in it.
            locked = isPress || isDown;
        }

        // Every menu has minValue 0, so any found key passes this test. Apart from the locked
        // case, only select -1 (no key) clears the selection.
        if (locked || !(select >= currentMenu.minValue || (select <= currentMenu.maxValue && isPress) || isDown)) {
            currentMenu.selectedSlot = -1;
            hasSelection = false;
        } else {
            if (isPress) {
                // In a top menu, or on a key outside the menu's range, a fresh press selects that
                // slot. In NULL, a press on 0–2 opens the mapped submenu and locks instead.
                // Example: in NULL, key index 1 opens CALL, while index 4 selects slot 4 of NULL.
                if (currentMenu.isTop || select < currentMenu.minValue || select > currentMenu.maxValue) {
                    hasSelection = true;
                    currentMenu.selectedSlot = select;
                } else {
                    if (!currentMenu.isTop) {
                        currentMenu = currentMenu.next(select);
                        currentMenu.selectedSlot = -1;
                        locked = true;
                        hasSelection = false;
                    }
                }
            } else {
                // A key that is only held selects its slot in whatever menu is current.
                hasSelection = true;
                currentMenu.selectedSlot = select;
            }
        }
    }

    public static boolean isCoolingDown() {
        return cooldown > 0;
    }

    public static void tickClient() {
        // A fresh FUNCTION_KEY press resets all menu state, so browsing starts again from NULL.
        if (FUNCTION_KEY.func_151468_f()) {
            onFuncPressed();
            resetMenu();
        }

        if (isCoolingDown()) --cooldown;

        // (2) While FUNC down, prevent other bindings from working.

        boolean wasPressed = HotkeyManager.pressed;
        pressed = FUNCTION_KEY.func_151470_d();
        // While the key is held, the selection is updated and the cooldown is kept at 10.
        if (pressed) {
            updateSelection();
            cooldown = 10;
        } else if (pressed != wasPressed) {
            if (HotkeyManager.hasSelection) {
                HotkeyManager.pendingMenu = HotkeyManager.currentMenu;
            }
        } else {
            resetMenu();
        }
    }

    /**
     * Needs GameSettings and its key list. The hotbar array is replaced through ReflectionUtil,
     * and the previous full list is kept in originalKeys.
     */
    public static void injectKeyBindings() {
        GameSettings gs = Minecraft.func_71410_x().field_71474_y;

        if (gs != null && gs.field_74324_K != null && extraKeys.length > 0) {
            ReflectionUtil.setPrivateValue(ReflectionUtil.hotbarKeyBinds, gs, wrapKeys(gs.field_151456_ac));

            HotkeyManager.hotbarKeys = gs.field_151456_ac;
            HotkeyManager.originalKeys = gs.field_74324_K;

            // The original bindings keep their indices and extraKeys follow them; with 40
            // originals, FUNCTION_KEY lands at index 40.
            final KeyBinding[] combined = new KeyBinding[gs.field_74324_K.length + extraKeys.length];

            for (int i = 0; i < combined.length; i++) {
                if (i < gs.field_74324_K.length) {
                    combined[i] = gs.field_74324_K[i];
                } else {
                    int k = i - gs.field_74324_K.length;
                    if (k < extraKeys.length) {
                        combined[i] = extraKeys[k];
                    }
                }
            }

            gs.field_74324_K = combined;
            injectedKeys = combined;
        }
    }

    public static void k8_7633() {
    }
}
