// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block.material;

/**
 * Index and color are private and have no getter here, so nothing can read them, while the game's
 * map color exposes both as public fields and keeps a table of colors by index.
 */
public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0, 0);          // air
    public static final MaterialColor field_151661_c = new MaterialColor(1, 0x7FB238);   // grass
    public static final MaterialColor field_151658_d = new MaterialColor(2, 0xF7E9A3);   // sand
    public static final MaterialColor field_151668_h = new MaterialColor(6, 0xA7A7A7);   // iron
    public static final MaterialColor field_151669_i = new MaterialColor(7, 0x007C00);   // foliage
    public static final MaterialColor field_151666_j = new MaterialColor(8, 0xFFFFFF);   // snow
    public static final MaterialColor field_151664_l = new MaterialColor(10, 0x976D4D);  // dirt
    public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070);  // stone
    public static final MaterialColor field_151662_n = new MaterialColor(12, 0x4040FF);  // water
    public static final MaterialColor field_151663_o = new MaterialColor(13, 0x8F7748);  // wood
    public static final MaterialColor field_151677_p = new MaterialColor(14, 0xFFFCF5);  // quartz
    public static final MaterialColor field_151676_q = new MaterialColor(15, 0xD87F33);  // adobe
    public static final MaterialColor field_151675_r = new MaterialColor(16, 0xB24CD8);  // magenta
    public static final MaterialColor field_151673_t = new MaterialColor(18, 0xE5E533);  // yellow
    public static final MaterialColor field_151671_v = new MaterialColor(20, 0xF27FA5);  // pink
    public static final MaterialColor field_151670_w = new MaterialColor(21, 0x4C4C4C);  // gray
    public static final MaterialColor field_197656_x = new MaterialColor(22, 0x999999);  // light gray
    public static final MaterialColor field_151649_A = new MaterialColor(25, 0x334CB2);  // blue
    public static final MaterialColor field_151650_B = new MaterialColor(26, 0x664C33);  // brown
    public static final MaterialColor field_151651_C = new MaterialColor(27, 0x667F33);  // green
    public static final MaterialColor field_151645_D = new MaterialColor(28, 0x993333);  // red
    public static final MaterialColor field_193562_N = new MaterialColor(37, 0x9F5224);  // orange terracotta

    private final int index;
    private final int color;

    private MaterialColor(int index, int color) {
        this.index = index;
        this.color = color;
    }
}
