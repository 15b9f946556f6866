// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;

public class Container {
    private final NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    private final List<IIntArray> trackedArrays = new ArrayList<>();
    private final List<Integer> trackedValues = new ArrayList<>();
    private final ContainerType<?> containerType;
    public final int field_75152_c;
    private int field_94535_f = -1;
    private int field_94536_g;
    private final Set<Slot> field_94537_h = new HashSet<>();
    private final List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Container(ContainerType<?> type, int windowId) {
        this.containerType = type;
        this.field_75152_c = windowId;
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    protected void func_216961_a(IIntArray array) {
        trackedArrays.add(array);
        for (int i = 0; i < array.func_221478_a(); i++) {
            trackedValues.add(array.func_221476_a(i));
        }
    }

    public void func_75132_a(IContainerListener listener) {
        if (!field_75149_d.contains(listener)) {
            field_75149_d.add(listener);
            // A new listener here only gets the slots changed since the last sync, unlike the
            // game, which first sends it the whole container contents.
            func_75142_b();
        }
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    /**
     * In the game, this check is abstract and the Container class itself is abstract; this stub is
     * concrete and lets any player interact.
     */
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack stack = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), stack)) {
                ItemStack copy = stack.func_77946_l();
                field_75153_a.set(i, copy);
                for (IContainerListener listener : field_75149_d) {
                    listener.func_71111_a(this, i, copy);
                }
            }
        }
        int id = 0;
        for (IIntArray array : trackedArrays) {
            for (int i = 0; i < array.func_221478_a(); i++, id++) {
                int value = array.func_221476_a(i);
                if (trackedValues.get(id) != value) {
                    trackedValues.set(id, value);
                    for (IContainerListener listener : field_75149_d) {
                        listener.func_71112_a(this, id, value);
                    }
                }
            }
        }
    }

    public void func_75137_b(int id, int data) {
        int base = 0;
        for (IIntArray array : trackedArrays) {
            if (id < base + array.func_221478_a()) {
                array.func_221477_a(id - base, data);
                return;
            }
            base += array.func_221478_a();
        }
    }

    public void func_75141_a(int slotId, ItemStack stack) {
        func_75139_a(slotId).func_75215_d(stack);
    }

    public void func_190896_a(List<ItemStack> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            func_75139_a(i).func_75215_d(stacks.get(i));
        }
    }

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public void func_75134_a(PlayerEntity player) {
        PlayerInventory inventory = player.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        PlayerInventory inventory = player.field_71071_by;
        // The transfer runs once here, unlike the game, which repeats it while the slot still
        // holds the same item as the last result.
        if (clickType == ClickType.QUICK_MOVE && slotId >= 0) {
            Slot slot = func_75139_a(slotId);
            if (!slot.func_82869_a(player)) {
                return ItemStack.field_190927_a;
            }
            ItemStack moved = func_82846_b(player, slotId);
            return moved.func_77946_l();
        }
        // Only pickup and quick-move clicks act in this stub; swap, clone, throw, drag and
        // pickup-all do nothing and give an empty stack, unlike in the game.
        if (clickType != ClickType.PICKUP) {
            return ItemStack.field_190927_a;
        }
        ItemStack held = inventory.func_70445_o();
        if (slotId == -999) {
            if (!held.func_190926_b()) {
                player.func_71019_a(dragType == 0 ? held : held.func_77979_a(1), true);
                if (dragType == 0 || held.func_190926_b()) {
                    inventory.func_70437_b(ItemStack.field_190927_a);
                }
            }
            return ItemStack.field_190927_a;
        }
        if (slotId < 0) {
            return ItemStack.field_190927_a;
        }
        Slot slot = func_75139_a(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack result = inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                int n = dragType == 0 ? held.func_190916_E() : 1;
                n = Math.min(n, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(n));
                if (held.func_190926_b()) {
                    inventory.func_70437_b(ItemStack.field_190927_a);
                }
            }
        } else if (slot.func_82869_a(player)) {
            if (held.func_190926_b()) {
                int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                ItemStack taken = slot.func_75209_a(n);
                inventory.func_70437_b(taken);
                slot.func_190901_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (sameItem(inSlot, held)) {
                    int n = dragType == 0 ? held.func_190916_E() : 1;
                    n = Math.min(n, slot.func_178170_b(held) - inSlot.func_190916_E());
                    n = Math.min(n, held.func_77976_d() - inSlot.func_190916_E());
                    if (n > 0) {
                        held.func_190918_g(n);
                        inSlot.func_190917_f(n);
                        slot.func_75218_e();
                    }
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            }
        }
        return result;
    }

    private static boolean sameItem(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean merged = false;
        if (stack.func_77985_e()) {
            int i = reverse ? endIndex - 1 : startIndex;
            while (!stack.func_190926_b() && (reverse ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack here = slot.func_75211_c();
                if (!here.func_190926_b() && sameItem(stack, here)) {
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    int total = here.func_190916_E() + stack.func_190916_E();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        here.func_190920_e(total);
                        slot.func_75218_e();
                        merged = true;
                    } else if (here.func_190916_E() < max) {
                        stack.func_190918_g(max - here.func_190916_E());
                        here.func_190920_e(max);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            int i = reverse ? endIndex - 1 : startIndex;
            while (reverse ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int n = Math.min(stack.func_190916_E(), slot.func_75219_a());
                    slot.func_75215_d(stack.func_77979_a(n));
                    merged = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return merged;
    }

    protected void func_94533_d() {
        field_94536_g = 0;
        field_94537_h.clear();
    }

    public static int func_94532_c(int clickedButton) {
        return clickedButton >> 2 & 3;
    }

    public static int func_94529_b(int clickedButton) {
        return clickedButton & 3;
    }

    public static boolean func_180610_a(int dragMode, PlayerEntity player) {
        return dragMode == 0 || dragMode == 1 || dragMode == 2 && player.field_71075_bZ.field_75098_d;
    }

    public static boolean func_94527_a(Slot slot, ItemStack stack, boolean stackSizeMatters) {
        boolean empty = slot == null || !slot.func_75216_d();
        if (!empty && sameItem(stack, slot.func_75211_c())) {
            return slot.func_75211_c().func_190916_E() + (stackSizeMatters ? 0 : stack.func_190916_E()) <= stack.func_77976_d();
        }
        return empty;
    }

    public static int func_178144_a(TileEntity tile) {
        if (!(tile instanceof IInventory)) {
            return 0;
        }
        IInventory inventory = (IInventory) tile;
        float fill = 0.0F;
        int filled = 0;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                fill += (float) stack.func_190916_E() / Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                filled++;
            }
        }
        if (inventory.func_70302_i_() == 0) {
            return 0;
        }
        fill /= inventory.func_70302_i_();
        return (int) Math.floor(fill * 14.0F) + (filled > 0 ? 1 : 0);
    }

    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return true;
    }

    public boolean func_94531_b(Slot slot) {
        return true;
    }
}
