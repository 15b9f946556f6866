/*
 * Runs three kinds of device chosen by an integer type: a grinder (0) whose crank speed drives
 * grinding, a burner (1) that builds power from fuel or a nearby tile and cooks with two inputs
 * and three outputs, and a third type with 48 slots that accepts only JaparimanItem. Each tick the
 * server advances the grinder or burner process, and every 20 ticks it pushes their output slots
 * into the inventory one block down and one forward. Values and slot items reach nearby players as
 * MessageHandler messages, while the client asks for facing and the inventory until it has them
 * and plays particles when told. The IIntArray properties, whose id layout depends on type,
 * carries those values, and a change of type through it rebuilds the inventory. Slots are exposed
 * through sided-inventory methods and through per-face Forge item handlers that map handler
 * indices onto each face's slot list.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.NonNullSupplier;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Fields used by one type (grinder speed, burner power) sit idle for the others, and shared fields
 * such as canProcess, lastInput1 and mainOutput serve whichever process the type selects.
 */
public final class DeviceTileEntity
extends TileEntity
implements ITickableTileEntity,
ISidedInventory,
InventoryStorage
{
    /**
     * Reads through properties, so the meaning of id depends on the current type, and an id
     * outside that type's layout reads 0.
     */
    public int getData(int id) {
        return properties.func_221476_a(id);
    }

    /**
     * Writes through properties without touching the inventory; applySyncedData is the path that
     * also rebuilds the inventory when id 0 changes type.
     */
    public void setData(int id, int value) {
        properties.func_221477_a(id, value);
    }

    /**
     * Counts the ids the current type exposes: 11 for the burner and 5 for every other type, the
     * unresolved type -1 included.
     */
    public int getPropertyCount() {
        return properties.func_221478_a();
    }

    /**
     * Read by getData, sendValueTo and sendValueNearby, and written by applySyncedData. Ids 0 and
     * 1 are type and facing in every layout, and id 2 is the particle flag for the grinder and
     * burner. A type outside 0 to 2 reads 0 for every id and ignores every write, so while type is
     * -1 even id 0 cannot be set through this table.
     */
    public final IIntArray properties = new IIntArray() {
        public int func_221476_a(int id) {
            switch (type) {
            // Meat Grinder
            case 0:
                switch (id) {
                case 0: return type;
                case 1: return facing;
                case 2: return pendingParticles;
                case 3: return speed;
                case 4: return progressScaled;
                default: return 0;
                }
            // Burner
            case 1:
                switch (id) {
                case 0: return type;
                case 1: return facing;
                case 2: return pendingParticles;
                case 3: return needsSecondInput;
                case 4: return unusedFlag4;
                case 5: return showExtra1;
                case 6: return showExtra2;
                case 7: return power;
                case 8: return progressScaled;
                case 9: return burnTime;
                case 10: return totalBurnTime;
                default: return 0;
                }
            // The third type exposes only type and facing; every other id reads 0.
            case 2:
                switch (id) {
                case 0: return type;
                case 1: return facing;
                default: return 0;
                }
            }
            return 0;
        }

        public void func_221477_a(int id, int value) {
            // Writing id 0 changes type, which switches the layout used for every later id;
            // applySyncedData rebuilds the inventory when that happens.
            switch (type) {
            // Meat Grinder
            case 0:
                switch (id) {
                case 0: type = value; break;
                case 1: facing = value; break;
                case 2: pendingParticles = value; break;
                case 3: speed = value; break;
                case 4: progressScaled = value; break;
                }
                break;
            // Burner
            case 1:
                switch (id) {
                case 0: type = value; break;
                case 1: facing = value; break;
                case 2: pendingParticles = value; break;
                case 3: needsSecondInput = value; break;
                case 4: unusedFlag4 = value; break;
                case 5: showExtra1 = value; break;
                case 6: showExtra2 = value; break;
                case 7: power = value; break;
                case 8: progressScaled = value; break;
                case 9: burnTime = value; break;
                case 10: totalBurnTime = value; break;
                }
                break;
            case 2:
                switch (id) {
                case 0: type = value; break;
                case 1: facing = value; break;
                }
                break;
            }
        }

        // 4+3+4 = 11 matches the burner's ids 0 to 10; the other layouts fall back to 5, the
        // grinder's id count.
        public int func_221478_a() {
            switch (type) {
            case 1: return 4+3+4;
            default: return 5;
            }
        }
    };

    /**
     * Built by getContainer on the first GUI opening and reused for every later one.
     */
    public MachineContainer container;

    /**
     * Cached default name; getDisplayName and getName rebuild it from the block while its text
     * reads as empty.
     */
    private ITextComponent defaultName = KemonoCraft.emptyText;

    private static final String INVENTORY = "kemonocraft.tile.device.inventory";
    private static final String TYPE = "Type";
    private static final String NAME = "CustomName";
    private static final String FACING = "Facing";

    /**
     * Per-face slot lists. For the grinder, the facing side reaches output slots 1 and 2 and the
     * other sides reach input slot 0. For the burner, the facing side reaches outputs 3 to 5, the
     * top reaches inputs 0 and 1, and the other sides reach fuel slot 2. ALL_SLOTS covers the 48
     * slots of the third type.
     */
    private static final int[] SLOTS_FACING_ONLY = new int[] { 1, 2 };
    private static final int[] SLOTS_OTHER = new int[] { 0 };
    private static final int[] SLOTS_SIDE_MAIN = new int[] { 3, 4, 5 };
    private static final int[] SLOTS_TOP = new int[] { 0, 1 };
    private static final int[] SLOTS_BOTTOM = new int[] { 2 };
    private static final int[] ALL_SLOTS = new int[] {
        0,  1,  2,  3,  4,  5,  6,  7,
        8,  9,  10, 11, 12, 13, 14, 15,
        16, 17, 18, 19, 20, 21, 22, 23,
        24, 25, 26, 27, 28, 29, 30, 31,
        32, 33, 34, 35, 36, 37, 38, 39,
        40, 41, 42, 43, 44, 45, 46, 47,
    };

    private int lastSlotIndex = -1;
    /**
     * On the client this flag is raised through id 2 by sendValueNearby(2, 1) after each finished
     * item; the client tick then spawns 15 particles and clears it.
     */
    private int pendingParticles = 0;
    /**
     * Holds the burning state seen on the last tick. tickSmelter compares it with isFuelBurning so
     * that burnTime is sent and light refreshed only when the state flips.
     */
    private boolean active = false;

    /**
     * These are exposed as burner ids 3 to 6, and updateSmeltRecipe sets ids 3, 5 and 6 to 0 or 1.
     * They tell the client whether the current recipe uses the second input and the extra outputs.
     */
    public int needsSecondInput = 0;
    public int unusedFlag4 = 0;
    public int showExtra1 = 0;
    public int showExtra2 = 0;

    /**
     * Holds progress scaled for display by CommonUtil.scaleProgress: 44 steps for the burner (id
     * 8) and 24 for the grinder (id 4).
     */
    public int progressScaled = 0;

    /**
     * Incremented once per tick, only for the grinder and burner. It drives the 20-, 201-, 600-
     * and 12000-tick periods and the burner's every-second-tick effects.
     */
    public int tickTimer = 0;

    private ITextComponent customName;

    /**
     * A value of -1 means not yet known. It is set from NBT, from a synced id 0, or by resolveType
     * from the block state. The tick switches have no case for -1, so nothing runs until it is
     * set.
     */
    private int type = -1;
    /**
     * Direction index of the front face, compared with Direction index values. It stays -1 until
     * set, and while it does the client keeps requesting id 1 from the server.
     */
    private int facing = -1;

    // ---- ---- ---- ---- Furnace logic ---- ---- ---- ---- 
    private boolean inventorySent = false;
    /**
     * Inputs seen when the recipe was last looked up; updateSmeltRecipe and updateGrindRecipe
     * compare the slots with them to decide whether to look up again.
     */
    private ItemStack lastInput1 = ItemStack.field_190927_a;
    private ItemStack lastInput2 = ItemStack.field_190927_a;
    /**
     * True while a cached recipe matches the inputs and they hold enough items. Progress is added
     * only while it is set.
     */
    private boolean canProcess = false;
    private boolean hasExtra1 = false;
    private boolean hasExtra2 = false;

    /**
     * Recipe cached by updateSmeltRecipe or updateGrindRecipe. An empty required stack makes
     * smeltItem take one item from slot 0 and none from slot 1.
     */
    private ItemStack requiredInput1 = ItemStack.field_190927_a;
    private ItemStack requiredInput2 = ItemStack.field_190927_a;
    private ItemStack mainOutput = ItemStack.field_190927_a;
    private ItemStack extraOutput1 = ItemStack.field_190927_a;
    private ItemStack extraOutput2 = ItemStack.field_190927_a;

    // ---- ---- ---- ---- Grinder logic ---- ---- ---- ---- 
    private float spinAngle = 0.0f;
    private float prevSpinAngle = 0.0f;
    /**
     * Crank speed, capped at 750 by setSpeed. Each tick it is added to grindProgress, and
     * speed/1000 is added to the spin angle.
     */
    private int speed = 0;
    /**
     * Amount of progress needed for one ground item. At the 750 cap one item takes 40 ticks, not
     * counting the per-tick decay of speed.
     */
    private int requiredEnergy = 30_000;
    private int grindProgress = 0;
    /**
     * Previous-tick values, kept beside the current ones like prevSpinAngle and prevCookTime.
     */
    private int prevGrindProgress = 0;

    private TileInventory inventory;

    public boolean hasSpeed() { return speed > 0; }
    /**
     * Clamps only the top end, and negative values pass through. Since each top-face click adds
     * 15, it takes 50 clicks to go from zero to the 750 cap.
     */
    public void setSpeed(int speed) {
        int d0 = 750;
        if (speed > d0) speed = d0;
        this.speed = speed;
    }
    public int getSpeed() { return speed; }
    public int getRequiredEnergy() { return requiredEnergy; }
    public int getGrindProgress() { return grindProgress; }
    public int getPrevGrindProgress() { return prevGrindProgress; }
    public float getSpinAngle() { return spinAngle; }
    public float getPrevSpinAngle() { return prevSpinAngle; }

    public DeviceTileEntity() {
        super(MachineBlock.deviceTileType);
        // A random offset in 0..99 spreads the periodic work keyed on tickTimer (every 20, 201,
        // 600 and 12000 ticks) so neighbouring devices do not all run it on the same tick.
        tickTimer = KemonoCraft.rand.nextInt(100);
    }

    /**
     * Same value as type, and -1 while unresolved.
     */
    public int getKind() { return type; }
    public void setType(int value) { type = value; }
    public int getFacing() { return facing; }
    public void setFacing(int value) { facing = value; }

    /**
     * Resolves type first so the count is right before NBT or a sync has set it. Gives 3 slots for
     * the grinder, 6 for the burner, 48 for the third type, and 0 if type still cannot be
     * resolved.
     */
    public int getSlotCount() {
        resolveType();
        switch (type) {
        case 0: return 3;
        case 1: return 6;
        case 2: return 48;
        }
        return 0;
    }

    // Created lazily; reset to null when the type changes.
    public TileInventory getInventory() {
        if(inventory == null) inventory = new TileInventory(this);
        return inventory;
    }

    // ---- ---- ---- ---- IInventory ---- ---- ---- ---- 

    @Override
    public int func_70302_i_() { return getInventory().func_70302_i_(); }

    /**
     * True only when every slot is empty; the scan stops at the first filled slot.
     */
    @Override
    public boolean func_191420_l() {
        TileInventory inv = getInventory();
        if (inv != null) {
            for (int i = inv.func_70302_i_() - 1; i >= 0; i--) {
                ItemStack stack = inv.func_70301_a(i);
                if (!stack.func_190926_b()) return false;
            }
        } else return true;
        return true;
    }

    /**
     * Counts the non-empty slots; writeBasketFillLevel bases the basket level on it.
     */
    public int countFilledSlots() {
        int count = 0;
        TileInventory inv = getInventory();
        if (inv != null) {
            for (int i = inv.func_70302_i_() - 1; i >= 0; i--) {
                ItemStack stack = inv.func_70301_a(i);
                if (!stack.func_190926_b()) count++;
            }
        }
        return count;
    }

    /**
     * Indices come out highest first. When no slot holds an item the method returns null rather
     * than an empty list, so callers must check for null.
     */
    public List<Integer> getFilledSlots() {
        List<Integer> list = new ArrayList<>();
        TileInventory inv = getInventory();
        if (inv != null) {
            for (int i = inv.func_70302_i_() - 1; i >= 0; i--) {
                ItemStack stack = inv.func_70301_a(i);
                if (!stack.func_190926_b()) list.add(i);
            }
        }
        if (list.isEmpty()) return null;
        return list;
    }

    /**
     * Every slot and every per-face handler use 64 as the stack cap, and insertItem lowers it
     * further to the item's own maximum.
     */
    @Override
    public int func_70297_j_() { return 64; }

    /**
     * Slot access delegates to TileInventory; the sided methods further down decide which of these
     * slots each face reaches.
     */
    @Override
    public ItemStack func_70301_a(int index) { return getInventory().func_70301_a(index); }

    @Override
    public ItemStack func_70298_a(int index, int count) { return getInventory().func_70298_a(index, count); }

    @Override
    public ItemStack func_70304_b(int index) { return getInventory().func_70304_b(index); }

    @Override
    public void func_70299_a(int index, ItemStack stack) { getInventory().func_70299_a(index, stack); }

    @Override
    public boolean func_70300_a(PlayerEntity player) { return getInventory().func_70300_a(player); }

    @Override
    public void func_174889_b(PlayerEntity player) {}

    @Override
    public void func_174886_c(PlayerEntity player) {}

    /**
     * Only the third type filters, accepting JaparimanItem in any slot. The grinder and burner
     * accept anything here and leave the slot rules to the sided checks.
     */
    @Override
    public boolean func_94041_b(int idx, ItemStack stack) {
        switch (type) {
        case 2:
            return stack.func_77973_b() instanceof JaparimanItem; 
        default:
            return true;
        }

    }

    /**
     * Looks up the block variant for this type through MachineBlock and uses that block's
     * translation key, so the result depends on type having been set.
     */
    private ITextComponent createDefaultName() {
        Block block = ((MachineBlock) ModBlocks.DEVICE).getBlockForMeta(MachineBlock.EnumType.byMetadata(type).metaIndex);
        TranslationTextComponent ttc = new TranslationTextComponent(block.func_149739_a());
        return ttc;
    }

    /**
     * A custom name wins; otherwise the cached default is built on first use.
     */
    public ITextComponent getDisplayName() {
        if (hasCustomName()) return customName;

        if (defaultName.getString().isEmpty()) defaultName = createDefaultName();
        return defaultName;
    }

    public String getName() {
        if (this.hasCustomName()) return customName.getString();

        if (defaultName.getString().isEmpty()) defaultName = createDefaultName();
        return defaultName.getString();
    }

    /**
     * A custom name whose text is empty counts as none.
     */
    public boolean hasCustomName() {
        return customName != null && !customName.getString().isEmpty();
    }

    public void setCustomName(ITextComponent text) {
        customName = text;
    }

    /**
     * Writes a fill level of 1 to 3 into the stack's "type" byte, only for the bun basket and only
     * when it holds something. The level is (filled + 5) / slots * 3, truncated to an int. With 48
     * slots, 10 filled gives 0.94, so 0 and nothing is written; 19 filled gives 1.5, so 1; all 48
     * filled give 3.3, so 3.
     */
    public void writeBasketFillLevel(ItemStack stack) {
        if (type != MachineBlock.EnumType.BUN_BASKET.metaIndex || func_191420_l()) return;
        int count = countFilledSlots();
        int limit = 3;
        count = (int) ((float) (count + 5) / getSlotCount() * limit);
        // A level above the limit is clamped to 3. In both branches a level of 0 leaves the stack
        // untouched, and a missing tag is created before the byte is written.
        if (count <= limit) {
            if (count > 0) {
                CompoundNBT nbt = stack.func_77978_p();
                if (nbt == null) {
                    nbt = new CompoundNBT();
                    stack.func_77982_d(nbt);
                }
                KemoData.setByte(nbt, "type", (byte) count);
            }
        } else {
            count = limit;
            if (count > 0) {
                CompoundNBT nbt = stack.func_77978_p();
                if (nbt == null) {
                    nbt = new CompoundNBT();
                    stack.func_77982_d(nbt);
                }
                KemoData.setByte(nbt, "type", (byte) count);
            }
        }
    }

    /**
     * Runs on the server when a player uses the block. Clicks from the client world, from players
     * that are not server players, and from spectators are dropped.
     */
    public void onPlayerActivate(
        World world,
        PlayerEntity player,
        Direction facing,
        BlockPos pos) {

        if (world.field_72995_K) return;

        if (!(player instanceof ServerPlayerEntity) || player.func_175149_v()) return;
        ServerPlayerEntity plyMP = (ServerPlayerEntity)player;

        switch (type) {
        // Meat Grinder
        case 0:
            // Direction index 1 is the top face. A grinder clicked on top gains 15 speed, and the
            // new value goes to players within 64 blocks as id 3; a click on any other face opens
            // its GUI.
            if (facing.func_176745_a() != 1) {
                openGUI(plyMP, pos);
            } else {
                setSpeed(getSpeed() + 15);
                sendValueNearby(3, 0);
            }
            return;
        // Burner
        case 1:
            openGUI(plyMP, pos);
            return;
        case 2:
            openGUI(plyMP, pos);
            return;
        }
        return;
    }

    private void openGUI(ServerPlayerEntity plyMP, BlockPos pos) {
        ModUtil.openContainerScreen(plyMP, getContainer(plyMP), pos);
    }

    /**
     * Built once, with the first player who opens it, and kept in container afterwards.
     */
    private MachineContainer getContainer(ServerPlayerEntity plyMP) {
        if (container == null) {
            container = new MachineContainer(this, plyMP, 0);
        }
        return container;
    }

    /**
     * Fills in an unknown type from the block at this position, read through the chunk cache.
     * Nothing changes before the tile has a world, or if the block is not a MachineBlock.
     */
    public void resolveType() {
        if (type < 0 && field_145850_b != null) {
            initChunkCache();
            BlockState state = chunkCache.func_180495_p(field_174879_c);
            Block block = state.func_177230_c();
            if (block instanceof MachineBlock) {
                type = MachineBlock.EnumType.byMetadata(((MachineBlock) block).getMetadata(block)).metaIndex;
            }
        }
    }

    /**
     * Runs every tick on the client, once type is known. While facing is unknown it sends
     * CLIENT_TILE_REQUEST_VALUE for id 1 on each tick until the reply sets facing. After that it
     * sends CLIENT_TILE_REQUEST_INVENTORY a single time, and inventorySent stops any repeat.
     */
    public void requestFromServer() {
        if (field_145850_b != null && field_145850_b.field_72995_K && type >= 0) {
            PlayerEntity playerSP = ModContext.getClientPlayer();
            if (playerSP != null) {
                if (facing < 0) {
                    int playerId = playerSP.func_145782_y();
                    int x = field_174879_c.func_177958_n();
                    int y = field_174879_c.func_177956_o();
                    int z = field_174879_c.func_177952_p();
                    int id = 1;
                    (NetworkHandler.net_2).sendToServer(
                        new MessageHandler.Message(
                            MessageHandler.Message.MessageType.CLIENT_TILE_REQUEST_VALUE,
                            id, x, y, z, playerId));
                } else if (!inventorySent) {
                    int playerId = playerSP.func_145782_y();
                    int x = field_174879_c.func_177958_n();
                    int y = field_174879_c.func_177956_o();
                    int z = field_174879_c.func_177952_p();
                    (NetworkHandler.net_2).sendToServer(
                        new MessageHandler.Message(
                            MessageHandler.Message.MessageType.CLIENT_TILE_REQUEST_INVENTORY,
                            playerId, x, y, z));
                    inventorySent = true;
                }
            }
        }
    }

    /**
     * Resolves the entity id sent in a request; an id that is not a server player is ignored.
     */
    public void sendInventoryToOthers(int playerID) {
        Entity entity = field_145850_b.func_73045_a(playerID);
        if (entity instanceof ServerPlayerEntity)
            sendInventoryToOthers((ServerPlayerEntity) entity);
    }

    /**
     * Sends the whole inventory to every player the range query returns for 48 blocks (6*8),
     * except the given one. Only the first matching entry is removed, and a null list sends
     * nothing.
     */
    public void sendInventoryToOthers(ServerPlayerEntity skip_playerMP) {
        List<ServerPlayerEntity> playerList = CommonUtil.getPlayersWithinRange(field_145850_b, field_174879_c, 6d*8d);
        if (playerList == null) return;
        if (!playerList.isEmpty()) {
            for (int i = playerList.size() - 1; i >= 0; i--) {
                ServerPlayerEntity playerMP = playerList.get(i);
                if (playerMP == skip_playerMP) {
                    playerList.remove(i);
                    break;
                }
            }

            sendInventoryTo(playerList);
        }
    }

    /**
     * Tells each nearby player which item sits in one slot. Only the item id is sent, so count and
     * tag data are not carried.
     */
    public void sendSlotUpdate(int slot, ItemStack stack) {
        List<ServerPlayerEntity> playerList = CommonUtil.getPlayersWithinRange(field_145850_b, field_174879_c, 6d*8d);
        if (playerList == null) return;
        if (!playerList.isEmpty()) {
            for (ServerPlayerEntity playerMP : playerList) {
                MessageHandler.Message meg = new MessageHandler.Message(
                    MessageHandler.Message.MessageType.SERVER_TILE_SET_INVENTORY,
                    slot,
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o(),
                    field_174879_c.func_177952_p(),
                    Item.func_150891_b(stack.func_77973_b()));
                NetworkHandler.sendTo(meg, playerMP);
            }
        }
    }

    public void sendInventoryTo(ServerPlayerEntity playerMP) {
        List<ServerPlayerEntity> playerList = new ArrayList<>();
        playerList.add(playerMP);
        sendInventoryTo(playerList);
    }

    /**
     * Sends one SERVER_TILE_SET_INVENTORY message per slot per player, empty slots included, so a
     * 48-slot inventory costs 48 messages for each player.
     */
    public void sendInventoryTo(List<ServerPlayerEntity> playerList) {
        int size = func_70302_i_();
        for (int i = 0; i < size; i++) {
            ItemStack stack = func_70301_a(i);
            for (ServerPlayerEntity playerMP : playerList) {
                MessageHandler.Message meg = new MessageHandler.Message(
                    MessageHandler.Message.MessageType.SERVER_TILE_SET_INVENTORY,
                    i,
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o(),
                    field_174879_c.func_177952_p(),
                    Item.func_150891_b(stack.func_77973_b()));
                NetworkHandler.sendTo(meg, playerMP);
            }
        }
    }

    /**
     * Entity-id variant, used when answering a client's inventory request.
     */
    public void sendInventoryTo(int playerID) {
        Entity entity = field_145850_b.func_73045_a(playerID);
        if (entity instanceof ServerPlayerEntity) sendInventoryTo((ServerPlayerEntity) entity);
    }

    /**
     * Runs on the client only. It applies a synced slot once type is known and the slot lies
     * inside the current inventory. The new stack holds one item of the sent id, since counts are
     * not synced.
     */
    public void applySyncedSlotItem(int slot, int itemId) {
        if (field_145850_b == null || !field_145850_b.field_72995_K) return;
        if (type >= 0 && slot >= 0 && slot < func_70302_i_())
            func_70299_a(slot, new ItemStack(Item.func_150899_d(itemId)));
    }

    /**
     * Answers a client's value request with the current getData value, read in the layout of this
     * tile's type.
     */
    public void sendValueTo(int id, int playerID) {
        Entity entity = field_145850_b.func_73045_a(playerID);
        if (entity instanceof ServerPlayerEntity) {
            MessageHandler.Message meg = new MessageHandler.Message(
                MessageHandler.Message.MessageType.SERVER_TILE_SET_VALUE,
                id,
                field_174879_c.func_177958_n(),
                field_174879_c.func_177956_o(),
                field_174879_c.func_177952_p(),
                getData(id));
            NetworkHandler.sendTo(meg, (ServerPlayerEntity)entity);
        }
    }

    /**
     * Broadcasts id to players within 64 blocks. An n of 0 sends the current getData(id), and any
     * other n is sent as it is; sendValueNearby(2, 1), for example, raises the client's particle
     * flag. A literal 0 therefore cannot be sent through n.
     */
    public void sendValueNearby(int id, int n) {
        List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(field_145850_b, field_174879_c, 64d);
        if (list == null) return;
        for (ServerPlayerEntity playerMP : list) {
            MessageHandler.Message meg = new MessageHandler.Message(
                MessageHandler.Message.MessageType.SERVER_TILE_SET_VALUE,
                id,
                field_174879_c.func_177958_n(),
                field_174879_c.func_177956_o(),
                field_174879_c.func_177952_p(),
                n == 0? getData(id): n);
            NetworkHandler.sendTo(meg, playerMP);
        }
    }

    /**
     * Handles SERVER_TILE_SET_VALUE on the client. When the write changes type, the old inventory
     * is dropped and a fresh one is made so its slot count follows the new type, then marked
     * changed.
     */
    public void applySyncedData(int id, int value) {
        int OldType = type;
        setData(id, value);
        if (type != OldType) {
            inventory = null;
            getInventory().func_70296_d();
        }
    }

    /**
     * The grinder and burner fall through into the request step that all three types share; a type
     * of -1 matches no case and does nothing.
     */
    @Override
    public void func_73660_a() {
        switch (type) {
        case 0: // MeatGrinder
        case 1: // Burner
            tickTimer++;

            // Make chunk cache if necessary.
            initChunkCache();
            // pushToNeighbors returns at once on the client, and on the server it relies on the
            // chunk cache built just above.
            pushToNeighbors();

            // falls through
        case 2:
            requestFromServer();
            break;
        }
        // The process ticks run on both sides, and each one splits server logic from client
        // effects itself.
        switch (type) {
        case 0: // MeatGrinder
            tickGrinder();
            break;
        case 1: // Burner
            tickSmelter();
            break;
        }
        return;
    }

    /**
     * Built once and then kept: a ChunkCache spanning from 8 below to 8 above this position on
     * each axis, used for block and neighbour lookups.
     */
    private void initChunkCache() {
        if (chunkCache != null) return;

        int x = field_174879_c.func_177958_n();
        int y = field_174879_c.func_177956_o();
        int z = field_174879_c.func_177952_p();

        int ex = 8;

        int fX = x - ex;
        int fY = y - ex;
        int fZ = z - ex;
        int tX = x + ex;
        int tY = y + ex;
        int tZ = z + ex;

        chunkCache = new ChunkCache(field_145850_b, fX, fY, fZ, tX, tY, tZ, 0, false);
    }

    public ChunkCache chunkCache;

    // ---- ---- ---- ---- Furnace: Process ---- ---- ---- ----

    public int getPower() { return power; }
    public int getMaxPower() { return maxPower; }
    public int getTotalCookTime() { return totalCookTime; }
    public int getCookTime() { return cookTime; }
    public int getPrevCookTime() { return prevCookTime; }
    public int getBurnTime() { return burnTime; }
    public int getBurnTimeTotal() { return totalBurnTime; }

    public boolean hasExtraOutput1() { return !extraOutput1.func_190926_b(); }
    public boolean hasExtraOutput2() { return !extraOutput2.func_190926_b(); }

    public boolean isFuelBurning() { return burnTime > 0; }

    // Looks for an "exoflame" tile around the device.
    private boolean detectLightSource() {
        // When ReflectionUtil.specialFlowerClass is null the scan is skipped and false is
        // returned.
        if(ReflectionUtil.specialFlowerClass == null) return false;
        // Scans an 11 by 11 square around the device, with x and z offsets from -5 to +5, over
        // three layers, and stops at the first tile whose path is exoflame.
        int sizeW = 5;
        int sizeH = 2;
        int posX = field_174879_c.func_177958_n() - sizeW;
        int posY = field_174879_c.func_177956_o();
        int posZ = field_174879_c.func_177952_p() - sizeW;
        int sizeWf = sizeW*2;
        int sizeHf = sizeH*2;
        // Layer order, traced from yN and k: yN 0 makes one pass with y = 0, then yN 1 makes
        // passes with y = -1 and y = +1, so each layer is scanned once.
        for (int yN = 0, y, x, z; yN < sizeH; yN++) {
            int yM = 1;
            int u = 0;
            if (yN == 0) u = 1;
            for (int k = u; k < 2; k++) {
                yM = -(yM);
                y = yM * yN;
                for (x = 0; x <= sizeWf; x++) {
                    for (z = 0; z <= sizeWf; z++) {
                        if (y == 0 && x == 0 && z == 0) continue;
                        // The tile lookup below passes KemonoCraft.mPos, which this call has just
                        // set, so nothing may move it between the two lookups.
                        BlockState state = chunkCache.func_180495_p(KemonoCraft.mPos.func_181079_c(x + posX, y + posY, z + posZ));
                        if (ModUtil.keepsTileEntity(state)) {
                            TileEntity te = chunkCache.func_175625_s(KemonoCraft.mPos);
                            if (ModUtil.hasNamedTileType(te)) {
                                String s = ModUtil.tileEntityPathOf(te);
                                if (s != null && s.equals("exoflame")) return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Burner power rises by 3 per tick up to 5000 while fuel burns or light is found, and falls by
     * 8 per tick to 0 otherwise. Each burning tick adds power to cookTime, so at full power one
     * 200000 cook takes 40 ticks. Starting from zero, the ramp alone takes about 1667 ticks to
     * reach full power.
     */
    private int maxPower = 5000;
    private int power = 0;
    private int totalCookTime = 200_000;
    private int cookTime = 0;
    private int prevCookTime = 0;
    private int burnTime = 0;
    private int totalBurnTime = 0;
    /**
     * Holds the result of the last light scan, refreshed every 201 ticks. While set it keeps power
     * rising without fuel, though cooking still needs burnTime above 0.
     */
    private boolean hasLight = false;

    /**
     * On the client it plays the finish particles and, every second tick while burning, random
     * flame and smoke effects. On the server it refreshes light, updates power, fuel and the
     * recipe, and advances cooking. Both sides then react when the burning state flips.
     */
    private void tickSmelter() {
        if (field_145850_b.field_72995_K) {
            if (pendingParticles != 0) {
                pendingParticles = 0;
                double x = field_174879_c.func_177958_n();
                double y = field_174879_c.func_177956_o();
                double z = field_174879_c.func_177952_p();

                for (int i = 0; i < 15; i++) {
                    double d0 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double d1 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double d2 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double  dx = KemonoCraft.rand.nextDouble();
                    double  dy = KemonoCraft.rand.nextDouble();
                    double  dz = KemonoCraft.rand.nextDouble();
                    ModUtil.spawnParticle(ParticleTypes.field_197632_y,
                    	x + dx, y + dy, z + dz, d0, d1, d2);
                }
            }
            // burnTime reaches the client as id 9 only when burning starts or stops, which is
            // enough for this check.
            if (isFuelBurning() && tickTimer % 2 == 0) {
                double x = field_174879_c.func_177958_n();
                double y = field_174879_c.func_177956_o();
                double z = field_174879_c.func_177952_p();

                if (KemonoCraft.rand.nextInt(10) == 0) {
                    double dx = 0.4D + x;
                    double dy = 0.9D + y;
                    double dz = 0.4D + z;
                    double dvx = KemonoCraft.rand.nextDouble() * (double)0.2F;
                    double dvz = KemonoCraft.rand.nextDouble() * (double)0.2F;
                    ModUtil.spawnParticle(ParticleTypes.field_197595_F, dx + dvx, y, dz + dvz, 0.0D, 0.0D, 0.0D);
                }

                if (KemonoCraft.rand.nextInt(2) == 0) {
                    x += 0.5D;
                    y += 1.2D;
                    z += 0.5D;
                    // The two effects sit 0.4 from the centre along the axis of facing, 0.2 either
                    // side across it; facing outside 2 to 5 spawns none.
                    switch (facing) {
                    case 2:
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x - 0.2D, y, z + 0.4D, 0.0D, 0.0D, 0.0D);
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x + 0.2D, y, z + 0.4D, 0.0D, 0.0D, 0.0D);
                        break;
                    case 3:
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x - 0.2D, y, z - 0.4D, 0.0D, 0.0D, 0.0D);
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x + 0.2D, y, z - 0.4D, 0.0D, 0.0D, 0.0D);
                        break;
                    case 4:
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x + 0.4D, y, z - 0.2D, 0.0D, 0.0D, 0.0D);
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x + 0.4D, y, z + 0.2D, 0.0D, 0.0D, 0.0D);
                        break;
                    case 5:
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x - 0.4D, y, z - 0.2D, 0.0D, 0.0D, 0.0D);
                        ModUtil.spawnParticle(ParticleTypes.field_197601_L, x - 0.4D, y, z + 0.2D, 0.0D, 0.0D, 0.0D);
                        break;
                    }
                }
            }
        } else {
            // The light scan covers up to 363 positions, so it runs only when tickTimer is a
            // multiple of 201.
            if (tickTimer % 201 == 0) {
                hasLight = detectLightSource();
            }
            // Output room is checked against the recipe cached on an earlier tick, before this
            // tick's fuel and recipe updates.
            boolean canSmelt = canSmelt();
            if (hasLight || burnTime > 0) {
                power += 3;
                if (power > maxPower) power = maxPower;
            } else {
                power -= 8;
                if (power < 0) power = 0;
            }

            // Decrease the time of the current burn.
            burnTime--;

            // Fuel items
            if (canSmelt && canProcess && burnTime <= 2 && !func_70301_a(2).func_190926_b()) {
                // New fuel is taken from slot 2 only when the current burn is nearly over (2 ticks
                // or less) and a recipe with room for its output is ready. The stack's own burn
                // time is tried first, then ForgeHooks, and a result of 0 or less consumes
                // nothing.
                ItemStack stack = func_70301_a(2);
                burnTime = stack.getBurnTime();
                if (burnTime <= 2) burnTime = ForgeHooks.getBurnTime(stack);
                if (burnTime > 0) {
                    totalBurnTime = burnTime;
                    stack.func_190918_g(1);
                    func_70296_d();
                }
            }
            // prevCookTime is taken before updateSmeltRecipe, which can reset cookTime to 0.
            prevCookTime = cookTime;
            updateSmeltRecipe();

            // When the cook is done but the outputs are full, cookTime holds at total - 1, so the
            // item finishes on the first tick that has room instead of starting over.
            if (burnTime > 0 && canProcess) {
                cookTime += power;
                if (cookTime >= totalCookTime) {
                    if (canSmelt) {
                        cookTime = 0;
                        smeltItem();
                        func_70296_d();
                        sendValueNearby(2, 1);
                    } else {
                        cookTime = totalCookTime - 1;
                    }
                }
            }

            // Scales against 197000 rather than 200000, into 44 display steps; id 8 carries the
            // result to the client.
            progressScaled = CommonUtil.scaleProgress(cookTime, totalCookTime - 3000, 44);
        }
        // Runs on both sides. The server sends id 9 (burnTime) to nearby players, and each side
        // updates the world's light data for this section and position so block light follows the
        // burning state.
        if (isFuelBurning() != active) {
            active = isFuelBurning();
            if (!field_145850_b.field_72995_K) sendValueNearby(9, 0);
            field_145850_b.func_225524_e_().func_215574_a(
                LightType.BLOCK, 
                SectionPos.func_218154_a(
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o(),
                    field_174879_c.func_177952_p()),
                null, true);
            field_145850_b.func_225524_e_().func_215568_a(field_174879_c);
        }
    }

    /**
     * Keeps the cached recipe in step with input slots 0 and 1 and decides canProcess. A lookup
     * happens when an input's item or count differs from the last seen stacks, or when tickTimer
     * is a multiple of 600. Each lookup restarts cookTime, so adding items to an input mid-cook
     * starts the cook over.
     */
    private void updateSmeltRecipe() {
        ItemStack itemstack = func_70301_a(0);
        ItemStack itemstack1 = func_70301_a(1);
        boolean doReload = true;

        // Reset when the input is empty
        if (itemstack.func_190926_b()) {
            canProcess = false;
            cookTime = 0;
            doReload = false;
        }
        // Keep the recipe while the inputs are unchanged, but recheck periodically
        else if (ModItems.isSameItem(itemstack, lastInput1) &&
            itemstack.func_190916_E() == lastInput1.func_190916_E() && 
            ModItems.isSameItem(itemstack1, lastInput2) &&
            itemstack1.func_190916_E() == lastInput2.func_190916_E() && 
            tickTimer % 600 != 0)
        {
            doReload = false;
        }
        if (doReload) {
            lastInput1 = itemstack;
            lastInput2 = itemstack1;
            cookTime = 0;

            // Try to find a custom output
            RecipeRegistry.MachineRecipe enumItem = RecipeRegistry.findMachineRecipe(
                RecipeRegistry.RecipeKind.SMELT,
                itemstack,
                itemstack1);
            // A machine recipe takes priority, and its required stacks fix how many of each input
            // one cook consumes.
            if (enumItem != null) {
                requiredInput1 = enumItem.getInputStack(0);
                requiredInput2 = enumItem.getInputStack(1);
                mainOutput = enumItem.getOutputStack(0);
                extraOutput1 = enumItem.getOutputStack(1);
                extraOutput2 = enumItem.getOutputStack(2);
                canProcess = true;
                hasExtra1 = !extraOutput1.func_190926_b();
                hasExtra2 = !extraOutput2.func_190926_b();
            } else {
                // No custom recipe: fall back to the regular smelting recipe
                ItemStack smeltOutput = ModUtil.getRecipeResult(field_145850_b, lastInput1, IRecipeType.field_222150_b);
                // A plain smelting match sets no required inputs, which smeltItem reads as one
                // item from slot 0 and none from slot 1.
                if (!smeltOutput.func_190926_b()) {
                    requiredInput1 = ModItems.EMPTY;
                    requiredInput2 = ModItems.EMPTY;
                    mainOutput = smeltOutput;
                    extraOutput1 = ModItems.EMPTY;
                    extraOutput2 = ModItems.EMPTY;
                    canProcess = true;
                    hasExtra1 = false;
                    hasExtra2 = false;
                } else {
                    canProcess = false;
                    hasExtra1 = false;
                    hasExtra2 = false;
                }
            }
        }
        // Checked on every call, not just after a lookup, so taking items out below the required
        // count stops cooking at once.
        if (canProcess) {
            // Not enough input items for the recipe
            if ((!requiredInput1.func_190926_b() && itemstack.func_190916_E() < requiredInput1.func_190916_E()) ||
                (!requiredInput2.func_190926_b() && itemstack1.func_190916_E() < requiredInput2.func_190916_E()))
            {
                canProcess = false;
                cookTime = 0;
            } else {
                // The flags change only while the recipe can run, so they keep their last values
                // when it cannot.
                needsSecondInput = !requiredInput2.func_190926_b() ? 1 : 0;
                showExtra1 = !extraOutput1.func_190926_b() ? 1 : 0;
                showExtra2 = !extraOutput2.func_190926_b() ? 1 : 0;
            }
        }
    }

    /**
     * True when slot 0 holds input, an output is cached, and each output slot (3, 4, 5) is empty
     * or can take its output. An extra output that the recipe does not produce never blocks.
     */
    private boolean canSmelt() {
        if (func_70301_a(0).func_190926_b()) return false;
        if (mainOutput.func_190926_b()) return false;

        ItemStack itemstack = func_70301_a(3);
        if (itemstack.func_190926_b() ||
            ModUtil.canStacksMerge(itemstack, mainOutput, false))
        {
            itemstack = func_70301_a(4);
            if (itemstack.func_190926_b() || extraOutput1.func_190926_b() ||
                ModUtil.canStacksMerge(itemstack, extraOutput1, false))
            {
                itemstack = func_70301_a(5);
                if (itemstack.func_190926_b() || extraOutput2.func_190926_b() ||
                    ModUtil.canStacksMerge(itemstack, extraOutput2, false))
                    return true;
            }
        }
        return false;
    }

    /**
     * Adds the main output to slot 3, copying it into an empty slot or growing a matching stack.
     * It then consumes the required input counts and places the extras into slots 4 and 5 the same
     * way. Callers check canSmelt first so that slot 3 can take the output.
     */
    public void smeltItem() {
        ItemStack itemstack = func_70301_a(3);

        if ( itemstack.func_190926_b() ) {
            func_70299_a(3, mainOutput.func_77946_l());
        } else if (ModUtil.canStacksMerge(itemstack, mainOutput, false)) {
            itemstack.func_190917_f(mainOutput.func_190916_E());
        }

        // Consume items
        func_70301_a(0).func_190918_g(!requiredInput1.func_190926_b()? requiredInput1.func_190916_E(): 1);
        if (!requiredInput2.func_190926_b())
            func_70301_a(1).func_190918_g(!requiredInput2.func_190926_b()? requiredInput2.func_190916_E(): 1);

        if (!(extraOutput1.func_190926_b())) {
            itemstack = func_70301_a(4);
            if (itemstack.func_190926_b())
                func_70299_a(4, extraOutput1.func_77946_l());
            else if (ModUtil.canStacksMerge(itemstack, extraOutput1, false))
                itemstack.func_190917_f(extraOutput1.func_190916_E());
        }

        if (!(extraOutput2.func_190926_b())) {
            itemstack = func_70301_a(5);
            if (itemstack.func_190926_b())
                func_70299_a(5, extraOutput2.func_77946_l());
            else if (ModUtil.canStacksMerge(itemstack, extraOutput2, false))
                itemstack.func_190917_f(extraOutput2.func_190916_E());
        }

        // An emptied input ends processing here instead of waiting for the next updateSmeltRecipe.
        if (func_70301_a(0).func_190926_b()) {
            canProcess = false;
            cookTime = 0;
        }
    }

    // ---- ---- ---- ---- Meat Grinder: Process ---- ---- ---- ----

    private void tickGrinder() {
        // Runs on both sides every tick; prevSpinAngle keeps the angle from the previous tick next
        // to the new one.
        prevSpinAngle = spinAngle;
        spinAngle += speed/1000F;
        // Keep the angle within (-180, 180)
        if (spinAngle >= 180f || spinAngle <= -180f)
            spinAngle = 0;

        // Compound assignment on an int truncates: 750 * 0.999 = 749.25 becomes 749. Below 1000
        // the speed therefore drops by exactly 1 per tick, and a full crank of 750 winds down in
        // 750 ticks.
        speed *= 0.999F;

        prevGrindProgress = grindProgress;
        // Only the server advances grinding; the client shows the finish particles.
        if (!field_145850_b.field_72995_K) {
            updateGrindRecipe();

            // Progress grows by the current speed each tick, so 30000 takes 40 ticks at the cap
            // and longer as speed decays. When progress is full but the outputs are blocked, it
            // holds at 29999 so the item finishes on the first tick that has room.
            if (hasSpeed() && canProcess) {
                grindProgress += speed;
                if (grindProgress >= requiredEnergy) {
                    if (canGrind()) {
                        grindProgress = 0;
                        grindItem();
                        func_70296_d();
                        sendValueNearby(2, 1);

                        // Drop some XP orbs
                        double x = field_174879_c.func_177958_n() + 0.5;
                        double y = field_174879_c.func_177956_o() + 0.2;
                        double z = field_174879_c.func_177952_p() + 0.5;
                        // Each finished item also spawns three experience orbs worth 1 each, just
                        // above the block's centre.
                        for (int i2 = 0; i2 < 3; i2++) field_145850_b.func_217376_c(new ExperienceOrbEntity(
                            field_145850_b, x, y, z, 1));
                    } else {
                        grindProgress = requiredEnergy - 1;
                    }
                }
            }

            // Display progress uses 27000 as full and 24 steps, and reaches clients as id 4.
            progressScaled = CommonUtil.scaleProgress(grindProgress, requiredEnergy - 3000, 24);
        } else {
            if (pendingParticles != 0) {
                pendingParticles = 0;
                double x = field_174879_c.func_177958_n();
                double y = field_174879_c.func_177956_o();
                double z = field_174879_c.func_177952_p();

                for (int i = 0; i < 15; i++) {
                    double d0 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double d1 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double d2 = KemonoCraft.rand.nextDouble() * 0.02D;
                    double dx = KemonoCraft.rand.nextDouble();
                    double dy = KemonoCraft.rand.nextDouble();
                    double dz = KemonoCraft.rand.nextDouble();
                    ModUtil.spawnParticle(ParticleTypes.field_197632_y,
                        x + dx, y + dy, z + dz,
                        d0, d1, d2);
                }
            }
        }
    }

    /**
     * Only ModItems.isSameItem on slot 0 decides whether to look up again. There is no count
     * comparison and no periodic recheck as in updateSmeltRecipe.
     */
    private void updateGrindRecipe() {
        ItemStack itemstack = func_70301_a(0);

        // Reset stuff when the input changes
        if (!ModItems.isSameItem(itemstack, lastInput1)) {
            lastInput1 = itemstack;
            grindProgress = 0;

            // An empty input cannot be processed.
            if (itemstack.func_190926_b()) {
                canProcess = false;
            } else {
                // Try to find a custom output
                RecipeRegistry.MachineRecipe enumItem = RecipeRegistry.findMachineRecipe(
                    RecipeRegistry.RecipeKind.GRIND,
                    itemstack);
                // Only outputs 0 and 1 are cached. The grinder path never reads extraOutput2 or
                // the required inputs, and always consumes one item.
                if (enumItem != null) {
                    mainOutput = enumItem.getOutputStack(0);
                    extraOutput1 = enumItem.getOutputStack(1);
                    canProcess = true; // The grinder has a recipe for this input and can process it.
                } else {
                    canProcess = false;
                }
            }
        }
    }

    /**
     * Same room test as canSmelt, applied to output slots 1 and 2.
     */
    private boolean canGrind() {
        if (func_70301_a(0).func_190926_b()) return false;
        if (mainOutput.func_190926_b()) return false;

        ItemStack itemstack = func_70301_a(1);
        if (itemstack.func_190926_b() ||
            ModUtil.canStacksMerge(itemstack, mainOutput, false))
        {
            itemstack = func_70301_a(2);
            if (itemstack.func_190926_b() || extraOutput1.func_190926_b() ||
                ModUtil.canStacksMerge(itemstack, extraOutput1, false))
                return true;
        }
        return false;
    }

    /**
     * Places the outputs like smeltItem does, but always consumes exactly one item from slot 0.
     */
    public void grindItem() {
        ItemStack itemstack = func_70301_a(1);

        // Put the result into the empty result slot, or add it to a matching stack.
        if (itemstack.func_190926_b()) {
            func_70299_a(1, mainOutput.func_77946_l());
        } else if (ModUtil.canStacksMerge(itemstack, mainOutput, false)) {
            itemstack.func_190917_f(mainOutput.func_190916_E());
        }
        func_70301_a(0).func_190918_g(1); // Reduces the input by one

        if (!(extraOutput1.func_190926_b())) {
            itemstack = func_70301_a(2);
            if (itemstack.func_190926_b())
                func_70299_a(2, extraOutput1.func_77946_l());
            else if (ModUtil.canStacksMerge(itemstack, extraOutput1, false))
                itemstack.func_190917_f(extraOutput1.func_190916_E());
        }

        if (func_70301_a(0).func_190926_b()) {
            canProcess = false;
            grindProgress = 0;
        }
    }

    // ---- ---- ---- ---- Pushing items between tile entities ---- ---- ---- ----
    private final List<IInventory> neighborInventories = new ArrayList<>();
    /**
     * neighborTile caches the inventory tile found below the front. neighborInventories holds that
     * tile, plus any second inventory added by ModUtil.addOtherChestHalf, in push order.
     */
    private TileEntity neighborTile;
    /**
     * Runs on the server every 20 ticks. It moves each output slot of this device into the
     * inventories in neighborInventories, trying them in list order.
     */
    private void pushToNeighbors() {
        if (field_145850_b.field_72995_K) return;
        // The cached target is forgotten every 12000 ticks so a changed block there is found
        // again; a removed tile is caught by the 20-tick check.
        if (tickTimer % 12000 == 0) neighborTile = null;
        if (tickTimer % 20 == 0) {
            if (neighborTile == null || neighborTile.func_145837_r()) {
                neighborTile = null;
                neighborInventories.clear();
                BlockPos p_pos = null;
                // The target is one block down and one block forward along facing: 2 is -z, 3 is
                // +z, 4 is -x and 5 is +x. Any other facing finds nothing.
                switch (facing) {
                case 2: p_pos = KemonoCraft.mPos.func_181079_c(
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o() - 1,
                    field_174879_c.func_177952_p() - 1);
                    break;
                case 3: p_pos = KemonoCraft.mPos.func_181079_c(
                    field_174879_c.func_177958_n(),
                    field_174879_c.func_177956_o() - 1,
                    field_174879_c.func_177952_p() + 1);
                    break;
                case 4: p_pos = KemonoCraft.mPos.func_181079_c(
                    field_174879_c.func_177958_n() - 1,
                    field_174879_c.func_177956_o() - 1,
                    field_174879_c.func_177952_p());
                    break;
                case 5: p_pos = KemonoCraft.mPos.func_181079_c(
                    field_174879_c.func_177958_n() + 1,
                    field_174879_c.func_177956_o() - 1,
                    field_174879_c.func_177952_p());
                    break;
                }
                if (p_pos != null) {
                    BlockState state = chunkCache.func_180495_p(p_pos);
                    if (ModUtil.keepsTileEntity(state)) {
                        neighborTile = chunkCache.func_175625_s(p_pos);
                        if (neighborTile instanceof IInventory && !neighborTile.func_145837_r()) {
                            // addOtherChestHalf may add a second inventory to the list. Its result
                            // decides whether the found tile goes after that inventory or at the
                            // front, which sets which one fills first.
                            boolean face_w_n = ModUtil.addOtherChestHalf(chunkCache, state, neighborInventories, neighborTile);
                            if (face_w_n) neighborInventories.add((IInventory) neighborTile);
                            else neighborInventories.add(0, (IInventory) neighborTile);
                        }
                    }
                }
            }
            if (neighborTile != null) {
                if (!neighborInventories.isEmpty()) {
                    // Slots from k to the end are pushed: from 1 for the grinder (its two outputs)
                    // and from 3 for the burner (its three outputs), so inputs and fuel stay where
                    // they are.
                    int i = 0, k = 1, slot;
                    IInventory dest_inventory;
                    switch (type) {
                    case 1: k=3; break;
                    }
                    TileInventory mInv = getInventory();
                    int max = mInv.func_70302_i_();
                    int i_max = neighborInventories.size();
                    for (; i < i_max; i++) {
                        dest_inventory = neighborInventories.get(i);
                        for (slot = k; slot < max; slot++)
                            ModUtil.moveStackToInventory(mInv, slot, mInv.func_70301_a(slot), dest_inventory, Direction.UP, true);
                    }
                }
            }
        }
    }

    // ---- ---- ---- ---- ISidedInventory ---- ---- ---- ----

    @Override
    public boolean func_180462_a(int idx, ItemStack stack, Direction side) {
        // For the burner, slots 0 to 2 accept items from any face but the front. The third type
        // accepts whatever its item filter allows, from any face. Every other case reaches the
        // last rule, which opens only slot 0, and only on a face other than the front.
        switch (type) {
        case 1: // Burner
            if (idx <= 2 && side.func_176745_a() != facing) return true;
            break;
        case 2: return func_94041_b(idx, stack);
        }
        if (idx == 0 && side.func_176745_a() != facing) return true;
        return false;
    }

    @Override
    public boolean func_180461_b(int idx, ItemStack stack, Direction side) {
        // Extraction happens only on the front face for the grinder and burner: the burner case
        // allows slots above 2, and the shared last rule allows any slot above 0. The third type
        // allows any slot from any face.
        switch (type) {
        case 1: // Burner
            if (idx > 2 && side.func_176745_a() == facing) return true;
            break;
        case 2: return true;
        }
        if (idx > 0 && side.func_176745_a() == facing) return true;
        return false;
    }

    @Override
    public int[] func_180463_a(Direction side) {
        // The grinder's lists are the default, so an unresolved type also gets them.
        switch (type) {
        case 1: // Burner
            if (side.func_176745_a() == facing) return SLOTS_SIDE_MAIN;
            if (side.func_176745_a() == 1) return SLOTS_TOP;
            return SLOTS_BOTTOM;
        case 2: return ALL_SLOTS;
        default:
            if (side.func_176745_a() == facing) return SLOTS_FACING_ONLY;
            return SLOTS_OTHER;
        }
    }

    @Override
    public void func_174888_l() {
        getInventory().func_174888_l();
    }

    // ---- ---- ---- ---- Tile entity NBT ---- ---- ---- ----

    @Override
    public void func_230337_a_(BlockState sta, CompoundNBT compound) {
        // Full save data includes type and facing; the inventory-only pair below leaves both out.
        super.func_230337_a_(sta, compound);
        readNBT(compound, true);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound = super.func_189515_b(compound);
        writeNBT(compound, true);
        return compound;
    }

    // ---- ---- ---- ---- Inventory-only NBT ---- ---- ---- ----

    @Override
    public CompoundNBT getInventory(CompoundNBT compound) {
        // Reads compound into this tile (inventory and custom name, but not type or facing) and
        // hands the same compound back.
        readNBT(compound, false);
        return compound;
    }

    @Override
    public void writeInventory(CompoundNBT compound) {
        // Writes only the inventory and the custom name.
        writeNBT(compound, false);
    }

    // ---- ---- ---- ---- Base reading/writing functions ---- ---- ---- ----

    public void readNBT(CompoundNBT compound, boolean flag) {
        // Only keys that are present change type or facing; a compound without them keeps the
        // current values.
        if (flag) {
            if (KemoData.hasKey(compound, TYPE)) type = KemoData.getInt(compound, TYPE);
            if (KemoData.hasKey(compound, FACING)) facing = KemoData.getInt(compound, FACING);
        }
        // 10 is the NBT compound tag type, so TileInventory gets the stored list of compound tags.
        getInventory().k8_7754(KemoData.getTagList(compound, INVENTORY, 10));
        // The name is read only when it is stored as a string tag (type 8).
        if (KemoData.hasKey(compound, NAME, 8))
            customName = new TranslationTextComponent(KemoData.getNbtString(compound, NAME));
    }

    /**
     * facing is written only for 2 and above, so -1 and the vertical indices 0 and 1 are never
     * saved.
     */
    public void writeNBT(CompoundNBT compound, boolean flag) {
        if (flag) {
            KemoData.setInteger(compound, TYPE, type);
            if (facing >= 2) KemoData.setInteger(compound, FACING, facing);
        }
        KemoData.setTag(compound, INVENTORY, getInventory().writeItemList());
        // Saved as a plain string, which readNBT wraps back into a TranslationTextComponent.
        if (hasCustomName()) KemoData.setString(compound, NAME, customName.getString());
    }

    /**
     * Lazy wrapper around itemHandler, the up-face handler.
     */
    private final LazyOptional<ItemStackHandler> itemHandlerOptional = LazyOptional.of(new NonNullSupplier<ItemStackHandler>() {
        @Override
        public ItemStackHandler get() {
            return itemHandler;
        }
    });

    /**
     * Records the last face passed to getCapability; each handler uses the face it captured when
     * it was made.
     */
    public Direction sideFace = Direction.UP;

    /**
     * Holds one handler per face, made on first request by getCapability.
     */
    private final Map<Direction, LazyOptional<ItemStackHandler>> faceHandlers = new EnumMap<>(Direction.class);

    // Maps the handler's slots onto the sided slots of the face it was created for.
    public ItemStackHandler itemHandler = createItemHandler(Direction.UP);

    /**
     * Handler indices are positions in func_180463_a(sideFace), read anew on every call, so a
     * handler follows type changes. On the burner's top face, index 1 is slot 1; on its front
     * face, index 0 is slot 3.
     */
    private ItemStackHandler createItemHandler(final Direction sideFace) {
        return new ItemStackHandler() {
        @Override
        public void setSize(int i) {}

        @Override
        public ItemStack getStackInSlot(int idx) {
            int[] ints = func_180463_a(sideFace);
            // Indices outside the face's list read as empty.
            if (idx < 0 || idx >= ints.length) return ModItems.EMPTY;
            return func_70301_a(ints[idx]);
        }

        @Override
        public void setStackInSlot(int idx, ItemStack stack) {
            int[] ints = func_180463_a(sideFace);
            if (idx >= 0 && idx < ints.length)
                func_70299_a(ints[idx], stack);
        }

        @Override
        public int getSlots() {
            int[] ints = func_180463_a(sideFace);
            return ints.length;
        }

        // Puts an item into the mapped slot
        @Override
        public ItemStack insertItem(int idx, ItemStack stack, boolean simulate) {
            // Returns the stack unchanged when the index is past the face's list, the stack is
            // empty, or the face may not insert into that slot.
            int[] ints = func_180463_a(sideFace);
            if ((idx >= 0 && idx >= ints.length) ||
                stack.func_190926_b() ||
                !func_180462_a(ints[idx], stack, sideFace))
                return stack;
            ItemStack existing = func_70301_a(ints[idx]);
            // Room is the smaller of 64 and the item's stack size, less what the slot already
            // holds. With 40 of a 64-stack item present, inserting 30 gives room 24, so 24 go in
            // and a copy of 6 comes back.
            int limit = Math.min(func_70297_j_(), stack.func_77976_d());
            if (!existing.func_190926_b()) {
                if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
                limit -= existing.func_190916_E();
            }
            if (limit <= 0) return stack;
    
            boolean reachedLimit = stack.func_190916_E() > limit;
    
            // A simulated insert stops here and only reports the remainder. A real insert into an
            // empty slot stores the given stack itself when it fits, or a copy cut down to the
            // room.
            if (!simulate) {
                if (existing.func_190926_b())
                    func_70299_a(ints[idx], reachedLimit? ItemHandlerHelper.copyStackWithSize(stack, limit): stack);
                else
                    existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
            }
            return reachedLimit? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E()-limit): ModItems.EMPTY;
        }

        // Takes an item out of the mapped slot
        @Override
        public ItemStack extractItem(int idx, int amount, boolean simulate) {
            // Extraction is checked by face and slot only; passing an empty stack to func_180461_b
            // keeps the check independent of the item.
            int[] ints = func_180463_a(sideFace);
            if ((idx >= 0 && idx >= ints.length) ||
                (amount <= 0) ||
                !func_180461_b(ints[idx], ModItems.EMPTY, sideFace))
                return ModItems.EMPTY;

            ItemStack existing = func_70301_a(ints[idx]);
            if (existing.func_190926_b()) return ModItems.EMPTY;
            // amount is capped at the item's stack size. Taking 4 from 10 leaves 6 and returns a
            // copy of 4, while taking 10 or more empties the slot and returns a copy of the whole
            // stack.
            amount = Math.min(amount, existing.func_77976_d());
    
            if (existing.func_190916_E() <= amount) {
                if (!simulate) func_70299_a(ints[idx], ModItems.EMPTY);
                return existing.func_77946_l();
            } else {
                ItemStack stack = existing.func_77946_l();
                if (!simulate) existing.func_190920_e(existing.func_190916_E() - amount);
                stack.func_190920_e(amount);
                return stack;
            }
        }

        // No range check here; getStackInSlot and setStackInSlot check bounds against the face's
        // list themselves.
        @Override
        protected void validateSlotIndex(int idx) {}

        @Override
        public int getSlotLimit(int slot) {
            // Every slot reports 64 whatever the item.
            return func_70297_j_();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Here slot is the handler index, passed straight to func_94041_b; only the third type
            // filters, and it ignores the index.
            return func_94041_b(slot, stack);
        }
    };
    }

    @Override
    public <T> LazyOptional<T> getCapability(final Capability<T> cap, final Direction face) {
        // A face's handler is made on its first request and kept in faceHandlers, so repeated
        // queries return the same LazyOptional; any other capability gets an empty one.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // Each face has its own handler, so a caller that holds a handler keeps that face's slot
            // mapping; a query with no face uses the up face.
            Direction key = face != null ? face : Direction.UP;
            sideFace = key;
            return faceHandlers.computeIfAbsent(key, f -> LazyOptional.of(() -> createItemHandler(f))).cast();
        }
        return LazyOptional.empty();
    }

}
