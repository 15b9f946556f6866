package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * A tamed ezo red fox levels up from the exp of japariman buns its owner feeds it (FriendsEntity.processInteract
 * -> addExperience) and its ability point buys skill levels over the mod's channel (NetworkHandler ->
 * MessageHandler -> FriendsEntity.advanceSkill / toggleSkillEnableState).
 * {@code feedingLevelsTheFoxUpAndItsPointBuysSkillLevels}: fed with food 0 it gains exp 1 (level 1
 * needs 10); fed with food 10 it gains 10 to 12 more and reaches level 2 with the rest as exp, one
 * ability point, max health + 1 (health set to it) and attack + 0.5. CLIENT_FRIENDS_ADV_SKILL
 * raises Overstack to 1 for free, to 2 for the point, and not to 3 without points;
 * CLIENT_FRIENDS_ENABLE_SKILL switches it off and on.
 */
class LevelTest {

    @Test
    void feedingLevelsTheFoxUpAndItsPointBuysSkillLevels() {
        Game g = new Game();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            feed(g, fox);
            assertSame(g.player, fox.getOwner());
            double attack = fox.attackBaseDamage;
            float max = fox.func_110138_aP();
            assertEquals(1, fox.getLevel());

            feed(g, fox);
            assertEquals(1, fox.getLevel());
            assertEquals(1, fox.getExp());
            assertEquals(0, fox.getAbilityPoints());
            feed(g, fox);
            assertEquals(2, fox.getLevel());
            assertTrue(fox.getExp() >= 1 && fox.getExp() <= 3, "exp " + fox.getExp());
            assertEquals(1, fox.getAbilityPoints());
            assertEquals(max + 1, fox.func_110138_aP());
            assertEquals(max + 1, fox.func_110143_aJ());
            assertEquals(attack + 0.5D, fox.attackBaseDamage);

            // The owner's client asks to advance the skill Overstack (OVERSTACK) by its index: a
            // level's cost is the levelReq of the level it stands on (0 at level 0, 1 at level 1),
            // paid from the ability points; at level 2 (cost 2) with no point left it stays.
            int id = fox.func_145782_y();
            SkillRegistry.SkillInstance overstack = fox.findSkill(SkillRegistry.OVERSTACK);
            int index = fox.MOVES.indexOfSkill(overstack);
            NetworkHandler.sendSkillLevelUp(id, index);
            assertEquals(1, fox.getSkillLevel(SkillRegistry.OVERSTACK));
            assertEquals(1, fox.getAbilityPoints());
            NetworkHandler.sendSkillLevelUp(id, index);
            assertEquals(2, fox.getSkillLevel(SkillRegistry.OVERSTACK));
            assertEquals(0, fox.getAbilityPoints());
            NetworkHandler.sendSkillLevelUp(id, index);
            assertEquals(2, overstack.level);
            assertEquals(0, fox.getAbilityPoints());

            // The enable command switches the skill off and on again.
            assertEquals(1, overstack.baseSkillInfo.enableState);
            NetworkHandler.sendSkillEnableToggle(id, index);
            assertEquals(0, overstack.baseSkillInfo.enableState);
            NetworkHandler.sendSkillEnableToggle(id, index);
            assertEquals(1, overstack.baseSkillInfo.enableState);
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    /** The owner, in front of the friend, gives it a japariman bun on the head. */
    private static void feed(Game g, FriendsEntity friend) {
        g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
        TameTest.aimAtHead(g.player, friend);
        g.player.func_190775_a(friend, Hand.MAIN_HAND);
    }
}
