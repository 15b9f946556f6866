// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.particles;

/**
 * Unlike the game, none of these is registered or named.
 */
public class ParticleTypes {
    public static final ParticleType<ItemParticleData> field_197591_B = new ParticleType<ItemParticleData>(false) {};
    public static final IParticleData field_197614_g = new IParticleData() {};
    public static final IParticleData field_197595_F = new IParticleData() {};
    public static final IParticleData field_197601_L = new IParticleData() {};
    public static final IParticleData field_197609_b = new IParticleData() {};
    public static final IParticleData field_197612_e = new IParticleData() {};
    public static final IParticleData field_197622_o = new IParticleData() {};
    public static final IParticleData field_197632_y = new IParticleData() {};
    public static final IParticleData field_197633_z = new IParticleData() {};
    public static final IParticleData field_218422_X = new IParticleData() {};
}
