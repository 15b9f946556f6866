// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/**
 * One combination of a block's property values. The block's state container holds one object per
 * combination, so states with equal values are the same object.
 */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Material func_185904_a() {
        return block.material;
    }

    public boolean func_196958_f() {
        return block.properties.isAir;
    }

    public FluidState func_204520_s() {
        return block.func_204507_t(this);
    }

    public float func_185887_b(IBlockReader world, BlockPos pos) {
        return block.properties.hardness;
    }

    public SoundType func_215695_r() {
        return block.func_220072_p(this);
    }

    public boolean func_200132_m() {
        return block.material.func_76220_a() && block.properties.opaque;
    }

    public boolean func_229980_m_(IBlockReader world, BlockPos pos) {
        return block.properties.suffocates.test(this, world, pos);
    }

    /** The collision shape, for no entity in particular. */
    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
        return block.func_220071_b(this, world, pos, new ISelectionContext() {
        });
    }

    public void func_196950_a(World world, BlockPos pos, Entity entity) {
        block.func_196262_a(this, world, pos, entity);
    }

    public boolean hasTileEntity() {
        return block.hasTileEntity(this);
    }

    /**
     * Always 0 here; the game asks the block, so redstone sources give their signal.
     */
    public int func_185893_b(IBlockReader world, BlockPos pos, Direction side) {
        return 0;
    }

    public int getLightValue(IBlockReader world, BlockPos pos) {
        return block.getLightValue(this, world, pos);
    }

    public BlockState getToolModifiedState(World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
        return block.getToolModifiedState(this, world, pos, player, stack, toolType);
    }

    public boolean func_235901_b_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.func_176194_O().stateOf(changed);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
