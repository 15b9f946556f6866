package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod loaded as Forge loads it: its registry handlers fill the registries from the mod's own
 * lists, and the server-stopped handler clears the session's static state so a second server
 * start in the same process begins as the first did.
 */
class StartTest {

    /**
     * Every mod entry must be found in its registry under its own name, and the machine recipes
     * must be rebuilt to the same count after a stop and a fresh start.
     */
    @Test
    void startFillsTheRegistriesAndASecondStartBeginsFromEmptyState() {
        Game game = new Game();

        // A variant block is checked through its variants. getBlockForMeta may give null for an
        // unused meta, which has nothing to register.
        for (Block block : ModBlocks.allBlocks) {
            if (block instanceof IVariantBlock) {
                IVariantBlock variants = (IVariantBlock) block;
                for (int i = 0; i < variants.getVariants(); i++) {
                    if (variants.getBlockForMeta(i) != null) {
                        assertRegistered(ForgeRegistries.BLOCKS, variants.getBlockForMeta(i));
                    }
                }
            } else {
                assertRegistered(ForgeRegistries.BLOCKS, block);
            }
        }
        for (Item item : ModItems.allItems) {
            if (item instanceof IVariantBlock) {
                IVariantBlock variants = (IVariantBlock) item;
                // Item variants start at getFirstVariant, not 0; metas below it are not looked up.
                for (int i = variants.getFirstVariant(); i < variants.getVariants(); i++) {
                    assertRegistered(ForgeRegistries.ITEMS, variants.getItemForMeta(i));
                }
            } else {
                assertRegistered(ForgeRegistries.ITEMS, item);
            }
        }
        for (KemoData.EntityInfo info : KemoData.ENTITY_INFOS) {
            assertRegistered(ForgeRegistries.ENTITIES, info.customEntityType);
        }
        assertRegistered(ForgeRegistries.CONTAINERS, ContainerRegistry.FRIENDS_CONTAINER);
        assertRegistered(ForgeRegistries.POTIONS, KemonoEffects.HATE);
        assertRegistered(ForgeRegistries.POTIONS, KemonoEffects.LOATHE_EFFECT);

        // The server start builds the machine recipes; the server stop clears them.
        int recipes = RecipeRegistry.machineRecipes.size();
        assertTrue(recipes > 0);
        // Stopping clears the recipe list; if it stayed filled, the second start could not show
        // that it rebuilds it.
        game.stop();
        assertTrue(RecipeRegistry.machineRecipes.isEmpty());

        Game second = new Game();
        // The second start must rebuild exactly as many recipes as the first, neither none nor a
        // doubled list.
        assertEquals(recipes, RecipeRegistry.machineRecipes.size());
        second.stop();
    }

    private static void assertRegistered(IForgeRegistry<?> registry, Object entry) {
        // assertSame checks that the registry holds this very object, not merely some entry under
        // the same name.
        assertSame(entry, registry.getValue(((net.minecraftforge.registries.IForgeRegistryEntry<?>) entry).getRegistryName()));
    }
}
