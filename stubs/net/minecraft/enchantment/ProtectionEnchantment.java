// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.enchantment;

import net.minecraft.entity.LivingEntity;

public class ProtectionEnchantment extends Enchantment {
    protected ProtectionEnchantment(EnchantmentType type, int maxLevel) {
        super(type, maxLevel);
    }

    public static int func_92093_a(LivingEntity entity, int fireTicks) {
        // Returns the ticks unchanged; the game lowers them by fire protection.
        return fireTicks;
    }
}
