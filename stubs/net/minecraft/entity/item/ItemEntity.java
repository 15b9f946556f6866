// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.item;

import java.util.UUID;

import com.google.common.collect.ImmutableSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

// A dropped stack lying in the world.
public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = new EntityType<>(ItemEntity::new, EntityClassification.MISC, true, true, false, false,
        ImmutableSet.of(), new EntitySize(0.25F, 0.25F, true), 6, 20);

    private ItemStack stack = ItemStack.field_190927_a;
    private int pickupDelay;
    private UUID thrower;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_174868_q() {
        this.pickupDelay = 10;
    }

    public UUID func_200214_m() {
        return thrower;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only the pickup delay counts down here; Minecraft's tick also moves and ages the item,
        // removing it after 6000 ticks, and merges nearby stacks.
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        if (stack.func_190926_b()) {
            this.func_70106_y();
        }
    }
}
