// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IForgeShearable;

public class SheepEntity extends AnimalEntity implements IForgeShearable {
    private boolean sheared;

    public SheepEntity(EntityType<? extends SheepEntity> type, World world) {
        super(type, world);
    }

    // A living grown sheep with its wool can be sheared.
    @Override
    public boolean isShearable(ItemStack item, World world, BlockPos pos) {
        return func_70089_S() && !sheared && !func_70631_g_();
    }

    // Shearing takes the wool: 1 to 3 white wool.
    @Override
    public List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        if (!world.field_72995_K) {
            sheared = true;
            for (int i = 1 + field_70146_Z.nextInt(3); i > 0; i--) {
                // Always white wool here; Minecraft drops wool of the sheep's colour.
                drops.add(new ItemStack(Blocks.field_196556_aL));
            }
        }
        return drops;
    }
}
