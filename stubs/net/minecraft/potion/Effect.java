// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private static final List<Effect> BY_ID = new ArrayList<>();

    private final EffectType type;
    private final int liquidColor;

    protected Effect(EffectType type, int liquidColor) {
        this.type = type;
        this.liquidColor = liquidColor;
        synchronized (BY_ID) {
            BY_ID.add(this);
        }
    }

    public static Effect func_188412_a(int id) {
        synchronized (BY_ID) {
            return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
        }
    }

    public EffectType func_220303_e() {
        return type;
    }

    /**
     * Empty here, unlike the game's poison or regeneration.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public void func_180793_a(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        this.func_76394_a(entity, amplifier);
    }

    /**
     * Always false, unlike the game, so ticks never apply an effect.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public boolean func_76403_b() {
        return false;
    }

    /**
     * Empty here, while Forge's default lists a milk bucket.
     */
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }

    public void renderInventoryEffect(EffectInstance effect, DisplayEffectsScreen<?> gui, MatrixStack ms, int x, int y, float z) {
    }

    public void renderHUDEffect(EffectInstance effect, AbstractGui gui, MatrixStack ms, int x, int y, float z, float alpha) {
    }
}
