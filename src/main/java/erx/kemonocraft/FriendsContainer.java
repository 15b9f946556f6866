/*
 * Container that puts a friend entity's equipment slots, its main inventory grid and the player's
 * inventory into one screen. It has its own clicking, dragging, shift-moving and syncing, so
 * friend slots can hold stacks up to the friend's getMaxStackSize rather than the item's usual
 * limit. createMenu and createFromBuffer build instances, and refreshSlots lays out the slots and
 * resizes the friend's main inventory by reflection. func_75142_b sends changed slots to listeners
 * and calls checkRowCount, which rebuilds the slots when the friend's extra row count differs from
 * the one they were built for. Slot ids run equipment 0–6, then the friend grid, then the player's
 * 27 main slots, then its 9 hotbar slots.
 */
package erx.kemonocraft;

import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

public final class FriendsContainer extends Container implements INamedContainerProvider
{
    public FriendsEntity friends;
    private PlayerEntity player;

    /**
     * Written by each refreshSlots call. Being static, they hold the layout of whichever container
     * refreshed last, while func_82846_b works out its own boundary from rowCount.
     */
    public static int equipmentSlots;
    public static int friendsInvSize;
    public static int playerSlotStart;

    @Override
    public Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player) {
        // A player for which func_175149_v is true gets no menu; any other player gets a new
        // container over this container's friend.
        if (player.func_175149_v())
            return null;
        return new FriendsContainer(this.friends, player, windowId);
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Falls back to KemonoCraft.emptyText when no friend is set.
        if (this.friends != null)
            return this.friends.func_145748_c_();
        return KemonoCraft.emptyText;
    }

    /**
     * The entity id is the first value read from the buffer; if it resolves to anything other than
     * FriendsEntity, no container is built.
     */
    public static FriendsContainer createFromBuffer(int windowId, PlayerInventory inv, PacketBuffer buf) {
        if (inv == null || buf == null)
            return null;

        int id = buf.func_150792_a();
        // The id is looked up through the world of the player that owns inv, and that same player
        // becomes the container's player.
        Entity ety = inv.field_70458_d.field_70170_p.func_73045_a(id);
        if (!(ety instanceof FriendsEntity))
            return null;

        return new FriendsContainer((FriendsEntity)ety, inv.field_70458_d, windowId);
    }

    /**
     * Static, so every FriendsContainer shares it. While it is above zero, isUnlocked is false,
     * and the grid and player slots return false from func_111238_b.
     */
    public static int lockCount = 0;
    /**
     * Extra row count that the current slots were built for. It is -1 until the constructor's
     * refreshSlots call sets it, and checkRowCount compares against it.
     */
    private int rowCount = -1;
    private int changeCounter = 0;
    /**
     * Field initializers run after super(...) and before the constructor body, so both reflected
     * lists exist by the time refreshSlots clears trackedStacks. A null listeners list makes
     * func_75142_b skip syncing.
     */
    private List<IContainerListener> listeners = ReflectionUtil.getTypedValue(ReflectionUtil.containerListeners, this, List.class);
    private NonNullList<ItemStack> trackedStacks = ReflectionUtil.getTypedValue(ReflectionUtil.containerInventoryItemStacks, this, NonNullList.class);

    public FriendsContainer(FriendsEntity fren, PlayerEntity ply, int windowId) {
        super(ContainerRegistry.FRIENDS_CONTAINER, windowId);
        
        this.friends = fren;
        this.player = ply;
        // Slots are built first; after that, func_174889_b is called on the friend's equipment
        // inventory, then its main inventory, then the player's inventory.
        this.refreshSlots();
        friends.getEquipmentInventory().func_174889_b(player);
        friends.getMainInventory().func_174889_b(player);
        player.field_71071_by.func_174889_b(player);
    }

    /**
     * A lockCount of zero or below counts as unlocked.
     */
    public boolean isUnlocked() {
        return lockCount <= 0;
    }

    //再読み込み
    public void refreshSlots() {
        friends.syncSkillsFromData();

        // The row count is read after syncSkillsFromData, and the same value sizes the grid and
        // positions the player slots below it.
        rowCount = friends.getExtraInventoryRows();
        equipmentSlots = 7;

        // Example: 2 extra rows give friendsInvSize 27 + 18 = 45 and playerSlotStart 7 + 45 = 52.
        friendsInvSize = 27 + rowCount * 9;
        playerSlotStart = equipmentSlots + friendsInvSize;

        Inventory invMain = friends.getMainInventory();
        // The main inventory's slot count is set by reflection. If its stack list is shorter, it
        // is replaced by a longer one with the old stacks at the same indices and empty stacks
        // after them; a list that is already long enough is left as it is.
        ReflectionUtil.setPrivateValue(ReflectionUtil.inventorySlotsCount, invMain , friendsInvSize);
        NonNullList<ItemStack> list = ModUtil.copyInventoryStacks(invMain);
        if (list != null && list.size() < friendsInvSize) {
            NonNullList<ItemStack> listNew = NonNullList.func_191197_a(friendsInvSize, ItemStack.field_190927_a);
            for (int i = 0; i < list.size(); i++) {
                listNew.set(i, list.get(i));
            }
            ReflectionUtil.setPrivateValue(ReflectionUtil.inventoryStacks, invMain, listNew);
        }

        // Both lists are cleared together because func_75142_b reads trackedStacks at the same
        // index as each slot.
        field_75151_b.clear();
        trackedStacks.clear();

        int index;
        // The 7 leading slots are the six equipment slots plus one slot at index 6 that holds only
        // JaparimanItem items.
        for(index = 0; index < equipmentSlots; ++index) {
            int x = 0;
            int y = 0;
            EquipmentSlotType slotType;

            switch(index) {
                case 0:
                    slotType = EquipmentSlotType.HEAD;
                    x = 9;
                    y = 156;
                    break;
                case 1:
                    slotType = EquipmentSlotType.CHEST;
                    x = 27;
                    y = 156;
                    break;
                case 2:
                    slotType = EquipmentSlotType.LEGS;
                    x = 9;
                    y = 174;
                    break;
                case 3:
                    slotType = EquipmentSlotType.FEET;
                    x = 27;
                    y = 174;
                    break;
                case 4:
                    slotType = EquipmentSlotType.MAINHAND;
                    x = 45;
                    y = 156;
                    break;
                case 5:
                    slotType = EquipmentSlotType.OFFHAND;
                    x = 45;
                    y = 174;
                    break;
                case 6:
                    slotType = null;
                    x = 18;
                    y = 136;
                    break;
                default:
                    slotType = null;
            }

            // slotType is assigned once in each pass, so each anonymous slot keeps the type for
            // its own index.
            this.func_75146_a(new Slot(friends.getEquipmentInventory(), index, x, y) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Index 6 takes only JaparimanItem. Indices 0–3 need item.canEquip to pass for
                    // their slotType on this friend. Indices 4 and 5 accept any item.
                    int slotIndex = this.getSlotIndex();
                    Item item = stack.func_77973_b();

                    if (slotIndex == 6) {
                        if (item instanceof JaparimanItem) {
                            return true;
                        }
                        else
                            return false;
                    }
                    else if (slotIndex <= 3 && !item.canEquip(stack, slotType, friends))
                        return false;
                    
                    return true;
                }

                @Override
                public int func_75219_a() {
                    // There is no fixed limit here; func_178170_b caps each stack at the friend's
                    // getMaxStackSize.
                    return Integer.MAX_VALUE;
                }
                @Override
                public int func_178170_b(ItemStack stack) {
                    return friends.getMaxStackSize(stack);
                }
            });
        }
        
        // Grid starting at (79, 8): each outer pass moves down 18 px and each inner pass moves
        // right 18 px. The index is the inner counter plus 9 per outer pass, so 1 extra row gives
        // 4 rows with indices 0–35.
        for(int column = 0; column < 3 + friends.getExtraInventoryRows(); ++column) {
            for(int row = 0; row < 9; ++row) {
                index = row + column * 9;
                this.func_75146_a(new Slot(friends.getMainInventory(), index, 79 + row * 18, 8 + column * 18) {
                    @Override
                    public boolean func_111238_b() {
                        return FriendsContainer.this.isUnlocked();
                    }
                    @Override
                    public int func_75219_a() {
                        return Integer.MAX_VALUE;
                    }
                    @Override
                    public int func_178170_b(ItemStack stack) {
                        return friends.getMaxStackSize(stack);
                    }

                });
            }
        }

        for(int column = 0; column < 3; ++column) {
            for(int row = 0; row < 9; ++row) {
                // Player inventory indices 9–35, three rows of nine.
                index = row + column * 9 + 9;
                // 3 + rowCount - 3 reduces to rowCount, so this grid starts at y 69 with no extra
                // rows and moves down 18 px for each extra row.
                this.func_75146_a(new Slot(player.field_71071_by, index, 79 + row * 18, 69 + (3 + rowCount - 3) * 18 + column * 18) {
                    @Override
                    public boolean func_111238_b() {
                        return FriendsContainer.this.isUnlocked();
                    }
                });
            }
        }
        for(int row = 0; row < 9; ++row) {
            index = row;
            // Hotbar indices 0–8 sit in one row at y 130 + 18 × rowCount, below the player grid.
            this.func_75146_a(new Slot(player.field_71071_by, index, 79 + row * 18, 130 + rowCount * 18) {
                @Override
                public boolean func_111238_b() {
                    return FriendsContainer.this.isUnlocked();
                }
            });
        }

        player.field_71071_by.func_70296_d();
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return friends.getMainInventory().func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        // Moves a copy of the clicked slot's stack to the other side. It then takes from the real
        // slot stack only what the copy lost. Returning the empty stack tells the QUICK_MOVE loop
        // in func_184996_a to stop.
        boolean toPlayer = false;
        ItemStack stackEmpty = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d())
            return stackEmpty;

        ItemStack slotStack = slot.func_75211_c();
        ItemStack dstItemStack = slotStack.func_77946_l();

        // The boundary comes from this instance's rowCount, not from the static playerSlotStart.
        // With no extra rows it is 34.
        int playerStart = equipmentSlots + 27 + this.rowCount * 9;
        if (index < playerStart) {
            toPlayer = true;
            // Friend-side slots, equipment included, merge into the player slots with toPlayer
            // true. That caps each stack at 64 or the item's func_77976_d, whichever is lower.
            if (!this.mergeStack(dstItemStack, playerStart, this.field_75151_b.size(), false, true))
                return stackEmpty;
        }
        else {
            // Player-side stacks go through the func_75135_a override into slots 6 up to
            // playerStart. The JaparimanItem slot and the grid can receive them; equipment slots
            // 0–5 cannot.
            if (!this.func_75135_a(dstItemStack, equipmentSlots - 1, playerStart, false))
                return stackEmpty;
        }
        
        if (dstItemStack.func_190926_b())
            slot.func_75215_d(stackEmpty);
        else
            slot.func_75218_e();

        // When nothing moved, returning empty ends the caller's loop.
        if (dstItemStack.func_190916_E() == slotStack.func_190916_E())
            return stackEmpty;

        // Example: a slot stack of 100 with 64 moved leaves the copy at 36, so the slot stack
        // shrinks by 64 to 36 and is returned.
        slotStack.func_190918_g(slotStack.func_190916_E() - dstItemStack.func_190916_E());

        return slotStack;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        friends.getMainInventory().func_174886_c(player);
        friends.getEquipmentInventory().func_174886_c(player);
        this.player.field_71071_by.func_174889_b(player);

        // Runs only for a non-null player whose world has field_72995_K false. The held stack from
        // func_70445_o is cleared first and then spawned as an item entity at the player's
        // position getters, with 0.4 added to the middle one. Clearing first means it is not kept
        // in both places.
        if (player != null && !player.field_70170_p.field_72995_K) {
            ItemStack stack = player.field_71071_by.func_70445_o();
            if (stack != null && !stack.func_190926_b()) {
                player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
                ItemEntity eItem = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.4f, player.func_226281_cx_(), stack);
                eItem.func_174868_q();
                player.field_70170_p.func_217376_c(eItem);
            }
        }

        super.func_75134_a(player);
    }

    /**
     * True for a null or empty slot. For a slot whose stack passes func_77969_a and
     * ItemStack.func_77970_a against stack, it is true only if the slot's count stays within the
     * friend's getMaxStackSize, with the stack's count added first when stackSizeMatters is false.
     * Otherwise it is false. Example: slot 60, stack 10, max 64 gives false with stackSizeMatters
     * false (70 > 64) and true with it true.
     */
    public boolean canMergeInto(Slot slotIn, ItemStack stack, boolean stackSizeMatters) {
        boolean flag = (slotIn == null || !slotIn.func_75216_d());

        if (!flag && stack.func_77969_a(slotIn.func_75211_c()) && ItemStack.func_77970_a(slotIn.func_75211_c(), stack)) {
            return slotIn.func_75211_c().func_190916_E() + (stackSizeMatters ? 0 : stack.func_190916_E()) <= friends.getMaxStackSize(stack);
        }
        else
            return flag;
    }

    /**
     * Sets stack to the share that one drag slot gets, then adds that slot's existing count. Mode
     * 0 splits evenly rounding down, so 10 over 3 slots gives 3. Mode 1 gives 1. Mode 2 gives the
     * friend's getMaxStackSize. Other modes keep the count.
     */
    public void distributeDrag(Set<Slot> dragSlotsIn, int dragModeIn, ItemStack stack, int slotStackSize) {
        switch (dragModeIn) {
            case 0:
                stack.func_190920_e(MathHelper.func_76141_d((float)stack.func_190916_E() / (float)dragSlotsIn.size()));
                break;
            case 1:
                stack.func_190920_e(1);
                break;
            case 2:
                stack.func_190920_e(friends.getMaxStackSize(stack));
                break;
            default:
                break;
        }

        stack.func_190917_f(slotStackSize);
    }

    /**
     * Makes two passes over slots startIndex up to endIndex, going backwards when reverseDirection
     * is set. The first pass tops up matching stacks, and the second puts the rest into the first
     * empty slot that accepts it. It returns whether anything moved, and stack keeps whatever did
     * not fit.
     */
    private boolean mergeStack(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection, boolean toPlayer) {
        int index;
        Slot slot;
        ItemStack existing;
        boolean moved = false;

        index = startIndex;
        if (reverseDirection) {
            index = endIndex - 1;
        }

        // The top-up loop is the body of this if, so it runs only when stack.func_77985_e() is
        // true.
        if (stack.func_77985_e())
        while (!stack.func_190926_b()) {
            if (reverseDirection) {
                if (index < startIndex)
                    break;
            }
            else {
                if (index >= endIndex)
                    break;
            }

            slot = field_75151_b.get(index);
            existing = slot.func_75211_c();

            if (!existing.func_190926_b() && existing.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(stack, existing)) {
                int total = existing.func_190916_E() + stack.func_190916_E();
                int maxSize;
                // Toward the player the cap is 64 or the item's func_77976_d, whichever is lower;
                // toward the friend it is getMaxStackSize.
                if (toPlayer) {
                    maxSize = Math.min(64, stack.func_77976_d());
                }
                else {
                    maxSize = friends.getMaxStackSize(stack);
                }

                // Example: existing 50, incoming 20, cap 64. The total of 70 exceeds 64, so the
                // incoming stack drops by 14 to 6 and the existing one becomes 64.
                if (total <= maxSize) {
                    stack.func_190920_e(0);
                    existing.func_190920_e(total);
                    slot.func_75218_e();
                    moved = true;
                }
                else if (existing.func_190916_E() < maxSize) {
                    stack.func_190918_g(maxSize - existing.func_190916_E());
                    existing.func_190920_e(maxSize);
                    slot.func_75218_e();
                    moved = true;
                }
            }

            if (reverseDirection) {
                index--;
            }
            else {
                index++;
            }
        }

        if (!stack.func_190926_b()) {
            if (reverseDirection) {
                index = endIndex - 1;
            }
            else {
                index = startIndex;
            }

            while (true) {
                if (reverseDirection) {
                    if (index < startIndex) {
                        break;
                    }
                }
                else if (index >= endIndex) {
                    break;
                }

                slot = field_75151_b.get(index);
                existing = slot.func_75211_c();
                if (existing.func_190926_b() && slot.func_75214_a(stack)) {
                    int maxSize;
                    // Toward the friend the cap is the slot's own func_75219_a, which is
                    // Integer.MAX_VALUE for every friend slot, so the whole remainder goes into
                    // one slot.
                    if (toPlayer)
                        maxSize = Math.min(64, stack.func_77976_d());
                    else
                        maxSize = slot.func_75219_a();

                    if (stack.func_190916_E() > maxSize)
                        slot.func_75215_d(stack.func_77979_a(maxSize));
                    else
                        slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                     
                    slot.func_75218_e();
                    moved = true;
                    // Only one empty slot is filled per call; any excess over the cap stays in
                    // stack for the caller.
                    break;
                }

                if (reverseDirection)
                    index--;
                else
                    index++;
            }
        }

        return moved;
    }
    
    @Override
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        // Sends every caller of func_75135_a through mergeStack with the friend's caps.
        return this.mergeStack(stack, startIndex, endIndex, reverseDirection, false);
    }
    
    
    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, PlayerEntity player) {
        // Drag state lives in the container's own fields and is reached through ModUtil. These
        // locals are copies, so every change is written back with the matching setter.
        Set<Slot> dragSlots = ModUtil.getContainerDragSlots(this);
        int dragEvent = ModUtil.getContainerDragEvent(this);
        int dragMode = ModUtil.getContainerDragMode(this);
        ItemStack result = ItemStack.field_190927_a;

        Slot dragSlot;
        PlayerInventory playerInv = player.field_71071_by;

        if (clickTypeIn == ClickType.QUICK_CRAFT) {
            int previousDragEvent = dragEvent;
            // Event values 0, 1 and 2 are handled below as start, add a slot and finish.
            dragEvent = func_94532_c(dragType);
            ModUtil.setContainerDragEvent(this, dragEvent);

            // The drag resets whenever the event changes, except for a change from 1 to 2;
            // repeating the current event keeps it going. An empty hand also resets it.
            if ((previousDragEvent != 1 || dragEvent != 2) && previousDragEvent != dragEvent) {
                this.func_94533_d();
            }
            else if (playerInv.func_70445_o().func_190926_b()) {
                this.func_94533_d();
            }
            else if (dragEvent == 0) {
                // Starting a drag: the mode comes from dragType and must pass func_180610_a for
                // this player. Then the event becomes 1 and the slot set is emptied.
                dragMode = func_94529_b(dragType);

                ModUtil.setContainerDragMode(this, dragMode);

                if (func_180610_a(dragMode, player)) {
                    dragEvent = 1;
                    ModUtil.setContainerDragEvent(this, dragEvent);
                    dragSlots.clear();
                }
                else {
                    this.func_94533_d();
                }
            }
            else if (dragEvent == 1) {
                dragSlot = this.isValidIndex(slotId) ? field_75151_b.get(slotId) : null;
                ItemStack held = playerInv.func_70445_o();

                // A slot joins only if all of these hold: the held stack could merge into it
                // counting the slot's current contents alone, the slot accepts it, and
                // func_94531_b allows it. Except in mode 2, the held count must also still exceed
                // the number of slots already chosen.
                if (dragSlot != null && this.canMergeInto(dragSlot, held, true) && dragSlot.func_75214_a(held) && (dragMode == 2 || held.func_190916_E() > dragSlots.size()) && this.func_94531_b(dragSlot)) {
                    dragSlots.add(dragSlot);
                }
            }
            else if (dragEvent == 2) {
                if (!dragSlots.isEmpty()) {
                    // Each chosen slot gets a fresh copy of the full held stack, cut down by
                    // distributeDrag. remaining starts at the held count and loses what each slot
                    // gained.
                    ItemStack heldCopy = playerInv.func_70445_o().func_77946_l(); // cloned
                    int remaining = playerInv.func_70445_o().func_190916_E();

                    for (Slot dragSlot1 : dragSlots) {
                        ItemStack currentHeld = playerInv.func_70445_o();
                        if (dragSlot1 != null && canMergeInto(dragSlot1, currentHeld, true) && dragSlot1.func_75214_a(currentHeld) && (dragMode == 2 || currentHeld.func_190916_E() >= dragSlots.size()) && this.func_94531_b(dragSlot1)) {
                            ItemStack split = heldCopy.func_77946_l();
                            int existingCount = dragSlot1.func_75216_d() ? dragSlot1.func_75211_c().func_190916_E() : 0;

                            this.distributeDrag(dragSlots, dragMode, split, existingCount);
                            // Capped at the lower of the friend's getMaxStackSize and the slot's
                            // func_178170_b.
                            int limit = Math.min(friends.getMaxStackSize(split), dragSlot1.func_178170_b(split));

                            if (split.func_190916_E() > limit) split.func_190920_e(limit);
                            // Example: holding 10 in mode 0 over 3 empty slots, each slot gets 3,
                            // remaining ends at 1, and that becomes the held stack.
                            remaining -= split.func_190916_E() - existingCount;
                            dragSlot1.func_75215_d(split);
                        }
                    }

                    heldCopy.func_190920_e(remaining);
                    playerInv.func_70437_b(heldCopy);
                }

                this.func_94533_d();
            }
            else {
                this.func_94533_d();
            }
        }
        else if (dragEvent != 0)
            this.func_94533_d();
        else if ((clickTypeIn == ClickType.PICKUP || clickTypeIn == ClickType.QUICK_MOVE) && (dragType == 0 || dragType == 1)) {
            // Slot id -999 names no slot. Button 0 drops the whole held stack and empties the
            // hand; button 1 splits off one item for ModUtil.dropItems.
            if (slotId == -999) {
                ItemStack held = playerInv.func_70445_o();
                if (!held.func_190926_b()) {
                    if (dragType == 0) {
                        player.func_71019_a(held, true);
                        playerInv.func_70437_b(ItemStack.field_190927_a);
                    }
                    if (dragType == 1) {
                        ModUtil.dropItems(player, held.func_77979_a(1));                            
                    }
                }
            }
            else if (clickTypeIn == ClickType.QUICK_MOVE) {
                if (!this.isValidIndex(slotId))
                    return ItemStack.field_190927_a;

                dragSlot = field_75151_b.get(slotId);
                if (dragSlot == null || !dragSlot.func_82869_a(player))
                    return ItemStack.field_190927_a;

                // Repeats func_82846_b while it returns a non-empty stack that still matches the
                // slot's item by func_179545_c. It returns empty once nothing moves, which ends
                // the loop.
                for (ItemStack moved = this.func_82846_b(player, slotId);
                    !moved.func_190926_b() && ItemStack.func_179545_c(dragSlot.func_75211_c(), moved);
                    moved = this.func_82846_b(player, slotId));
            }
            else {
                if (!this.isValidIndex(slotId))
                    return ItemStack.field_190927_a;

                Slot slotDst = field_75151_b.get(slotId);
                if (slotDst != null) {
                    ItemStack slotStack = slotDst.func_75211_c();
                    ItemStack playerHeldStack = playerInv.func_70445_o();
                    int amount;

                    if (!slotStack.func_190926_b()) {
                        // result is a copy of what the slot held before the click.
                        result = slotStack.func_77946_l();
                    }

                    if (slotStack.func_190926_b()) {
                        if (!playerHeldStack.func_190926_b() && slotDst.func_75214_a(playerHeldStack)) {
                            // An empty slot receives the whole held stack on button 0 or one item
                            // on button 1, capped by the slot's func_178170_b.
                            amount = dragType == 0 ? playerHeldStack.func_190916_E() : 1;

                            if (amount > slotDst.func_178170_b(playerHeldStack)) {
                                amount = slotDst.func_178170_b(playerHeldStack);
                            }

                            result = playerHeldStack.func_77979_a(amount);
                            slotDst.func_75215_d(result);
                        }
                    }
                    else if (slotDst.func_82869_a(player)) {
                        if (playerHeldStack.func_190926_b()) {
                            if (slotStack.func_190926_b()) {
                                slotDst.func_75215_d(ItemStack.field_190927_a);
                                playerInv.func_70437_b(ItemStack.field_190927_a);
                            }
                            else {
                                // Taking with an empty hand: everything on button 0, half rounded
                                // up on button 1, so 7 gives 4.
                                if (dragType == 0)
                                    amount = slotStack.func_190916_E();
                                else
                                    amount = (slotStack.func_190916_E() + 1) / 2;
                                
                                // Never more than 64 per pickup, so a friend slot holding 200
                                // gives 64 on button 0 and keeps 136.
                                int max = 64;
                                if (amount > max)
                                    amount = max;

                                playerInv.func_70437_b(slotDst.func_75209_a(amount));

                                if (slotStack.func_190926_b())
                                    slotDst.func_75215_d(ItemStack.field_190927_a);
                                else
                                    result.func_190920_e(amount);

                                slotDst.func_190901_a(player, playerInv.func_70445_o());
                            }
                        }
                        else if (slotDst.func_75214_a(playerHeldStack)) {
                            if (slotStack.func_77973_b() == playerHeldStack.func_77973_b() && ItemStack.func_77970_a(slotStack, playerHeldStack)) {
                                // Adding to the same item: everything on button 0 or one item on
                                // button 1. This is capped by the room left under both the slot's
                                // func_178170_b and the friend's getMaxStackSize. Example: slot
                                // 60, held 10, limit 64 moves 4.
                                amount = dragType == 0 ? playerHeldStack.func_190916_E() : 1;

                                if (amount > slotDst.func_178170_b(playerHeldStack) - slotStack.func_190916_E()) {
                                    amount = slotDst.func_178170_b(playerHeldStack) - slotStack.func_190916_E();
                                }

                                int maxSize = friends.getMaxStackSize(playerHeldStack);
                                if (amount > maxSize - slotStack.func_190916_E())
                                    amount = maxSize - slotStack.func_190916_E();

                                playerHeldStack.func_190918_g(amount);
                                slotStack.func_190917_f(amount);
                                result = playerHeldStack;
                            }
                           else if (playerHeldStack.func_190916_E() <= slotDst.func_178170_b(playerHeldStack)) {
                                // Different items swap only if the held stack fits within the
                                // slot's limit and the slot holds 120 or fewer; otherwise nothing
                                // changes.
                                if (slotStack.func_190916_E() <= 120) {
                                    slotDst.func_75215_d(playerHeldStack);
                                    playerInv.func_70437_b(slotStack);
                                }
                                else {
                                    result = playerHeldStack;
                                }
                           }
                        }
                        else if (slotStack.func_77973_b() == playerHeldStack.func_77973_b() && friends.getMaxStackSize(playerHeldStack) > 1 && ItemStack.func_77970_a(slotStack, playerHeldStack) && !slotStack.func_190926_b()) {
                            // The slot does not accept the held stack but holds the same item with
                            // a matching tag. The whole slot stack is then pulled onto the hand if
                            // the sum stays within the friend's getMaxStackSize, which must exceed
                            // 1.
                            amount = slotStack.func_190916_E();

                            if (amount + playerHeldStack.func_190916_E() <= friends.getMaxStackSize(playerHeldStack)) {
                                playerHeldStack.func_190917_f(amount);
                                slotStack = slotDst.func_75209_a(amount);

                                if (slotStack.func_190926_b()) {
                                    slotDst.func_75215_d(ItemStack.field_190927_a);
                                }
                                slotDst.func_190901_a(player, playerInv.func_70445_o());
                            }
                        }
                    }

                    slotDst.func_75218_e();
                }
            }
        }
        else if (clickTypeIn == ClickType.SWAP && dragType >= 0 && dragType < 9 && this.isValidIndex(slotId)) {
            // SWAP uses dragType 0–8 as a player inventory index and exchanges that slot with the
            // clicked slot; nothing happens when both are empty.
            dragSlot = field_75151_b.get(slotId);
            ItemStack hotbarStack = playerInv.func_70301_a(dragType);

            ItemStack slotStack = dragSlot.func_75211_c();
            if (!hotbarStack.func_190926_b() || !slotStack.func_190926_b()) {
                // Empty inventory slot: the clicked stack moves there when the clicked slot allows
                // taking, and the clicked slot is emptied.
                if (hotbarStack.func_190926_b()) {
                    if (dragSlot.func_82869_a(player)) {
                        playerInv.func_70299_a(dragType, slotStack);
                        dragSlot.func_75215_d(ItemStack.field_190927_a);
                        dragSlot.func_190901_a(player, slotStack);
                    }
                }
                else if (slotStack.func_190926_b()) {
                    if (dragSlot.func_75214_a(hotbarStack)) {
                        // Empty clicked slot: the inventory stack moves in if accepted. When it is
                        // larger than the slot's func_178170_b, only that many items are split off
                        // and the rest stays in the inventory slot.
                        int maxCount = dragSlot.func_178170_b(hotbarStack);
                        if (hotbarStack.func_190916_E() > maxCount)
                            dragSlot.func_75215_d(hotbarStack.func_77979_a(maxCount));
                        else {
                            dragSlot.func_75215_d(hotbarStack);
                            playerInv.func_70299_a(dragType, ItemStack.field_190927_a);
                        }
                    }
                }
                else if (dragSlot.func_82869_a(player) && dragSlot.func_75214_a(hotbarStack)) {
                    // Both slots filled: the clicked slot must allow taking and accept the
                    // incoming stack. When that stack fits the slot's limit, the two stacks simply
                    // trade places.
                    int maxCount = dragSlot.func_178170_b(hotbarStack);
                    if (hotbarStack.func_190916_E() > maxCount) {
                        dragSlot.func_75215_d(hotbarStack.func_77979_a(maxCount));
                        dragSlot.func_190901_a(player, slotStack);
                        // When part of an oversized stack replaces the slot's contents, the old
                        // slot stack goes into the player inventory, or is dropped by dropItems if
                        // it does not fit.
                        if (!playerInv.func_70441_a(slotStack))
                            ModUtil.dropItems(player, slotStack);
                    }
                    else {
                        dragSlot.func_75215_d(hotbarStack);
                        playerInv.func_70299_a(dragType, slotStack);
                        dragSlot.func_190901_a(player, slotStack);
                    }
                }
            }    
        }
        else if (clickTypeIn == ClickType.CLONE && player.field_71075_bZ.field_75098_d && playerInv.func_70445_o().func_190926_b() && this.isValidIndex(slotId)) {
            // Runs only when player.field_71075_bZ.field_75098_d is set and the hand is empty. The
            // hand gets a copy sized to the friend's getMaxStackSize, and the slot is left
            // unchanged.
            dragSlot = field_75151_b.get(slotId);
            if (dragSlot != null && dragSlot.func_75216_d()) {
                ItemStack copy = dragSlot.func_75211_c().func_77946_l();
                copy.func_190920_e(friends.getMaxStackSize(copy));
                playerInv.func_70437_b(copy);
            }
        }
        else if (clickTypeIn == ClickType.THROW && playerInv.func_70445_o().func_190926_b() && this.isValidIndex(slotId)) {
            dragSlot = field_75151_b.get(slotId);
            if (dragSlot != null && dragSlot.func_75216_d() && dragSlot.func_82869_a(player)) {
                // The hand must be empty and the slot must allow taking. Button 0 throws one item;
                // any other button throws the whole slot stack.
                ItemStack thrown = dragSlot.func_75209_a(dragType == 0 ? 1 : dragSlot.func_75211_c().func_190916_E());
                dragSlot.func_190901_a(player, thrown);
                player.func_71019_a(thrown, true);
            }
        }
        else if (clickTypeIn == ClickType.PICKUP_ALL && this.isValidIndex(slotId)) {
            dragSlot = field_75151_b.get(slotId);
            ItemStack heldStack = playerInv.func_70445_o();
            if (!heldStack.func_190926_b() && (dragSlot == null || !dragSlot.func_75216_d() || !dragSlot.func_82869_a(player))) {
                // Runs only with a held stack and a clicked slot that is empty or cannot be taken
                // from. Button 0 scans forward from slot 0 and other buttons scan backward from
                // the last slot, stopping once the held stack reaches its func_77976_d.
                int start = (dragType == 0 ? 0 : this.field_75151_b.size() - 1);
                int step = (dragType == 0 ? 1 : -1);
                for (int index = start; index >= 0 && index < this.field_75151_b.size() && heldStack.func_190916_E() < heldStack.func_77976_d(); index += step) {
                    Slot target = this.field_75151_b.get(index);
                    if (target.func_75216_d() && this.func_94527_a(target, heldStack, true) && target.func_82869_a(player) && this.func_94530_a(heldStack, target)) {
                        ItemStack targetStack = target.func_75211_c();

                        // Example: held 40 with func_77976_d 64 and a target of 50 moves 24,
                        // leaving 26 in the target.
                        int moveAmount = Math.min(heldStack.func_77976_d() - heldStack.func_190916_E(), targetStack.func_190916_E());
                        if (moveAmount > 0) {
                            ItemStack moved = target.func_75209_a(moveAmount);
                            heldStack.func_190917_f(moveAmount);

                            if (moved.func_190926_b()) {
                                target.func_75215_d(ItemStack.field_190927_a);
                            }

                            target.func_190901_a(player, moved);
                        }
                    }
                }
            }
        }

        return result;
    }
    
    @Override
    public void func_75142_b() {
        changeCounter++;
        if (player != null && player.func_184587_cr())
            player.func_184597_cx();
       
        if (listeners != null) {
            // Each slot is paired with trackedStacks by index, and only slots whose stack differs
            // by func_77989_b are resent.
            for (int i = 0; i < field_75151_b.size(); ++i) {
                ItemStack stack = field_75151_b.get(i).func_75211_c();
                ItemStack trackedStack = trackedStacks.get(i);
                
                if (!ItemStack.func_77989_b(trackedStack, stack)) {
                    // The stored copy is kept unchanged; the listeners get a second copy passed
                    // through FriendInventory.packCount.
                    trackedStack = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
                    trackedStacks.set(i, trackedStack);
                    trackedStack = trackedStack.func_77946_l();
                    FriendInventory.packCount(trackedStack);

                    for (int j = 0; j < listeners.size(); ++j) {
                        listeners.get(j).func_71111_a(this, i, trackedStack);
                    }
                }
            }
            // Runs after the loop, so slot changes are sent against the current layout before any
            // rebuild.
            checkRowCount();
        }
    }

    public void checkRowCount() {
        // Rebuilds only when the friend's extra row count differs from the one the slots were
        // built for.
        int i = friends.getExtraInventoryRows();

        if (i != this.rowCount) {
            refreshSlots();
        }
    }

    public void slotChanged() {
        changeCounter++;
        checkRowCount();
    }

    /**
     * Returns 0 for a null inventory or one with no stacks. Otherwise it returns 1 plus the floor
     * of 14 times the average fullness over all slots, where each stack's fullness uses the
     * friend's getMaxStackSize for a FriendInventory.
     */
    public static int calcRedstoneFromInventory(IInventory inv) {
        if (inv == null)
            return 0;
        
        int filled = 0;
        float fullness = 0.0F;

        for(int slotIndex = 0; slotIndex < inv.func_70302_i_(); ++slotIndex) {
            ItemStack stack = inv.func_70301_a(slotIndex);
            if (!stack.func_190926_b()) {
                int maxSize;
                if (inv instanceof FriendInventory)
                    maxSize = ((FriendInventory) inv).friends.getMaxStackSize(stack);
                else
                    maxSize = stack.func_77976_d();

                // Example: 27 slots with one holding 32 of 64 gives 0.5 / 27 ≈ 0.0185; times 14
                // that is ≈ 0.26, floor 0, plus 1 = 1.
                fullness += (float)stack.func_190916_E() / (float)maxSize;
                ++filled;
            }
        }

        fullness /= inv.func_70302_i_();
        return MathHelper.func_76141_d(fullness * 14.0F) + (filled > 0 ? 1 : 0);
    }

    @Override
    public void func_75141_a(int idx, ItemStack stack) {
        // Indices outside the current slot list are ignored, so an index from a longer layout does
        // nothing.
        if (!this.isValidIndex(idx))
            return;
        
        super.func_75141_a(idx, stack);
    }

    private boolean isValidIndex(int idx) {
        return idx >= 0 && idx < this.field_75151_b.size();
    }

    @Override
    public void func_190896_a(List<ItemStack> list) {
        // Entries beyond the slot count are skipped, so a list sized for a different row count
        // fills only the slots that exist.
        for(int i = 0; i < list.size(); ++i) {
            if (this.isValidIndex(i)) {
                this.func_75139_a(i).func_75215_d(list.get(i));
            }
        }
    }
}
