package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.SoundType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Sound tracking (SoundEventTracker) joined to the game's events by KemonoEventHandler.
 * <ul>
 * <li>The owner's block sound (a stone placing sound the world plays for the player, which Forge
 * posts as PlaySoundAtEntityEvent) becomes the owner's work spot, which the tamed fox's AI reads
 * (hasOwnerActiveTargetPos true, getFollowDestination a spot within 10 blocks of it); a sound of the PLAYERS category does
 * not.</li>
 * <li>A block the player breaks (BreakEvent) is kept as a block event (one in four is sampled, so
 * the break is repeated until one is kept): a friend's AI then finds it near a cellien 2 blocks
 * away (isNearSoundRecord), not near one 20 blocks away.</li>
 * </ul>
 */
class SoundTest {

    /**
     * The owner's PLAYERS-category sound must leave the work spot unset and the BLOCKS one must
     * set it. A block broken two blocks from one cellien must then be found near that cellien and
     * not near a far one.
     */
    @Test
    void theOwnersBlockSoundsAndBlockBreaksReachTheFoxsAi() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());

            BlockPos at = g.player.func_233580_cy_();
            // The PLAYERS sound goes first. Once the BLOCKS sound has set the spot,
            // hasOwnerActiveTargetPos would be true whatever the PLAYERS sound did.
            g.world.func_184133_a(g.player, at, SoundType.field_185851_d.func_185841_e(), SoundCategory.PLAYERS, 1.0F, 1.0F);
            assertFalse(fox.hasOwnerActiveTargetPos());
            g.world.func_184133_a(g.player, at, SoundType.field_185851_d.func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.0F);
            assertTrue(fox.hasOwnerActiveTargetPos());
            BlockPos spot = fox.getFollowDestination(fox);
            // The spot may lie up to 10 blocks from the sound on X and on Z, and up to 3 on Y.
            assertTrue(Math.abs(spot.func_177958_n() - at.func_177958_n()) <= 10 && Math.abs(spot.func_177952_p() - at.func_177952_p()) <= 10);
            assertEquals(at.func_177956_o(), spot.func_177956_o(), 3);

            // The near cellien stands about two blocks from the broken block at (12, 63, 12); the
            // far one stands more than 20 blocks from it.
            CellienEntity near = g.spawn("cellien", 12.5, 64, 10.5);
            CellienEntity far = g.spawn("cellien", -9.5, 64, -9.5);
            BlockPos broken = new BlockPos(12, 63, 12);
            // With one break in four kept, all 200 tries miss only with chance (3/4)^200. The
            // bound stops the loop if breaks never reach the AI, so the assertion fails instead of
            // hanging.
            for (int i = 0; i < 200 && !fox.isNearSoundRecord(near); i++) {
                MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(broken, g.player));
            }
            assertTrue(fox.isNearSoundRecord(near));
            assertFalse(fox.isNearSoundRecord(far));
        } finally {
            // Runs even after a failed assertion, so the session's static state is cleared before
            // the next test starts.
            g.stop();
        }
    }
}
