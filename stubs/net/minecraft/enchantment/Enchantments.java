// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.enchantment;

public class Enchantments {
    /**
     * All but protection are plain Enchantment objects in this stub, where Minecraft gives each
     * its own subclass with its own rules.
     */
    public static final Enchantment field_180310_c = register("protection", new ProtectionEnchantment(EnchantmentType.ARMOR, 4));
    public static final Enchantment field_92091_k = register("thorns", new Enchantment(EnchantmentType.ARMOR_CHEST, 3));
    public static final Enchantment field_190941_k = register("binding_curse", new Enchantment(EnchantmentType.WEARABLE, 1, true));
    public static final Enchantment field_185303_l = register("smite", new Enchantment(EnchantmentType.WEAPON, 5));
    public static final Enchantment field_180312_n = register("bane_of_arthropods", new Enchantment(EnchantmentType.WEAPON, 5));
    public static final Enchantment field_180313_o = register("knockback", new Enchantment(EnchantmentType.WEAPON, 2));
    public static final Enchantment field_77334_n = register("fire_aspect", new Enchantment(EnchantmentType.WEAPON, 2));
    public static final Enchantment field_185304_p = register("looting", new Enchantment(EnchantmentType.WEAPON, 3));
    public static final Enchantment field_191530_r = register("sweeping", new Enchantment(EnchantmentType.WEAPON, 3));
    public static final Enchantment field_185306_r = register("silk_touch", new Enchantment(EnchantmentType.DIGGER, 1));
    public static final Enchantment field_185308_t = register("fortune", new Enchantment(EnchantmentType.DIGGER, 3));
    public static final Enchantment field_185310_v = register("punch", new Enchantment(EnchantmentType.BOW, 2));
    public static final Enchantment field_185311_w = register("flame", new Enchantment(EnchantmentType.BOW, 1));
    public static final Enchantment field_151370_z = register("luck_of_the_sea", new Enchantment(EnchantmentType.FISHING_ROD, 3));
    public static final Enchantment field_151369_A = register("lure", new Enchantment(EnchantmentType.FISHING_ROD, 3));
    public static final Enchantment field_190940_C = register("vanishing_curse", new Enchantment(EnchantmentType.VANISHABLE, 1, true));

    /**
     * Only sets the name in this stub; Minecraft also adds each enchantment to its registry.
     */
    private static Enchantment register(String name, Enchantment enchantment) {
        enchantment.setRegistryName("minecraft:" + name);
        return enchantment;
    }
}
