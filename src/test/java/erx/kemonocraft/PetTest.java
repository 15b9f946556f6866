package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/**
 * The owner pets a tamed ezo red fox with an empty hand (FriendsEntity.processInteract). On the head (a region
 * with no threshold) a pet always succeeds: the fox's mood rises by 5 to 10 when the mood roll
 * comes up, and its friendship rises by 1 together with the player's PET count; it never bites.
 * On the front of the hips with friendship 0, below that region's threshold 50, the pet fails:
 * the mood drops to 0, and once it is there the fox bites the owner for 2.
 */
class PetTest {

    @Test
    void petsOnTheHeadRaiseMoodAndFriendship() {
        Game g = new Game();
        try {
            boolean friendshipRose = false;
            // A tamed fox saturates its mood at 30 after a few raises; each raise brings +1
            // friendship one time in six, so fresh foxes are tried until one gains some.
            for (int f = 0; f < 40 && !friendshipRose; f++) {
                EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
                // A freshly tamed fox starts with mood 5, friendship 0 and food 0.
                assertEquals(5, fox.getMoodLevel());
                assertEquals(0, fox.getFriendshipPoints());
                assertEquals(0, fox.getFood());
                float health = g.player.func_110143_aJ();
                int petStat = g.player.func_147099_x().func_77444_a(ModStats.PET);
                boolean moodRose = false;
                for (int i = 0; i < 2000 && fox.getMoodLevel() < 30; i++) {
                    int mood = fox.getMoodLevel();
                    int friendship = fox.getFriendshipPoints();
                    int pets = fox.getPetTimer();
                    g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
                    // 25 of 30 is the head, where a pet never fails.
                    aim(g.player, fox, 25.0D);
                    g.player.func_190775_a(fox, Hand.MAIN_HAND);
                    // The pet timer rises by 2 per pet up to 4: 0 → 2 → 4 → 4.
                    assertEquals(Math.min(4, pets + 2), fox.getPetTimer());
                    
                    int moodGain = fox.getMoodLevel() - mood;
                    int friendGain = fox.getFriendshipPoints() - friendship;
                    // A gain can be cut short at 30, so a smaller rise is allowed when the mood
                    // lands on 30.
                    assertTrue(moodGain == 0 || moodGain >= 5 && moodGain <= 10 || fox.getMoodLevel() == 30, "mood +" + moodGain);
                    // Friendship only rises, by 1, on a pet that also raised the mood.
                    assertTrue(friendGain == 0 || friendGain == 1 && moodGain > 0, "friendship +" + friendGain);
                    moodRose |= moodGain > 0;
                    friendshipRose |= friendGain > 0;
                    // The PET stat rises exactly as often as friendship does.
                    assertEquals(petStat + fox.getFriendshipPoints(), g.player.func_147099_x().func_77444_a(ModStats.PET));
                    // Health is unchanged: no bite on a head pet.
                    assertEquals(health, g.player.func_110143_aJ());
                }
                assertTrue(moodRose);
                assertEquals(30, fox.getMoodLevel());
                fox.func_70106_y();
            }
            assertTrue(friendshipRose);
        } finally {
            g.stop();
        }
    }

    @Test
    void failedPetsOnTheBodyAngerTheFoxAndItBites() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            float health = g.player.func_110143_aJ();
            int bad = g.player.func_147099_x().func_77444_a(ModStats.BAD_MAKE);
            int tries = 0;
            // The loop pets until the first bite, with at most 5000 tries.
            while (g.player.func_110143_aJ() == health && tries < 5000) {
                int mood = fox.getMoodLevel();
                int friendship = fox.getFriendshipPoints();
                g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
                // 14 of 30 pixels: the hips (BODY_BOTTOM), from the front; the ezo red fox keeps the
                // base threshold 50 there, so with friendship 0 every pet there fails.
                aim(g.player, fox, 14.0D);
                g.player.func_190775_a(fox, Hand.MAIN_HAND);
                // A failed pet never raises mood, and it lowers friendship by at most 1.
                assertTrue(fox.getMoodLevel() <= mood);
                assertTrue(fox.getFriendshipPoints() <= friendship);
                assertTrue(fox.getFriendshipPoints() >= friendship - 1);
                tries++;
            }
            // There is exactly one bite, for 2.
            assertEquals(health - 2.0F, g.player.func_110143_aJ(), 1.0E-4F);
            assertEquals(0, fox.getMoodLevel());
            assertTrue(fox.getFriendshipPoints() <= 0);
            // BAD_MAKE rose exactly once over all the tries.
            assertEquals(bad + 1, g.player.func_147099_x().func_77444_a(ModStats.BAD_MAKE));
            // The fox keeps its owner after biting.
            assertSame(g.player, fox.getOwner());
        } finally {
            g.stop();
        }
    }


    /** Stands the player two blocks in front of the friend, looking at the height given in 30ths. */
    static void aim(PlayerEntity player, FriendsEntity friend, double pixels) {
        // The yaw is turned from degrees to radians. At yaw 0 the player stands 2 blocks along +z,
        // in front of the friend.
        double yaw = friend.field_70177_z * Math.PI / 180.0D;
        double x = friend.func_226277_ct_() - Math.sin(yaw) * 2.0D;
        double z = friend.func_226281_cx_() + Math.cos(yaw) * 2.0D;
        // The height is given in 30ths of the friend's height: 25 gives 5/6 of it.
        double y = friend.func_226278_cu_() + friend.func_213302_cg() * pixels / 30.0D;
        // The point at that height on the face of its box turned to the player.
        double half = friend.func_213311_cf() / 2.0D - 0.01D;
        double dx = friend.func_226277_ct_() - x;
        double dz = friend.func_226281_cx_() - z;
        // The axis with the larger offset picks the box face turned toward the player.
        if (Math.abs(dx) > Math.abs(dz)) {
            dx -= Math.signum(dx) * half;
        } else {
            dz -= Math.signum(dz) * half;
        }
        // The player's feet are put at the friend's y, so the eye sits at that y plus the eye
        // height.
        double dy = y - (friend.func_226278_cu_() + player.func_70047_e());
        // A yaw of -atan2(dx, dz) faces the player along (dx, dz). A positive pitch looks down, so
        // it uses -dy.
        float lookYaw = (float) Math.toDegrees(-Math.atan2(dx, dz));
        float pitch = (float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)));
        player.func_70012_b(x, friend.func_226278_cu_(), z, lookYaw, pitch);
    }
}
