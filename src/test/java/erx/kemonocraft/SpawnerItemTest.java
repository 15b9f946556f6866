package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's spawner item (EntitySpawnerBlock, "spawner", what the sandstar breaker's silk mode makes of a
 * spawner): placed (func_180633_a after the block is set), it turns into the vanilla spawner whose
 * logic reads the stack's tag, so the stored SpawnData entity and counts carry over; its tooltip
 * (the item's func_77624_a, which hands over to the block) shows "Entity( id )" for a namespaced
 * id. A stack without a tag places an empty spawner and shows no line, and an id without a
 * namespace shows none either.
 */
class SpawnerItemTest {

    @Test
    void theSpawnerItemPlacesASpawnerOfItsStoredEntityAndNamesItInTheTooltip() {
        Game g = new Game();
        try {
            Block spawner = ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("spawner"));
            assertSame(ModBlocks.SPAWNER, spawner);
            Item item = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("spawner"));

            // The id has a namespace, so the tooltip line appears; the same id without
            // "kemonocraft:" gives no line further down.
            ItemStack stack = spawnerStack(item, "kemonocraft:serval");
            BlockPos pos = new BlockPos(2, 64, 2);
            CompoundNBT placed = place(g, spawner, pos, stack);
            assertSame(Blocks.field_150474_ac, g.world.func_180495_p(pos).func_177230_c());
            assertEquals("kemonocraft:serval", placed.func_74775_l("SpawnData").func_74779_i("id"));
            // The stack carries a count of 3, which differs from the vanilla spawner's own default
            // of 4, so this value can only have come from the stack's tag.
            assertEquals(3, placed.func_74765_d("SpawnCount"));
            List<ITextComponent> lines = tooltip(g, item, stack);
            assertEquals(1, lines.size());
            assertEquals("Entity( kemonocraft:serval )", lines.get(0).getString());

            ItemStack plain = new ItemStack(item);
            BlockPos pos2 = new BlockPos(4, 64, 2);
            // A stack with no tag still places a spawner, but its logic holds no SpawnData.
            placed = place(g, spawner, pos2, plain);
            assertSame(Blocks.field_150474_ac, g.world.func_180495_p(pos2).func_177230_c());
            assertFalse(placed.func_74764_b("SpawnData"));
            assertTrue(tooltip(g, item, plain).isEmpty());
            // An id with no namespace yields no tooltip line even though the tag is present.
            assertTrue(tooltip(g, item, spawnerStack(item, "serval")).isEmpty());
        } finally {
            g.stop();
        }
    }

    /** A stack tagged as the breaker's silk mode tags it: the spawner logic's data without Delay. */
    private static ItemStack spawnerStack(Item item, String id) {
        // The entity compound goes under SpawnData, as the spawner logic saves it, so the logic
        // can read the tag as it stands.
        CompoundNBT entity = new CompoundNBT();
        entity.func_74778_a("id", id);
        CompoundNBT tag = new CompoundNBT();
        tag.func_218657_a("SpawnData", entity);
        tag.func_74777_a("SpawnCount", (short) 3);
        ItemStack stack = new ItemStack(item);
        stack.func_77982_d(tag);
        return stack;
    }

    /** Places the block as the block item does and gives the placed spawner logic's saved data. */
    private static CompoundNBT place(Game g, Block block, BlockPos pos, ItemStack stack) {
        BlockState state = block.func_176223_P();
        // Flag 3 updates neighbours and sends the change to clients, as a player's placement does.
        g.world.func_180501_a(pos, state, 3);
        // The order matters: the tile entity that receives the stack's tag exists only once the
        // block has been set.
        block.func_180633_a(g.world, pos, state, g.player, stack);
        MobSpawnerTileEntity tile = (MobSpawnerTileEntity) g.world.func_175625_s(pos);
        // Writing the logic into a fresh compound gives back what it now holds, under vanilla's
        // key names.
        return tile.func_145881_a().func_189530_b(new CompoundNBT());
    }

    private static List<ITextComponent> tooltip(Game g, Item item, ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        item.func_77624_a(stack, g.world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }
}
