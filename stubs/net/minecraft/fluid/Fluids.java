// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid(0);   // empty
    public static final Fluid field_204546_a = new Fluid(5);   // water
    public static final Fluid field_204547_b = new Fluid(30);  // lava
}
