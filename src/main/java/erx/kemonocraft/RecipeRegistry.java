/*
 * Builds the mod's crafting recipes into the game's recipe manager, keeps a separate list of grind
 * and smelt machine recipes, and adds display-only slots that page through those machine recipes
 * in a container screen. setUp drives the crafting path: reloadRecipes swaps the manager's recipe
 * maps for modifiable copies through reflection, installModRecipes picks out the crafting map and
 * runs the ModItems preparation steps, and registerAllRecipes then defines every recipe. Each
 * recipe is assembled in the shared static buffers ingredientList and stackList, which
 * createShaped and createShapeless consume and clear before registerRecipe writes the result into
 * craftingRecipes, so craftingRecipes must be set before any create call. Machine recipes live in
 * machineRecipes, filled by register and read by findMachineRecipe and showRecipes, and
 * showRecipes leaves its paging state in static fields that the page methods and the slots read.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

/**
 * Every member apart from the nested types is static, so the class acts as one shared registry for
 * the whole process: a second setUp run rebuilds ALL_RECIPES and craftingRecipes, while
 * ingredientCache, machineRecipes and the paging fields keep whatever earlier calls left in them.
 */
public final class RecipeRegistry {
    /**
     * Recipe maps keyed first by recipe type and then by recipe id. After reloadRecipes it is the
     * very map object written back into the manager, so a put into one of its inner maps changes
     * what the manager holds. It stays null when the manager had no map to copy.
     */
    public static Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> ALL_RECIPES = null;
    public static Map<ResourceLocation, IRecipe<?>> smeltingRecipes = null;
    /**
     * The inner map of ALL_RECIPES for the crafting type, found by installModRecipes.
     * registerRecipe puts every new recipe straight into it, so it has to be non-null before
     * registerAllRecipes runs; installModRecipes returns early instead of calling it when no
     * crafting map exists.
     */
    public static Map<ResourceLocation, IRecipe<?>> craftingRecipes = null;

    /**
     * The cached maps are cleared before the reload, so installModRecipes only sees data that
     * reloadRecipes provides for this recipe manager.
     */
    public static void setUp(RecipeManager rm) {
        // Without these resets, a manager whose map cannot be read would leave ALL_RECIPES
        // pointing at the maps of an earlier manager, and installModRecipes would write the mod's
        // recipes there. smeltingRecipes and machineRecipes are not touched by setUp.
        ALL_RECIPES = null;
        craftingRecipes = null;
        reloadRecipes(rm);
        installModRecipes();
    }

    /**
     * Takes the recipe maps of the manager into ALL_RECIPES. The manager's maps are replaced by
     * modifiable copies first, because the recipes registered and removed later are written
     * straight into them. Nothing changes when the manager holds no map.
     */
    @SuppressWarnings("unchecked")
    static void reloadRecipes(RecipeManager rm) {
        // The manager's private recipe map is read through ReflectionUtil with Map.class as the
        // expected type; the key and value types are only assumed, since the cast is unchecked.
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map =
                ReflectionUtil.getTypedValue(ReflectionUtil.recipeManagerRecipes, rm, Map.class);
        // A null result means there is nothing to copy, and ALL_RECIPES keeps whatever value it
        // had, which after setUp is null.
        if (map == null) {
            return;
        }
        // Both levels are new HashMaps. Copying only the outer map would leave the inner maps
        // shared with the manager's original ones, so registerRecipe and the removal step would
        // still write into those originals.
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> copy = new HashMap<>();
        for (Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> entry : map.entrySet()) {
            copy.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        // Writing the copy back is what lets the manager see the recipes added to craftingRecipes
        // later; without it they would exist only in this class's copy.
        ReflectionUtil.setPrivateValue(ReflectionUtil.recipeManagerRecipes, rm, copy);
        // From here on ALL_RECIPES and the manager's field refer to the same outer map.
        ALL_RECIPES = copy;
    }

    public static void installModRecipes() {
        // No map from the reload means no crafting map can be found, so none of the ModItems steps
        // and no registerAllRecipes call runs.
        if (ALL_RECIPES == null) {
            return;
        }

        // The crafting map is picked by comparing each key with the IRecipeType.field_222149_a
        // constant by identity; map keys are unique, so the loop stops at the first hit.
        for (Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> entry : ALL_RECIPES.entrySet()) {
            if (entry.getKey() == IRecipeType.field_222149_a/* CRAFTING */) {
                craftingRecipes = entry.getValue();
                break;
            }
        }
        // A manager without a crafting entry leaves registerRecipe nowhere to store recipes, so
        // setup stops here before any ModItems step runs.
        if (craftingRecipes == null) {
            return;
        }

        // removeKemonocraftRecipes runs before registerAllRecipes, so whatever it removes cannot
        // include the recipes this class adds in the same pass.
        ModItems.removeKemonocraftRecipes();
        ModItems.addSmeltingRecipes();
        // ModTags.init comes before registerAllRecipes, whose addOreDictStacks calls read tag
        // contents through ModItems.getTagItems.
        ModTags.init();
        ModItems.registerBrewingRecipes();
        ModItems.registerProcessingRecipes();
        ModItems.addRecipeIngredients();
        // Recipe creation runs last, after the ModItems preparation steps.
        registerAllRecipes();
    }

    /**
     * Empties the list in place; the list object stays the same, so code holding machineRecipes
     * sees it empty until register adds entries again.
     */
    public static void clearMachineRecipes() {
        machineRecipes.clear();
    }

    public static boolean extraFlag = false;

    /**
     * Shared buffer for the recipe being built. addIngredient, addSingleIngredient and
     * addStackListAsIngredient append to it, and createShaped or createShapeless copy it and clear
     * it on every path. For shaped recipes its order is the grid read row by row, so a 3 by 3
     * recipe lists the top row first.
     */
    public static final List<Ingredient> ingredientList = new ArrayList<>();
    /**
     * Shared buffer of alternative stacks for a single ingredient. addStackListAsIngredient folds
     * everything collected into one ingredient that accepts any of them and then clears it. A
     * successful create call leaves this buffer alone, so stacks still waiting here would be
     * folded into the next recipe's ingredient.
     */
    public static final List<ItemStack> stackList = new ArrayList<>();

    /**
     * One shared ingredient built from ModItems.EMPTY, used in registerAllRecipes for grid
     * positions that hold none of the recipe's materials. It is made once, from whatever
     * ModItems.EMPTY holds when this class initializes, and it is not entered in ingredientCache.
     */
    public static final Ingredient EMPTY_INGREDIENT = Ingredient.func_193369_a(new ItemStack[] {
            ModItems.EMPTY
    });

    /**
     * Handles to the ten japariman recipes, one per output variant from 0 to 9 in declaration
     * order. registerAllRecipes sets each from createShapeless, so a field is null when that call
     * built nothing, for instance when one of the stacks it checks is empty.
     */
    public static ShapelessRecipe japrimanRecipe = null;
    public static ShapelessRecipe japrimanSugarRecipe = null;
    public static ShapelessRecipe japrimanCocoaRecipe = null;
    public static ShapelessRecipe japrimanAppleRecipe = null;
    public static ShapelessRecipe japrimanFruitRecipe = null;
    public static ShapelessRecipe japrimanVeggieRecipe = null;
    public static ShapelessRecipe japrimanGoldenRecipe = null;
    public static ShapelessRecipe japrimanSandstarRecipe = null;
    public static ShapelessRecipe japrimanCurryRecipe = null;
    public static ShapelessRecipe japrimanInkRecipe = null;

    public static ShapelessRecipe spareRecipeA = null;

    /**
     * Handles to the nikuman recipes; as with the japariman fields, each is null when its create
     * call returned null.
     */
    public static ShapelessRecipe nikumanCookedRecipe = null;
    public static ShapelessRecipe nikumanRawRecipe = null;
    public static ShapedRecipe nikumanBoxRecipe = null;
    public static ShapelessRecipe nikumanRecipe = null;

    /**
     * Handles to the flour recipes: from kemonocraft wheat, from two minecraft wheat, nine flour
     * to a block, and the block back to flour.
     */
    public static ShapelessRecipe wheatFlourRecipe = null;
    public static ShapedRecipe wheatFlourMcRecipe = null;
    public static ShapedRecipe wheatFlourBlockRecipe = null;
    public static ShapelessRecipe wheatFlourFromBlockRecipe = null;

    /**
     * Handle to the recipe that breaks FOOD_BLOCK variant 16 back into nine kemonocraft wheat.
     */
    public static ShapelessRecipe wheatFromBlockRecipe = null;

    /**
     * Handle to the four-cookie block recipe; the reverse cookie recipe is registered but not kept
     * in a field.
     */
    public static ShapedRecipe cookieBlockRecipe = null;
    /**
     * Reassigned by several block and seed recipes in registerAllRecipes, so after a full run it
     * holds only the last one assigned, the wheat_block recipe, or null if that one was not built.
     */
    public static ShapedRecipe blockRecipe;

    public static ShapelessRecipe spareRecipeB = null;

    /**
     * Defines every crafting recipe of the mod as a fixed sequence of buffer fills and create
     * calls, and must run after craftingRecipes is set. When an item lookup fails, ingredientOf
     * returns null and addIngredient appends nothing, so that recipe gets a shorter list; the
     * create call still clears ingredientList, so no ingredient carries over into the next recipe
     * through it.
     */
    public static void registerAllRecipes() {
        // japariman
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        // Each of the ten recipes in this group is flour followed by one filling ingredient; they
        // differ only in the filling and in the japariman variant of the output, 0 to 9, always
        // one item. The base recipe uses muscovado as its filling.
        japrimanRecipe = createShapeless("japriman", getItemStack("kemonocraft", "japariman", 0, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        japrimanSugarRecipe = createShapeless("japriman_sugar", getItemStack("kemonocraft", "japariman", 1, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        // addOreDictStacks returns true only when the tag has items, and only then are chocolate
        // variants 0 to 2 left out. Powder variant 3 is appended in both cases, so the filling
        // accepts the tag's items or the three chocolates, plus that powder.
        if (!addOreDictStacks("listAllchocolate", stackList)) {
            addStack(ModItems.getVariantStack(ModItems.chocolateItem, 0), stackList);
            addStack(ModItems.getVariantStack(ModItems.chocolateItem, 1), stackList);
            addStack(ModItems.getVariantStack(ModItems.chocolateItem, 2), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 3), stackList);
        // Folds the collected stacks into the one filling ingredient and empties stackList, so the
        // apple recipe starts from an empty list.
        addStackListAsIngredient(stackList, ingredientList);
        japrimanCocoaRecipe = createShapeless("japriman_cocoa", getItemStack("kemonocraft", "japariman", 2, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        // The apple tag, when it has items, replaces the plain minecraft apple as the filling.
        if (!addOreDictStacks("cropApple", stackList)) {
            addStack(getItemStack("minecraft", "apple"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        japrimanAppleRecipe = createShapeless("japriman_apple", getItemStack("kemonocraft", "japariman", 3, 1),
                ingredientList);
        stackList.clear();
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addStack(getItemStack("minecraft", "melon_slice"), stackList);
        addStack(getItemStack("minecraft", "sweet_berries"), stackList);
        // Melon slice and sweet berries are always alternatives, the apple tag stands in for the
        // plain apple only when it has items, and any items of the fruits tag are added with no
        // fallback. Stacks that arrive from more than one source stay as separate entries of the
        // same ingredient.
        if (!addOreDictStacks("crops/apple", stackList)) {
            addStack(getItemStack("minecraft", "apple"), stackList);
        }
        addOreDictStacks("fruits", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        japrimanFruitRecipe = createShapeless("japriman_fruit", getItemStack("kemonocraft", "japariman", 4, 1),
                ingredientList);
        // With every tag empty and every lookup found, the vegetable filling holds twelve stacks:
        // seeds_spice, carrot, potato, onion, onion_cooked, beetroot, both mushrooms, powder
        // variants 1, 2 and 4, and dried_kelp; any items of the veggie tag are added on top.
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addStack(getItemStack("kemonocraft", "seeds_spice"), stackList);
        if (!addOreDictStacks("crops/carrot", stackList)) {
            addStack(getItemStack("minecraft", "carrot"), stackList);
        }
        if (!addOreDictStacks("crops/potato", stackList)) {
            addStack(getItemStack("minecraft", "potato"), stackList);
        }
        if (!addOreDictStacks("crops/onion", stackList)) {
            addStack(getItemStack("kemonocraft", "onion"), stackList);
        }
        addStack(getItemStack("kemonocraft", "onion_cooked"), stackList);
        addStack(getItemStack("minecraft", "beetroot"), stackList);
        addStack(getItemStack("minecraft", "brown_mushroom"), stackList);
        addStack(getItemStack("minecraft", "red_mushroom"), stackList);
        addStack(ModItems.getVariantStack(ModItems.powderItem, 1), stackList);
        addStack(ModItems.getVariantStack(ModItems.powderItem, 2), stackList);
        addStack(ModItems.getVariantStack(ModItems.powderItem, 4), stackList);
        addStack(getItemStack("minecraft", "dried_kelp"), stackList);
        addOreDictStacks("veggie", stackList);
        // All of those alternatives become one ingredient, so any single one of them together with
        // flour makes japariman variant 5.
        addStackListAsIngredient(stackList, ingredientList);
        japrimanVeggieRecipe = createShapeless("japriman_veggie", getItemStack("kemonocraft", "japariman", 5, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        // The golden apple, sandstar fragment and curry block fillings are single-item ingredients
        // taken from ingredientCache.
        addIngredient(ingredientOf("minecraft", "golden_apple"), ingredientList);
        japrimanGoldenRecipe = createShapeless("japriman_golden", getItemStack("kemonocraft", "japariman", 6, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        japrimanSandstarRecipe = createShapeless("japriman_sandstar", getItemStack("kemonocraft", "japariman", 7, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        japrimanCurryRecipe = createShapeless("japriman_curry", getItemStack("kemonocraft", "japariman", 8, 1),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        // The one-argument ingredientOf means variant 0 and count 1, so this filling accepts only
        // powder variant 0.
        addIngredient(ingredientOf(ModItems.powderItem), ingredientList);
        japrimanInkRecipe = createShapeless("japriman_ink", getItemStack("kemonocraft", "japariman", 9, 1),
                ingredientList);

        // nikuman
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        // Any one cooked meat or fish, folded into a single ingredient together with the
        // cooked_meat tag's items, plus flour makes two nikuman; the raw version below takes raw
        // meats and fish and makes one.
        addStack(getItemStack("minecraft", "cooked_beef"), stackList);
        addStack(getItemStack("minecraft", "cooked_porkchop"), stackList);
        addStack(getItemStack("minecraft", "cooked_chicken"), stackList);
        addStack(getItemStack("minecraft", "cooked_mutton"), stackList);
        addStack(getItemStack("minecraft", "cooked_rabbit"), stackList);
        addStack(getItemStack("minecraft", "cooked_cod"), stackList);
        addStack(getItemStack("minecraft", "cooked_salmon"), stackList);
        addOreDictStacks("cooked_meat", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        nikumanCookedRecipe = createShapeless("nikuman_cooked", getItemStack("kemonocraft", "nikuman", 0, 2),
                ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addStack(getItemStack("minecraft", "beef"), stackList);
        addStack(getItemStack("minecraft", "porkchop"), stackList);
        addStack(getItemStack("minecraft", "chicken"), stackList);
        addStack(getItemStack("minecraft", "mutton"), stackList);
        addStack(getItemStack("minecraft", "rabbit"), stackList);
        addStack(getItemStack("minecraft", "tropical_fish"), stackList);
        addStack(getItemStack("minecraft", "pufferfish"), stackList);
        addStack(getItemStack("minecraft", "cod"), stackList);
        addStack(getItemStack("minecraft", "salmon"), stackList);
        addOreDictStacks("raw_meat", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // The two-argument getItemStack means variant 0 and a count of 1.
        nikumanRawRecipe = createShapeless("nikuman_raw", getItemStack("kemonocraft", "nikuman"), ingredientList);
        // ingredientOf returns the cached Ingredient for a stack it has seen before, so these four
        // calls add the same object four times; a 2 by 2 grid of them makes one nikuman_box.
        addIngredient(ingredientOf("kemonocraft", "nikuman"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "nikuman"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "nikuman"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "nikuman"), ingredientList);
        nikumanBoxRecipe = createShaped("nikuman_box", getItemStack("kemonocraft", "nikuman_box"), ingredientList, 2,
                2);
        addIngredient(ingredientOf("kemonocraft", "nikuman_box"), ingredientList);
        // Breaking a box gives 4 nikuman, the same number the box recipe takes.
        nikumanRecipe = createShapeless("nikuman", getItemStack("kemonocraft", "nikuman", 0, 4), ingredientList);

        // wheat flour
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        // kemonocraft wheat turns into flour one for one, while the minecraft wheat recipe below
        // needs two side by side, width 2 and height 1, for one flour.
        wheatFlourRecipe = createShapeless("wheat_flour", getItemStack("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("minecraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("minecraft", "wheat"), ingredientList);
        wheatFlourMcRecipe = createShaped("wheatflour_mc", getItemStack("kemonocraft", "wheat_flour"), ingredientList,
                2, 1);
        // Nine flour in a 3 by 3 grid make the block from getVariantStack(FOOD_BLOCK); the reverse
        // takes FOOD_BLOCK variant 0 through the one-argument ingredientOf and gives 9 flour back.
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat_flour"), ingredientList);
        wheatFlourBlockRecipe = createShaped("wheatflour_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK), ingredientList);
        wheatFlourFromBlockRecipe = createShapeless("wheatflour_fromblock",
                getItemStack("kemonocraft", "wheat_flour", 0, 9), ingredientList);

        // cookie
        addIngredient(ingredientOf("kemonocraft", "cookie"), ingredientList);
        // Four cookies in a 2 by 2 grid make FOOD_BLOCK variant 1; the reverse gives 4 cookies,
        // matching the grid, and its return value is dropped because no field keeps it.
        addIngredient(ingredientOf("kemonocraft", "cookie"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cookie"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cookie"), ingredientList);
        cookieBlockRecipe = createShaped("cookie_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 1),
                ingredientList, 2, 2);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 1), ingredientList);
        createShapeless("cookie", getItemStack("kemonocraft", "cookie", 0, 4), ingredientList);

        // sugar
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        // One muscovado gives two minecraft sugar.
        createShapeless("sugar", getItemStack("minecraft", "sugar", 0, 2), ingredientList);

        // muscovado
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        // The storage blocks from here to baobab follow one pattern: nine equal ingredients in a 3
        // by 3 grid give one FOOD_BLOCK variant, and a shapeless recipe on that same variant gives
        // nine back. The variant number in getVariantStack for the block and in ingredientOf for
        // the reverse must stay equal, 2 for muscovado up to 18 for baobab.
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "muscovado"), ingredientList);
        createShaped("muscovado_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 2), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 2), ingredientList);
        createShapeless("muscovado_fromblock", getItemStack("kemonocraft", "muscovado", 0, 9), ingredientList);

        // sugar block
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        createShaped("sugar_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 3), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 3), ingredientList);
        createShapeless("sugar_fromblock", getItemStack("minecraft", "sugar", 0, 9), ingredientList);

        // chocolate blocks
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        // A name without a variant means variant 0, so the dark chocolate block takes chocolate
        // variant 0 and gives back chocolateItem variant 0; the white and plain chocolate blocks
        // after it use variants 1 and 2 the same way.
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        createShaped("darkchocolate_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 4), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 4), ingredientList);
        createShapeless("darkchocolate_fromblock", ModItems.getVariantStack(ModItems.chocolateItem, 0, 9), ingredientList);

        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 1), ingredientList);
        createShaped("whitechocolate_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 5), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 5), ingredientList);
        createShapeless("whitechocolate_fromblock", ModItems.getVariantStack(ModItems.chocolateItem, 1, 9), ingredientList);

        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "chocolate", 2), ingredientList);
        createShaped("chocolate_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 6), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 6), ingredientList);
        createShapeless("chocolate_fromblock", ModItems.getVariantStack(ModItems.chocolateItem, 2, 9), ingredientList);

        // spice block
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "seeds_spice"), ingredientList);
        createShaped("seeds_spice_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 7), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 7), ingredientList);
        createShapeless("seeds_spice_fromblock", getItemStack("kemonocraft", "seeds_spice", 0, 9), ingredientList);

        // rice block
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        createShaped("rice_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 8), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 8), ingredientList);
        createShapeless("rice_fromblock", getItemStack("kemonocraft", "rice", 0, 9), ingredientList);

        // onion block
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "onion"), ingredientList);
        createShaped("onion_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 9), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 9), ingredientList);
        createShapeless("onion_fromblock", getItemStack("kemonocraft", "onion", 0, 9), ingredientList);

        // turmeric block
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "turmeric"), ingredientList);
        blockRecipe = createShaped("turmeric_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 10),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 10), ingredientList);
        createShapeless("turmeric_fromblock", getItemStack("kemonocraft", "turmeric", 0, 9), ingredientList);

        // potato block
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        addIngredient(ingredientOf("minecraft", "potato"), ingredientList);
        blockRecipe = createShaped("potato_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 11),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 11), ingredientList);
        createShapeless("potato_fromblock", getItemStack("minecraft", "potato", 0, 9), ingredientList);

        // carrot block
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "carrot"), ingredientList);
        createShaped("carrot_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 12), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 12), ingredientList);
        createShapeless("carrot_fromblock", getItemStack("minecraft", "carrot", 0, 9), ingredientList);

        // reeds block
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar_cane"), ingredientList);
        createShaped("reeds_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 13), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 13), ingredientList);
        createShapeless("reeds_fromblock", getItemStack("minecraft", "sugar_cane", 0, 9), ingredientList);

        // apple block
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        addIngredient(ingredientOf("minecraft", "apple"), ingredientList);
        blockRecipe = createShaped("apple_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 14),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 14), ingredientList);
        createShapeless("apple_fromblock", getItemStack("minecraft", "apple", 0, 9), ingredientList);

        // mango block
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        // ingredientOf(ModItems.fruitItem) means fruit variant 0, the same variant the reverse
        // recipe returns nine of; the palm and baobab blocks below use fruit variants 1 and 2.
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem), ingredientList);
        blockRecipe = createShaped("mango_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 15),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 15), ingredientList);
        createShapeless("mango_fromblock", ModItems.getVariantStack(ModItems.fruitItem, 0, 9), ingredientList);

        // wheat seeds
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Read row by row, the 3 by 3 grid is empty, wheat, empty / wheat, empty, wheat / empty,
        // wheat, empty: four kemonocraft wheat in a diamond give four wheat_seeds.
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        blockRecipe = createShaped("wheat_seeds", getItemStack("minecraft", "wheat_seeds", 0, 4), ingredientList, 3,
                3);

        // wheat block
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        // Nine kemonocraft wheat make FOOD_BLOCK variant 16, the last recipe assigned to
        // blockRecipe.
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wheat"), ingredientList);
        blockRecipe = createShaped("wheat_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 16),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 16), ingredientList);
        wheatFromBlockRecipe = createShapeless("wheat_fromblock", getItemStack("kemonocraft", "wheat", 0, 9),
                ingredientList);

        // palm block
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 1), ingredientList);
        createShaped("palm_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 17), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 17), ingredientList);
        createShapeless("palm_fromblock", ModItems.getVariantStack(ModItems.fruitItem, 1, 9), ingredientList);

        // baobab block
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.fruitItem, 2), ingredientList);
        createShaped("baobab_block", ModItems.getVariantStack(ModBlocks.FOOD_BLOCK, 18), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.FOOD_BLOCK, 18), ingredientList);
        createShapeless("baobab_fromblock", ModItems.getVariantStack(ModItems.fruitItem, 2, 9), ingredientList);

        // seeds spice
        addIngredient(ingredientOf("minecraft", "wheat_seeds"), ingredientList);
        // Wheat seeds plus one ingredient accepting any of the other seeds, the small flowers
        // listed or the seeds tag's items give one seeds_spice; the next recipe swaps in the four
        // tall flowers and gives two.
        addStack(getItemStack("minecraft", "beetroot_seeds"), stackList);
        addStack(getItemStack("minecraft", "melon_seeds"), stackList);
        addStack(getItemStack("minecraft", "pumpkin_seeds"), stackList);
        addStack(getItemStack("minecraft", "poppy"), stackList);
        addStack(getItemStack("minecraft", "azure_bluet"), stackList);
        addStack(getItemStack("minecraft", "oxeye_daisy"), stackList);
        addStack(getItemStack("minecraft", "dandelion"), stackList);
        addStack(getItemStack("minecraft", "cornflower"), stackList);
        addStack(getItemStack("minecraft", "blue_orchid"), stackList);
        addStack(getItemStack("minecraft", "allium"), stackList);
        addStack(getItemStack("minecraft", "red_tulip"), stackList);
        addStack(getItemStack("minecraft", "white_tulip"), stackList);
        addStack(getItemStack("minecraft", "pink_tulip"), stackList);
        addStack(getItemStack("minecraft", "orange_tulip"), stackList);
        addOreDictStacks("seeds", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        createShapeless("seeds_spice", getItemStack("kemonocraft", "seeds_spice"), ingredientList);
        addIngredient(ingredientOf("minecraft", "wheat_seeds"), ingredientList);
        addStack(getItemStack("minecraft", "sunflower"), stackList);
        addStack(getItemStack("minecraft", "lilac"), stackList);
        addStack(getItemStack("minecraft", "rose_bush"), stackList);
        addStack(getItemStack("minecraft", "peony"), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        createShapeless("seeds_spice_double", getItemStack("kemonocraft", "seeds_spice", 0, 2), ingredientList);

        // rice
        addIngredient(ingredientOf("kemonocraft", "rice"), ingredientList);
        // One kemonocraft rice gives one white_rice.
        createShapeless("white_rice", getItemStack("kemonocraft", "white_rice"), ingredientList);

        // curry powder
        if (!addOreDictStacks("crops/turmeric", stackList)) {
            addStack(getItemStack("kemonocraft", "turmeric"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 5), stackList);
        // Curry powder is built from ingredients that each accept a set of alternatives. The first
        // recipe has nine: turmeric (tag or item) with powder 5, onion with powder 4, potato with
        // powder 1, carrot with powder 2, flour, spices, fruit, sweeteners and meat, and gives 8
        // powder. The later recipes keep the first six (4 powder) and the first four (2 powder).
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/onion", stackList)) {
            addStack(getItemStack("kemonocraft", "onion"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 4), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/potato", stackList)) {
            addStack(getItemStack("minecraft", "potato"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 1), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/carrot", stackList)) {
            addStack(getItemStack("minecraft", "carrot"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 2), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // Here the flour tag replaces wheat_flour when it has items; the six-ingredient recipe
        // below always adds wheat_flour next to the tag's items.
        if (!addOreDictStacks("foods/flour", stackList)) {
            addStack(getItemStack("kemonocraft", "wheat_flour"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("spices", stackList)) {
            addStack(getItemStack("kemonocraft", "seeds_spice"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/apple", stackList)) {
            addStack(getItemStack("minecraft", "apple"), stackList);
        }
        addStack(getItemStack("minecraft", "melon_slice"), stackList);
        addOreDictStacks("fruits", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // Powder variant 3, muscovado and sugar form the sweet ingredient, with no tag lookup.
        addStack(ModItems.getVariantStack(ModItems.powderItem, 3), stackList);
        addStack(getItemStack("kemonocraft", "muscovado"), stackList);
        addStack(getItemStack("minecraft", "sugar"), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // Raw and cooked meats and fish, with the items of both meat tags, all go into one
        // ingredient; a stack listed twice stays as two entries of it.
        addStack(getItemStack("minecraft", "beef"), stackList);
        addStack(getItemStack("minecraft", "porkchop"), stackList);
        addStack(getItemStack("minecraft", "chicken"), stackList);
        addStack(getItemStack("minecraft", "mutton"), stackList);
        addStack(getItemStack("minecraft", "rabbit"), stackList);
        addStack(getItemStack("minecraft", "tropical_fish"), stackList);
        addStack(getItemStack("minecraft", "pufferfish"), stackList);
        addStack(getItemStack("minecraft", "cod"), stackList);
        addStack(getItemStack("minecraft", "salmon"), stackList);
        addStack(getItemStack("minecraft", "cooked_rabbit"), stackList);
        addStack(getItemStack("minecraft", "beef"), stackList);
        addOreDictStacks("raw_meat", stackList);
        addStack(getItemStack("minecraft", "cooked_beef"), stackList);
        addStack(getItemStack("minecraft", "cooked_porkchop"), stackList);
        addStack(getItemStack("minecraft", "cooked_chicken"), stackList);
        addStack(getItemStack("minecraft", "cooked_mutton"), stackList);
        addStack(getItemStack("minecraft", "cooked_rabbit"), stackList);
        addStack(getItemStack("minecraft", "cooked_cod"), stackList);
        addStack(getItemStack("minecraft", "cooked_salmon"), stackList);
        addStack(getItemStack("minecraft", "cooked_beef"), stackList);
        addOreDictStacks("listAllmeatcooked", stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // Nine ingredients give 8 curry powder.
        createShapeless("curry_powder", getItemStack("kemonocraft", "curry_powder", 0, 8), ingredientList);

        // The second recipe repeats the first four ingredients of the one above, turmeric, onion,
        // potato and carrot each with their powder.
        if (!addOreDictStacks("crops/turmeric", stackList)) {
            addStack(getItemStack("kemonocraft", "turmeric"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 5), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/onion", stackList)) {
            addStack(getItemStack("kemonocraft", "onion"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 4), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/potato", stackList)) {
            addStack(getItemStack("minecraft", "potato"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 1), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/carrot", stackList)) {
            addStack(getItemStack("minecraft", "carrot"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 2), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        addOreDictStacks("foods/flour", stackList);
        addStack(getItemStack("kemonocraft", "wheat_flour"), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("spices", stackList)) {
            addStack(getItemStack("kemonocraft", "seeds_spice"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        // Six ingredients, the same kinds as the first six above, give 4 curry powder.
        createShapeless("curry_powder2", getItemStack("kemonocraft", "curry_powder", 0, 4), ingredientList);

        if (!addOreDictStacks("crops/turmeric", stackList)) {
            addStack(getItemStack("kemonocraft", "turmeric"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 5), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/onion", stackList)) {
            addStack(getItemStack("kemonocraft", "onion"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 4), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/potato", stackList)) {
            addStack(getItemStack("minecraft", "potato"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 1), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("crops/carrot", stackList)) {
            addStack(getItemStack("minecraft", "carrot"), stackList);
        }
        addStack(ModItems.getVariantStack(ModItems.powderItem, 2), stackList);
        addStackListAsIngredient(stackList, ingredientList);
        // Four ingredients, turmeric, onion, potato and carrot with their powders, give 2 curry
        // powder.
        createShapeless("curry_powder3", getItemStack("kemonocraft", "curry_powder", 0, 2), ingredientList);

        // curry
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        // Four curry blocks in a 2 by 2 grid make a curry_box, the box breaks back into four
        // blocks, and one block with white_rice_cooked makes curry_rice.
        createShaped("curry_box", getItemStack("kemonocraft", "curry_box"), ingredientList, 2, 2);
        addIngredient(ingredientOf("kemonocraft", "curry_box"), ingredientList);
        createShapeless("curry_block", getItemStack("kemonocraft", "curry_block", 0, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "curry_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "white_rice_cooked"), ingredientList);
        createShapeless("curry_rice", getItemStack("kemonocraft", "curry_rice"), ingredientList);

        // Chocolate variant 0 with sugar gives two of chocolateItem variant 2.
        addIngredient(ingredientOf("kemonocraft", "chocolate"), ingredientList);
        addIngredient(ingredientOf("minecraft", "sugar"), ingredientList);
        createShapeless("chocolate", ModItems.getVariantStack(ModItems.chocolateItem, 2, 2), ingredientList);

        // fiber
        if (!addOreDictStacks("planks", stackList)) {
            addStack(new ItemStack(Blocks.field_196662_n), stackList);
        }
        // Each planks cell is gathered and folded on its own, so the grid gets two separate
        // ingredients with the same stacks; without a planks tag both fall back to the vanilla
        // block Blocks.field_196662_n.
        addStackListAsIngredient(stackList, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wood_ash"), ingredientList);
        if (!addOreDictStacks("planks", stackList)) {
            addStack(new ItemStack(Blocks.field_196662_n), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        // Width 3, height 1: planks, wood_ash, planks in one row give 3 fiber.
        createShaped("fiber", getItemStack("kemonocraft", "fiber", 0, 3), ingredientList, 3, 1);

        // paper
        if (!addOreDictStacks("pulp", stackList)) {
            addStack(getItemStack("kemonocraft", "pulp"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("pulp", stackList)) {
            addStack(getItemStack("kemonocraft", "pulp"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("pulp", stackList)) {
            addStack(getItemStack("kemonocraft", "pulp"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        // Three pulp ingredients in one row, each the pulp tag's items or kemonocraft pulp, give 9
        // paper.
        createShaped("paper", getItemStack("minecraft", "paper", 0, 9), ingredientList, 3, 1);

        // book
        if (!addOreDictStacks("paper", stackList)) {
            addStack(getItemStack("minecraft", "paper"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("paper", stackList)) {
            addStack(getItemStack("minecraft", "paper"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        if (!addOreDictStacks("paper", stackList)) {
            addStack(getItemStack("minecraft", "paper"), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        // Blocks.field_196617_K is the fallback when the logs tag is empty; three paper
        // ingredients and one log ingredient, shapeless, give one book.
        if (!addOreDictStacks("logs", stackList)) {
            addStack(new ItemStack(Blocks.field_196617_K), stackList);
        }
        addStackListAsIngredient(stackList, ingredientList);
        createShapeless("book", getItemStack("minecraft", "book"), ingredientList);

        // torch
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        // Width 1 and height 2 put the first ingredient above the second: material variant 0 over
        // a stick gives 16 torches.
        createShaped("torch", getItemStack("minecraft", "torch", 0, 16), ingredientList, 1, 2);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece", 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        // cellien_piece variant 1 over a stick gives 6 torches.
        createShaped("torch_cell", getItemStack("minecraft", "torch", 0, 6), ingredientList, 1, 2);

        // coke
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        addIngredient(ingredientOf(ModItems.material), ingredientList);
        // Nine material variant 0 make the MATERIAL_BLOCK stack; the reverse takes the block at
        // variant 0 and gives nine material.
        createShaped("coke_block", ModItems.getVariantStack(ModBlocks.MATERIAL_BLOCK), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.MATERIAL_BLOCK), ingredientList);
        createShapeless("coke_fromblock", ModItems.getVariantStack(ModItems.material, 0, 9), ingredientList);

        // jungle planks
        addStack(ModItems.getVariantStack(ModBlocks.LOG_BLOCK, 0), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.LOG_BLOCK, 1), stackList);
        // LOG_BLOCK variants 0 and 1 become one ingredient accepting either, and one such log
        // gives 4 jungle planks.
        addStackListAsIngredient(stackList, ingredientList);
        createShapeless("jungle_planks", getItemStack("minecraft", "jungle_planks", 0, 4), ingredientList);

        // cellien
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE), ingredientList);
        // Shapeless, so the nine pieces may lie anywhere in the grid; the reverse recipe takes the
        // block by its registry name cellien_block rather than through ModBlocks.CELLIEN_BLOCK.
        createShapeless("cell_block", ModItems.getVariantStack(ModBlocks.CELLIEN_BLOCK), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_block"), ingredientList);
        createShapeless("cellien_piece", ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 0, 9), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        // Two pieces stacked vertically make one cell_stick, and a stick breaks back into the same
        // two pieces.
        createShaped("cell_stick", getItemStack("kemonocraft", "cell_stick"), ingredientList, 1, 2);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShapeless("cell_fromstick", getItemStack("kemonocraft", "cellien_piece", 0, 2), ingredientList);

        // cellien tools
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        // Width 1, height 3, read top to bottom: piece, piece, stick give a cell_sword.
        createShaped("cell_sword", getItemStack("kemonocraft", "cell_sword"), ingredientList, 1, 3);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Rows are three pieces, then empty, stick, empty twice; the empty cells hold
        // EMPTY_INGREDIENT.
        createShaped("cell_pickaxe", getItemStack("kemonocraft", "cell_pickaxe"), ingredientList, 3, 3);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Width 2, height 3, rows piece, piece / stick, piece / stick, empty. The cell_axel recipe
        // after it is the mirror image, piece, piece / piece, stick / empty, stick, and both give
        // a cell_axe.
        createShaped("cell_axer", getItemStack("kemonocraft", "cell_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("cell_axel", getItemStack("kemonocraft", "cell_axe"), ingredientList, 2, 3);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Rows empty, piece, empty / piece, stick, piece / empty, stick, empty give a cell_spear.
        createShaped("cell_spear", getItemStack("kemonocraft", "cell_spear"), ingredientList, 3, 3);

        // gunpowder
        addIngredient(ingredientOf("kemonocraft", "cellien_piece", 1), ingredientList);
        // One cellien_piece variant 1 gives one gunpowder.
        createShapeless("gunpowder", getItemStack("minecraft", "gunpowder"), ingredientList);

        // red cellien block
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 1), ingredientList);
        // Red blocks use cellien_piece variant 1 and CELLIEN_BLOCK variant 1 in both directions;
        // the green blocks below use variant 2 the same way.
        createShaped("redcellien_block", ModItems.getVariantStack(ModBlocks.CELLIEN_BLOCK, 1), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.CELLIEN_BLOCK, 1), ingredientList);
        createShapeless("redcellien_piece", ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 1, 9), ingredientList);

        // green cellien block
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.CELLIEN_PIECE, 2), ingredientList);
        createShaped("greencellien_block", ModItems.getVariantStack(ModBlocks.CELLIEN_BLOCK, 2), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.CELLIEN_BLOCK, 2), ingredientList);
        createShapeless("greencellien_fromblock", ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 2, 9),
                ingredientList);

        // blaze rod
        addIngredient(ingredientOf("kemonocraft", "cellien_piece", 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cellien_piece", 1), ingredientList);
        // Two cellien_piece variant 1 stacked vertically give two blaze rods.
        createShaped("blazerod", getItemStack("minecraft", "blaze_rod", 0, 2), ingredientList, 1, 2);

        // sandstar
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        // The block output uses the two-argument getItemStack, so variant 0 and count 1; the
        // reverse gives nine fragments.
        createShaped("sandstar_block", getItemStack("kemonocraft", "sandstar_block"), ingredientList, 3, 3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShapeless("sandstar", getItemStack("kemonocraft", "sandstar_fragment", 0, 9), ingredientList);

        // sandstar tools
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("sandstar_sword", getItemStack("kemonocraft", "sandstar_sword"), ingredientList, 1, 3);
        // The _plus sword swaps the fragments for sandstar blocks in the same column, still with a
        // cell_stick handle.
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("sandstar_sword_plus", getItemStack("kemonocraft", "sandstar_sword_plus"), ingredientList, 1, 3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("sandstar_pickaxe", getItemStack("kemonocraft", "sandstar_pickaxe"), ingredientList, 3, 3);
        // Same pickaxe grid as the one above, with blocks in the top row.
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("sandstar_pickaxe_plus", getItemStack("kemonocraft", "sandstar_pickaxe_plus"), ingredientList, 3,
                3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // As with the cellien axes, the axer and axel recipes mirror each other and give the same
        // axe; the _plus pair uses blocks in the same cells.
        createShaped("sandstar_axer", getItemStack("kemonocraft", "sandstar_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("sandstar_axel", getItemStack("kemonocraft", "sandstar_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("sandstar_axe_plusr", getItemStack("kemonocraft", "sandstar_axe_plus"), ingredientList, 2, 3);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("sandstar_axe_plusl", getItemStack("kemonocraft", "sandstar_axe_plus"), ingredientList, 2, 3);

        // breaker
        addIngredient(ingredientOf("kemonocraft", "wild_crystal_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_pickaxe_plus"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_fragment"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal_block"), ingredientList);
        // Rows wild_crystal_block, sandstar_block, pikapika / empty, sandstar_pickaxe_plus,
        // sandstar_block / sandstar_fragment, empty, wild_crystal_block; the finished pickaxe is
        // used up as one cell.
        createShaped("sandstar_breaker", getItemStack("kemonocraft", "sandstar_breaker"), ingredientList, 3, 3);

        // tungsten tools
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        // Ingot variant 3 is the same variant the tungsten_block recipe takes, so the tools and
        // that block share one cached ingredient object.
        createShaped("tungsten_sword", getItemStack("kemonocraft", "tungsten_sword"), ingredientList, 1, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_pickaxe", getItemStack("kemonocraft", "tungsten_pickaxe"), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_axer", getItemStack("kemonocraft", "tungsten_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("tungsten_axel", getItemStack("kemonocraft", "tungsten_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        // Width 1, height 3: ingot, stick, stick give the spade.
        createShaped("tungsten_spade", getItemStack("kemonocraft", "tungsten_spade"), ingredientList, 1, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // The hoer rows are ingot, ingot / stick, empty / stick, empty; the hoel recipe after it
        // mirrors them to ingot, ingot / empty, stick / empty, stick.
        createShaped("tungsten_hoer", getItemStack("kemonocraft", "tungsten_hoe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("tungsten_hoel", getItemStack("kemonocraft", "tungsten_hoe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("tungsten_sword", getItemStack("kemonocraft", "tungsten_sword"), ingredientList, 1, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_pickaxe", getItemStack("kemonocraft", "tungsten_pickaxe"), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_axer", getItemStack("kemonocraft", "tungsten_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("tungsten_axel", getItemStack("kemonocraft", "tungsten_axe"), ingredientList, 2, 3);

        // steel tools
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        // The steel set repeats the tungsten grids with ingot variant 0, which the one-argument
        // ingredientOf gives.
        createShaped("steel_sword", getItemStack("kemonocraft", "steel_sword"), ingredientList, 1, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("steel_pickaxe", getItemStack("kemonocraft", "steel_pickaxe"), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("steel_axer", getItemStack("kemonocraft", "steel_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("steel_axel", getItemStack("kemonocraft", "steel_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("steel_spade", getItemStack("kemonocraft", "steel_spade"), ingredientList, 1, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("steel_hoer", getItemStack("kemonocraft", "steel_hoe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stick"), ingredientList);
        createShaped("steel_hoel", getItemStack("kemonocraft", "steel_hoe"), ingredientList, 2, 3);

        // tungsten carbide tools
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        // Carbide tools use ingot variant 4 with cell_stick handles instead of minecraft sticks.
        createShaped("tungsten_carbide_sword", getItemStack("kemonocraft", "tungsten_carbide_sword"), ingredientList,
                1, 3);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_carbide_pickaxe", getItemStack("kemonocraft", "tungsten_carbide_pickaxe"),
                ingredientList, 3, 3);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_carbide_axer", getItemStack("kemonocraft", "tungsten_carbide_axe"), ingredientList, 2,
                3);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("tungsten_carbide_axel", getItemStack("kemonocraft", "tungsten_carbide_axe"), ingredientList, 2,
                3);
        // Spear rows are empty, ingot, empty / ingot, stick, ingot / empty, stick, empty.
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_carbide_spear", getItemStack("kemonocraft", "tungsten_carbide_spear"), ingredientList,
                3, 3);

        // tungsten steel tools
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        // Tungsten steel tools use ingot variant 5 with the same grids as the carbide set.
        createShaped("tungsten_steel_sword", getItemStack("kemonocraft", "tungsten_steel_sword"), ingredientList, 1,
                3);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_steel_pickaxe", getItemStack("kemonocraft", "tungsten_steel_pickaxe"), ingredientList,
                3, 3);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_steel_axer", getItemStack("kemonocraft", "tungsten_steel_axe"), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        createShaped("tungsten_steel_axel", getItemStack("kemonocraft", "tungsten_steel_axe"), ingredientList, 2, 3);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "cell_stick"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("tungsten_steel_spear", getItemStack("kemonocraft", "tungsten_steel_spear"), ingredientList, 3,
                3);

        // metal blocks
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot), ingredientList);
        // Metal blocks pair ModBlocks.BLOCK variants with ingot variants, 0 with 0 up to 5 with 5;
        // each reverse recipe takes the same block variant its forward recipe makes and gives nine
        // ingots.
        createShaped("steel_block", ModItems.getVariantStack(ModBlocks.BLOCK), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK), ingredientList);
        createShapeless("steel_fromblock", ModItems.getVariantStack(ModItems.ingot, 0, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 1), ingredientList);
        createShaped("copper_block", ModItems.getVariantStack(ModBlocks.BLOCK, 1), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 1), ingredientList);
        createShapeless("copper_fromblock", ModItems.getVariantStack(ModItems.ingot, 1, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 2), ingredientList);
        createShaped("tin_block", ModItems.getVariantStack(ModBlocks.BLOCK, 2), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 2), ingredientList);
        createShapeless("tin_fromblock", ModItems.getVariantStack(ModItems.ingot, 2, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        createShaped("tungsten_block", ModItems.getVariantStack(ModBlocks.BLOCK, 3), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 3), ingredientList);
        createShapeless("tungsten_fromblock", ModItems.getVariantStack(ModItems.ingot, 3, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 4), ingredientList);
        createShaped("tungsten_carbide_block", ModItems.getVariantStack(ModBlocks.BLOCK, 4), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 4), ingredientList);
        createShapeless("tungsten_carbide_fromblock", ModItems.getVariantStack(ModItems.ingot, 4, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 5), ingredientList);
        createShaped("tungsten_steel_block", ModItems.getVariantStack(ModBlocks.BLOCK, 5), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 5), ingredientList);
        createShapeless("tungsten_steel_fromblock", ModItems.getVariantStack(ModItems.ingot, 5, 9), ingredientList);

        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 6), ingredientList);
        // Silicon uses ingot variant 6 with BLOCK variant 7 in both directions.
        createShaped("silicon_block", ModItems.getVariantStack(ModBlocks.BLOCK, 7), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 7), ingredientList);
        createShapeless("silicon_fromblock", ModItems.getVariantStack(ModItems.ingot, 6, 9), ingredientList);

        // machines
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "lever"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "cobblestone"), ingredientList);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 3), ingredientList);
        addIngredient(ingredientOf("minecraft", "cobblestone"), ingredientList);
        // Rows empty, lever, empty / stone, wild_crystal, stone / cobblestone, BLOCK variant 3,
        // cobblestone give the DEVICE stack from the one-argument getVariantStack.
        createShaped("stonemill", ModItems.getVariantStack(ModBlocks.DEVICE), ingredientList, 3, 3);
        addIngredient(ingredientOf("minecraft", "iron_ingot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "iron_ingot"), ingredientList);
        addIngredient(ingredientOf("minecraft", "iron_ingot"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf(ModItems.ingot, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.BLOCK, 3), ingredientList);
        // Rows of three iron ingots / ingot variant 3, wild_crystal, ingot variant 3 / three BLOCK
        // variant 3 give DEVICE variant 1.
        createShaped("tungstenfurnace", ModItems.getVariantStack(ModBlocks.DEVICE, 1), ingredientList, 3, 3);
        addIngredient(ingredientOf("kemonocraft", "fiber"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "fiber"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "fiber"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "fiber"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "fiber"), ingredientList);
        // Width 3, height 2: fiber, wild_crystal, fiber over three fiber give DEVICE variant 2.
        createShaped("bunbasket", ModItems.getVariantStack(ModBlocks.DEVICE, 2), ingredientList, 3, 2);

        // coin
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "gold_ingot"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "gold_ingot"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("minecraft", "gold_ingot"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("minecraft", "gold_ingot"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Rows empty, gold, empty / gold, pikapika, gold / empty, gold, empty: four gold ingots
        // and one pikapika give eight coins.
        createShaped("japari_coin", getItemStack("kemonocraft", "japari_coin", 0, 8), ingredientList, 3, 3);

        // wild crystal
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        // Nine crystals make the WILD_STONE stack from the one-argument getVariantStack; the
        // reverse, named wildrelease, takes the block by its registry name wild_crystal_block and
        // gives nine crystals.
        createShaped("wild_crystal_block", ModItems.getVariantStack(ModBlocks.WILD_STONE), ingredientList, 3, 3);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal_block"), ingredientList);
        createShapeless("wildrelease", getItemStack("kemonocraft", "wild_crystal", 0, 9), ingredientList);

        // wild stone
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "wild_crystal"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        // Eight stone around one wild_crystal give eight WILD_STONE variant 1.
        createShaped("wild_stone", ModItems.getVariantStack(ModBlocks.WILD_STONE, 1, 8), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 1), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 1), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 1), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 1), ingredientList);
        // Four variant 1 in a 2 by 2 grid give four variant 2, the smooth stone every brick recipe
        // below starts from.
        createShaped("wild_stone_smooth", ModItems.getVariantStack(ModBlocks.WILD_STONE, 2, 4), ingredientList, 2, 2);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 3), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 4), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 5), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 6), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 7), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 8), stackList);
        addStack(ModItems.getVariantStack(ModBlocks.WILD_STONE, 9), stackList);
        // Any one of WILD_STONE variants 3 to 9, as a single ingredient, turns back into one
        // variant 2. Each brick recipe below gives as many blocks as smooth stones it takes (4, 6,
        // 2, 2, 5, 8 and 4), so the round trip is one for one.
        addStackListAsIngredient(stackList, ingredientList);
        createShapeless("wild_stone_smooth_formcraft", ModItems.getVariantStack(ModBlocks.WILD_STONE, 2),
                ingredientList);

        // wild bricks
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        // Brick a is a 2 by 2 of smooth stone, four in and four out.
        createShaped("wild_brick_a", ModItems.getVariantStack(ModBlocks.WILD_STONE, 3, 4), ingredientList, 2, 2);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        // Brick b is 2 by 3, six in and six out.
        createShaped("wild_brick_b", ModItems.getVariantStack(ModBlocks.WILD_STONE, 4, 6), ingredientList, 2, 3);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        // Brick c is two side by side and brick d two stacked; both give two.
        createShaped("wild_brick_c", ModItems.getVariantStack(ModBlocks.WILD_STONE, 5, 2), ingredientList, 2, 1);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        createShaped("wild_brick_d", ModItems.getVariantStack(ModBlocks.WILD_STONE, 6, 2), ingredientList, 1, 2);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        // Brick e places smooth stone at the four corners and the center, five in and five out.
        createShaped("wild_brick_e", ModItems.getVariantStack(ModBlocks.WILD_STONE, 7, 5), ingredientList, 3, 3);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        // Mark a has stone, empty, stone on top over two full rows, eight in and eight out.
        createShaped("wild_brick_mark_a", ModItems.getVariantStack(ModBlocks.WILD_STONE, 8, 8), ingredientList, 3, 3);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModBlocks.WILD_STONE, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Mark b places stone at the middle of each edge, four in and four out.
        createShaped("wild_brick_mark_b", ModItems.getVariantStack(ModBlocks.WILD_STONE, 9, 4), ingredientList, 3, 3);

        // mushroom stew
        addIngredient(ingredientOf(ModBlocks.PLANT, 7), ingredientList);
        addIngredient(ingredientOf("minecraft", "bowl"), ingredientList);
        // PLANT variant 7 with a bowl gives mushroom stew; the second recipe needs two PLANT
        // variant 6 instead.
        createShapeless("mushroom_stew1", getItemStack("minecraft", "mushroom_stew"), ingredientList);
        addIngredient(ingredientOf(ModBlocks.PLANT, 6), ingredientList);
        addIngredient(ingredientOf(ModBlocks.PLANT, 6), ingredientList);
        addIngredient(ingredientOf("minecraft", "bowl"), ingredientList);
        createShapeless("mushroom_stew2", getItemStack("minecraft", "mushroom_stew"), ingredientList);

        // plasm
        addIngredient(ingredientOf(ModItems.plasm, 1), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        // Ear recipes are 3 by 2: plasm n, empty, plasm n over sandstar_block, pikapika,
        // sandstar_block, giving plasmEar variant n, for n from 1 up to 9 with the toki wing.
        createShaped("plasm_ear_serval",
                ModItems.getVariantStack(ModItems.plasmEar, 1), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_fennec", ModItems.getVariantStack(ModItems.plasmEar, 2), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 3), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_raccoon", ModItems.getVariantStack(ModItems.plasmEar, 3), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_ezoredfox", ModItems.getVariantStack(ModItems.plasmEar, 4), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_silverfox", ModItems.getVariantStack(ModItems.plasmEar, 5), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 6), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 6), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_redfox", ModItems.getVariantStack(ModItems.plasmEar, 6), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 7), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 7), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_caracal", ModItems.getVariantStack(ModItems.plasmEar, 7), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 8), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 8), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_ear_otter", ModItems.getVariantStack(ModItems.plasmEar, 8), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 9), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 9), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        createShaped("plasm_wing_toki",
                ModItems.getVariantStack(ModItems.plasmEar, 9), ingredientList, 3, 2);

        addIngredient(ingredientOf(ModItems.plasm, 10), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 10), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        // The komodo hood swaps pikapika and the empty cell: plasm 10, pikapika, plasm 10 over
        // sandstar_block, empty, sandstar_block.
        createShaped("plasm_hood_komodo", ModItems.getVariantStack(ModItems.plasmEar, 10), ingredientList, 3, 2);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 1), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 1), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 1), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // Tail recipes are 3 by 3 with rows empty, empty, plasm / empty, pikapika, plasm /
        // sandstar_block, plasm, empty, where plasm variant n gives plasmTail variant n.
        createShaped("plasm_tail_serval", ModItems.getVariantStack(ModItems.plasmTail, 1), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 2), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 2), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_fennec", ModItems.getVariantStack(ModItems.plasmTail, 2), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 3), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 3), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_raccoon", ModItems.getVariantStack(ModItems.plasmTail, 3), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 4), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 4), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_ezoredfox", ModItems.getVariantStack(ModItems.plasmTail, 4), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 5), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 5), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_silverfox", ModItems.getVariantStack(ModItems.plasmTail, 5), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 6), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 6), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 6), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_redfox", ModItems.getVariantStack(ModItems.plasmTail, 6), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 7), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 7), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 7), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_caracal", ModItems.getVariantStack(ModItems.plasmTail, 7), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 8), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 8), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 8), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_oter", ModItems.getVariantStack(ModItems.plasmTail, 8), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 9), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 9), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 9), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        // The toki tail uses a different grid: empty, plasm, empty / sandstar_block, pikapika,
        // plasm / empty, plasm, empty.
        createShaped("plasm_tail_toki", ModItems.getVariantStack(ModItems.plasmTail, 9), ingredientList, 3, 3);

        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 10), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        addIngredient(ingredientOf("kemonocraft", "pikapika"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 10), ingredientList);
        addIngredient(ingredientOf("kemonocraft", "sandstar_block"), ingredientList);
        addIngredient(ingredientOf(ModItems.plasm, 10), ingredientList);
        addIngredient(EMPTY_INGREDIENT, ingredientList);
        createShaped("plasm_tail_komodo", ModItems.getVariantStack(ModItems.plasmTail, 10), ingredientList, 3, 3);

        // sponge
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        addIngredient(ingredientOf(ModBlocks.SEA_PLANT, 3), ingredientList);
        // Nine SEA_PLANT variant 3 give one sponge.
        createShaped("sponge", getItemStack("minecraft", "sponge"), ingredientList, 3, 3);

        // bricks
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 0), ingredientList);
        // addSingleIngredient builds a new Ingredient on each call and skips ingredientCache, so
        // these four entries are separate objects; four BRICK variant 0 in a 2 by 2 grid give four
        // variant 1.
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 0), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 0), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 0), ingredientList);
        createShaped("mud_block", ModItems.getVariantStack(ModBlocks.BRICK, 1, 4), ingredientList, 2, 2);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        // Four BRICK variant 1 give four variant 2.
        createShaped("mud_brick", ModItems.getVariantStack(ModBlocks.BRICK, 2, 4), ingredientList, 2, 2);

        // mixed stones
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "stone"), ingredientList);
        // Each mixed stone is one BRICK variant 1 with one stone block, shapeless, giving four:
        // stone, andesite, diorite, granite and bricks give BRICK variants 3 to 7 in that order.
        createShapeless("mixstone", ModItems.getVariantStack(ModBlocks.BRICK, 3, 4), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "andesite"), ingredientList);
        createShapeless("mixandesite", ModItems.getVariantStack(ModBlocks.BRICK, 4, 4), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "diorite"), ingredientList);
        createShapeless("mixdiorite", ModItems.getVariantStack(ModBlocks.BRICK, 5, 4), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "granite"), ingredientList);
        createShapeless("mixgranite", ModItems.getVariantStack(ModBlocks.BRICK, 6, 4), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 1), ingredientList);
        addIngredient(ingredientOf("minecraft", "bricks"), ingredientList);
        createShapeless("mixred", ModItems.getVariantStack(ModBlocks.BRICK, 7, 4), ingredientList);

        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 8), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 8), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 8), ingredientList);
        addSingleIngredient(ModItems.getVariantStack(ModBlocks.BRICK, 8), ingredientList);
        // Four BRICK variant 8 in a 2 by 2 grid give four BLOCK variant 6.
        createShaped("ceramic_brick", ModItems.getVariantStack(ModBlocks.BLOCK, 6, 4), ingredientList, 2, 2);
    }

    /**
     * Every Ingredient created by findOrCreateIngredient, in creation order. Nothing here clears
     * it, so it grows only when a new item, damage and count combination appears and it keeps its
     * entries across setUp runs.
     */
    public static final List<Ingredient> ingredientCache = new ArrayList<>();

    /**
     * Shorthand for variant 0 and a count of 1.
     */
    public static ItemStack getItemStack(String domain, String name) {
        return getItemStack(domain, name, 0, 1);
    }

    public static ItemStack getItemStack(String domain, String name, int meta) {
        return getItemStack(domain, name, meta, 1);
    }

    /**
     * Looks the item up by domain and name through ModItems; a missing item gives null rather than
     * an empty stack, and callers pass that null on to addStack, findOrCreateIngredient or a
     * create call, each of which drops it or declines the recipe.
     */
    public static ItemStack getItemStack(String domain, String name, int meta, int count) {
        Item item = ModItems.getItem(domain, name);
        if (item == null) {
            return null;
        }
        ItemStack stack = ModItems.getVariantStack(item, meta, count);
        if (stack.func_190926_b()) {
        }
        return stack;
    }

    /**
     * The Object overloads hand obj to ModItems.getVariantStack, which is given items and blocks
     * in this class; the defaults are variant 0 and count 1.
     */
    public static Ingredient ingredientOf(Object obj) {
        return ingredientOf(obj, 0, 1);
    }

    public static Ingredient ingredientOf(Object obj, int meta) {
        return ingredientOf(obj, meta, 1);
    }

    /**
     * The resulting stack, count included, is what findOrCreateIngredient matches against the
     * cache.
     */
    public static Ingredient ingredientOf(Object obj, int meta, int count) {
        return findOrCreateIngredient(ModItems.getVariantStack(obj, meta, count));
    }

    public static Ingredient ingredientOf(String domain, String name) {
        return ingredientOf(domain, name, 0, 1);
    }

    public static Ingredient ingredientOf(String domain, String name, int meta) {
        return ingredientOf(domain, name, meta, 1);
    }

    /**
     * A failed name lookup makes getItemStack return null, and findOrCreateIngredient passes that
     * null straight back.
     */
    public static Ingredient ingredientOf(String domain, String name, int meta, int count) {
        return findOrCreateIngredient(getItemStack(domain, name, meta, count));
    }

    // Reuses a cached single-stack ingredient with the same item, damage and count.
    public static Ingredient findOrCreateIngredient(ItemStack stack) {
        // Null comes from a failed lookup and goes back to the caller, where addIngredient drops
        // it.
        if (stack == null) {
            return null;
        }
        Ingredient ing = null;
        // count > 0 && count <= 1 selects ingredients with exactly one matching stack. The loop
        // does not stop at a hit, so with several equal entries the last would win, but entries
        // are only added when none matches. Example: ingredientOf("minecraft", "stick") twice
        // returns the same object, while the same item with count 2 gets its own entry.
        for (Ingredient ing2 : ingredientCache) {
            int count = ing2.func_193365_a().length;
            if (count > 0 && count <= 1) {
                for (ItemStack stack2 : ing2.func_193365_a()) {
                    if (stack2.func_77973_b() == stack.func_77973_b() && stack2.func_77952_i() == stack.func_77952_i()
                            && stack2.func_190916_E() == stack.func_190916_E()) {
                        ing = ing2;
                        break;
                    }
                }
            }
        }
        // No match: wrap the stack in a new one-stack ingredient and remember it for later calls.
        if (ing == null) {
            ing = Ingredient.func_193369_a(new ItemStack[] {
                    stack
            });
            ingredientCache.add(ing);
        }
        return ing;
    }

    /**
     * Drops null stacks, which come from failed lookups, and ignores a null list.
     */
    public static void addStack(ItemStack stack, List<ItemStack> list) {
        if (stack != null && list != null) {
            list.add(stack);
        }
    }

    /**
     * Drops null ingredients, so a missing item leaves its position out of the list instead of
     * failing.
     */
    public static void addIngredient(Ingredient ing, List<Ingredient> list) {
        if (ing != null && list != null) {
            list.add(ing);
        }
    }

    /**
     * Always creates and adds a new Ingredient, without checking ingredientCache or the stack for
     * null.
     */
    public static void addSingleIngredient(ItemStack is, List<Ingredient> ing_listTemp) {
        ing_listTemp.add(Ingredient.func_193369_a(new ItemStack[] {
                is
        }));
    }

    /**
     * Turns every stack collected so far into one ingredient that accepts any of them, then clears
     * the stack list. An empty stack list adds nothing, so that recipe gets one ingredient fewer;
     * with a null ingredient list nothing is added and the stacks stay. Example: a tag with two
     * items plus one always-added stack gives one ingredient with three stacks.
     */
    public static void addStackListAsIngredient(List<ItemStack> stack_listTemp, List<Ingredient> ing_listTemp) {
        if (stack_listTemp != null && !stack_listTemp.isEmpty()) {
            if (ing_listTemp != null) {
                ing_listTemp.add(Ingredient.func_193369_a(stack_listTemp.toArray(new ItemStack[stack_listTemp.size()])));
                stack_listTemp.clear();
            }
        }
    }

    /**
     * Appends one count-1 stack per item of the named tag, as returned by ModItems.getTagItems,
     * and reports whether there were any. Callers use false to add their own fallback stack, so a
     * tag with items replaces that fallback rather than joining it.
     */
    public static boolean addOreDictStacks(String s, List<ItemStack> list) {
        List<Item> list2 = ModItems.getTagItems(s);
        if (!list2.isEmpty()) {
            for (Item item : list2) {
                list.add(new ItemStack(item));
            }
            return true;
        }
        return false;
    }

    /**
     * Same tag lookup, but the stacks go into the shared stackList and are folded at once into one
     * ingredient of list, so any stacks already waiting in stackList end up in that same
     * ingredient. An empty tag adds nothing and leaves stackList as it was.
     */
    public static boolean addOreDictIngredients(String s, List<Ingredient> list) {
        List<Item> list2 = ModItems.getTagItems(s);
        if (!list2.isEmpty()) {
            for (Item item : list2) {
                stackList.add(new ItemStack(item));
            }
            addStackListAsIngredient(stackList, list);
            return true;
        }
        return false;
    }

    /**
     * Builds and registers a shapeless recipe from the buffered ingredients, or returns null. It
     * needs a non-null, non-empty output and at least one ingredient; if any matching stack of any
     * ingredient is empty, both shared buffers are cleared and nothing is registered. On success
     * only ing_listTemp is cleared, leaving stackList as it was.
     */
    public static ShapelessRecipe createShapeless(String name, ItemStack out, List<Ingredient> ing_listTemp) {
        if (out != null && !out.func_190926_b() && ing_listTemp != null && !ing_listTemp.isEmpty()) {
            // Every matching stack of every ingredient is checked before anything is built, so one
            // empty stack rejects the whole recipe.
            for (Ingredient ing : ing_listTemp) {
                for(ItemStack is : ing.func_193365_a()) {
                    if (is.func_190926_b()) {
                        // This clears the shared ingredientList and stackList rather than
                        // ing_listTemp; registerAllRecipes always passes ingredientList, so its
                        // buffer is emptied either way.
                        ingredientList.clear();
                        stackList.clear();
                        return null;
                    }
                }
            }
            // The ingredients are copied into a NonNullList because the recipe constructor takes
            // one; the buffer is cleared only after the copy, so the recipe keeps its own list.
            NonNullList<Ingredient> list = NonNullList.func_191196_a();
            for (Ingredient ing : ing_listTemp) {
                list.add(ing);
            }
            ing_listTemp.clear();
            // The group is the empty string, and the id comes from
            // ModUtil.getResourceLocation(name).
            ShapelessRecipe recipe = new ShapelessRecipe(ModUtil.getResourceLocation(name), "", out, list);
            registerRecipe(recipe);
            return recipe;
        }

        // A rejected output or empty list still clears the buffer so the next recipe starts empty;
        // stackList is not touched on this path.
        if (ing_listTemp != null) {
            ing_listTemp.clear();
        }
        return null;
    }

    /**
     * Shaped counterpart of createShapeless with the same checks and buffer handling; width and
     * height go to ShapedRecipe along with the list, which it reads row by row. Example: width 2
     * and height 3 mean entries 0 and 1 form the top row and entries 4 and 5 the bottom row.
     */
    public static ShapedRecipe createShaped(String name, ItemStack out, List<Ingredient> ing_listTemp, int width,
            int height) {
                if (out != null && !out.func_190926_b() && ing_listTemp != null && !ing_listTemp.isEmpty()) {
                    for (Ingredient ing : ing_listTemp) {
                        for(ItemStack is : ing.func_193365_a()) {
                            if (is.func_190926_b()) {
                                ingredientList.clear();
                                stackList.clear();
                                return null;
                            }
                        }
                    }
                    NonNullList<Ingredient> list = NonNullList.func_191196_a();
                    for (Ingredient ing : ing_listTemp) {
                        list.add(ing);
                    }
                    ing_listTemp.clear();
                    // The recipe id comes from ModUtil.getResourceLocation(name), so names that
                    // resolve to the same id overwrite each other in the crafting map.
                    ShapedRecipe recipe = new ShapedRecipe(ModUtil.getResourceLocation(name), "", width, height, list, out);
                    registerRecipe(recipe);
                    return recipe;
                }
        
                if (ing_listTemp != null) {
                    ing_listTemp.clear();
                }
                return null;
    }

    /**
     * The recipe is stored by id directly in the live crafting map, and the same recipe is also
     * handed to ModItems.
     */
    private static void registerRecipe(IRecipe recipe) {
        // craftingRecipes is non-null here because installModRecipes checked it before calling
        // registerAllRecipes; a create call made outside that path needs the same condition.
        craftingRecipes.put(recipe.func_199560_c(), recipe);
        ModItems.addRecipe(recipe);
    }

    /**
     * Ordered list of grind and smelt recipes. register appends at the end, and findMachineRecipe,
     * although it scans from the end, returns the earliest matching entry. The list is public and
     * mutable, so it can also be changed from outside this class.
     */
    public static List<MachineRecipe> machineRecipes = new ArrayList<>();

    /**
     * Single input and single output: every other slot is ModItems.EMPTY and no tag is passed, so
     * a clash is settled by output item and count alone.
     */
    public static void register(RecipeKind type, ItemStack stackIn, ItemStack stackOut) {
        register(type, stackIn, ModItems.EMPTY, stackOut, ModItems.EMPTY, ModItems.EMPTY, "");
    }

    /**
     * Main and second input with a main and one extra output; the third output is ModItems.EMPTY
     * and no tag is passed.
     */
    public static void register(RecipeKind type, ItemStack stackIn, ItemStack stackSubIn1, ItemStack stackOut,
            ItemStack stackSubOut1) {
        register(type, stackIn, stackSubIn1, stackOut, stackSubOut1, ModItems.EMPTY, "");
    }

    // A recipe with the same inputs is replaced, unless it already yields more of the output.
    public static void register(RecipeKind type, ItemStack stackIn, ItemStack stackSubIn1, ItemStack stackOut,
            ItemStack stackSubOut1, ItemStack stackSubOut2, String oreDict) {
        // Each existing recipe of the same kind with the same main and second input, as judged by
        // ModItems.isSameItem, is a clash that the code below either replaces or lets stand.
        for (int i = 0; i < machineRecipes.size(); i++) {
            MachineRecipe recipe = machineRecipes.get(i);
            if (recipe.getKind() != type
                    || !ModItems.isSameItem(recipe.getInputStack(0), stackIn)
                    || !ModItems.isSameItem(recipe.getInputStack(1), stackSubIn1)) {
                continue;
            }
            // canRe becomes true only when the old output and the new output are both items of the
            // tag and the old count is at most the new one.
            boolean canRe = false;
            // With a tag name in oreDict, old and new outputs count as equal when both belong to
            // that tag, even if they are different items.
            if (oreDict != "") {
                List<Item> ORE_LIST = ModItems.getTagItems(oreDict);
                if (ORE_LIST != null) {
                    for (Item oreItem : ORE_LIST) {
                        ItemStack ore1 = new ItemStack(oreItem);
                        if (ModItems.isSameItem(recipe.getOutputStack(0), ore1)) {
                            for (Item oreItem2 : ORE_LIST) {
                                ItemStack ore2 = new ItemStack(oreItem2);
                                if (ModItems.isSameItem(stackOut, ore2)) {
                                    if (recipe.getOutputStack(0).func_190916_E() <= stackOut.func_190916_E()) {
                                        canRe = true;
                                    }
                                }
                            }
                        }
                        if (canRe)
                            break;
                    }
                }
                // With a tag, a clash that fails the check ends the call without adding the new
                // recipe, so the older one stays. Example: old output 2 of tag item A, new output
                // 3 of tag item B: 2 <= 3, so the old recipe is removed and the new one appended.
                if (!canRe)
                    return;
            } else {
                // Without a tag, only an older recipe for the same output item with a larger count
                // blocks the new one; an older recipe with a different output item is always
                // replaced. Example: old 3, new 2 of the same item: 3 > 2, so the call returns;
                // new 3 replaces it.
                if (ModItems.isSameItem(recipe.getOutputStack(0), stackOut)) {
                    if (recipe.getOutputStack(0).func_190916_E() > stackOut.func_190916_E()) {
                        return;
                    }
                }
            }
            // The clashing older entry is dropped before the new recipe is appended below.
            machineRecipes.remove(i);
        }
        // Appended at the end, so a recipe that replaced an older one moves to the last position.
        machineRecipes.add(new MachineRecipe(type, stackIn, stackSubIn1, stackOut, stackSubOut1, stackSubOut2));
    }

    /**
     * With no second input only recipes whose second input is empty can match, because the
     * second-input branch requires a non-empty stack.
     */
    public static MachineRecipe findMachineRecipe(RecipeKind type, ItemStack InputStack) {
        return findMachineRecipe(type, InputStack, ModItems.EMPTY);
    }

    /**
     * Returns the recipe of this kind whose main input has the same item and damage and needs no
     * more than the given count; recipes that also match a required second input win over those
     * without one. Example: given a stack of 5, a recipe needing 4 of that item matches and one
     * needing 8 does not.
     */
    public static MachineRecipe findMachineRecipe(RecipeKind type, ItemStack InputStack, ItemStack InputSubStack1) {
        // An empty input or an empty list returns null without scanning.
        if (InputStack.func_190926_b() || machineRecipes.isEmpty()) {
            return null;
        }
        MachineRecipe result1 = null;
        MachineRecipe result2 = null;
        // The scan runs from the last entry to the first but overwrites on each hit, so the entry
        // left in result1 or result2 is the lowest-indexed match, the earliest one still in the
        // list.
        for (int i = machineRecipes.size() - 1; i >= 0; i--) {
            MachineRecipe enumItem = machineRecipes.get(i);
            if (enumItem.getKind() == type) {
                ItemStack RecipeStack = enumItem.getInputStack(0);
                if (InputStack.func_77973_b() == RecipeStack.func_77973_b()
                        && InputStack.func_77952_i() == RecipeStack.func_77952_i()
                        && InputStack.func_190916_E() >= RecipeStack.func_190916_E()) {
                    RecipeStack = enumItem.getInputStack(1);
                    // An empty second input means the recipe needs only the main stack.
                    if (RecipeStack.func_190926_b()) {
                        result1 = enumItem;
                    } else if (!InputSubStack1.func_190926_b()
                            && InputSubStack1.func_77973_b() == RecipeStack.func_77973_b()
                            && InputSubStack1.func_77952_i() == RecipeStack.func_77952_i()
                            && InputSubStack1.func_190916_E() >= RecipeStack.func_190916_E()) {
                        result2 = enumItem;
                    }
                }
            }
        }
        // A recipe that also used the given second stack takes priority over one that needs only
        // the main stack.
        if (result2 != null) {
            return result2;
        } else if (result1 != null) {
            return result1;
        }

        return null;
    }

    /**
     * Kind of machine recipe; register and findMachineRecipe only compare recipes of the same
     * kind.
     */
    public enum RecipeKind {
        GRIND, SMELT;
    }

    /**
     * A kind plus ordered input and output stacks, where index 0 of each list is the main stack.
     * The stacks are stored as passed, not copied, so changing a passed stack later also changes
     * the recipe.
     */
    public static class MachineRecipe {
        private final RecipeKind type;
        public final List<ItemStack> inputStacks = new ArrayList<>();
        public final List<ItemStack> outputStacks = new ArrayList<>();

        /**
         * Takes whole lists, so a recipe can have any number of inputs and outputs; getInputStack
         * and getOutputStack treat missing positions as empty.
         */
        public MachineRecipe(RecipeKind typeIn, List<ItemStack> p_in_list, List<ItemStack> p_out_list) {
            type = typeIn;
            inputStacks.addAll(p_in_list);
            outputStacks.addAll(p_out_list);
        }

        /**
         * Two inputs and three outputs in this order; findMachineRecipe and showRecipes read
         * inputs 0 and 1 and outputs 0 to 2 by these positions.
         */
        public MachineRecipe(RecipeKind typeIn, ItemStack stackIn1, ItemStack stackIn2, ItemStack stackOut1,
                ItemStack stackOut2, ItemStack stackOut3) {
            type = typeIn;
            inputStacks.add(stackIn1);
            inputStacks.add(stackIn2);
            outputStacks.add(stackOut1);
            outputStacks.add(stackOut2);
            outputStacks.add(stackOut3);
        }

        /**
         * Fills the third output with ModItems.EMPTY.
         */
        public MachineRecipe(RecipeKind typeIn, ItemStack stackIn, ItemStack stackSubIn1, ItemStack stackOut,
                ItemStack subStackOut1) {
            this(typeIn, stackIn, stackSubIn1, stackOut, subStackOut1, ModItems.EMPTY);
        }

        public RecipeKind getKind() {
            return type;
        }

        /**
         * A position that is negative or past the end gives ModItems.EMPTY instead of an
         * exception, so callers can ask for input 1 or output 2 of any recipe.
         */
        public ItemStack getInputStack(int i) {
            if (i < 0 || inputStacks.isEmpty() || i >= inputStacks.size()) {
                return ModItems.EMPTY;
            }
            return inputStacks.get(i);
        }

        /**
         * Same bounds rule as getInputStack, applied to the outputs.
         */
        public ItemStack getOutputStack(int i) {
            if (i < 0 || outputStacks.isEmpty() || i >= outputStacks.size()) {
                return ModItems.EMPTY;
            }
            return outputStacks.get(i);
        }

    }

    /**
     * Adds the slot to the container as Container.func_75146_a does, which is protected: the slot
     * gets the next index and a matching empty entry in the container's tracked stacks.
     */
    @SuppressWarnings("unchecked")
    private static Slot addSlot(Container container, Slot slot) {
        // The index has to equal the slot's position in the slot list, so it is taken before the
        // add.
        slot.field_75222_d = container.field_75151_b.size();
        container.field_75151_b.add(slot);
        // Keeps the tracked-stack list as long as the slot list; if reflection yields no list, the
        // slot is still added but without its tracked entry.
        NonNullList<ItemStack> stacks = ReflectionUtil.getTypedValue(ReflectionUtil.containerInventoryItemStacks, container, NonNullList.class);
        if (stacks != null) {
            stacks.add(ItemStack.field_190927_a);
        }
        return slot;
    }

    /**
     * Switch read by every display slot that showRecipes creates; while it is false none of them
     * is enabled, whatever the page.
     */
    public static boolean pageEnabled = false;
    /**
     * Number of recipes placed by the last showRecipes call; while placing, it also decides the
     * row and page of the next recipe.
     */
    public static int recipeIndex = 0;
    /**
     * Recipes per page, worked out from the layout by showRecipes.
     */
    public static int rows = 0;
    /**
     * Number of pages, recipeIndex divided by rows rounded up.
     */
    public static int pageCount = 0;
    /**
     * Current page counted from 0; slots made for page p are enabled only while kPage equals p.
     */
    public static int kPage = 0;

    public static void setPageEnabled(boolean b1) {
        pageEnabled = b1;
    }

    /**
     * True once showRecipes has found at least one row and placed at least one recipe.
     */
    public static boolean isLayoutReady() {
        return rows > 0 && recipeIndex > 0;
    }

    /**
     * kPage at 0 or below counts as the first page, so previousPage stops there.
     */
    public static boolean isFirstPage() {
        return kPage <= 0;
    }

    /**
     * With pageCount 0, nothing placed, kPage 0 is at least -1 and counts as the last page, so
     * nextPage does nothing.
     */
    public static boolean isLastPage() {
        return kPage >= pageCount - 1;
    }

    /**
     * Keeps kPage within 0 to pageCount - 1; with 3 pages, kPage 2 stays 2.
     */
    public static void nextPage() {
        if (!isLastPage()) {
            kPage++;
        }
    }

    /**
     * Never moves below page 0.
     */
    public static void previousPage() {
        if (!isFirstPage()) {
            kPage--;
        }
    }

    /**
     * Adds display-only slots to the container for every machine recipe of the given kind, placed
     * in rows and pages by the Layout for guiType. The static paging state is reset first, so it
     * always reflects only the latest call.
     */
    public static void showRecipes(RecipeKind p_type, final Container container, int guiType) {
        // When ModContext.isClient is false nothing is reset and no slots are added, so the paging
        // fields keep their earlier values.
        if (!ModContext.isClient) {
            return;
        }
        recipeIndex = 0;
        rows = 0;
        // Reset before the layout checks, so an unknown or disabled layout leaves paging at zero
        // rather than at the values from an earlier container.
        pageCount = 0;
        kPage = 0;
        if (Layout.forType(guiType) == null) {
            return;
        }

        Layout size = Layout.forType(guiType);

        if (!size.isEnabled()) {
            return;
        }

        // x1 centers an icon of size.iconWidth on the background: for a background 176 wide and an
        // icon 80 wide, x1 = 88 - 40 = 48.
        final int x1 = Layout.background.width / 2 - size.iconWidth / 2;
        int y1 = size.offsetY;
        int y2 = Layout.background.height + size.bottomOffset;

        // Counts how many steps of rowSpacing fit between y1 and y2; the first counts only if y1 +
        // rowSpacing is below y2. Example: y1 10, rowSpacing 20, y2 80 gives i = 30, 50, 70, so
        // rows = 3.
        for (int i = y1 + size.rowSpacing; i < y2; i += size.rowSpacing) {
            ++rows;
        }

        MachineRecipe enumItem;
        for (int i = 0; i < machineRecipes.size(); i++) {
            enumItem = machineRecipes.get(i);
            if (enumItem.getKind() == p_type) {
                // The row within the page is recipeIndex % rows and the page is recipeIndex /
                // rows; with rows 3, the fifth recipe (recipeIndex 4) lands in row 1 of page 1, at
                // y1 + rowSpacing.
                int y3 = y1 + size.rowSpacing * (recipeIndex % rows);

                ItemStack p_stack = null;
                final int p_page = recipeIndex / rows;
                int slotX = 0;
                int slotY = 0;
                int slotCount = 0;
                int splitIndex = 0;
                // guiType 0 shows one input and two outputs, guiType 1 two inputs and three
                // outputs; the loop runs while idx <= slotCount, so slotCount is the last index,
                // not the number of slots. Any other guiType leaves both at 0 and shows only
                // output 0.
                switch (guiType) {
                    case 0:
                        slotCount = 2;
                        splitIndex = 1;
                        break;
                    case 1:
                        slotCount = 4;
                        splitIndex = 2;
                        break;
                    default:
                        break;
                }
                for (int idx = 0; idx <= slotCount; idx++) {
                    // Positions below splitIndex read inputs and the rest read outputs starting
                    // again at 0: for guiType 1, idx 0 and 1 are inputs 0 and 1, and idx 2 to 4
                    // are outputs 0 to 2.
                    boolean flag = idx >= splitIndex;
                    final int itemIndex = flag ? idx - splitIndex : idx;
                    if (!flag) {
                        p_stack = enumItem.getInputStack(itemIndex);
                    } else {
                        p_stack = enumItem.getOutputStack(itemIndex);
                    }
                    // Copied into a final local so the anonymous slot can capture it; each slot
                    // holds the stack object from the recipe, which may be ModItems.EMPTY.
                    final ItemStack slotStack = p_stack;
                    // Offsets from x1 and the row's y3 for each position. slotX and slotY are
                    // declared once per recipe, so a guiType without a case keeps 0, 0.
                    switch (guiType) {
                        case 0:
                            switch (idx) {
                                case 0:
                                    slotX = 1;
                                    slotY = 1;
                                    break;
                                case 1:
                                    slotX = 55;
                                    slotY = 1;
                                    break;
                                case 2:
                                    slotX = 73;
                                    slotY = 1;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            switch (idx) {
                                case 0:
                                    slotX = 10;
                                    slotY = 1;
                                    break;
                                case 1:
                                    slotX = 28;
                                    slotY = 1;
                                    break;
                                case 2:
                                    slotX = 1;
                                    slotY = 35;
                                    break;
                                case 3:
                                    slotX = 19;
                                    slotY = 35;
                                    break;
                                case 4:
                                    slotX = 37;
                                    slotY = 35;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    // Display-only slot showing one stack of the recipe on its page.
                    addSlot(container, new Slot(EmptyInventory.INSTANCE, 0, x1 + slotX, y3 + slotY) {
                        @Override
                        public ItemStack func_75211_c() {
                            return slotStack;
                        }

                        // Shown only while paging is on and the current page is the one this
                        // recipe landed on; p_page is fixed when the slot is made.
                        @Override
                        public boolean func_111238_b() {
                            return pageEnabled && kPage == p_page;
                        }

                        // Refuses any stack offered to the slot, and the next check refuses
                        // taking, so neither path moves items through it.
                        @Override
                        public boolean func_75214_a(ItemStack stack) {
                            return false;
                        }

                        @Override
                        public boolean func_82869_a(PlayerEntity p) {
                            return false;
                        }
                    });
                }
                // pageCount is recipeIndex / rows rounded up: with rows 3, seven recipes give 7 /
                // 3 = 2 with 7 - 6 = 1 left over, so pageCount becomes 3.
                ++recipeIndex;
                pageCount = recipeIndex / rows;
                if (recipeIndex - rows * pageCount > 0) {
                    pageCount++;
                }
            }
        }

    }

}
