// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// No path finding: a navigator keeps the path it is given and the requested speed.
public abstract class PathNavigator {
    private final MobEntity entity;
    private final World world;
    private Path navPath;
    private double speed;

    public PathNavigator(MobEntity entity, World world) {
        this.entity = entity;
        this.world = world;
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return false;
    }

    public boolean func_75484_a(Path path, double speed) {
        this.navPath = path;
        this.speed = speed;
        return path != null;
    }

    public Path func_75505_d() {
        return navPath;
    }

    public boolean func_75500_f() {
        // A path never finishes here; only null counts as done.
        return navPath == null;
    }


    public void func_75501_e() {
    }

    public boolean func_188553_i() {
        return false;
    }

    public boolean func_188555_b(BlockPos pos) {
        return false;
    }
}
