/*
 * Client-side per-tick bookkeeping and HUD drawing for the mod. tickClient runs each client tick:
 * it refreshes the mod list info panel and advances a wrapping tick counter. Once hotkeys exist
 * and a player is present, it also resamples the blocks around the player and the boxes its next
 * move would touch, then sends a network request for the chosen hotkey menu slot. The static
 * fields keep this state between ticks for other code to read. bootstrap must run first so that
 * timer is set; until then renderHotkeyIcon draws nothing and getPartialTicks returns 0.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Timer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.util.Size2i;
import net.minecraftforge.fml.ForgeI18n;
import net.minecraftforge.fml.client.gui.screen.ModListScreen;
import net.minecraftforge.fml.client.gui.widget.ModListWidget;

public final class ClientHooks {

    public static Timer timer;
    /**
     * Counts client ticks as a float and restarts from 0 once the count passes 72000.
     */
    public static float ticks = 0;
    public static boolean infoShown = false;
    /**
     * Cached Class of Forge's mod list info panel, looked up by name on first use.
     */
    public static Class PANEL = null;

    /**
     * Captured once, when the class loads.
     */
    public static Minecraft mc = Minecraft.func_71410_x();

    public static void bootstrap () {
        timer = ReflectionUtil.getTypedValue(ReflectionUtil.minecraftTimer, mc, Timer.class);
        PlasmModels.bootstrap();
    }

    /**
     * lastSelected is the mod list entry seen on the last check, and lastScreen is the open screen
     * seen last tick; both are compared by reference to detect changes.
     */
    public static Object lastSelected = null;
    public static Object lastScreen = null;

    public static MatrixStack matrixStack = new MatrixStack();
    private static int tickCounter = 0;
    private static boolean unusedFlagA = false, unusedFlagB = false, unusedFlagC = false;
    /**
     * Every probe position starts at y -1, which hasFeetBlock treats as not yet sampled.
     */
    public static BlockPos.Mutable abovePos = new BlockPos.Mutable(0, -1, 0), midPos = new BlockPos.Mutable(0, -1, 0), feetPos = new BlockPos.Mutable(0, -1, 0), belowPos = new BlockPos.Mutable(0, -1, 0), lowerPos = new BlockPos.Mutable(0, -1, 0), eyePos = new BlockPos.Mutable(0, -1, 0);
    public static BlockState aboveState = null, midState = null, feetState = null, belowState = null, lowerState = null, eyeState = null;
    public static ChunkCache cachedArea = null;

    /**
     * Integer.MAX_VALUE marks that no chunk has been cached yet, which forces updateArea to build
     * the cache on its first call.
     */
    public static int chunkX = Integer.MAX_VALUE;
    public static int chunkZ;

    /**
     * Set by updateCollisions: contactBoxes holds the non-hazard boxes the coming move touches and
     * playerHazardBoxes holds the hazard boxes. Each is null when there are none, and both keep
     * their old values on ticks without a feet block.
     */
    public static List<BlockBox> contactBoxes;
    public static List<BlockBox> playerHazardBoxes;

    public static void tickClient () {
        // Raised only for the body of the tick; k8_7633 runs after the flag is cleared.
        inClientTick = true;

        updateModInfo();

        // The test uses the value before the increment, so from 72001 it passes and ticks drops to
        // 0 instead of 72002.
        if (ticks++ > 72000.0F) ticks = 0.0F;

        if (HotkeyManager.injectedKeys != null) {
            PlayerEntity client = ModContext.getClientPlayer();
            if (client != null) {

                // Collision state is refreshed before hotkeys are handled in the same tick.
                updateCollisions(client);

                HotkeyManager.tickClient();

                // The returned mode is checked against both CALL and AIM; any other mode, or a
                // slot with no case, sends nothing. Every request carries the client player's
                // entity id.
                HotkeyManager.HotkeyMenu mode = HotkeyManager.consumePendingMenu(HotkeyManager.HotkeyMenu.CALL);

                if (mode == HotkeyManager.HotkeyMenu.CALL) {
                    switch (mode.selectedSlot) {
                        case 0: NetworkHandler.sendCallFriends(client.func_145782_y()); break;
                        case 1: NetworkHandler.sendFriendsDataRequest(client.func_145782_y()); break;
                    }
                } else if (mode == HotkeyManager.HotkeyMenu.AIM) {
                    switch (mode.selectedSlot) {
                        case 0: NetworkHandler.sendAttackTarget(client.func_145782_y()); break;
                        case 1: NetworkHandler.sendLockTarget(client.func_145782_y()); break;
                        case 2: NetworkHandler.sendExcludeTarget(client.func_145782_y()); break;
                        case 3: NetworkHandler.sendListTargets(client.func_145782_y()); break;
                    }
                }
            }
        }

        // Detects a change of open screen by reference; when a screen closes to none, the recipe
        // page is turned off.
        if (mc.field_71462_r != lastScreen) {
            lastScreen = mc.field_71462_r;
            if (lastScreen == null) RecipeRegistry.setPageEnabled(false);
        }

        inClientTick = false;

        HotkeyManager.k8_7633();
    }

    // Fills the Forge mod list info panel for this mod via reflection
    public static void updateModInfo() {
        // The panel is rewritten once per selection: infoShown blocks repeats and is cleared when
        // another entry is selected or the mod list screen closes. Any reflection failure is
        // caught and ignored, which leaves Forge's default text in place.
        if (mc.field_71462_r instanceof ModListScreen) {
            try {
                if (PANEL == null) PANEL = Class.forName("net.minecraftforge.fml.client.gui.screen.ModListScreen$InfoPanel");

                Field scrn = ModListScreen.class.getDeclaredField("modInfo");
                if (!scrn.isAccessible()) scrn.setAccessible(true);
                Object panel = scrn.get((ModListScreen)mc.field_71462_r);

                // Continues only when the field holds exactly the InfoPanel class, not a subclass.
                if (panel.getClass() == PANEL) {
                    scrn = ModListScreen.class.getDeclaredField("selected");
                    if (!scrn.isAccessible()) scrn.setAccessible(true);
                    Object par = scrn.get((ModListScreen)mc.field_71462_r);

                    // The first entry seen just becomes lastSelected and does not clear infoShown.
                    if (lastSelected == null) lastSelected = par;
                    else if (lastSelected != par) {
                        lastSelected = par;
                        infoShown = false;
                    }

                    // Recognises this mod by identity of its mod info object.
                    if (!infoShown && par instanceof ModListWidget.ModEntry && ((ModListWidget.ModEntry)par).getInfo() == KemonoCraft.kemonoModInfo) {
                        infoShown = true;
                        Method mtd = PANEL.getDeclaredMethod("setInfo", List.class, ResourceLocation.class, Size2i.class);
                        if (!mtd.isAccessible()) mtd.setAccessible(true);
                        scrn = PANEL.getDeclaredField("logoPath");
                        if (!scrn.isAccessible()) scrn.setAccessible(true);
                        par = scrn.get(panel);
                        // The panel's current logo path and size are read back and passed
                        // unchanged to setInfo, so only the text lines change. Nothing is set
                        // unless both values have the expected types.
                        if (par instanceof ResourceLocation) {
                            scrn = PANEL.getDeclaredField("logoDims");
                            if (!scrn.isAccessible()) scrn.setAccessible(true);
                            Object par2 = scrn.get(panel);
                            if (par2 instanceof Size2i) {
                                List<String> par3 = new ArrayList<>();
                                // Text lines in order: authors and version on one line, then a
                                // display link, a null entry and the translated description.
                                par3.add(ForgeI18n.parseMessage("fml.menu.mods.info.authors", translate(KemonoCraft.INFO_AUTHOR_KEY))+"    "+ForgeI18n.parseMessage("fml.menu.mods.info.version", "0.3.24"));
                                par3.add(ForgeI18n.parseMessage("fml.menu.mods.info.displayurl", "https://mods.example/minecraft/mc-mods/kemonocraft"));
                                par3.add(null);
                                par3.add(translate(KemonoCraft.INFO_MYWORDS_KEY));
                                mtd.invoke(panel, par3, (ResourceLocation)par, (Size2i)par2);
                            }
                        }
                    }
                }
            } catch (Exception e) {}
        } else infoShown = false;
    }

    public static boolean hasArea() {
        return cachedArea != null;
    }

    public static boolean hasFeetBlock() {
        // True once updatePositions has stored a position off the initial y -1, or has found a
        // block state at the feet.
        return feetPos.func_177956_o() != -1 || feetState != null;
    }

    private static void updateArea(PlayerEntity client) {

        // Floored block coordinates. Chunk indices are x >> 4, which also floors, so x -1 gives
        // chunk -1 and x 15 gives chunk 0.
        int x = MathHelper.func_76128_c(client.func_226277_ct_()),
                z = MathHelper.func_76128_c(client.func_226281_cx_());

        // The cache is rebuilt only when it is missing, belongs to another world, or the player
        // crosses into another chunk; moving within a chunk or vertically keeps it.
        if (cachedArea == null || !ModUtil.isSameWorld(cachedArea.world, client.field_70170_p) || chunkX == Integer.MAX_VALUE || chunkX != x >> 4 || chunkZ != z >> 4) {

            // y is cast rather than floored, so it truncates toward zero.
            int y = (int)client.func_226278_cu_();

            chunkX = x >> 4;
            chunkZ = z >> 4;

            // The cached range spans 8 blocks each way: a player at x 100, y 64 gets x 92 to 108
            // and y 56 to 72.
            int d = 8;

            int minX = x - d, minY = y - d, minZ = z - d, maxX = x + d, maxY = y + d, maxZ = z + d;

            // When the world object is the same, the existing cache is reused through updateRange;
            // otherwise a new ChunkCache is made.
            if (cachedArea != null && cachedArea.world == client.field_70170_p) cachedArea.updateRange(client.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0, false);
            else cachedArea = new ChunkCache(client.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0, false);
        }
    }

    private static void updatePositions(PlayerEntity client) {

        double x = client.func_226277_ct_(), y = client.func_226278_cu_(), z = client.func_226281_cx_();
        double ox = client.field_70169_q, oy = client.field_70167_r, oz = client.field_70166_s;

        // Skips resampling for up to 10 ticks while the feet block is known and the integer-cast
        // position is unchanged; the counter resets whenever sampling happens. The casts truncate
        // toward zero, so x -0.4 and x 0.4 compare equal.
        if (tickCounter++ < 10 && hasFeetBlock() && (int)ox == (int)x && (int)oy == (int)y && (int)oz == (int)z) return;
        tickCounter = 0;

        // Six probes at the player's x and z: at the feet, half a block up and down, one block up
        // and down, and at eye height.
        feetPos.func_189532_c(x, y, z);
        midPos.func_189532_c(x, y+0.5, z);
        belowPos.func_189532_c(x, y-0.5, z);
        abovePos.func_189532_c(x, y+1.0, z);
        lowerPos.func_189532_c(x, y-1.0, z);
        eyePos.func_189532_c(x, y + client.func_70047_e(), z);

        // States come from cachedArea, which updateArea filled before this call.
        feetState   = ModUtil.getBlockState(cachedArea, (BlockPos) feetPos);
        midState    = ModUtil.getBlockState(cachedArea, (BlockPos) midPos);
        belowState  = ModUtil.getBlockState(cachedArea, (BlockPos) belowPos);
        aboveState  = ModUtil.getBlockState(cachedArea, (BlockPos) abovePos);
        lowerState  = ModUtil.getBlockState(cachedArea, (BlockPos) lowerPos);
        eyeState    = ModUtil.getBlockState(cachedArea, (BlockPos) eyePos);
    }

    private static void updateCollisions(PlayerEntity client) {

        updateArea(client);
        if (hasArea()) updatePositions(client);

        if (hasFeetBlock()) {

            Vector3d motion = client.func_213322_ci();

            double mx = motion.field_72450_a, my = motion.field_72448_b, mz = motion.field_72449_c, d = 0.1;

            // aabb2 is the player box moved by this tick's motion and grown by 0.1 on every side;
            // with minX 10, maxX 10.6 and mx 0.2 it spans 10.1 to 10.9.
            AxisAlignedBB aabb = client.func_174813_aQ(), aabb2 = new AxisAlignedBB(aabb.field_72340_a + mx - d, aabb.field_72338_b + my - d, aabb.field_72339_c + mz - d, aabb.field_72336_d + mx + d, aabb.field_72337_e + my + d, aabb.field_72334_f + mz + d);

            List<BlockBox> boxes = ModUtil.collectBlockBoxes(client.field_70170_p, cachedArea, client, aabb2, false), flagged = null;

            // Walks backwards so that removing hazard boxes does not shift entries still to be
            // visited.
            for (int i = boxes.size()-1; i >= 0; --i) {
                BlockBox box = boxes.get(i);
                if (box.hazard) {
                    boxes.remove(i);
                    if (flagged == null) flagged = new ArrayList<>();
                    flagged.add(box);
                }
            }

            if (!boxes.isEmpty()) {

                contactBoxes = boxes;

                // On each axis with motion, a box that clips the motion gets a face in the
                // direction of travel: DOWN or UP for y, WEST or EAST for x, and NORTH or SOUTH
                // for z. Axes with zero motion leave the face unset.
                if (my != 0.0) for (int i = boxes.size()-1; i >= 0; --i) {
                    BlockBox box = boxes.get(i);
                    if (my != CommonUtil.calculateYOffset(box, aabb, my)) box.faceY = my < 0D ? Direction.DOWN : Direction.UP;
                }

                if (mx != 0.0) for (int i = boxes.size()-1; i >= 0; --i) {
                    BlockBox box = boxes.get(i);
                    if (mx != CommonUtil.clipXOffset(box, aabb, mx)) box.faceX = mx < 0D ? Direction.WEST : Direction.EAST;
                }

                if (mz != 0.0) for (int i = boxes.size()-1; i >= 0; --i) {
                    BlockBox box = boxes.get(i);
                    if (mz != CommonUtil.clipZOffset(box, aabb, mz)) box.faceZ = mz < 0D ? Direction.NORTH : Direction.SOUTH;
                }

            } else contactBoxes = null;

            playerHazardBoxes = flagged;
        }
    }

    public static boolean inClientTick = false;

    public static String translate (String input) {
        return translate(input, true);
    }
    /**
     * Strips each pair of $ marks together with the text between them, and a lone $ by itself,
     * then translates the result through I18n: a$b$c becomes ac, and a$b becomes ab. With eval
     * false, any result containing a dot gives an empty string. Null input gives an empty string.
     */
    public static String translate (String input, boolean eval) {

        if (input == null) return "";

        String s, s2;
        for (int i = input.indexOf("$"), j; i != -1;) {
            s = input.substring(i+1, input.length());
            if ((j = s.indexOf("$")) != -1) {
                s2 = s.substring(j+1, s.length());
                input = input.substring(0, i) + s2;
            } else input = input.substring(0, i) + input.substring(i+1, input.length());
            i = input.indexOf("$");
        }

        s = I18n.func_135052_a(input, new Object[0]);
        return !eval && s.indexOf(".") != -1 ? "" : s;
    }

    /**
     * Uses the same $ stripping as translate, then drops all spaces without translating: My
     * $x$Name becomes MyName.
     */
    public static String cleanName (String input) {

        if (input == null) return "";

        String s, s2;
        for (int i = input.indexOf("$"), j; i != -1;) {
            s = input.substring(i+1, input.length());
            if ((j = s.indexOf("$")) != -1) {
                s2 = s.substring(j+1, s.length());
                input = input.substring(0, i) + s2;
            } else input = input.substring(0, i) + input.substring(i+1, input.length());
            i = input.indexOf("$");
        }

        return input.replace(" ", "");
    }

    public static void initCurrentTexture() {
        CommonUtil.currentTexture = AtlasTexture.field_110575_b;
    }

    public static void renderHotkeyIcon() {

        // Draws nothing unless the timer is set, both mc.field_71474_y flags are false, no screen
        // is open, HotkeyManager.FUNCTION_KEY's func_151470_d is true and the current menu has an
        // icon.
        if (timer == null || mc.field_71474_y.field_74319_N || mc.field_71474_y.field_74330_P || mc.field_71462_r != null || !HotkeyManager.FUNCTION_KEY.func_151470_d() || HotkeyManager.currentMenu.iconTexture == null) return;

        // The icon is 32 wide at x 24. Its top is three quarters of the window's func_198087_p
        // value less half of 32 times scale; for 480 and scale 2 that is 360 - 32 = 328.
        int scale = (int)HotkeyManager.gameWindow.func_198100_s(), res = 32, left = 24, top = (int)((HotkeyManager.gameWindow.func_198087_p()*0.75))-((res*scale)/2);

        // Translucent black backing behind the icon.
        AbstractGui.func_238467_a_(matrixStack, left, top, left+res, top+res, 0x70000000);

        if (HotkeyManager.currentMenu.iconTexture != null) {
            RenderSystem.color4f(1F, 1F, 1F, 1F);
            RenderSystem.enableBlend();
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            mc.func_110434_K().func_110577_a(HotkeyManager.currentMenu.iconTexture);
            AbstractGui.func_238464_a_(matrixStack, left, top, 0, 0, 0, res, res, res, res);
        }

        String txt = HotkeyManager.currentMenu.getSelectedLabel();
        if (txt != null && !txt.isEmpty()) {
            txt = txt.toUpperCase();
            // The label is upper-cased, centred under the icon in white, and placed 2 below at
            // scales above 1 and 1 below otherwise.
            mc.field_71466_p.func_238405_a_(matrixStack, txt, left+res/2-mc.field_71466_p.func_78256_a(txt)/2, top+res+(scale > 1 ? 2 : 1), 0xFFFFFF);
        }
    }

    public static float getPartialTicks() {
        // Returns 0 before bootstrap has set the timer.
        return timer != null ? timer.field_194147_b : 0;
    }

    static {
        ModUtil.noteClassLoaded(ModContext.class, 1);
    }
}
