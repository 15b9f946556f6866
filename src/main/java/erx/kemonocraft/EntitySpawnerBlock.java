/*
 * Places a vanilla spawner in place of this block, and copies the item's NBT into that spawner's
 * logic when the stack has a tag. On the client it adds a gray line naming the stored entity id to
 * the item tooltip, and it reuses the vanilla spawner's name key.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.SpawnerBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A spawner block that is replaced by a vanilla spawner when placed,
 * taking the spawner data from the item's NBT tag if it has one.
 */
public class EntitySpawnerBlock extends SpawnerBlock
{
    /**
     * Builds its properties from ModBlocks.newProperties with a strength of 5.0 and a sound type.
     */
    public EntitySpawnerBlock()
    {
        super(ModBlocks.newProperties().func_200943_b(5.0F).func_200947_a(SoundType.field_185852_e).func_226896_b_());
    }
        
    public EntitySpawnerBlock(AbstractBlock.Properties builder)
    {
        super(builder);
    }

	/**
	 * Leaves the list unchanged, so this block adds no stacks to any item group.
	 */
	public void func_149666_a(ItemGroup group, NonNullList<ItemStack> list)
	{

	}

	/**
	 * The block has to be replaced first. The tile entity read afterwards is then the vanilla
	 * spawner's, and the stack tag is loaded into it.
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		world.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 0);
		// A stack with no tag leaves the spawner with its default data.
		if (stack.func_77942_o())
		{
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof MobSpawnerTileEntity)
			{
				MobSpawnerTileEntity spawner = (MobSpawnerTileEntity)tile;
				// The whole stack tag is handed over, so the spawner data must sit at the tag's
				// top level, including SpawnData.
				spawner.func_145881_a().func_98270_a(stack.func_77978_p());
			}
		}
	}

	/**
	 * Shared static holder that each tooltip call resets. It is only valid for the call that set
	 * it.
	 */
	public static TranslationTextComponent entityTooltip;
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> list, ITooltipFlag advanced)
	{
		super.func_190948_a(stack, world, list, advanced);

		// Cleared first so that a stack with no valid id shows no line left over from an earlier
		// stack.
		entityTooltip = null;
		if (stack.func_77942_o())
		{

			CompoundNBT tag = stack.func_77978_p();
			String entityField = "SpawnData";
			if (KemoData.hasKey(tag, entityField))
			{
				tag = KemoData.getCompoundTag(tag, entityField);
				entityField = "id";
				if (KemoData.hasKey(tag, entityField))
				{
					// Only an id containing a colon is shown. For example, "mod:thing" gives the
					// line "Entity( mod:thing )".
					if (KemoData.getNbtString(tag, entityField).contains(":"))
					{
						entityTooltip = new TranslationTextComponent("Entity( " + KemoData.getNbtString(tag, entityField) + " )");
						entityTooltip.func_240699_a_(TextFormatting.GRAY);
					}
				}
			}
		}
		if (entityTooltip != null) list.add(entityTooltip);
	}

	/**
	 * Returns the vanilla spawner's key, so this block shows the same name.
	 */
	public String func_149739_a()
    {
        return Blocks.field_150474_ac.func_149739_a();
    }
}
