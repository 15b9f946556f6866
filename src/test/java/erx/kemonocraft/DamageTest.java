package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Named damage sources (KemoDamage.create) as the mobs' attack goals use them: a cellien's goal
 * (RangedSoundAttackGoal, type 4) bites the player it targets, and the player's death message (the combat
 * tracker's, from the source) is "death.attack.kemo.eat", the source being the cellien. When the
 * victim was last hurt by someone else (another cellien the player struck), the source credits that one (the
 * player) and the message key ends in ".indirect".
 */
class DamageTest {

    @Test
    void aCelliensBiteNamesItsDeathMessageAndCreditsTheLastAttacker() {
        Game g = new Game();
        try {
            CellienEntity cellien = g.spawn("cellien", 1.5, 64, 0.5);
            g.tick(1);
            cellien.func_70624_b(g.player);
            bitten(g, g.player, cellien);
            TranslationTextComponent message = (TranslationTextComponent) g.player.func_110142_aN().func_151521_b();
            assertEquals("death.attack.kemo.eat", message.func_150268_i());
            assertSame(cellien, g.player.func_189748_bU().func_76346_g());

            CellienEntity other = g.spawn("cellien", 0.5, 64, 2.5);
            g.tick(1);
            other.func_70097_a(DamageSource.func_76365_a(g.player), 1.0F);
            cellien.func_70107_b(0.5, 64, 3.5);
            cellien.func_70624_b(other);
            bitten(g, other, cellien);
            message = (TranslationTextComponent) other.func_110142_aN().func_151521_b();
            assertEquals("death.attack.kemo.eat.indirect", message.func_150268_i());
            assertSame(g.player, other.func_189748_bU().func_76346_g());
        } finally {
            g.stop();
        }
    }

    /** Ticks until the cellien's goal has hurt the victim. */
    private static void bitten(Game g, LivingEntity victim, CellienEntity cellien) {
        float health = victim.func_110143_aJ();
        for (int t = 0; t < 100 && victim.func_110143_aJ() == health; t++) {
            victim.field_70172_ad = 0;
            g.tick(1);
        }
        assertTrue(victim.func_110143_aJ() < health);
    }
}
