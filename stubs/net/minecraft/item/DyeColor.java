// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import net.minecraft.block.material.MaterialColor;

public enum DyeColor {
    ;

    public MaterialColor func_196055_e() {
        // Null here; Minecraft returns the dye's map color.
        return null;
    }
}
