package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The skill registry (SkillRegistry, made at load complete) and the skill messages:
 * - registryGivesEachSpeciesItsSkillsAndTheModStateMessageSwitchesSlashBlade: the registry gives
 *   the ezo red fox its 7 skills (SlashBlade first) and the serval its 8, and a player none. At
 *   login the server sends SERVER_MOD_STATE with its SlashBlade flag (0 here); the client takes
 *   the flag and resets the registry: value 1 makes the SlashBlade skill active, value 0 inactive.
 * - ownersMessagesAdvanceAndEnableASkill: CLIENT_FRIENDS_ADV_SKILL advances the fox's Claw one
 *   level for the ability points of the tier it stands on (tier 0: 0, tier 1: 1; refused, with no
 *   answer, while the fox has too few) and
 *   CLIENT_FRIENDS_ENABLE_SKILL switches its state (1, 0, 1); each change is answered to the owner
 *   with SERVER_FRIENDS_UPDATE_SKILL.
 */
class SkillTest {

    @Test
    void registryGivesEachSpeciesItsSkillsAndTheModStateMessageSwitchesSlashBlade() {
        Game g = new Game();
        SimpleChannel mod = NetworkHandler.net_2;
        // net_2 is static, so it is swapped for the recorder and restored in finally.
        MessageTest.Recording recording = new MessageTest.Recording(mod);
        NetworkHandler.net_2 = recording;
        try {
            assertNotNull(SkillRegistry.INSTANCE);
            // A player has no move set, so the lookup gives null.
            assertNull(SkillRegistry.INSTANCE.getSkills(g.player));
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            ServalEntity serval = g.spawn("serval", 3.5, 64, 3.5);
            g.tick(1);
            SkillRegistry.MoveSet skills = SkillRegistry.INSTANCE.getSkills(fox);
            assertEquals(7, skills.SKILL.size());
            assertEquals(8, SkillRegistry.INSTANCE.getSkills(serval).SKILL.size());
            // SlashBlade is always index 0 and Claw is index 1.
            SkillRegistry.SkillInstance slashBlade = skills.SKILL.get(0);
            assertSame(SkillRegistry.SLASH_BLADE_SKILL, slashBlade.baseSkillInfo.skillKind);
            assertSame(SkillRegistry.CLAW, skills.SKILL.get(1).baseSkillInfo.skillKind);

            // The login sends exactly one SERVER_MOD_STATE, with 0 because slashBladeLoaded is
            // false here.
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(g.player));
            assertEquals(1, recording.toClient.size());
            assertEquals(MessageHandler.Message.MessageType.SERVER_MOD_STATE, recording.toClient.get(0).type);
            assertEquals(0, recording.toClient.get(0).value);
            assertFalse(slashBlade.baseSkillInfo.active);

            // A server with SlashBlade sends 1.
            NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_MOD_STATE, 0, 1), g.player);
            assertTrue(ModContext.slashBladeLoaded);
            assertTrue(slashBlade.baseSkillInfo.active);
            NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_MOD_STATE, 0, 0), g.player);
            assertFalse(ModContext.slashBladeLoaded);
            assertFalse(slashBlade.baseSkillInfo.active);
        } finally {
            NetworkHandler.net_2 = mod;
            // The flag and the registry are static; they are reset so later tests see SlashBlade
            // off and a fresh registry.
            ModContext.slashBladeLoaded = false;
            SkillRegistry.reset();
            g.stop();
        }
    }

    @Test
    void ownersMessagesAdvanceAndEnableASkill() {
        Game g = new Game();
        SimpleChannel mod = NetworkHandler.net_2;
        MessageTest.Recording recording = new MessageTest.Recording(mod);
        // Client messages are handled as from g.player, the fox's owner. The player is cleared in
        // finally.
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            int id = fox.func_145782_y();
            // The recorder is swapped in only after taming, so the counts below hold only skill
            // answers.
            NetworkHandler.net_2 = recording;

            SkillRegistry.SkillInstance claw = fox.findSkill(1);
            assertSame(SkillRegistry.CLAW, claw.baseSkillInfo.skillKind);
            // The cost is the one of the tier the skill stands on: tier 0 costs 0, tier 1 costs 1.
            assertEquals(0, fox.getAbilityPoints());
            // At level 0 (tier 0) the cost is 0, so 0 points are enough.
            NetworkHandler.sendSkillLevelUp(id, 1);
            assertEquals(1, claw.level);
            assertEquals(1, recording.toClient.size());
            // At tier 1 the cost is 1 and the fox has 0, so the request is refused with no answer.
            NetworkHandler.sendSkillLevelUp(id, 1);
            assertEquals(1, claw.level);
            assertEquals(1, recording.toClient.size());
            fox.setAbilityPoints(1);
            // With 1 point, level 1 goes to 2 and the point is spent.
            NetworkHandler.sendSkillLevelUp(id, 1);
            assertEquals(2, claw.level);
            assertEquals(0, fox.getAbilityPoints());
            assertEquals(2, recording.toClient.size());
            assertEquals(MessageHandler.Message.MessageType.SERVER_FRIENDS_UPDATE_SKILL, recording.toClient.get(1).type);
            assertEquals(id, recording.toClient.get(1).id);

            assertEquals(1, claw.baseSkillInfo.enableState);
            NetworkHandler.sendSkillEnableToggle(id, 1);
            assertEquals(0, claw.baseSkillInfo.enableState);
            NetworkHandler.sendSkillEnableToggle(id, 1);
            assertEquals(1, claw.baseSkillInfo.enableState);
            // The two toggles add two answers to the earlier two.
            assertEquals(4, recording.toClient.size());
        } finally {
            NetworkHandler.net_2 = mod;
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }
}
