/*
 * Makes a tamed FriendsEntity beg at a nearby player who holds one of the wanted items.
 * shouldExecute polls every 20 ticks and picks the target player, and shouldContinueExecuting
 * rechecks every 10 ticks. startExecuting and resetTask turn the begging flag on and off, and
 * updateTask keeps the head turned to the target's eyes while the goal runs.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;

public final class BegForItemGoal extends BaseGoal {
    private final FriendsEntity friends;
    /**
     * Set in shouldExecute, and non-null there only when it returns true; the continue and update
     * methods then read it without a null check.
     */
    private PlayerEntity target;
    private final double maxDistance;
    private final List<Item> items;

    public BegForItemGoal(final FriendsEntity friendsIn, final double maxDistanceIn, final Item itemsIn) {
        // Wraps the single item in a one-element list and delegates to the list constructor.
        this(friendsIn, maxDistanceIn, new ArrayList<Item>() {{add(itemsIn);}});
    }

    public BegForItemGoal(final FriendsEntity friendsIn, final double maxDistanceIn, final List<Item> itemsIn) {
        friends = friendsIn;
        maxDistance = maxDistanceIn;
        this.items = itemsIn;
        // Mutex bit 2. Goals sharing this bit are excluded by KemonoGoalSelector.canUse.
        setMutexBits(2);
    }

    public boolean shouldExecute() {
        if (this.friends.tickCount % 20 != 0) return false;
        if (this.friends.getCurrentTarget() != null) return false;
        if (this.friends.func_70608_bn()) return false;
        // Food must be 7 or less; at 8 and up the entity is not hungry enough to beg.
        if (this.friends.getFood() > 7) return false;
        if (!this.friends.isTamed()) return false;
        else {
            this.target = this.friends.getClosestPlayer(this.maxDistance, 5);
            return this.target != null && holdsMatchingItem(target);
        }
    }

    public boolean shouldContinueExecuting() {
        // On ticks between the every-10-tick checks the goal keeps running unchanged.
        if (this.friends.tickCount % 10 == 0) {
            if (this.friends.getFood() > 7) return false;
            if (!this.target.func_70089_S()) return false;
            if (ModUtil.distanceSquared(this.friends, this.target) > this.maxDistance * this.maxDistance) {
                return false;
            }
            return holdsMatchingItem(target);
        }
        return true;
    }

    public void startExecuting() {
        this.friends.setBegging(true);
    }

    public void resetTask() {
        this.friends.setBegging(false);
    }

    public void updateTask() {
        this.friends.func_70671_ap().func_75650_a(
                this.target.func_226277_ct_(),
                this.target.func_226278_cu_() + this.target.func_70047_e(),
                this.target.func_226281_cx_(), 8, this.friends.getPitchTurnSpeed());
    }

    private boolean holdsMatchingItem(final PlayerEntity player) {
        for (final Hand hand : Hand.values()) {
            final Item item = player.func_184586_b(hand).func_77973_b();
            for (final Item i : this.items) {
                // Matches by exact runtime class, not by instance: if the list holds an item of
                // class X, any held item whose class is exactly X counts, but a subclass of X does
                // not.
                if (i.getClass() == item.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }
}
