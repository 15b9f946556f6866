// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> EGGS = new HashMap<>();

    private final EntityType<?> type;

    /**
     * Both colors are dropped here; Minecraft keeps them for tinting.
     */
    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.type = type;
        EGGS.put(type, this);
    }

    public static SpawnEggItem func_200889_b(EntityType<?> type) {
        return EGGS.get(type);
    }
}
