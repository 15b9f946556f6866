package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;

/**
 * Cellien extras. A cellien's hit (BaseCellienEntity.attackWithSource, what its attack goal RangedSoundAttackGoal calls with the
 * source KemoDamage.create(4, ...)) uses its base damage attackBaseDamage (2 for the cellien, times the mod's
 * difficulty scale ModContext.difficultyScale, which the top player's max health sets every 8400
 * ticks and a new session keeps from the last) times 5 against
 * a friend, times 2 against another non-player living entity, and as is against a player. The
 * friend's own damage step (FriendsEntity.modifyIncomingDamage) then multiplies by 1 - kemoLevel / 200 with kemoLevel
 * clamped to 1 .. 100 (0.995 for the ezo red fox). The boss (BigCellienEntity, bigcellien) halves damage
 * from indirect sources and halves its fall distance before the fall damage (distance - 3).
 */
class CellienTest {

    @Test
    void cellienHitsFriendsFiveTimesAndTheBossTakesHalfIndirectAndFallDamage() {
        Game g = new Game();
        try {
            CellienEntity cellien = g.spawn("cellien", 0.5, 64, 1.5);
            EzoredFoxEntity fox = g.spawn("ezoredfox", 1.5, 64, 0.5);
            CellienEntity other = g.spawn("cellien", -0.5, 64, 2.5);
            // One tick so all three entities are in the world before the hits.
            g.tick(1);
            float base = cellien.getAttackDamage();
            // 2 for a cellien times the session's difficulty scale.
            assertEquals(2.0F * ModContext.difficultyScale, base);
            // Level at most 1 and strength 0, so the fox's factor is 0.995 with nothing added; the
            // friend's hit of 5 x base is kept within the fox's max health x 1.2.
            assertTrue(fox.kemoLevel <= 1 && fox.strengthStat == 0 && 5 * base <= fox.maxHp * 1.2F);

            float fox0 = fox.func_110143_aJ(), player0 = g.player.func_110143_aJ(), other0 = other.func_110143_aJ();
            cellien.attackWithSource(fox, KemoDamage.create(4, cellien, fox));
            cellien.attackWithSource(g.player, KemoDamage.create(4, cellien, g.player));
            cellien.attackWithSource(other, KemoDamage.create(4, cellien, other));
            float playerLoss = player0 - g.player.func_110143_aJ();
            assertEquals(base, playerLoss);
            // Friend: 5 x base x 0.995; the other cellien: 2 x base; the player: base.
            assertEquals(5 * base * 0.995F, fox0 - fox.func_110143_aJ(), 1e-4F);
            assertEquals(2 * base, other0 - other.func_110143_aJ());

            // The boss hit from 1.4 blocks (no distance reduction) by the same 10 as a direct and
            // as an indirect (arrow) hit.
            BigCellienEntity boss = g.spawn("bigcellien", -8.5, 64, -8.5);
            CellienEntity small = g.spawn("cellien", 8.5, 64, -8.5);
            g.tick(1);
            // Player about 1.41 blocks from the boss, close enough for no distance reduction.
            g.player.func_70107_b(-7.5, 64, -7.5);
            float b0 = boss.func_110143_aJ();
            boss.func_70097_a(new EntityDamageSource("player", g.player), 10F);
            float b1 = boss.func_110143_aJ();
            // Clears the hurt-resistance timer so the second hit is not swallowed by the first.
            boss.field_70172_ad = 0;
            boss.func_70097_a(new IndirectEntityDamageSource("arrow", g.player, g.player), 10F);
            float b2 = boss.func_110143_aJ();
            assertEquals(10F, b0 - b1);
            // Direct hit in full, indirect hit halved: 10 then 5.
            assertEquals(5F, b1 - b2);

            // A 16-block fall onto the floor: (int) (16 - 3) = 13 for a cellien, (int) (16 / 2 - 3)
            // = 5 for the boss.
            boss.func_70107_b(-8.5, 80, -8.5);
            small.func_70107_b(8.5, 80, -8.5);
            float bossH = boss.func_110143_aJ(), smallH = small.func_110143_aJ();
            // 60 ticks let both fall 16 blocks and land.
            g.tick(60);
            assertEquals(64.0D, boss.func_226278_cu_());
            assertEquals(64.0D, small.func_226278_cu_());
            assertEquals(13F, smallH - small.func_110143_aJ());
            assertEquals(5F, bossH - boss.func_110143_aJ());
        } finally {
            g.stop();
        }
    }
}
