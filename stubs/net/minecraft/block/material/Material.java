// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block.material;

/**
 * Keeps only a map color and the liquid, solid and replaceable flags, while the game's material
 * also holds flammability, opacity, piston push reaction and a separate flag for blocking
 * movement.
 */
public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, true);  // air
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false); // plants
    public static final Material field_151582_l = new Material(MaterialColor.field_151669_i, false, false, true);  // tall plants
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, true);   // water
    public static final Material field_151587_i = new Material(MaterialColor.field_151660_b, true, false, true);   // lava
    public static final Material field_151569_G = new Material(MaterialColor.field_151668_h, false, false, false); // web
    public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, false);  // earth
    public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, false);  // organic (grass block)
    public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, false);  // sand
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, false);  // wood
    public static final Material field_151580_n = new Material(MaterialColor.field_197656_x, false, true, false);  // wool
    public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, false);  // leaves
    public static final Material field_151592_s = new Material(MaterialColor.field_151660_b, false, true, false);  // glass
    public static final Material field_204868_h = new Material(MaterialColor.field_151669_i, false, true, false);  // coral
    public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, false);  // rock
    public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, false);  // iron

    public static final Material field_189963_J = new Material(MaterialColor.field_151660_b, false, false, true);  // structure void
    public static final Material field_151593_r = new Material(MaterialColor.field_151660_b, false, false, false); // carpet
    public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false, false); // miscellaneous
    public static final Material field_151591_t = new Material(MaterialColor.field_151660_b, false, true, false);  // redstone light
    public static final Material field_151597_y = new Material(MaterialColor.field_151666_j, false, false, true);  // snow layer
    public static final Material field_151571_B = new Material(MaterialColor.field_151664_l, false, true, false);  // clay
    public static final Material field_151583_m = new Material(MaterialColor.field_151673_t, false, true, false);  // sponge
    public static final Material field_151590_u = new Material(MaterialColor.field_151645_D, false, true, false);  // tnt
    public static final Material field_151588_w = new Material(MaterialColor.field_151660_b, false, true, false);  // ice
    public static final Material field_151598_x = new Material(MaterialColor.field_151660_b, false, true, false);  // packed ice
    public static final Material field_151570_A = new Material(MaterialColor.field_151669_i, false, true, false);  // cactus
    public static final Material field_151572_C = new Material(MaterialColor.field_151669_i, false, true, false);  // gourd
    public static final Material field_151596_z = new Material(MaterialColor.field_151666_j, false, true, false);  // snow block
    public static final Material field_151574_g = new Material(MaterialColor.field_151668_h, false, true, false);  // anvil
    public static final Material field_151566_D = new Material(MaterialColor.field_151660_b, false, true, false);  // dragon egg
    public static final Material field_151589_v = new Material(MaterialColor.field_151669_i, false, true, false);  // coral (old)
    public static final Material field_175972_I = new Material(MaterialColor.field_151660_b, false, true, false);  // barrier
    public static final Material field_76233_E = new Material(MaterialColor.field_151665_m, false, true, false);   // piston

    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    private Material(MaterialColor color, boolean liquid, boolean solid, boolean replaceable) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    /**
     * Returns the solid flag, so a material here blocks movement exactly when it is solid, while
     * in the game these are two flags.
     */
    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public MaterialColor func_151565_r() {
        return color;
    }
}
