// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
    public static final EnumProperty<ChestType> field_208140_aP = EnumProperty.func_177709_a("type", ChestType.class);
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
