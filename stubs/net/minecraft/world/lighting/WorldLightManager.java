// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.lighting;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.LightType;
import net.minecraft.world.chunk.NibbleArray;

// Light is not computed in the stand-in: every position has full sky light and updates are dropped.
public class WorldLightManager {
    public void func_215568_a(BlockPos pos) {
    }

    public void func_215574_a(LightType type, SectionPos pos, NibbleArray array, boolean retain) {
    }

    public int func_227470_b_(BlockPos pos, int amount) {
        return Math.max(0, 15 - amount);
    }
}
