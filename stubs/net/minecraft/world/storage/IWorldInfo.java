// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;

public interface IWorldInfo {
    default Difficulty func_176130_y() {
        return Difficulty.NORMAL;
    }
}
