/*
 * Builds and runs the menu for a DeviceTileEntity. The constructor links itself into the tile and
 * lays out the tile's slots by tile kind. It then adds the player's 27 main slots and 9 hotbar
 * slots in that order, so container indices below tileSlotCount are tile slots and the next 36 are
 * player slots. func_82846_b moves stacks across that boundary, and func_75142_b pushes changed
 * tile data values to the listeners it reads by reflection. func_75137_b writes those values into
 * the tile on the client. While RecipeRegistry.pageEnabled is set, every slot's func_111238_b
 * returns false and func_184996_a ignores all clicks.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Menu for a DeviceTileEntity. It also serves as its own provider, so createMenu can build a fresh
 * container on the same tile for another player.
 */
public class MachineContainer extends Container implements INamedContainerProvider {
    /**
     * The machine being shown. The constructor sets tile.container to this menu, so the tile
     * refers to the most recently built menu for it.
     */
    public DeviceTileEntity tile;
    private PlayerEntity player;
    /**
     * Count of tile slots, taken from tile.getSlotCount(). func_82846_b splits indices at this
     * value, so it must equal the number of tile slots the constructor adds: 6 for kind 1, 48 for
     * kind 2 and 3 for any other kind.
     */
    public int tileSlotCount;

    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity playerEntity) {
        // No menu is built when func_175149_v is true for the opening player. Otherwise a fresh
        // container is made on the same tile, which also replaces the tile's container reference.
        if (playerEntity.func_175149_v()) {
            return null;
        }
        return new MachineContainer(tile, playerEntity, windowId);
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Without a linked tile, the title is KemonoCraft.emptyText.
        if (this.tile != null) {
            return this.tile.getDisplayName();
        }

        return KemonoCraft.emptyText;
    }

    /**
     * Builds the menu from a buffer. The buffer must hold an int array of exactly three
     * coordinates (x, y, z). Returns null if either argument is null, the array is missing or the
     * wrong length, or the block at that position is not a DeviceTileEntity.
     */
    public static MachineContainer createFromBuffer(int windowId, PlayerInventory inv, PacketBuffer buf) {
        if (inv == null || buf == null) {
            return null;
        }

        int[] ipos = buf.func_186863_b();
        if (ipos == null || ipos.length != 3) {
            return null;
        }

        BlockPos pos = new BlockPos(ipos[0], ipos[1], ipos[2]);

        // The tile is looked up through the inventory's player (field_70458_d), the same player
        // passed to the constructor below.
        TileEntity te = inv.field_70458_d.field_70170_p.func_175625_s(pos);
        if (!(te instanceof DeviceTileEntity)) {
            return null;
        }

        return new MachineContainer((DeviceTileEntity) te, inv.field_70458_d, windowId);
    }

    //GRIND
    private int lastGrindData3 = 0;
    /**
     * Grinder values for data indices 3 and 4, as last sent by func_75142_b. Because they start at
     * 0, that method never sends a value that is still 0.
     */
    private int lastGrindData4 = 0;

    //SMELT
    private int lastSmeltData3 = 0;
    /**
     * Smelter values for data indices 3 and 5 to 10, as last sent by func_75142_b and refreshed
     * after each round of sends.
     */
    private int lastSmeltData7 = 0;
    private int lastSmeltData8 = 0;
    private int lastSmeltData9 = 0;
    private int lastSmeltData10 = 0;
    private int lastSmeltData2 = 0;
    private int lastSmeltData5 = 0;
    private int lastSmeltData6 = 0;

    /**
     * Fetched once at construction through ReflectionUtil with the containerListeners handle. When
     * it is null, func_75142_b skips all of its own data sends.
     */
    private List<IContainerListener> listeners = ReflectionUtil.getTypedValue(ReflectionUtil.containerListeners, this, List.class);

    /**
     * machine must not be null, since it is used at once. tile.container is set and
     * tile.properties is registered through func_216961_a before any slot is added, and
     * tileSlotCount is read once here.
     */
    public MachineContainer(DeviceTileEntity machine, PlayerEntity playerEntity, int windowId) {
        super(ContainerRegistry.DEVICE_CONTAINER, windowId);
        this.tile = machine;
        tile.container = this;
        super.func_216961_a(tile.properties);
        this.tileSlotCount = tile.getSlotCount();

        this.player = playerEntity;

        int index = 0;
        // getKind picks the layout: kind 1 gets six machine slots, kind 2 a 48-slot grid that
        // takes only JaparimanItem stacks, and any other kind three slots. Each layout then adds
        // the player's main rows and hotbar.
        int teType = this.tile.getKind();

        switch (teType) {
            case 1:
                this.tile.getInventory().func_174889_b(player);
                // Slots 0 to 2 keep the base Slot acceptance. Slots 3, 4 and 5 below reject every
                // stack through func_75214_a, so mergeIntoAccepting never fills them.
                this.func_75146_a(new Slot(tile.getInventory(), 0, 68, 6) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }
                });

                this.func_75146_a(new Slot(tile.getInventory(), 1, 92, 6) {

                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }
                });

                this.func_75146_a(new Slot(tile.getInventory(), 2, 80, 32)
                {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }
                });
                this.func_75146_a(new Slot(tile.getInventory(), 3, 80, 64) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
                this.func_75146_a(new Slot(tile.getInventory(), 4, 42, 64) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }

                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
                this.func_75146_a(new Slot(tile.getInventory(), 5, 118, 64) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }

                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });

                //player inventory
                this.player.field_71071_by.func_174889_b(player);
                // Main inventory indices skip 0 to 8, which the hotbar loop uses. With index = row
                // + col * 9 + 9, col 2 and row 8 give index 35, drawn at x 8 + 8 * 18 = 152 and y
                // 86 + 2 * 18 = 122.
                for (int col = 0; col < 3; col++) {
                    for (int row = 0; row < 9; row++) {
                        index = row + col * 9 + 9;
                        this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 86 + col * 18) {
                            @Override
                            public boolean func_111238_b() {
                                return !RecipeRegistry.pageEnabled;
                            }
                        });
                    }
                }
                //player hotbar slots
                for (int row = 0; row < 9; row++) {
                    index = row;
                    // Hotbar slots are added after the 27 main slots, so they sit at container
                    // indices tileSlotCount + 27 to tileSlotCount + 35, drawn at y 144.
                    this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 58 + 86) {
                        @Override
                        public boolean func_111238_b() {
                            return !RecipeRegistry.pageEnabled;
                        }
                    });
                }
                break;
            case 2:
                this.tile.getInventory().func_174889_b(playerEntity);


                // Four rows of nine take tile indices 0 to 35 (row + col * 9), with the first row
                // at y 28. With the two short rows below, the tile inventory must hold at least 48
                // slots.
                for (int col = 0; col < 4; col++) {
                    for (int row = 0; row < 9; row++) {
                        index = row + col * 9;
                        this.func_75146_a(new Slot(tile.getInventory(), index, 8 + row * 18, 28 + col * 18) {
                            @Override
                            public boolean func_111238_b() {
                                return !RecipeRegistry.pageEnabled;
                            }

                            @Override
                            public boolean func_75214_a(ItemStack stack) {
                                // Only JaparimanItem stacks can be placed here.
                                return stack.func_77973_b() instanceof JaparimanItem;
                            }
                        });
                    }
                }

                // index runs on through both short rows: seven slots take 36 to 42 at y 100, then
                // five take 43 to 47 at y 118. Both rows are centred on x 89 (26 + 7 * 18 / 2 and
                // 44 + 5 * 18 / 2).
                index = 36;
                for (int row = 0; row < 7; row++, index++) {
                    this.func_75146_a(new Slot(tile.getInventory(), index, 26 + row * 18, 100) {
                        @Override
                        public boolean func_111238_b() {
                            return !RecipeRegistry.pageEnabled;
                        }

                        @Override
                        public boolean func_75214_a(ItemStack stack) {
                            return stack.func_77973_b() instanceof JaparimanItem;
                        }
                    });
                }
                for (int row = 0; row < 5; row++, index++) {
                    this.func_75146_a(new Slot(tile.getInventory(), index, 44 + row * 18, 118) {
                        @Override
                        public boolean func_111238_b() {
                            return !RecipeRegistry.pageEnabled;
                        }

                        @Override
                        public boolean func_75214_a(ItemStack stack) {
                            return stack.func_77973_b() instanceof JaparimanItem;
                        }
                    });
                }

                //player inventory
                this.player.field_71071_by.func_174889_b(player);
                for (int col = 0; col < 3; col++) {
                    for (int row = 0; row < 9; row++) {
                        index = row + col * 9 + 9;
                        // The taller grid pushes the player rows down to y 140, 158 and 176, with
                        // the hotbar at 198.
                        this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 140 + col * 18) {
                            @Override
                            public boolean func_111238_b() {
                                return !RecipeRegistry.pageEnabled;
                            }
                        });
                    }
                }
                //player hotbar slots
                for (int row = 0; row < 9; row++) {
                    index = row;
                    this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 198) {
                        @Override
                        public boolean func_111238_b() {
                            return !RecipeRegistry.pageEnabled;
                        }
                    });
                }
                break;
            default:
                this.tile.getInventory().func_174889_b(player);

                // Slot 0 keeps the base Slot acceptance. Slots 1 and 2 reject every stack, so
                // mergeIntoAccepting can only ever fill slot 0.
                this.func_75146_a(new Slot(tile.getInventory(), 0, 44, 26) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }
                });

                this.func_75146_a(new Slot(tile.getInventory(), 1, 98, 26) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }

                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
                this.func_75146_a(new Slot(tile.getInventory(), 2, 116, 26) {
                    @Override
                    public boolean func_111238_b() {
                        return !RecipeRegistry.pageEnabled;
                    }

                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
                //player inventory
                this.player.field_71071_by.func_174889_b(player);
                for (int col = 0; col < 3; col++) {
                    for (int row = 0; row < 9; row++) {
                        index = row + col * 9 + 9;
                        this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 50 + col * 18) {
                            @Override
                            public boolean func_111238_b() {
                                return !RecipeRegistry.pageEnabled;
                            }
                        });
                    }
                }
                //player hotbar slots
                for (int row = 0; row < 9; row++) {
                    index = row;
                    // In this layout the player rows sit at y 50, 68 and 86, and the hotbar at 108
                    // (58 + 50).
                    this.func_75146_a(new Slot(this.player.field_71071_by, index, 8 + row * 18, 58 + 50) {
                        @Override
                        public boolean func_111238_b() {
                            return !RecipeRegistry.pageEnabled;
                        }
                    });
                }
                break;
        }
        // Only kinds 0 and 1 get a recipe page, GRIND and SMELT respectively; kind 2 and any other
        // kind never call showRecipes. The call receives the finished menu, after every slot
        // exists.
        switch (teType) {
            case 0:
                RecipeRegistry.showRecipes(RecipeRegistry.RecipeKind.GRIND, this, teType);
                break;
            case 1:
                RecipeRegistry.showRecipes(RecipeRegistry.RecipeKind.SMELT, this, teType);
                break;
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerEntity) {
        // The result comes straight from the tile's func_70300_a for this player.
        return this.tile.func_70300_a(playerEntity);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerEntity, int index) {
        ItemStack stackEmpty = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);

        if (slot == null || slot.func_75216_d() == false) {
            return stackEmpty;
        }

        // work on a copy of the slot's stack
        ItemStack srcItemStack = slot.func_75211_c();
        ItemStack dstItemStack = srcItemStack.func_77946_l();

        // Tile slots move into the 36 player slots, from tileSlotCount up to tileSlotCount + 36
        // with the end excluded. Player slots move into tile slots through mergeIntoAccepting,
        // which respects each slot's func_75214_a. When nothing can move, the empty stack is
        // returned and the slot is left untouched.
        if (index < tileSlotCount) { // from machine to player inventory
            if (!func_75135_a(dstItemStack, tileSlotCount, tileSlotCount + 36, false)) {
                return stackEmpty;
            }
        } else if (!this.mergeIntoAccepting(dstItemStack, 0, tileSlotCount)) {
            return stackEmpty;
        }

        // update slot
        if (dstItemStack.func_190926_b()) {
            // The merge changed only the copy, so the slot is settled here: cleared when the copy
            // ran out, otherwise flagged through func_75218_e.
            slot.func_75215_d(stackEmpty);
        } else {
            slot.func_75218_e();
        }

        // Equal counts mean no items left the copy, so the empty stack is returned.
        if (dstItemStack.func_190916_E() == srcItemStack.func_190916_E()) {
            return stackEmpty;
        }

        // The slot still holds the original stack, so it is shrunk by the moved amount. With 64 in
        // the slot and 40 merged, the copy keeps 24 and the original drops by 40 to 24. When
        // everything moved, it drops to 0 after the slot has been cleared.
        srcItemStack.func_190918_g(srcItemStack.func_190916_E() - dstItemStack.func_190916_E());

        return srcItemStack;
    }

    // Merges into existing stacks first, then empty slots, using only slots that accept the stack.
    private boolean mergeIntoAccepting(ItemStack stack, int start, int end) {
        // Pass 0 visits only occupied slots and pass 1 only empty ones, because func_75216_d is
        // compared with pass == 0. Each slot that accepts the stack is merged on its own range, i
        // to i + 1. The stack is reduced in place, which func_82846_b reads back, and the loops
        // stop once it is used up. With a stack limit of 64, merging 10 items where a matching
        // slot holds 60 puts 4 there in pass 0 and the other 6 in the first accepting empty slot
        // in pass 1.
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end && !stack.func_190926_b(); i++) {
                Slot target = this.field_75151_b.get(i);
                if (target.func_75216_d() == (pass == 0) && target.func_75214_a(stack)
                        && this.func_75135_a(stack, i, i + 1, false)) {
                    merged = true;
                }
            }
        }
        return merged;
    }

    @Override
    public void func_75134_a(PlayerEntity playerEntity) {
        this.tile.getInventory().func_174886_c(playerEntity);
        this.player.field_71071_by.func_174889_b(playerEntity);
        super.func_75134_a(playerEntity);
    }

    @Override
    public void func_75142_b() {
        // After super's own sync, tile data values are compared with the caches. Kind 1 sends
        // indices 3 and 5 to 10, and every other kind sends 3 and 4, each only when it differs
        // from the cached value.
        super.func_75142_b();

        if (listeners != null) {
            switch (this.tile.getKind()) {
                case 1:
                    //Sends changed smelter data to the listeners
                    for (int i = 0; i < listeners.size(); i++) {
                        IContainerListener icontainerlistener = this.listeners.get(i);

                        if (this.lastSmeltData3 != this.tile.getData(3)) {
                            icontainerlistener.func_71112_a(this, 3, this.tile.getData(3));
                        }
                        if (this.lastSmeltData5 != this.tile.getData(5)) {
                            icontainerlistener.func_71112_a(this, 5, this.tile.getData(5));
                        }
                        if (this.lastSmeltData6 != this.tile.getData(6)) {
                            icontainerlistener.func_71112_a(this, 6, this.tile.getData(6));
                        }
                        if (this.lastSmeltData7 != this.tile.getData(7)) {
                            icontainerlistener.func_71112_a(this, 7, this.tile.getData(7));
                        }
                        if (this.lastSmeltData8 != this.tile.getData(8)) {
                            icontainerlistener.func_71112_a(this, 8, this.tile.getData(8));
                        }
                        if (this.lastSmeltData9 != this.tile.getData(9)) {
                            icontainerlistener.func_71112_a(this, 9, this.tile.getData(9));
                        }
                        if (this.lastSmeltData10 != this.tile.getData(10)) {
                            icontainerlistener.func_71112_a(this, 10, this.tile.getData(10));
                        }
                    }

                    // Caches are refreshed only after every listener has been served; refreshing
                    // inside the loop would hide a change from every listener after the first.
                    this.lastSmeltData3 = this.tile.getData(3);
                    this.lastSmeltData5 = this.tile.getData(5);
                    this.lastSmeltData6 = this.tile.getData(6);
                    this.lastSmeltData7 = this.tile.getData(7);
                    this.lastSmeltData8 = this.tile.getData(8);
                    this.lastSmeltData9 = this.tile.getData(9);
                    this.lastSmeltData10 = this.tile.getData(10);
                    break;

                default:
                    //Sends changed grinder data to the listeners
                    for (int i = 0; i < listeners.size(); i++) {
                        IContainerListener icontainerlistener = this.listeners.get(i);

                        if (this.lastGrindData3 != this.tile.getData(3)) {
                            icontainerlistener.func_71112_a(this, 3, this.tile.getData(3));
                        }
                        if (this.lastGrindData4 != this.tile.getData(4)) {
                            icontainerlistener.func_71112_a(this, 4, this.tile.getData(4));
                        }
                    }
                    // The grinder caches are refreshed the same way, after the listener loop.
                    this.lastGrindData3 = this.tile.getData(3);
                    this.lastGrindData4 = this.tile.getData(4);
                    break;
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_75137_b(int id, int data) {
        // On the client, each (id, data) pair received, such as those sent by func_75142_b through
        // func_71112_a, is written into the tile, so getData there returns what the sending side
        // had.
        this.tile.setData(id, data);
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType cType, PlayerEntity ply) {
        // While the recipe page is shown, every click returns the empty stack before the base
        // handling, in line with the disabled slots.
        if (RecipeRegistry.pageEnabled) {
            return ItemStack.field_190927_a;
        }

        return super.func_184996_a(slotId, dragType, cType, ply);
    }
}
