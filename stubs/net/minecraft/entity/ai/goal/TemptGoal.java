// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    private final MobEntity creature;
    private final double speed;
    private final Ingredient temptItem;
    private final boolean scaredByPlayerMovement;

    public TemptGoal(MobEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
        this.creature = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
    }

    private PlayerEntity closestPlayer;

    // The nearest player within 10 blocks holding the tempting item in either hand.
    @Override
    public boolean func_75250_a() {
        this.closestPlayer = null;
        double best = 100.0D;
        for (PlayerEntity player : this.creature.field_70170_p.func_217369_A()) {
            double d = player.func_70068_e(this.creature);
            if (d < best && (this.temptItem.test(player.func_184614_ca()) || this.temptItem.test(player.func_184592_cb()))) {
                best = d;
                this.closestPlayer = player;
            }
        }
        return this.closestPlayer != null;
    }

    // No path finding: the mob heads straight for the player.
    @Override
    public void func_75246_d() {
        this.creature.func_70605_aq().func_75642_a(this.closestPlayer.func_226277_ct_(), this.closestPlayer.func_226278_cu_(), this.closestPlayer.func_226281_cx_(), this.speed);
    }
}
