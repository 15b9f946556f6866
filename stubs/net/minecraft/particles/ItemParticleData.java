// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    private final ParticleType<ItemParticleData> type;
    private final ItemStack itemStack;

    public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack itemStack) {
        this.type = type;
        this.itemStack = itemStack;
    }
}
