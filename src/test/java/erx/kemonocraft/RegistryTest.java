package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.NonNullList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * What the mod registers besides blocks, items and entities, as a started server holds it.
 * <ul>
 * <li>Recipes (RecipeRegistry RecipeRegistry at server start, through the recipe-load hook): the crafting
 * recipe japariman = wheat flour + muscovado (flour + flint makes nothing), and those naming the
 * game's items by registry name (the sugar bun = flour + sugar, 2 nikuman = flour + cooked beef, 2
 * sugar = muscovado, 4 mixed stone = mud brick + stone, a tungsten pickaxe = 3 tungsten ingots over
 * 2 sticks, and not without the sticks), the furnace recipe onion to cooked onion, the machine SMELT recipe of a
 * wolframite ore (3 tungsten ingots with a coke, else 2 and a copper dust), the block-keyed GRIND
 * recipes cobblestone to gravel and gravel to sand and a flint, the brewing recipe water bottle + wild crystal block = wild
 * release potion (not from an awkward potion). A reload of the recipes (the same hook) removes
 * data-pack recipes that take or make a special item (japariman bun, japari coin) and a brewing
 * recipe that takes a mod item (the onion), keeps a vanilla one, makes the mod's own again, and
 * lets a data recipe's wheat take the mod's wheat as well as its flour.</li>
 * <li>Tags, sounds, stats, effects and the item group: the forge:crops/onion item tag holds the
 * onion; the game's logs block tag holds the palm log, not stone; the sound events are registered
 * and a serval's hurt sound is the registered serval.hurt; the stat try_make is in the custom
 * stat registry (TameTest counts it); HATE and LOATHE are in the effect registry; the mod's item
 * group lists the mod's items (not the misc group) and shows the logo icon. Advancements:
 * AdvancementTest.</li>
 * </ul>
 */
class RegistryTest {

    /**
     * This test builds recipes through a started server and then edits the loaded recipe maps in
     * place. It relies on g.stop() in the finally block so that no edited state is left behind for
     * later tests.
     */
    @Test
    void craftingFurnaceMachineAndBrewingRecipesAreRegisteredAndDataRecipesOfModItemsRemoved() {
        Game g = new Game();
        try {
            // Every craft and smelt below is matched through this manager against g.world, so
            // results reflect what the server loaded rather than what the recipe classes declare.
            RecipeManager rm = g.server.func_199529_aN();
            Item flour = item("wheat_flour");
            Item japariman = ModItems.getVariant(ModItems.japarimanItem, 0);
            assertSame(japariman, craft(g, rm, flour, item("muscovado")).func_77973_b());
            // Flour with flint matches nothing and yields the empty stack, which shows that the
            // flour alone does not decide the japariman result.
            assertTrue(craft(g, rm, flour, Items.field_151145_ak).func_190926_b());
            // Flour with sugar gives variant 1 of the japariman item, the sugar bun, while flour
            // with muscovado gives variant 0.
            assertSame(ModItems.getVariant(ModItems.japarimanItem, 1), craft(g, rm, flour, Items.field_151102_aT).func_77973_b());
            ItemStack nikuman = craft(g, rm, flour, Items.field_151083_be);
            assertSame(item("nikuman"), nikuman.func_77973_b());
            assertEquals(2, nikuman.func_190916_E());
            // A single muscovado gives 2 sugar, which also checks that a one-slot inventory
            // matches a one-ingredient recipe.
            ItemStack sugar = craft(g, rm, item("muscovado"));
            assertSame(Items.field_151102_aT, sugar.func_77973_b());
            assertEquals(2, sugar.func_190916_E());
            // Brick variant 1 with stone gives 4 of brick variant 3, the mixed stone.
            ItemStack mixstone = craft(g, rm, ModItems.getVariantStack(ModBlocks.BRICK, 1).func_77973_b(), Blocks.field_150348_b.func_199767_j());
            assertSame(ModItems.getVariantStack(ModBlocks.BRICK, 3).func_77973_b(), mixstone.func_77973_b());
            assertEquals(4, mixstone.func_190916_E());
            assertSame(ModItems.cookedOnion, smelt(g, rm, item("onion")).func_77973_b());
            // A tool: 3 tungsten ingots over 2 of the game's sticks; the ingots alone make nothing.
            Inventory grid = new Inventory(9);
            // In a three-wide grid, slots 0 to 2 are the top row and slots 4 and 7 are the middle
            // column under it. That places the ingots over the two sticks.
            for (int i = 0; i < 3; i++) {
                grid.func_70299_a(i, ModItems.getVariantStack(ModItems.ingot, 3, 1));
            }
            // With only the ingots in the grid, the shaped recipe must not match. This guards
            // against the sticks being optional.
            assertTrue(result(g, rm, IRecipeType.field_222149_a, grid).func_190926_b());
            // The sticks are looked up by the game's registry name, which is the path the class
            // comment describes for recipes that name the game's items.
            grid.func_70299_a(4, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:stick"))));
            grid.func_70299_a(7, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:stick"))));
            assertSame(item("tungsten_pickaxe"), result(g, rm, IRecipeType.field_222149_a, grid).func_77973_b());

            ItemStack ore = new ItemStack(item("ore_wolframite"));
            // With coke as a second input, the SMELT recipe for wolframite ore gives 3 tungsten
            // ingots in output 0.
            RecipeRegistry.MachineRecipe withCoke = RecipeRegistry.findMachineRecipe(RecipeRegistry.RecipeKind.SMELT, ore, new ItemStack(item("material_coke")));
            assertSame(item("ingot_tungsten"), withCoke.getOutputStack(0).func_77973_b());
            assertEquals(3, withCoke.getOutputStack(0).func_190916_E());
            // Without coke it falls back to 2 ingots, with copper dust in output 1. An ore with a
            // missing second input must not match nothing.
            RecipeRegistry.MachineRecipe plain = RecipeRegistry.findMachineRecipe(RecipeRegistry.RecipeKind.SMELT, ore);
            assertEquals(2, plain.getOutputStack(0).func_190916_E());
            assertSame(item("dust_copper"), plain.getOutputStack(1).func_77973_b());
            // The GRIND recipes are keyed by block. The gravel produced here is fed straight back
            // in, so the two recipes are checked as a chain.
            ItemStack gravel = RecipeRegistry.findMachineRecipe(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150347_e)).getOutputStack(0);
            assertSame(Blocks.field_150351_n.func_199767_j(), gravel.func_77973_b());
            RecipeRegistry.MachineRecipe sand = RecipeRegistry.findMachineRecipe(RecipeRegistry.RecipeKind.GRIND, gravel);
            assertSame(Blocks.field_150354_m.func_199767_j(), sand.getOutputStack(0).func_77973_b());
            // Grinding gravel gives sand in output 0 and flint in output 1.
            assertSame(Items.field_151145_ak, sand.getOutputStack(1).func_77973_b());

            ItemStack wildBlock = new ItemStack(ModItems.getVariant(ModBlocks.WILD_STONE, 0));
            // Water bottle plus a wild crystal block brews the wild release potion.
            assertSame(ModItems.WILD_RELEASE_POTION, BrewingRecipeRegistry.getOutput(potion("minecraft:water"), wildBlock).func_77973_b());
            // The same block on an awkward potion brews nothing. The recipe is keyed on the water
            // potion, not on any bottle.
            assertTrue(BrewingRecipeRegistry.getOutput(potion("minecraft:awkward"), wildBlock).func_190926_b());

            // A data pack's recipes and another mod's brewing recipe, then a reload.
            Map<ResourceLocation, IRecipe<?>> crafting = RecipeRegistry.ALL_RECIPES.get(IRecipeType.field_222149_a);
            // This recipe takes the japariman bun, so the reload must remove it (checked below by
            // crafting the bun alone).
            crafting.put(new ResourceLocation("minecraft:bun_paper"), shapeless("bun_paper", Items.field_151121_aF, japariman));
            // This recipe makes the japari coin, so it must also be removed.
            crafting.put(new ResourceLocation("minecraft:paper_coin"), shapeless("paper_coin", ModItems.japariCoin, Items.field_151145_ak));
            // This recipe names only vanilla items, so it must survive the reload and still make a
            // book from paper.
            crafting.put(new ResourceLocation("minecraft:book"), shapeless("book", Items.field_151122_aG, Items.field_151121_aF));
            // This recipe uses the game's wheat. After the reload it must also accept the mod's
            // wheat and the flour in that slot.
            crafting.put(new ResourceLocation("minecraft:wheat_paper"), shapeless("wheat_paper", Items.field_151121_aF, Items.field_151015_O, Items.field_196130_bo));
            // The mod's own recipe is dropped here, so the reload has to register it again
            // (checked by the japariman craft after the reload).
            crafting.remove(ModUtil.getResourceLocation("japriman"));
            // This brewing recipe takes the mod's onion, so the reload must remove it while the
            // wild crystal recipe is registered again.
            BrewingRecipeRegistry.addRecipe(new BrewingRecipe(Ingredient.func_193369_a(potion("minecraft:water")),
                    Ingredient.func_193369_a(new ItemStack(item("onion"))), potion("minecraft:poison")));
            // This is the recipe-load hook, run over the edited maps exactly as a reload would run
            // it.
            SoundEventTracker.onRecipesLoaded(rm);
            assertTrue(craft(g, rm, japariman).func_190926_b());
            assertTrue(craft(g, rm, Items.field_151145_ak).func_190926_b());
            assertSame(Items.field_151122_aG, craft(g, rm, Items.field_151121_aF).func_77973_b());
            // The game's wheat in a data recipe takes both its substitutes: the mod's wheat and the flour.
            assertSame(Items.field_151121_aF, craft(g, rm, item("wheat"), Items.field_196130_bo).func_77973_b());
            // The flour stands in for the same wheat slot.
            assertSame(Items.field_151121_aF, craft(g, rm, flour, Items.field_196130_bo).func_77973_b());
            assertSame(japariman, craft(g, rm, flour, item("muscovado")).func_77973_b());
            assertTrue(BrewingRecipeRegistry.getOutput(potion("minecraft:water"), new ItemStack(item("onion"))).func_190926_b());
            assertSame(ModItems.WILD_RELEASE_POTION, BrewingRecipeRegistry.getOutput(potion("minecraft:water"), wildBlock).func_77973_b());
        } finally {
            g.stop();
        }
    }

    @Test
    void tagsSoundsStatsEffectsAndTheItemGroupAreRegisteredAndUsed() {
        Game g = new Game();
        try {
            // The forge:crops/onion item tag holds the onion as loaded by a started server.
            assertTrue(ItemTags.func_199903_a().func_241833_a().get(new ResourceLocation("forge:crops/onion")).func_230235_a_(item("onion")));
            assertTrue(BlockTags.field_200031_h.func_230235_a_(ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("log_palm"))));
            // Stone is not in the logs tag, so a tag that matched every block would fail here.
            assertFalse(BlockTags.field_200031_h.func_230235_a_(Blocks.field_150348_b));
            assertTrue(BlockTags.field_199898_b.func_230235_a_(Blocks.field_196662_n));
            // A block that the other tag holds is still not in the logs tag. This keeps the palm
            // log check from passing because tags are mixed up.
            assertFalse(BlockTags.field_200031_h.func_230235_a_(Blocks.field_196662_n));

            assertSame(ModSounds.OPEN_INVENTORY, ForgeRegistries.SOUND_EVENTS.getValue(ModUtil.getResourceLocation("open.inventory")));
            ServalEntity serval = g.spawn("serval", 0.5, 64, 3.5);
            // The serval's hurt sound must be the very instance registered under serval.hurt, not
            // an equal copy.
            assertSame(ForgeRegistries.SOUND_EVENTS.getValue(ModUtil.getResourceLocation("serval.hurt")), serval.func_184601_bQ(DamageSource.field_76379_h));

            // The stat is looked up by the bare name try_make, which falls in the game's
            // namespace. Its stored value is the mod's location.
            assertEquals(ModUtil.getResourceLocation("try_make"), Registry.field_212623_l.func_82594_a(new ResourceLocation("try_make")));

            assertSame(KemonoEffects.HATE, ForgeRegistries.POTIONS.getValue(ModUtil.getResourceLocation("hate")));
            assertSame(KemonoEffects.LOATHE_EFFECT, ForgeRegistries.POTIONS.getValue(ModUtil.getResourceLocation("loathe")));

            assertTrue(KemonoCraft.creativeTab instanceof KemonoItemGroup);
            NonNullList<ItemStack> listed = NonNullList.func_191196_a();
            // Listing the flour under the mod's group gives exactly one stack.
            item("wheat_flour").func_150895_a(KemonoCraft.creativeTab, listed);
            assertEquals(1, listed.size());
            NonNullList<ItemStack> misc = NonNullList.func_191196_a();
            // Under the misc group the flour lists nothing, so it appears in the mod's group only.
            item("wheat_flour").func_150895_a(ItemGroup.field_78026_f, misc);
            assertTrue(misc.isEmpty());
            // The group's icon is the logo variant of the icon item.
            assertSame(ModItems.getVariant(ModItems.ICON, IconItem.Variant.LOGO.meta), KemonoCraft.creativeTab.func_78016_d().func_77973_b());
        } finally {
            g.stop();
        }
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    private static ItemStack craft(Game g, RecipeManager rm, Item... items) {
        Inventory inv = new Inventory(items.length);
        for (int i = 0; i < items.length; i++) {
            inv.func_70299_a(i, new ItemStack(items[i]));
        }
        return result(g, rm, IRecipeType.field_222149_a, inv);
    }

    private static ItemStack smelt(Game g, RecipeManager rm, Item item) {
        // The single-stack inventory is matched as a furnace input.
        return result(g, rm, IRecipeType.field_222150_b, new Inventory(new ItemStack(item)));
    }

    /**
     * Raw types are used because the recipe type passed in is raw, so the typed matcher cannot be
     * called without an unchecked conversion.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ItemStack result(Game g, RecipeManager rm, IRecipeType type, Inventory inv) {
        Optional<IRecipe> recipe = rm.func_215371_a(type, inv, g.world);
        // When no recipe matches, the empty stack is returned. Every "makes nothing" assertion
        // relies on that.
        return recipe.isPresent() ? recipe.get().func_77572_b(inv) : ItemStack.field_190927_a;
    }

    /** A potion bottle as the game tags it. */
    private static ItemStack potion(String potion) {
        ItemStack stack = new ItemStack(Items.field_151068_bn);
        CompoundNBT tag = new CompoundNBT();
        // The potion is named in the stack's Potion tag, the form the brewing lookup compares.
        tag.func_74778_a("Potion", potion);
        stack.func_77982_d(tag);
        return stack;
    }

    private static ShapelessRecipe shapeless(String name, Item out, Item... in) {
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        for (Item item : in) {
            ingredients.add(Ingredient.func_193369_a(new ItemStack(item)));
        }
        // Recipes are created in the game's namespace, like a data pack's. The reload hook must
        // sort them by the items they use, not by namespace.
        return new ShapelessRecipe(new ResourceLocation("minecraft", name), "", new ItemStack(out), ingredients);
    }
}
