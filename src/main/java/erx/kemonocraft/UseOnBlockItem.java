package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;

public class UseOnBlockItem extends Item {
	public UseOnBlockItem(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		PlayerEntity player = context.func_195999_j();
		context.func_195996_i();
		// The use counts as handled only when canPlayerChangeBlock returns true, and the result type then
		// depends on world.field_72995_K.
		if (ModUtil.canPlayerChangeBlock(world, context.func_195995_a(), player, null)) {
			return ActionResultType.func_233537_a_(world.field_72995_K);
		}
		return ActionResultType.PASS;
	}
}
