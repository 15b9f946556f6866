package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's screens opened as the client opens them when the server opens a container: the
 * container type rebuilds the container from the extra data the server sent, the screen factory
 * bound to the type makes the screen, and it is shown at a 400x300 window.
 * - Machine screen (MachineScreen) on a stone mill opened by a side click: the mill background, the
 *   progress bar as wide as the synced progress (an out-of-range width keeps the last one), the
 *   name and "Show Recipes" tooltips; a click on the progress area opens the recipe view, whose
 *   arrows page through the grind recipes (back arrow inactive on the first page, next inactive
 *   on the last). On a tungsten furnace: its background, the three progress segments with the
 *   second input and both extra outputs, the burn bars and the power bar, and the power tooltip.
 *   On a bun basket: its own taller background only.
 * - Friends screen (FriendsScreen) on a tamed ezo red fox opened by its sneaking owner: it holds the
 *   fox's container; each of its six buttons sends its friend command for the fox over the mod's
 *   channel, and a click beside them sends nothing.
 */
class ScreenTest {

    /**
     * Every layout position below is derived from this window. For example, the mill background of
     * 176 x 132 sits at left (400 - 176) / 2 = 112 and top (300 - 132) / 2 = 84.
     */
    private static final int W = 400, H = 300;

    @Test
    void machineScreenDrawsBarsTooltipsAndPagesRecipes() {
        Game g = new Game();
        try {
            DeviceTileEntity mill = place(g, "device_stone_mill", 1);
            click(g, mill, Direction.NORTH);
            MachineScreen screen = (MachineScreen) openOnClient(g, ContainerRegistry.DEVICE_CONTAINER);
            assertSame(mill, screen.func_212873_a_().tile);
            int left = (W - 176) / 2, top = (H - 132) / 2;

            // Progress 12 draws the bar 12 wide from u 176 at (67, 26) inside the background.
            mill.setData(4, 12);
            render(screen, 0, 0);
            assertSame(KemonoCraft.millTexture, Minecraft.func_71410_x().func_110434_K().getBound());
            assertEquals(List.of(List.of(left, top, 0, 0, 176, 132), List.of(left + 67, top + 26, 176, 0, 12, 16)), screen.blits);
            // 30 is out of range, so the bar keeps the last width, 12, rather than growing.
            mill.setData(4, 30);
            render(screen, 0, 0);
            assertEquals(List.of(left + 67, top + 26, 176, 0, 12, 16), screen.blits.get(1));

            // The point (12, 12) inside the background is on the name, and (70, 30) is on the
            // progress area, whose click opens the recipes.
            render(screen, left + 12, top + 12);
            assertEquals(List.of(mill.getDisplayName().getString()), texts(screen));
            render(screen, left + 70, top + 30);
            assertEquals(List.of("Show Recipes"), texts(screen));

            // The recipe view: pages of the grind recipes; the arrows sit below the rows.
            assertTrue(screen.func_231044_a_(left + 70, top + 30, 0));
            assertTrue(RecipeRegistry.pageEnabled);
            screen.func_231023_e_();
            assertTrue(RecipeRegistry.pageCount > 1);
            // This is 84 + 152 + 2 = 238. The arrows are measured from the machine's top (height
            // 132), not from the recipe background.
            int arrowsY = (H - 132) / 2 + 152 + 2;
            // The back arrow is clicked at x 188 and the next arrow at x 206. A click on an
            // inactive arrow returns false and leaves kPage unchanged.
            assertFalse(screen.func_231044_a_(W / 2 - 18 + 2 + 4, arrowsY, 0));
            assertEquals(0, RecipeRegistry.kPage);
            // Page forward to the last page, ticking the screen after each turn.
            for (int page = 1; page < RecipeRegistry.pageCount; page++) {
                assertTrue(screen.func_231044_a_(W / 2 + 2 + 4, arrowsY, 0));
                assertEquals(page, RecipeRegistry.kPage);
                screen.func_231023_e_();
            }
            // On the last page, next is inactive. Back then lands on pageCount - 2.
            assertFalse(screen.func_231044_a_(W / 2 + 2 + 4, arrowsY, 0));
            assertTrue(screen.func_231044_a_(W / 2 - 18 + 2 + 4, arrowsY, 0));
            assertEquals(RecipeRegistry.pageCount - 2, RecipeRegistry.kPage);
            // A full page: the recipe background, then an icon and a progress bar per row.
            render(screen, 0, 0);
            // The recipe background is 176 x 166, at (112, 67).
            assertEquals(List.of((W - 176) / 2, (H - 166) / 2, 0, 0, 176, 166), screen.blits.get(0));
            assertEquals(1 + 2 * RecipeRegistry.rows, screen.blits.size());
            // Turned off here, and again in finally, so a later screen or test does not open in
            // the recipe view.
            RecipeRegistry.setPageEnabled(false);

            DeviceTileEntity furnace = place(g, "device_tungsten_furnace", 3);
            click(g, furnace, Direction.NORTH);
            MachineScreen furnaceScreen = (MachineScreen) openOnClient(g, ContainerRegistry.DEVICE_CONTAINER);
            left = (W - 176) / 2;
            // The furnace background is 168 tall, so its top is (300 - 168) / 2 = 66.
            top = (H - 168) / 2;
            furnace.tickTimer = 5;
            furnace.setData(3, 1);
            furnace.setData(5, 1);
            furnace.setData(6, 1);
            furnace.setData(7, 1234);
            furnace.setData(8, 40);
            furnace.setData(9, 50);
            furnace.setData(10, 100);
            // The mouse at (159, 60) inside the background is on the power bar. Its tooltip shows
            // the value 1234 as "1.2x".
            render(furnaceScreen, left + 159, top + 60);
            assertSame(KemonoCraft.furnaceTungstenTexture, Minecraft.func_71410_x().func_110434_K().getBound());
            // The draw order is the background, the three progress segments, then the burn bars
            // and the power bar.
            assertEquals(List.of(
                    List.of(left, top, 0, 0, 176, 168),
                    List.of(left + 79, top + 22, 177, 1, 18, 10),
                    List.of(left + 80, top + 32, 177, 12, 16, 30),
                    List.of(left + 58, top + 55, 177, 45, 60, 7),
                    List.of(left + 72, top + 41, 211, 37, 7, 7),
                    List.of(left + 97, top + 41, 218, 37, 7, 7),
                    List.of(left + 156, top + 73, 226, 37, 8, 7)), furnaceScreen.blits);
            assertEquals(List.of("1.2x"), texts(furnaceScreen));

            // The basket: its own background, no bars, no recipe view.
            DeviceTileEntity basket = place(g, "device_bun_basket", 5);
            click(g, basket, Direction.NORTH);
            MachineScreen basketScreen = (MachineScreen) openOnClient(g, ContainerRegistry.DEVICE_CONTAINER);
            render(basketScreen, 0, 0);
            assertSame(KemonoCraft.basketTexture, Minecraft.func_71410_x().func_110434_K().getBound());
            // The basket background is 222 tall at top (300 - 222) / 2 = 39, and it draws nothing
            // else.
            assertEquals(List.of(List.of((W - 176) / 2, (H - 222) / 2, 0, 0, 176, 222)), basketScreen.blits);
        } finally {
            RecipeRegistry.setPageEnabled(false);
            g.stop();
        }
    }

    @Test
    void friendsScreenOpensOnTheFriendsContainerAndItsButtonsSendCommands() {
        Game g = new Game();
        // net_2 is static, so the real channel is kept and put back in finally, or later tests
        // would send into this test's recorder.
        SimpleChannel mod = NetworkHandler.net_2;
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            g.tick(5);
            // An empty hand while sneaking opens the friends container instead of feeding.
            // Sneaking is cleared again right after.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
            g.player.func_226284_e_(true);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            g.player.func_226284_e_(false);

            FriendsScreen screen = (FriendsScreen) openOnClient(g, ContainerRegistry.FRIENDS_CONTAINER);
            assertSame(fox, screen.func_212873_a_().friends);

            Sent sent = new Sent();
            // This is swapped in only after the container is open, so only button clicks are
            // recorded.
            NetworkHandler.net_2 = sent;
            // The background is 248 wide at x 76. Its height grows 18 per extra inventory row;
            // with no extra rows, top is (300 - 154) / 2 = 73.
            int left = (W - 248) / 2, top = (H - (154 + fox.getExtraInventoryRows() * 18)) / 2;
            // This point lies 30 to the left of the background, beside the buttons, so it hits
            // none of them.
            assertFalse(screen.func_231044_a_(left - 30, top + 10, 0));
            assertTrue(sent.messages.isEmpty());
            for (int id = 0; id < 6; id++) {
                // Button id sits at x left - 12, 20 apart from top + 4. Each click lands 9 below
                // the button's top.
                assertTrue(screen.func_231044_a_(left - 12, top + 4 + id * 20 + 9, 0));
            }
            List<MessageHandler.Message.MessageType> types = new ArrayList<>();
            for (MessageHandler.Message message : sent.messages) {
                types.add(message.type);
                // Every command carries the fox's entity id.
                assertEquals(fox.func_145782_y(), message.id);
            }
            // The commands arrive in button id order, 0 to 5.
            assertEquals(List.of(MessageHandler.Message.MessageType.PVP, MessageHandler.Message.MessageType.CLEAR_INV,
                    MessageHandler.Message.MessageType.FOLLOW_MODE, MessageHandler.Message.MessageType.USE_ITEM_MODE,
                    MessageHandler.Message.MessageType.PICKUP_MODE, MessageHandler.Message.MessageType.ATTACK_MODE), types);
        } finally {
            NetworkHandler.net_2 = mod;
            g.stop();
        }
    }

    /** The channel a client sends on, keeping the messages instead of sending them. */
    private static final class Sent extends SimpleChannel {
        final List<MessageHandler.Message> messages = new ArrayList<>();

        Sent() {
            super(ModUtil.getResourceLocation("kemonocraft"));
        }

        @Override
        public <MSG> void sendToServer(MSG message) {
            // Only Message is expected here; any other type sent would fail this cast.
            messages.add((MessageHandler.Message) message);
        }
    }

    /**
     * The client's part when the server opens a container for the player: the container type
     * rebuilds it from the extra data sent, the type's screen factory makes the screen, and the
     * screen is shown.
     */
    static <T extends Container> Screen openOnClient(Game g, ContainerType<T> type) {
        // The container the server opened. Its window id and name are reused for the client copy.
        Container server = g.player.field_71070_bA;
        T container = type.create(server.field_75152_c, g.player.field_71071_by, NetworkHooks.lastExtraData);
        Minecraft mc = Minecraft.func_71410_x();
        // The title comes from the server container, which must implement INamedContainerProvider.
        Screen screen = ScreenManager.getScreenFactory(type, mc, server.field_75152_c, ((INamedContainerProvider) server).func_145748_c_())
                .get().create(container, g.player.field_71071_by, ((INamedContainerProvider) server).func_145748_c_());
        // The screen lays out at W x H, which every expected position above depends on.
        screen.func_231158_b_(mc, W, H);
        mc.field_71462_r = screen;
        return screen;
    }

    static DeviceTileEntity place(Game g, String name, int x) {
        MachineBlock block = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
        BlockPos pos = new BlockPos(x, 64, 1);
        BlockState state = block.func_176223_P();
        // Flag 3 both updates neighbours and sends the change to clients.
        g.world.func_180501_a(pos, state, 3);
        // Placed as by the player holding the block, so the tile entity is set up as in play. The
        // x values 1, 3 and 5 keep the machines apart.
        block.func_180633_a(g.world, pos, state, g.player, new ItemStack(block));
        return (DeviceTileEntity) g.world.func_175625_s(pos);
    }

    static void click(Game g, DeviceTileEntity tile, Direction side) {
        BlockPos pos = tile.func_174877_v();
        BlockState state = g.world.func_180495_p(pos);
        // The hit point is the centre of the block's north face (z = pos.z), matching side NORTH.
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p());
        state.func_177230_c().func_225533_a_(state, g.world, pos, g.player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, side, pos, false));
    }

    /** A frame of the screen with the mouse at the point; what it asked to draw is kept fresh. */
    static void render(Screen screen, int mouseX, int mouseY) {
        // Cleared first so each frame holds only its own draws, since the tests compare whole
        // lists.
        screen.blits.clear();
        screen.tooltips.clear();
        screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0F);
    }

    static List<String> texts(Screen screen) {
        List<String> texts = new ArrayList<>();
        screen.tooltips.forEach(t -> texts.add(t.getString()));
        return texts;
    }
}
