/*
 * Ground navigator whose overrides all refuse: every boolean method here returns false, every Path
 * method returns null and trimPath does nothing, so the navigation inherited from
 * GroundPathNavigator is never given a route through these entry points.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.BlockPos;

public class NoPathNavigator extends GroundPathNavigator {

    public NoPathNavigator(MobEntity entity) {
        // The second parent argument is read from the mob's own field_70170_p, so callers pass
        // only the mob.
        super(entity, entity.field_70170_p);
    }

    protected boolean func_75485_k() {
        return false;
    }

    protected void trimPath() {}

    @Override
    public boolean func_75492_a(double p_75492_1_, double p_75492_3_, double p_75492_5_, double p_75492_7_) {
        return false;
    }

    public boolean canPathToEntity(Entity p_75494_1_, double p_75494_2_) {
        return false;
    }

    @Override
    public boolean func_75484_a(Path pathentity, double speed) {
        return false;
    }

    @Override
    public Path func_75505_d() {
        return null;
    }

    public Path getPathToPos(BlockPos blockpos) {
        return null;
    }

    public Path getPathToEntity(Entity entity) {
        return null;
    }

    @Override
    public boolean func_188553_i() {
        return false;
    }

    @Override
    public boolean func_188555_b(BlockPos pos) {
        return false;
    }
}
