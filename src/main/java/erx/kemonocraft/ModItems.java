/*
 * Declares the mod's items as static fields and drives their registration and recipe setup. Each
 * field is built through addItem, which stores it in allItems and, when flagged, in
 * creativeEntries. registerModItems later sends allItems, spawn-egg data and six fixed blocks
 * through the register overloads, which expand variant items, create block items and, on the
 * client, queue inventory models. The recipe methods share RecipeRegistry maps: addSmeltingRecipes
 * and registerProcessingRecipes add furnace, smelt and grind recipes, mostly resolved from tag
 * paths through getTagStacks. addRecipeIngredients widens crafting ingredients from the parallel
 * smelt lists, and removeKemonocraftRecipes deletes recipes tied to the items that register
 * recorded in registeredCreativeItems. PendingDrop holds item drops, merging nearby matching
 * stacks, until flushDrops spawns them.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.GrassPathBlock;
import net.minecraft.block.LadderBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.NonNullList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidHandlerItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Java runs the static block and the field initializers from top to bottom. allItems and
 * creativeEntries must therefore stay declared above the item fields, because addItem writes into
 * both lists while those fields are being initialized; moved below them, the lists would still be
 * null at that point.
 */
public final class ModItems {

	static {
		// Being first in the class, this runs before any field initializer below, so the class is
		// noted before any item object is created.
		ModUtil.noteClassLoaded(ModItems.class);
	}

	/**
	 * Every item passed to addItem, in declaration order. registerModItems walks this list, so
	 * that order is also the registration order of the mod's own items.
	 */
	public static List<Item> allItems = new ArrayList<>();
	/**
	 * Typed as Object because both items and blocks are looked up here: register(registry, Block)
	 * checks creativeEntries.contains(block), and it adds the block's item to this list.
	 * Membership is what later decides whether an entry goes into registeredCreativeItems.
	 */
	public static List<Object> creativeEntries = new ArrayList<>();

	/**
	 * Used throughout as the placeholder for an absent sub-input or byproduct in recipe calls, and
	 * as the fallback return of getVariantStack and getRandomBook.
	 */
	public static final ItemStack EMPTY = ItemStack.field_190927_a;
	public static final int WILDCARD_META = 32767;

	/**
	 * Each tier is shared by every tool field below that names it, so changing one tier's
	 * arguments changes all the tools of that material at once.
	 */
	private static final IItemTier tungstenTier = new KemonoItemTier(2, 450, 6.0F, 2.5F, 10);
	private static final IItemTier steelTier = new KemonoItemTier(2, 800, 8.0F, 4.0F, 12);
	private static final IItemTier tungstenCarbideTier = new KemonoItemTier(3, 950, 10.0F, 5.0F, 14);
	private static final IItemTier tungstenSteelTier = new KemonoItemTier(4, 1500, 15.0F, 8.5F, 15);
	private static final IItemTier cellTier = new KemonoItemTier(2, 500, 15.0F, 2.0F, 20);
	private static final IItemTier sandstarTier = new KemonoItemTier(3, 2000, 25.0F, 12.0F, 30);
	private static final IItemTier sandstarPlusTier = new KemonoItemTier(4, 3000, 50.0F, 18.0F, 40);
	private static final IItemTier sandstarBreakerTier = new KemonoItemTier(5, 10000, 100.0F, 1.0F, 90);

	public static final IArmorMaterial plasmArmorMaterial = new KemonoArmorMaterial("plasm", 1000, 15, 90, ModSounds.OPEN_INVENTORY, 5.0F, 0.0F);

	/**
	 * addItem returns its argument, so each field holds the same instance that was stored in
	 * allItems. The one-argument form keeps these tungsten tools out of creativeEntries, so
	 * register never adds them to registeredCreativeItems, and removeKemonocraftRecipes does not
	 * remove recipes on their account.
	 */
	public static final Item tungstenSword = addItem(new KemonoSword(tungstenTier, 3.0F, -2.4F, newProperties()).setRegistryName("tungsten_sword"));
	public static final Item tungstenPickaxe = addItem(new KemonoPickaxe(tungstenTier, 1.0F, -2.8F, newProperties()).setRegistryName("tungsten_pickaxe"));
	public static final Item tungstenAxe = addItem(new KemonoAxe(tungstenTier, 6.0F, -3.1F, newProperties()).setRegistryName("tungsten_axe"));
	public static final Item tungstenSpade = addItem(new KemonoShovel(tungstenTier, 1.5F, -3.0F, newProperties()).setRegistryName("tungsten_spade"));
	public static final Item tungstenHoe = addItem(new KemonoHoe(tungstenTier, 0.0F, -2.0F, newProperties()).setRegistryName("tungsten_hoe"));

	public static final Item steelSword = addItem(new CustomSwordItem(steelTier, 3.0F, -2.4F, newProperties()).setRegistryName("steel_sword"));
	public static final Item steelPickaxe = addItem(new CustomPickaxeItem(steelTier, 1.0F, -2.8F, newProperties()).setRegistryName("steel_pickaxe"));
	public static final Item steelAxe = addItem(new CustomAxeItem(steelTier, 6.0F, -3.0F, newProperties()).setRegistryName("steel_axe"));
	public static final Item steelSpade = addItem(new ModShovelItem(steelTier, 1.5F, -3.0F, newProperties()).setRegistryName("steel_spade"));
	public static final Item steelHoe = addItem(new CustomHoeItem(steelTier, 0.0F, -3.0F, newProperties()).setRegistryName("steel_hoe"));

	/**
	 * The true flag also puts these into creativeEntries. During register they are then added to
	 * registeredCreativeItems and ReflectionUtil.registryEntries, and removeKemonocraftRecipes
	 * strips each existing recipe whose output or ingredient shares a registry name with one of
	 * them.
	 */
	public static final Item tungstenCarbideSword = addItem(true, new ModSword(tungstenCarbideTier, 3.0F, -2.4F, newProperties()).setRegistryName("tungsten_carbide_sword"));
	public static final Item tungstenCarbidePickaxe = addItem(true, new ModPickaxe(tungstenCarbideTier, 1.0F, -2.8F, newProperties()).setRegistryName("tungsten_carbide_pickaxe"));
	public static final Item tungstenCarbideAxe = addItem(true, new ModAxeItem(tungstenCarbideTier, 6.0F, -2.9F, newProperties()).setRegistryName("tungsten_carbide_axe"));
	public static final Item tungstenCarbideSpear = addItem(true, new ModShovel(tungstenCarbideTier, 1.5F, -2.0F, newProperties()).setRegistryName("tungsten_carbide_spear"));

	public static final Item tungstenSteelSword = addItem(true, new MetalSword(tungstenSteelTier, 3.0F, -2.4F, newProperties()).setRegistryName("tungsten_steel_sword"));
	public static final Item tungstenSteelPickaxe = addItem(true, new TungstenSteelPickaxe(tungstenSteelTier, 1.0F, -2.8F, newProperties()).setRegistryName("tungsten_steel_pickaxe"));
	public static final Item tungstenSteelAxe = addItem(true, new EnchantableAxeItem(tungstenSteelTier, 3.5F, -2.8F, newProperties()).setRegistryName("tungsten_steel_axe"));
	public static final Item tungstenSteelSpear = addItem(true, new MultiTool(tungstenSteelTier, 1.5F, -2.0F, newProperties()).setRegistryName("tungsten_steel_spear"));

	/**
	 * The furnace recipes read CELLIEN_PIECE variants 0, 1 and 2 through getVariantStack; variants
	 * 0 and 2 smelt into the same vanilla item.
	 */
	public static final Item CELLIEN_PIECE = addItem(true, new CellienPieceItem(newProperties()).setRegistryName("cellien_piece"));
	public static final Item cellStick = addItem(true, new CellStickItem(newProperties()).setRegistryName("cell_stick"));
	public static final Item cellPickaxe = addItem(true, new KemoPickaxe(cellTier, 1.0F, -2.8F, newProperties()).setRegistryName("cell_pickaxe"));
	public static final Item cellSword = addItem(true, new MaterialSword(cellTier, 3.0F, -2.4F, newProperties()).setRegistryName("cell_sword"));
	public static final Item cellAxe = addItem(true, new CustomAxe(cellTier, 5.0F, -2.8F, newProperties()).setRegistryName("cell_axe"));
	public static final Item cellSpear = addItem(true, new KemoShovel(cellTier, 1.5F, -3.0F, newProperties()).setRegistryName("cell_spear"));

	public static final Item sandstarSword = addItem(true, new UncommonSword(sandstarTier, 3.0F, -2.4F, newProperties()).setRegistryName("sandstar_sword"));
	public static final Item sandstarPickaxe = addItem(true, new UncommonPickaxe(sandstarTier, 1.0F, -2.8F, newProperties()).setRegistryName("sandstar_pickaxe"));
	public static final Item sandstarAxe = addItem(true, new UncommonAxe(sandstarTier, 7.0F, -2.6F, newProperties()).setRegistryName("sandstar_axe"));
	public static final Item sandstarSwordPlus = addItem(true, new RareSword(sandstarPlusTier, 3.0F, -2.4F, newProperties()).setRegistryName("sandstar_sword_plus"));
	public static final Item sandstarPickaxePlus = addItem(true, new RarePickaxe(sandstarPlusTier, 1.0F, -2.8F, newProperties()).setRegistryName("sandstar_pickaxe_plus"));
	public static final Item sandstarAxePlus = addItem(true, new RareToolItem(sandstarPlusTier, 11.0F, -3.0F, newProperties()).setRegistryName("sandstar_axe_plus"));
	public static final Item sandstarBreaker = addItem(true, new ModeAxeItem(sandstarBreakerTier, -1.0F, 96.0F, newProperties()).setRegistryName("sandstar_breaker"));

	/**
	 * In this block up to nikumanBox, only japarimanItem is flagged for creativeEntries. Several
	 * of these items are recipe endpoints below: wheatFlour smelts into cookieItem, whiteRice into
	 * whiteRiceCooked, and curryPowder into curryBlock.
	 */
	public static final Item japarimanItem = addItem(true, new JaparimanItem(newProperties()).setRegistryName("japariman"));
	public static final Item chocolateItem = addItem(new ChocolateItem(newProperties()).setRegistryName("chocolate"));
	public static final Item wheatFlour = addItem(new KemonoItem(newProperties()).setRegistryName("wheat_flour"));
	public static final Item cookieItem = addItem(new FoodItem(newProperties()).setRegistryName("cookie"));
	public static final Item seedsSpice = addItem(new UseOnBlockItem(newProperties()).setRegistryName("seeds_spice"));
	public static final Item muscovado = addItem(new MuscovadoItem(newProperties()).setRegistryName("muscovado"));
	public static final Item woodAsh = addItem(new BoneMealFuelItem(newProperties()).setRegistryName("wood_ash"));
	public static final Item fiber = addItem(new PlainItem(newProperties()).setRegistryName("fiber"));
	public static final Item pulp = addItem(new SimpleItem(newProperties()).setRegistryName("pulp"));
	public static final Item whiteRice = addItem(new WhiteRiceItem(newProperties()).setRegistryName("white_rice"));
	public static final Item whiteRiceCooked = addItem(new WhiteRiceCookedItem(newProperties()).setRegistryName("white_rice_cooked"));
	public static final Item cookedOnion = addItem(new FoodItemSmall(newProperties()).setRegistryName("onion_cooked"));
	public static final Item curryPowder = addItem(new CurryPowderItem(newProperties()).setRegistryName("curry_powder"));
	public static final Item curryBlock = addItem(new CurryBlockItem(newProperties()).setRegistryName("curry_block"));
	public static final Item curryBox = addItem(new CurryBoxItem(newProperties()).setRegistryName("curry_box"));
	public static final Item curryRice = addItem(new HealingFoodItem(newProperties()).setRegistryName("curry_rice"));
	public static final Item nikumanItem = addItem(new NikumanItem(newProperties()).setRegistryName("nikuman"));
	public static final Item nikumanBox = addItem(new BigFoodItem(newProperties()).setRegistryName("nikuman_box"));
	/**
	 * Every item from SANDSTAR_FRAGMENT to ICON is flagged. SANDSTAR_FRAGMENT is what
	 * ModBlocks.SANDSTAR_ORE yields: one from the furnace recipe and two from the smelt registry
	 * entry at the end of registerProcessingRecipes.
	 */
	public static final Item SANDSTAR_FRAGMENT = addItem(true, new SandstarFragmentItem(newProperties()).setRegistryName("sandstar_fragment"));
	public static final Item PIKAPIKA = addItem(true, new RareItem(newProperties()).setRegistryName("pikapika"));
	public static final Item WILD_CRYSTAL = addItem(true, new WildCrystalItem(newProperties()).setRegistryName("wild_crystal"));
	public static final Item WILD_RELEASE_POTION = addItem(true, new KemoDrink(newProperties()).setRegistryName("wild_release_potion"));
	public static final Item japariCoin = addItem(true, new TooltipItem(newProperties()).setRegistryName("japari_coin"));
	public static final Item ICON = addItem(true, new IconItem(newProperties()).setRegistryName("icon"));

	/**
	 * The recipe code addresses dust and ingot through variant indices: dust 0 to 9 and ingot 0 to
	 * 6. getVariantStack falls back to the base item when an index has no variant, so a missing
	 * variant quietly turns such a recipe into one about the base item.
	 */
	public static final Item dust = addItem(new MetalItem(newProperties()).setRegistryName("dust"));
	public static final Item ingot = addItem(new IngotItem(newProperties()).setRegistryName("ingot"));
	public static final Item clusterItem = addItem(new OreItem(newProperties()).setRegistryName("cluster"));
	public static final Item powderItem = addItem(new PowderItem(newProperties()).setRegistryName("powder"));
	public static final Item fruitItem = addItem(new FruitItem(newProperties()).setRegistryName("fruit"));
	/**
	 * plasm is the item whose variants registerItemColors tints from the stack, through
	 * VariantItem.getVariantColor.
	 */
	public static final Item plasm = addItem(true, new VariantItem(newProperties()).setRegistryName("plasm"));
	public static final Item plasmEar = addItem(true, new VariantArmor(newProperties()).setRegistryName("plasm_ear"));
	public static final Item plasmTail = addItem(true, new PlasmTailItem(newProperties()).setRegistryName("plasm_tail"));

	/**
	 * Variant 0 of material is the product of the coal-based smelt recipes and the extra input of
	 * the triple-yield ore recipes in registerProcessingRecipes.
	 */
	public static final Item material = addItem(new CokeItem(newProperties()).setRegistryName("material"));

	/**
	 * Filled only by the register overloads, one entry per registered creative item or variant.
	 * removeKemonocraftRecipes compares recipe outputs and ingredients against these entries by
	 * registry name.
	 */
	private static final List<Item> registeredCreativeItems = new ArrayList<>();

	/**
	 * recipes and recipeCounts grow together in addRecipe, so index i of recipeCounts is the
	 * output count that recipe i had when it was added.
	 */
	private static final List<IRecipe> recipes = new ArrayList<>();
	private static final List<Integer> recipeCounts = new ArrayList<>();
	/**
	 * A single shared list. getStacksByName clears it on every call, so a result held from an
	 * earlier call is overwritten by the next one.
	 */
	public static List<ItemStack> stackResults = new ArrayList<>();

	/**
	 * Shared sentinels that the tag lookups return when nothing matches. The lookups compare
	 * against them by reference to decide when to allocate a fresh list, so an item added to
	 * either sentinel by a caller would show up in every later empty result.
	 */
	public static List<Item> emptyItemList = new ArrayList<>();
	public static List<ItemStack> emptyStackList = new ArrayList<>();

	/**
	 * Caches filled once by getAllItems and getAllBlocks; they are refilled only while they are
	 * empty.
	 */
	public static List<Item> allItemsCache = new ArrayList<>();
	public static List<Block> allBlocksCache = new ArrayList<>();

	/**
	 * Four parallel lists indexed together. addSimpleRecipe appends to all four at once, and
	 * addIngredientOutput reads input, substitute and excluded output at the same index i3, so an
	 * append to only one list would misalign every later entry.
	 */
	private static ArrayList<ItemStack> smeltInputs = new ArrayList<>();
	private static ArrayList<String> smeltOreDicts = new ArrayList<>();
	private static ArrayList<ItemStack> smeltOutputs = new ArrayList<>();
	private static ArrayList<ItemStack> smeltSecondaryOutputs = new ArrayList<>();

	/**
	 * When true, queueDrop passes true as the merge flag to ModUtil.mergeStackInto, whatever the
	 * caller supplied.
	 */
	public static boolean queueDrops = false;

	/**
	 * Shorthand for an item that is not flagged for creativeEntries.
	 */
	public static Item addItem(Item i) {
		return addItem(false, i);
	}

	/**
	 * Items added with f set also go into creativeEntries. register later uses that list to decide
	 * which items count as creative items.
	 */
	public static Item addItem(boolean f, Item i) {
		allItems.add(i);
		// There is no duplicate check: an item passed twice is listed twice in allItems, and also
		// twice in creativeEntries when flagged.
		if (f) creativeEntries.add(i);
		return i;
	}

	/**
	 * Each call builds a fresh Properties object bound to KemonoCraft.creativeTab, so no two items
	 * share one Properties instance.
	 */
	public static Item.Properties newProperties() {
		return new Item.Properties().func_200916_a(KemonoCraft.creativeTab);
	}

	/**
	 * Returns the variant at meta when the block implements IVariantBlock and meta is within range.
	 * Otherwise it returns Items.field_190931_a.
	 */
	public static Item getVariant(Block b, int meta) {
		if (b instanceof IVariantBlock) {
			IVariantBlock imi = (IVariantBlock)b;
			// The range check accepts meta from 0 up to getVariants() minus one. With three
			// variants, meta 0, 1 and 2 select a variant, while 3 or -1 fall through to
			// Items.field_190931_a.
			if (meta >= 0 && meta < imi.getVariants()) {
				return imi.getItemForMeta(meta);
			}
		}
		return Items.field_190931_a;
	}

	/**
	 * Resolves any object to an item without a meta argument. A variant Block or Item picks the
	 * variant given by its own getMetadata value. A plain Block maps through Item.func_150898_a,
	 * and a plain Item is returned as is. An IVariantBlock that is neither Block nor Item, or any
	 * other object, falls through to Items.field_190931_a.
	 */
	public static Item getVariant(Object obj) {
		if (obj instanceof IVariantBlock) {
			if (obj instanceof Block) {
				IVariantBlock imi = (IVariantBlock)obj;
				return imi.getItemForMeta(imi.getMetadata((Block)obj));
			} else if (obj instanceof Item) {
				IVariantBlock imi = (IVariantBlock)obj;
				return imi.getItemForMeta(imi.getMetadata((Item)obj));
			}
		} else {
			if (obj instanceof Block) {
				return Item.func_150898_a((Block)obj);
			} else if (obj instanceof Item) {
				return (Item)obj;
			}
		}
		return Items.field_190931_a;
	}

	/**
	 * Unlike the Block overload, an out-of-range meta or a non-variant item returns i itself
	 * rather than Items.field_190931_a.
	 */
	public static Item getVariant(Item i, int meta) {
		if (i instanceof IVariantBlock) {
			IVariantBlock imi = (IVariantBlock)i;
			if (meta >= 0 && meta < imi.getVariants()) {
				return imi.getItemForMeta(meta);
			}
		}
		return i;
	}

	/**
	 * Runs in three stages: the mod's own items in allItems order, then one spawn egg per entity
	 * info, then six fixed blocks through register(registry, Block).
	 */
	public static void registerModItems(IForgeRegistry<Item> registry) {
		for (Item i : allItems) {
			register(registry, i);
		}
		ModUtil.k1_9179();
		for (KemoData.EntityInfo info : KemoData.ENTITY_INFOS) {
			// A negative primary or secondary colour leaves that entity without an egg. Eggs are
			// registered directly rather than through register, so they get no queued inventory
			// model and never enter registeredCreativeItems.
			if (info.eggPrimaryColor >= 0 && info.eggSecondaryColor >= 0) {
				Item item = new SpawnEggItem(info.customEntityType, info.eggPrimaryColor, info.eggSecondaryColor, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
				// The egg name is the entity type's registry path plus "_spawn_egg"; a type whose
				// path is "foo" yields "foo_spawn_egg".
				item.setRegistryName(ModUtil.registryPathOf(info.customEntityType) + "_spawn_egg");
				registry.register(item);
			}
		}
		// These blocks go through createBlockItem. When a block's namespace is not "kemonocraft",
		// that method builds a fresh BlockItem carrying the block's registry name, with a
		// fluid-handling item for field_150353_l and field_150355_j.
		register(registry, Blocks.field_150355_j);
		register(registry, Blocks.field_150353_l);
		register(registry, Blocks.field_150480_ab);
		register(registry, Blocks.field_150427_aO);
		register(registry, Blocks.field_150384_bq);
		register(registry, Blocks.field_185775_db);
		ModUtil.k1_9179();
	}

	/**
	 * A BlockItem without a name takes its block's name. Variant items are registered one by one,
	 * starting at meta.getFirstVariant(). The method then returns so the original item is not registered a
	 * second time.
	 */
	public static void register(IForgeRegistry<Item> registry, Item item) {
		// The name must be set before registry.register below, so an unnamed BlockItem takes its
		// block's name first.
		if (item instanceof BlockItem && item.getRegistryName() == null) {
			item.setRegistryName(((BlockItem)item).func_179223_d().getRegistryName());
		}
		IVariantBlock meta = null;
		// ck is read from the item as it was passed in, before the variant loop replaces item with
		// each variant. The creative decision therefore follows the parent item, not the variant
		// objects.
		boolean ck = creativeEntries.contains(item);
		if (item instanceof IVariantBlock) meta = (IVariantBlock)item;
		else if (item instanceof BlockItem && ((BlockItem)item).func_179223_d() instanceof IVariantBlock) {
			meta = (IVariantBlock)((BlockItem)item).func_179223_d();
		}

		if (meta != null) {
			// The loop covers getFirstVariant() up to getVariants() minus one. With a first
			// variant of 1 and four variants, it registers variants 1, 2 and 3.
			for (int i = meta.getFirstVariant(); i < meta.getVariants(); i++) {
				item = meta.getItemForMeta(i);
				registry.register(item);
				if (ck) {
					registeredCreativeItems.add(item);
					if (item instanceof IForgeRegistryEntry) ReflectionUtil.registryEntries.add((IForgeRegistryEntry)item);
				}
				if (ModContext.isClient) registerInventoryModel(item);
			}
			return;
		}
		// In this branch the model is queued before registration, while in the variant branch it
		// is queued after each register call.
		if (ModContext.isClient) registerInventoryModel(item);
		registry.register(item);
		if (ck) {
			registeredCreativeItems.add(item);
			if (item instanceof IForgeRegistryEntry) ReflectionUtil.registryEntries.add((IForgeRegistryEntry)item);
		}
	}

	/**
	 * createBlockItem returns non-null only for blocks outside the "kemonocraft" namespace; those
	 * skip the inner branch and go straight to the shared tail. The mod's own blocks either
	 * register each variant here, or take an item from ModBlocks.newBlockItem and continue to the
	 * tail.
	 */
	public static void register(IForgeRegistry<Item> registry, Block block) {
		Object o = createBlockItem(block);
		if (o == null) {
			if (block instanceof IVariantBlock) {
				IVariantBlock meta = (IVariantBlock)block;
				boolean ck = creativeEntries.contains(block);
				// Unlike the Item overload, this loop starts at variant 0. For a creative block it
				// also records each variant's block from getBlockForMeta in
				// ReflectionUtil.registryEntries.
				for (int i = 0; i < meta.getVariants(); i++) {
					o = meta.getItemForMeta(i);
					Block p_block = meta.getBlockForMeta(i);
					if (ck) {
						registeredCreativeItems.add((Item)o);
						if (o instanceof IForgeRegistryEntry) ReflectionUtil.registryEntries.add((IForgeRegistryEntry)o);
						if (p_block instanceof IForgeRegistryEntry) ReflectionUtil.registryEntries.add((IForgeRegistryEntry)p_block);
					}
					registry.register((Item)o);
					if (ModContext.isClient) registerInventoryModel(o);
				}
				// After the loop, o holds the last variant's item. Its class is noted only when it
				// is a subclass of BlockItem rather than BlockItem itself.
				if (!BlockItem.class.equals(o.getClass())) {
					ModUtil.noteClassLoaded(o.getClass());
				}
				ModUtil.noteClassLoaded(block.getClass());
				return;
			} else {
				o = ModBlocks.newBlockItem(block);
				if (!BlockItem.class.equals(o.getClass())) {
					ModUtil.noteClassLoaded(o.getClass());
				}
				ModUtil.noteClassLoaded(block.getClass());
			}
		}
		// When the block is in creativeEntries, its item is added to that list as well. This keeps
		// the later creativeEntries.contains check in register(registry, Item) true.
		if (creativeEntries.contains(block)) {
			creativeEntries.add((Item)o);
			ReflectionUtil.registryEntries.add((IForgeRegistryEntry)block);
		}
		// The item then passes through register(registry, Item), which applies the creative and
		// variant handling to it.
		register(registry, (Item)o);
		if (ModContext.isClient) registerInventoryModel(o);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerModels() {

	}

	@OnlyIn(Dist.CLIENT)
	public static void registerInventoryModel(Object obj) {
		// A Block gets a model only when it is in ModBlocks.blocksWithItem. Anything else that is neither
		// an Item nor a Block is ignored.
		ResourceLocation rl = null;
		if (obj instanceof Item) {
			rl = ((Item)obj).getRegistryName();
		} else if (obj instanceof Block){
			if (ModBlocks.blocksWithItem.contains(obj)) {
				rl = ((Block)obj).getRegistryName();
			}
		}
		if (rl != null) ModelLoader.addSpecialModel(new ModelResourceLocation(rl, "inventory"));
	}

	/**
	 * Each plasm variant is tinted from its stack by VariantItem.getVariantColor. Stacks of other items get
	 * tint 0.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerItemColors() {
		ItemColors colors = ClientHooks.mc.getItemColors();

		// The tint is set up only when plasm implements IVariantBlock. Each variant gets its own
		// IItemColor instance, and each instance tints any VariantItem stack from that stack's
		// data.
		if (plasm instanceof IVariantBlock) {
			IVariantBlock meta = (IVariantBlock)plasm;

			for (int i = 0; i < meta.getVariants(); i++) {
				Item item = meta.getItemForMeta(i);
				colors.func_199877_a(new IItemColor() {
					@Override
					public int getColor(ItemStack stack, int tintIndex) {
						Item item = stack.func_77973_b();
						if (item instanceof VariantItem) {
							return ((VariantItem)item).getVariantColor(stack);
						}
						return 0;
					}
				}, item);
			}
		}

		// The item of Blocks.field_150355_j gets the fixed value 0x406CE0 for every tint index.
		colors.func_199877_a(new IItemColor() {
			@Override
			public int getColor(ItemStack stack, int tintIndex) {
				return 0x406CE0;
			}
		}, Item.func_150898_a(Blocks.field_150355_j));
	}

	/**
	 * Returns null for blocks in the "kemonocraft" namespace. Those are handled by
	 * register(registry, Block) through their variants or ModBlocks.newBlockItem.
	 */
	public static Item createBlockItem(Block block) {
		Item item = null;
		// The namespace test decides the whole result: a "kemonocraft" block yields null and
		// leaves the item up to register(registry, Block).
		if (!ModUtil.registryNamespaceOf(block).equals("kemonocraft")) {
			// field_150353_l gets a 20000 burn time and a fluid-handler capability over 1000 units
			// of Fluids.field_204547_b. fill returns 0, so nothing can be poured in. getFluid
			// builds a new 1000-unit stack on each call and setFluid discards writes, so the
			// reported contents never change.
			if (block == Blocks.field_150353_l) {
				item = new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)) {
					@Override
					public int getBurnTime(ItemStack stack) {
						return 20000;
					}
					@Override
					public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
						return new FluidHandlerItemStack(stack, 1000) {
				            public int fill(FluidStack fluid, boolean doFill) {
								return 0;
				            }
				            public FluidStack drain(FluidStack fluid, boolean doDrain) {
				                // Only a request for the same fluid with a positive amount is
				                // passed on to drain(int, boolean); anything else returns null.
				                if (fluid != null && fluid.getAmount() > 0 && fluid.isFluidEqual(getFluid())) {
				                    return drain(fluid.getAmount(), doDrain);
				                }
				                return null;
				            }
				            public FluidStack drain(int maxDrain, boolean doDrain) {
				                // A non-positive request returns null. With doDrain set, one item
				                // is taken from the container stack through func_190918_g(1).
				                if (maxDrain <= 0) {
				                    return null;
				                }
				                FluidStack fstack = getFluid();
				                int actualDrain = maxDrain < fstack.getAmount() ? maxDrain : fstack.getAmount();
				                if (doDrain) container.func_190918_g(1);
				                return fstack;
				            }
			                @Override
			                public FluidStack getFluid() {
			                    return new FluidStack(Fluids.field_204547_b, 1000);
			                }
							@Override
				            protected void setFluid(FluidStack fluid) {

				            }
						};
					}
				};
			} else if (block == Blocks.field_150355_j) {
				// field_150355_j gets the same handler over Fluids.field_204546_a, but without the
				// burn-time override.
				item = new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)) {
					@Override
					public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
						return new FluidHandlerItemStack(stack, 1000) {
		                    public int fill(FluidStack fluid, boolean doFill) {
		                        return 0;
		                    }
		                    public FluidStack drain(FluidStack fluid, boolean doDrain) {
		                        if (fluid != null && fluid.getAmount() > 0 && fluid.isFluidEqual(getFluid())) {
		                            return drain(fluid.getAmount(), doDrain);
		                        }
		                        return null;
		                    }
		                    public FluidStack drain(int maxDrain, boolean doDrain) {
		                        if (maxDrain <= 0) {
		                            return null;
		                        }
		                        FluidStack fstack = getFluid();
		                        int actualDrain = maxDrain < fstack.getAmount() ? maxDrain : fstack.getAmount();
		                        if (doDrain) container.func_190918_g(1);
		                        return fstack;
		                    }
		                    @Override
		                    public FluidStack getFluid() {
		                        return new FluidStack(Fluids.field_204546_a, 1000);
		                    }
							@Override
		                    protected void setFluid(FluidStack fluid) {

		                    }
						};
					}
				};
			} else {
				// Any other foreign block gets a plain BlockItem in ItemGroup.field_78026_f.
				item = new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			}
			item.setRegistryName(block.getRegistryName());
		}
		return item;
	}

	public static void addFurnaceRecipe(ItemStack s1, ItemStack s2, float exp) {
		// The id is "k_" plus the input item's registry path, with a cook time of 200. An input
		// whose path is "fiber" gives id ModUtil.getResourceLocation("k_fiber"). Two inputs
		// sharing a path, for example from two namespaces in a tag, share an id, so the later map
		// put replaces the earlier recipe.
		addFurnaceRecipe(ModUtil.getResourceLocation("k_" + ModUtil.registryPathOf(s1.func_77973_b())), s1, s2, exp, 200);
	}

	public static void addFurnaceRecipe(ResourceLocation id, ItemStack s1, ItemStack s2, float exp, int cokTick) {
		// The ingredient matches only the given stack. The FurnaceRecipe gets an empty group
		// string.
		Ingredient ing = Ingredient.func_193369_a(s1);
		FurnaceRecipe fr = new FurnaceRecipe(id, "", ing, s2, exp, cokTick);
		// This writes into the map chosen by addSmeltingRecipes. Called before that map is set, it
		// depends on whatever RecipeRegistry.smeltingRecipes already holds.
		RecipeRegistry.smeltingRecipes.put(id, fr);
	}

	/**
	 * Returns without adding anything unless both ModUtil.getRecipeManager() and the smelting map found
	 * below are non-null.
	 */
	public static void addSmeltingRecipes() {
		if (ModUtil.getRecipeManager() == null) {
			return;
		}
		// Look up the smelting recipe map
		for (Iterator<Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>>> it1 = RecipeRegistry.ALL_RECIPES.entrySet().iterator(); it1.hasNext(); ) {
			Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> entry = it1.next();
			if (entry.getKey() == IRecipeType.field_222150_b) {
				RecipeRegistry.smeltingRecipes = entry.getValue();
				break;
			}
		}

		if (RecipeRegistry.smeltingRecipes == null) {
			return;
		}

		ItemStack stack;

		addFurnaceRecipe(new ItemStack(Items.field_151078_bh), new ItemStack(Items.field_151116_aA), 0.1F);

		// One output stack is reused for a fixed input and two tag paths. Tag paths match exactly,
		// in any namespace, so a missing tag simply adds nothing.
		stack = getVariantStack(muscovado);
		addFurnaceRecipe(new ItemStack(Items.field_222065_kN), stack, 1.0F);
		addSmeltingRecipesByTag("crops/sugar_canes", stack, 1.0F);
		addSmeltingRecipesByTag("sugar_canes", stack, 1.0F);

		stack = getVariantStack(chocolateItem);
		addFurnaceRecipe(new ItemStack(Items.field_196130_bo), stack, 1.0F);
		addSmeltingRecipesByTag("crops/cocoa", stack, 1.0F);
		// This recipe needs three variant-0 powderItem items as input.
		addFurnaceRecipe(getVariantStack(powderItem, 3), stack, 1.0F);

		addFurnaceRecipe(getVariantStack(wheatFlour), getVariantStack(cookieItem), 1.0F);
		addFurnaceRecipe(getVariantStack(ModBlocks.ONION), getVariantStack(cookedOnion), 1.0F);
		addFurnaceRecipe(getVariantStack(curryPowder), getVariantStack(curryBlock), 5.0F);

		// Every sapling-tag member smelts into variant 0 of woodAsh.
		addSmeltingRecipesByTag("saplings", getVariantStack(woodAsh), 0.5F);
		addFurnaceRecipe(getVariantStack(fiber), getVariantStack(pulp), 0.25F);

		addFurnaceRecipe(getVariantStack(whiteRice), getVariantStack(whiteRiceCooked), 1.0F);

		addFurnaceRecipe(getVariantStack(cellStick), new ItemStack(Items.field_151072_bj), 0.5F);
		addFurnaceRecipe(getVariantStack(CELLIEN_PIECE, 0), new ItemStack(Items.field_151123_aH), 0.35F);
		addFurnaceRecipe(getVariantStack(CELLIEN_PIECE, 1), new ItemStack(Items.field_151064_bs), 0.35F);
		addFurnaceRecipe(getVariantStack(CELLIEN_PIECE, 2), new ItemStack(Items.field_151123_aH), 0.35F);

		addFurnaceRecipe(getVariantStack(ModBlocks.SANDSTAR_ORE), getVariantStack(SANDSTAR_FRAGMENT), 9.0F);
		addFurnaceRecipe(getVariantStack(PIKAPIKA), new ItemStack(Items.field_151045_i), 9.0F);

		// Dust variant 0 smelts into Items.field_151042_j. Each dust from 1 to 3 yields the ingot
		// one index lower: dust 1 gives ingot 0 and dust 3 gives ingot 2. Ore variants 0 and 1,
		// cluster variants 0 and 1 and dust 5 all give ingot 3. Dust 6, 7 and 9 give ingots 4, 5
		// and 6. Dust 4 and 8 get no furnace recipe here.
		stack = new ItemStack(Items.field_151042_j);
		addFurnaceRecipe(getVariantStack(dust), stack, 0.5F);
		stack = getVariantStack(ingot);
		addFurnaceRecipe(getVariantStack(dust, 1), stack, 0.5F);
		stack = getVariantStack(ingot, 1);
		addFurnaceRecipe(getVariantStack(dust, 2), stack, 0.5F);
		stack = getVariantStack(ingot, 2);
		addFurnaceRecipe(getVariantStack(dust, 3), stack, 0.5F);
		stack = getVariantStack(ingot, 3);
		addFurnaceRecipe(getVariantStack(ModBlocks.ORE, 0), stack, 2.0F);
		addFurnaceRecipe(getVariantStack(ModBlocks.ORE, 1), stack, 2.0F);
		addFurnaceRecipe(getVariantStack(clusterItem, 0), stack, 2.0F);
		addFurnaceRecipe(getVariantStack(clusterItem, 1), stack, 2.0F);
		addFurnaceRecipe(getVariantStack(dust, 5), stack, 0.5F);
		stack = getVariantStack(ingot, 4);
		addFurnaceRecipe(getVariantStack(dust, 6), stack, 0.5F);
		stack = getVariantStack(ingot, 5);
		addFurnaceRecipe(getVariantStack(dust, 7), stack, 0.5F);
		stack = getVariantStack(ingot, 6);
		addFurnaceRecipe(getVariantStack(dust, 9), stack, 0.5F);

		// Both LOG_BLOCK variants, 0 and 1, smelt into Items.field_196155_l.
		stack = new ItemStack(Items.field_196155_l);
		addFurnaceRecipe(getVariantStack(ModBlocks.LOG_BLOCK), stack, 0.2F);
		addFurnaceRecipe(getVariantStack(ModBlocks.LOG_BLOCK, 1), stack, 0.2F);
	}

	public static void addSmeltingRecipesByTag(String name, ItemStack stack1, float exp) {
		// Each non-empty member of the tag gets its own furnace recipe with the same output and
		// experience; an empty tag adds nothing.
		for (ItemStack stack : getTagStacks(name)) {
			if (!stack.func_190926_b()) {
				addFurnaceRecipe(stack, stack1, exp);
			}
		}
	}

	public static void addRecipe(IRecipe recipe) {
		// The count is read from the recipe output when the recipe is added, keeping recipeCounts
		// aligned index for index with recipes.
		recipes.add(recipe);
		recipeCounts.add(recipe.func_77571_b().func_190916_E());
	}

	public static boolean isSameItemAndDamage(ItemStack stack1, ItemStack stack2) {
		// Compares item identity and the func_77952_i value only; count and NBT are ignored. This
		// is the same test as isSameItem with two arguments.
		return stack1.func_77973_b() == stack2.func_77973_b() && stack1.func_77952_i() == stack2.func_77952_i();
	}

	/**
	 * Matches the registry path only, so "fiber" picks up a matching item from every namespace.
	 * Each match adds one new stack of count 1 to the shared stackResults list.
	 */
	public static List<ItemStack> getStacksByName(String s) {
		stackResults.clear();
		NonNullList<ItemStack> nnl = null;
		for (Item item : getAllItems()) {
			if (ModUtil.registryPathOf(item).equals(s)) {
				ItemStack is = new ItemStack(item);
				stackResults.add(is);
			}
		}
		return stackResults;
	}

	public static Item getItem(String domain, String name) {
		// Returns the first item, in getAllItems order, whose namespace and path both match; when
		// none matches it returns Items.field_190931_a.
		for (Item item : getAllItems()) {
			ResourceLocation rl = ModUtil.registryNameOf(item);
			if (ModUtil.registryNamespaceOf(rl).equals(domain) && ModUtil.registryPathOf(rl).equals(name)) {
				return item;
			}
		}
		return Items.field_190931_a;
	}

	/**
	 * The order matters. The vein, door, ladder, stone and dirt lists must be filled before
	 * ModBlocks.collectBlockPlaceSounds() runs and before ModBlocks.veinBlocks is iterated below.
	 */
	public static void registerProcessingRecipes() {
		// The slag byproduct comes from tag "slag", or from "slags" when the first is empty. With
		// more than one member, the last is taken: for three members that is index 2, and for one
		// it is index 0. The copy is set to count 1, so the tag's stack stays unchanged.
		List<ItemStack> list1 = getTagStacks("slag");
		if (list1.isEmpty()) {
			list1 = getTagStacks("slags");
		}
		ItemStack stack1, stack2, stack3 = null;
		if (!list1.isEmpty()) {
			stack3 = list1.get(list1.size() > 1? list1.size() - 1 : 0).func_77946_l();
			stack3.func_190920_e(1);
		} else {
			stack3 = EMPTY;
		}

		addVeinBlocks();
		addDoorAndGateBlocks();
		addLadderBlocks();
		addStoneBlocks();
		addDirtBlocks();
		ModBlocks.collectBlockPlaceSounds();
		// Each vein block's smelting result has its count doubled and capped at func_77976_d. A
		// result of 1 becomes 2; a result of 40 with a cap of 64 becomes 64. When the cap is 1,
		// the count falls back to 1 and the block is skipped by the count > 1 test.
		if (!ModBlocks.veinBlocks.isEmpty()) {
			for (ModBlocks.VeinBlock enumVein : ModBlocks.veinBlocks) {
				Block block = enumVein.getBlock();
				ItemStack stackInput = new ItemStack(block);
				ItemStack stackOut = ModUtil.getRecipeResult(stackInput, IRecipeType.field_222150_b);
				if (!stackOut.func_190926_b()) {
					int count = stackOut.func_190916_E();
					count *= 2;
					if (count > stackOut.func_77976_d()) count = stackOut.func_77976_d();
					if (count > 1) {
						// The result is copied before its count is changed, so the stack returned
						// by ModUtil.getRecipeResult is not altered.
						stackOut = stackOut.func_77946_l();
						stackOut.func_190920_e(count);
						// The slag byproduct is attached only when enumVein.isOre() returns
						// true.
						RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stackInput, EMPTY, stackOut, enumVein.isOre()? stack3 : EMPTY);
					}
				}
			}
		}

		// Logs grind into four of the first "dusts/wood" member. Saplings, leaves and tallgrass
		// grind into one of the first "dusts/plant" member. Both steps are skipped when their tag
		// is empty.
		list1 = getTagStacks("dusts/wood");
		if (!list1.isEmpty()) {
			stack1 = list1.get(0).func_77946_l();
			stack1.func_190920_e(4);
			addOreRecipe("logs", RecipeRegistry.RecipeKind.GRIND, stack1);
		}
		list1 = getTagStacks("dusts/plant");
		if (!list1.isEmpty()) {
			stack1 = list1.get(0).func_77946_l();
			addOreRecipe("saplings", RecipeRegistry.RecipeKind.GRIND, stack1);
			addOreRecipe("leaves", RecipeRegistry.RecipeKind.GRIND, stack1);
			addOreRecipe("tallgrass", RecipeRegistry.RecipeKind.GRIND, stack1);
		}

		// A log-tag item smelts into two Items.field_196155_l unless its registry path contains
		// "wood". A path like "x_log" qualifies, while "x_wood" is left out.
		stack2 = new ItemStack(Items.field_196155_l, 2);
		list1 = getTagStacks("logs");
		if (!list1.isEmpty()) {
			for (ItemStack is : list1) {
				if (ModUtil.registryPathOf(is.func_77973_b()).indexOf("wood") == -1) {
					RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, is.func_77946_l(), stack2);
				}
			}
		}

		// Stone-tag items grind into Blocks.field_150347_e, and cobblestone-tag items into
		// field_150351_n. That block grinds further into field_150354_m with a field_151145_ak
		// byproduct, giving a three-step chain from a stone-tag item to field_150354_m.
		stack2 = new ItemStack(Blocks.field_150347_e);
		addOreRecipe("stone", RecipeRegistry.RecipeKind.GRIND, stack2);
		stack2 = new ItemStack(Blocks.field_150351_n);
		addOreRecipe("cobblestone", RecipeRegistry.RecipeKind.GRIND, stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150347_e), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150341_Y), stack2);
		// The long form is input, sub-input, output, first byproduct, second byproduct and tag
		// string, with EMPTY and "" standing for none.
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, stack2, EMPTY, new ItemStack(Blocks.field_150354_m), new ItemStack(Items.field_151145_ak), EMPTY, "");

		stack2 = new ItemStack(Blocks.field_150346_d);
		// Blocks.field_196658_i grinds into field_150346_d with a field_150349_c byproduct, and
		// three more blocks give field_150346_d alone.
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196658_i), EMPTY, stack2, new ItemStack(Blocks.field_150349_c), EMPTY, "");
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150391_bh), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196660_k), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196661_l), stack2);

		// Sixteen blocks, from field_196556_aL to field_196602_ba, each grind into four
		// Items.field_151007_F. field_196553_aF gives nine of them.
		stack2 = new ItemStack(Items.field_151007_F, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196556_aL), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196557_aM), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196558_aN), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196559_aO), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196560_aP), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196561_aQ), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196562_aR), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196563_aS), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196564_aT), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196565_aU), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196566_aV), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196567_aW), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196568_aX), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196569_aY), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196570_aZ), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196602_ba), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196553_aF), new ItemStack(Items.field_151007_F, 9));
		// Fixed one-input grind recipes, each with its own output count.
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196584_bK), new ItemStack(Items.field_151118_aC, 4));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196571_bA), new ItemStack(Items.field_151118_aC, 2));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150389_bf), new ItemStack(Items.field_151118_aC, 6));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_180397_cI), new ItemStack(Items.field_179562_cC, 4));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196779_gQ), new ItemStack(Items.field_179562_cC, 4));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196781_gR), new ItemStack(Items.field_179562_cC, 4));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_222460_lx), new ItemStack(Items.field_179562_cC));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_203200_bP), new ItemStack(Items.field_179562_cC, 2));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_203201_bQ), new ItemStack(Items.field_179562_cC, 2));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_203210_he), new ItemStack(Items.field_179562_cC, 6));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_203211_hf), new ItemStack(Items.field_179562_cC, 6));

		stack2 = new ItemStack(Items.field_151114_aO, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150426_aN), stack2);

		// Items.field_151103_aS grinds into six field_196106_bc; field_151072_bj and
		// field_196814_hQ grind into field_151065_br, at 4 and 1.
		stack2 = new ItemStack(Items.field_196106_bc, 6);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151103_aS), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br, 4));
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196814_hQ), new ItemStack(Items.field_151065_br));

		// Dirt-tag items and Blocks.field_150346_d give two Items.field_151119_aD. The seventeen
		// blocks that follow give four each.
		stack2 = new ItemStack(Items.field_151119_aD, 2);
		addOreRecipe("dirt", RecipeRegistry.RecipeKind.GRIND, stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150346_d), stack2);

		stack2 = new ItemStack(Items.field_151119_aD, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150435_aG), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192427_dB), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192428_dC), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192429_dD), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192430_dE), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192431_dF), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192432_dG), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192433_dH), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192434_dI), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196876_iu), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192436_dK), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192437_dL), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192438_dM), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192439_dN), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192440_dO), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192441_dP), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_192442_dQ), stack2);

		// newStack takes (count, meta). For example, newStack(powderItem, 2, 1) is
		// getVariantStack(powderItem, 1, 2).
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_196136_br), newStack(powderItem, 2));
		stack2 = newStack(powderItem, 2, 1);
		addOreRecipe("potato", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("crops/potato", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("cropPotato", RecipeRegistry.RecipeKind.GRIND, stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151174_bG), stack2);
		stack2 = newStack(powderItem, 1, 1);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151168_bH), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151170_bI), stack2);
		stack2 = newStack(powderItem, 2, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151172_bF), stack2);
		addOreRecipe("carrot", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("crops/carrot", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("cropCarrot", RecipeRegistry.RecipeKind.GRIND, stack2);
		stack2 = newStack(powderItem, 2, 3);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_196130_bo), stack2);
		addOreRecipe("cocoa", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("crops/cocoa", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("cropCocoa", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("onion", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 4));
		addOreRecipe("crops/onion", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 4));
		addOreRecipe("cropOnion", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 4));
		addOreRecipe("onionCooked", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 1, 4));
		addOreRecipe("crops/onion/cooked", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 1, 4));
		addOreRecipe("turmeric", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 5));
		addOreRecipe("crops/turmeric", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 5));
		addOreRecipe("cropTurmeric", RecipeRegistry.RecipeKind.GRIND, newStack(powderItem, 2, 5));

		// Items.field_222065_kN and the reeds and sugar_cane tags grind into four
		// Items.field_151102_aT.
		stack2 = new ItemStack(Items.field_151102_aT, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_222065_kN), stack2);
		addOreRecipe("reeds", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("sugar_cane", RecipeRegistry.RecipeKind.GRIND, stack2);

		// Wheat from Items.field_151015_O or a wheat tag gives two wheatFlour, while
		// ModBlocks.WHEAT gives four. ModBlocks.RICE and the rice tags give four whiteRice.
		stack2 = new ItemStack(wheatFlour, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_151015_O), stack2);
		addOreRecipe("wheat", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("crops/wheat", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("cropWheat", RecipeRegistry.RecipeKind.GRIND, stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, newStack(ModBlocks.WHEAT), newStack(wheatFlour, 4));
		stack2 = new ItemStack(whiteRice, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, newStack(ModBlocks.RICE), stack2);
		addOreRecipe("rice", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("crops/rice", RecipeRegistry.RecipeKind.GRIND, stack2);
		addOreRecipe("cropRice", RecipeRegistry.RecipeKind.GRIND, stack2);

		// Plant blocks grind into their items at fixed counts. Items.field_185164_cV also yields
		// one field_151102_aT as a byproduct.
		stack2 = new ItemStack(Items.field_222078_li, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Items.field_185164_cV), EMPTY, stack2, new ItemStack(Items.field_151102_aT), EMPTY, "");
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196606_bd), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196612_bh), stack2);
		stack2 = new ItemStack(Items.field_222078_li, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196802_gf), stack2);
		stack2 = new ItemStack(Items.field_222079_lj, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_150434_aF), stack2);
		stack2 = new ItemStack(Items.field_196122_bk, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196610_bg), stack2);
		stack2 = new ItemStack(Items.field_222069_lA, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196614_bj), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196616_bl), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_222383_bA), stack2);
		stack2 = new ItemStack(Items.field_196118_bi, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196615_bk), stack2);
		stack2 = new ItemStack(Items.field_196118_bi, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196803_gg), stack2);
		stack2 = new ItemStack(Items.field_222081_ls, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196605_bc), stack2);
		stack2 = new ItemStack(Items.field_222081_ls, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196800_gd), stack2);
		stack2 = new ItemStack(Items.field_196116_bh, 3);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_204913_jW), stack2);

		stack2 = new ItemStack(Items.field_222083_lx, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_222387_by), stack2);
		stack2 = new ItemStack(Items.field_196124_bl, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196607_be), stack2);

		stack2 = new ItemStack(Items.field_196110_be, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196609_bf), stack2);
		stack2 = new ItemStack(Items.field_196110_be, 4);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196801_ge), stack2);
		stack2 = new ItemStack(Items.field_196108_bd, 2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_196613_bi), stack2);

		stack2 = new ItemStack(Items.field_222086_lz, 3);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.GRIND, new ItemStack(Blocks.field_222388_bz), stack2);

		// From here on the recipes are SMELT: Items.field_222065_kN gives two muscovado.
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_222065_kN), newStack(muscovado, 2));
		addOreRecipe("ingots/tungsten", RecipeRegistry.RecipeKind.SMELT, "dusts/coal", stack2);
		// Ingot variant 4 comes from a tungsten ingot or dust paired with a coal-dust member, with
		// field_151044_h, or with field_196155_l. The two-tag form registers one recipe per pair:
		// two tungsten ingots and three coal dusts give six recipes.
		stack2 = newStack(ingot, 1, 4);
		ItemStack stack5 = new ItemStack(Items.field_151044_h);
		ItemStack stack7 = new ItemStack(Items.field_196155_l);
		addOreRecipe("ingots/tungsten", RecipeRegistry.RecipeKind.SMELT, "dusts/coal", stack2);
		addOreRecipe("dusts/tungsten", RecipeRegistry.RecipeKind.SMELT, "dusts/coal", stack2);
		addOreRecipe("ingots/tungsten", stack5, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("ingots/tungsten", stack7, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("dusts/tungsten", stack5, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("dusts/tungsten", stack7, RecipeRegistry.RecipeKind.SMELT, stack2);

		// Ingot variant 0 comes from steel dust alone, or from iron ingot or dust paired with coal
		// dust, field_151044_h or field_196155_l.
		stack2 = getVariantStack(ingot, 0);
		addOreRecipe("dusts/steel", RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("ingots/iron", RecipeRegistry.RecipeKind.SMELT, "dusts/coal", stack2);
		addOreRecipe("dusts/iron", RecipeRegistry.RecipeKind.SMELT, "dusts/coal", stack2);
		addOreRecipe("dusts/iron", stack5, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("ingots/iron", stack7, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("ingots/iron", stack5, RecipeRegistry.RecipeKind.SMELT, stack2);
		addOreRecipe("dusts/iron", stack7, RecipeRegistry.RecipeKind.SMELT, stack2);

		// stack3 is recomputed with the same rule as at the top of the method: "slag" first, then
		// "slags", the last member at count 1, or EMPTY when both tags are empty.
		list1 = getTagStacks("slag");
		if (list1.isEmpty()) {
			list1 = getTagStacks("slags");
		}
		if (!list1.isEmpty()) {
			stack3 = list1.get(list1.size() > 1? list1.size() - 1 : 0).func_77946_l();
			stack3.func_190920_e(1);
		} else {
			stack3 = EMPTY;
		}
		// Each ore tag yields two ingots of its variant plus stack3, and passes its ingot tag name
		// as the tag string. The matching dust yields one ingot. Wolframite and scheelite also
		// give dust variants 2 and 3.
		stack2 = newStack(ingot, 2, 1);
		addOreRecipe("ores/copper", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "ingots/copper");
		addOreRecipe("dusts/copper", RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 1, 1));

		stack2 = newStack(ingot, 2, 2);
		addOreRecipe("ores/tin", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "ingots/tin");
		addOreRecipe("dusts/tin", RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 1, 2));

		stack2 = newStack(ingot, 2, 3);
		addOreRecipe("ores/tungsten", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "ingots/tungsten");
		addOreRecipe("dusts/tungsten", RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 1, 3));
		addOreRecipe("ores/wolframite", RecipeRegistry.RecipeKind.SMELT, stack2, newStack(dust, 1, 2), stack3, "ingots/tungsten");
		addOreRecipe("ores/scheelite", RecipeRegistry.RecipeKind.SMELT, stack2, newStack(dust, 1, 3), stack3, "ingots/tungsten");

		stack2 = newStack(ingot, 2, 6);
		addOreRecipe("ores/silicon", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "ingots/silicon");
		addOreRecipe("dusts/silicon", RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 1, 6));

		// Brick variant 8 comes from dust variant 8 or from Items.field_221776_cx.
		stack2 = newStack(ModBlocks.BRICK, 1, 8);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, newStack(dust, 1, 8), stack2);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_221776_cx), stack2);
		// Blocks.field_150346_d with a second input gives eight brick variant 0. The second input
		// can be slag (only when stack3 is non-empty), field_150395_bd, field_150349_c, or every
		// member of the first non-empty wheat and rice tag spelling.
		stack1 = newStack(Blocks.field_150346_d);
		stack2 = newStack(ModBlocks.BRICK, 8, 0);
		if (!stack3.func_190926_b()) {
			RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack1, stack3, stack2, EMPTY);
		}
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack1, newStack(Blocks.field_150395_bd), stack2, EMPTY);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack1, newStack(Blocks.field_150349_c), stack2, EMPTY);
		list1 = getTagStacks("wheat");
		if (list1.isEmpty()) {
			list1 = getTagStacks("crops/wheat");
		}
		if (list1.isEmpty()) {
			list1 = getTagStacks("cropWheat");
		}
		if (!list1.isEmpty()) {
			for (ItemStack is : list1) {
				RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack1, is.func_77946_l(), stack2, EMPTY);
			}
		}
		list1 = getTagStacks("rice");
		if (list1.isEmpty()) {
			list1 = getTagStacks("crops/rice");
		}
		if (list1.isEmpty()) {
			list1 = getTagStacks("cropRice");
		}
		if (!list1.isEmpty()) {
			for (ItemStack is : list1) {
				RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack1, is.func_77946_l(), stack2, EMPTY);
			}
		}
		// Ore tags smelt at higher yields with stack3 as byproduct: two iron, gold, diamond or
		// emerald, four quartz or coal, and eight for the two fixed inputs and the lapis and
		// redstone tags.
		addOreRecipe("ores/iron", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151042_j, 2), stack3, "ingots/iron");
		addOreRecipe("ores/gold", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151043_k, 2), stack3, "ingots/gold");
		stack2 = new ItemStack(Items.field_196128_bn, 8);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_221652_an), EMPTY, stack2, stack3);
		addOreRecipe("ores/lapis", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "gems/lapis");
		addOreRecipe("ores/diamond", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151045_i, 2), stack3, "gems/diamond");
		stack2 = new ItemStack(Items.field_151137_ax, 8);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_221762_cq), EMPTY, stack2, stack3);
		addOreRecipe("ores/redstone", RecipeRegistry.RecipeKind.SMELT, stack2, stack3, "dusts/redstone");
		addOreRecipe("ores/emerald", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151166_bC, 2), stack3, "gems/emerald");
		addOreRecipe("ores/quartz", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151128_bU, 4), stack3, "gems/quartz");
		addOreRecipe("ores/coal", RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151044_h, 4), stack3);

		// Material variant 0 comes from four of any coal-dust member, four dust variant 4, four
		// field_151044_h, or eight field_196155_l. The coal-dust copies are set to count 4 so the
		// tag's stacks stay at their own count.
		stack1 = newStack(material, 1, 0);
		for (ItemStack itemStackList : getTagStacks("dusts/coal")) {
			stack2 = itemStackList.func_77946_l();
			stack2.func_190920_e(4);
			RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, stack2, stack1);
		}
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, newStack(dust, 4, 4), stack1);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151044_h, 4), stack1);
		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_196155_l, 8), stack1);

		// Ore plus material gives three ingots and stack3. Gold also gives one of the first
		// "dustSilver" member when that tag has one.
		addOreRecipe("ores/iron", stack1, RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151042_j, 3), stack3);
		list1 = getTagStacks("dustSilver");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(1);
			addOreRecipe("ores/gold", stack1, RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151043_k, 3), stack3, stack2);
		} else {
			addOreRecipe("ores/gold", stack1, RecipeRegistry.RecipeKind.SMELT, new ItemStack(Items.field_151043_k, 3), stack3);
		}
		addOreRecipe("ores/copper", stack1, RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 3, 1), stack3);
		addOreRecipe("ores/tin", stack1, RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 3, 2), stack3);
		addOreRecipe("ores/tungsten", stack1, RecipeRegistry.RecipeKind.SMELT, newStack(ingot, 3, 3), stack3);
		// Each optional metal is registered only when its ingot tag has a member. The first member
		// is copied at count 3 and paired with the matching ore tag.
		list1 = getTagStacks("ingots/silver");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/silver", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/iridium");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/iridium", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/osmium");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/osmium", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/lead");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/lead", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/bismuth");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/bismuth", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/nickel");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/nickel", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}
		list1 = getTagStacks("ingots/zinc");
		if (!list1.isEmpty()) {
			stack2 = list1.get(0).func_77946_l();
			stack2.func_190920_e(3);
			addOreRecipe("ores/zinc", stack1, RecipeRegistry.RecipeKind.SMELT, stack2, stack3);
		}

		RecipeRegistry.register(RecipeRegistry.RecipeKind.SMELT, newStack(ModBlocks.SANDSTAR_ORE), newStack(SANDSTAR_FRAGMENT, 2));
	}

	public static ItemStack getVariantStack(Object obj, int meta, int count) {
		// A stack argument is reduced to its item, so the stack's own count and NBT play no part.
		if (obj instanceof ItemStack) obj = ((ItemStack)obj).func_77973_b();
		if (obj instanceof Item) {
			Item item = (Item)obj;
			if (obj instanceof IVariantBlock) {
				IVariantBlock imi = (IVariantBlock)obj;
				// The loop returns only when some index equals meta, which is the same as 0 <=
				// meta < getVariants(). Otherwise the base item is used with the requested count:
				// for four variants and meta 6, the result is the base item.
				for (int i = 0; i < imi.getVariants(); i++) {
					if (i == meta) {
						return new ItemStack(imi.getItemForMeta(i), count);
					}
				}
			}
			return new ItemStack(item, count);
		} else if (obj instanceof Block) {
			Block block = (Block)obj;
			if (obj instanceof IVariantBlock) {
				IVariantBlock imi = (IVariantBlock)obj;
				for (int i = 0; i < imi.getVariants(); i++) {
					if (i == meta) {
						return new ItemStack(imi.getItemForMeta(i), count);
					}
				}
			}
			return new ItemStack(Item.func_150898_a(block), count);
		}
		// Anything that is neither a stack, an item nor a block gives EMPTY.
		return EMPTY;
	}

	public static ItemStack getVariantStack(Object obj) {
		return getVariantStack(obj, 0, 1);
	}

	/**
	 * The second argument is the variant index, not a count: getVariantStack(powderItem, 3) yields
	 * one item of variant 3.
	 */
	public static ItemStack getVariantStack(Object obj, int meta) {
		return getVariantStack(obj, meta, 1);
	}

	/**
	 * The argument order differs from getVariantStack, which takes (meta, count).
	 */
	public static ItemStack newStack(Object obj, int count, int meta) {
		return getVariantStack(obj, meta, count);
	}

	/**
	 * Equivalent to getVariantStack(obj): variant 0 and count 1.
	 */
	public static ItemStack newStack(Object obj) {
		return getVariantStack(obj, 0, 1);
	}

	/**
	 * Variant 0 with the given count.
	 */
	public static ItemStack newStack(Object obj, int count) {
		return getVariantStack(obj, 0, count);
	}

	/**
	 * Every addOreRecipe overload ends up in the eight-argument form, filling unused slots with
	 * EMPTY and "". name is the input tag, name2 an optional second input tag, and oreDict is
	 * passed through to RecipeRegistry.register.
	 */
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack) {
		addOreRecipe(name, type, "", OutStack, EMPTY, EMPTY, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack, String oreDict) {
		addOreRecipe(name, type, "", OutStack, EMPTY, EMPTY, oreDict);
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1) {
		addOreRecipe(name, type, "", OutStack, OutSubStack1, EMPTY, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, String name2, ItemStack OutStack) {
		addOreRecipe(name, type, name2, OutStack, EMPTY, EMPTY, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, String name2, ItemStack OutStack, ItemStack OutSubStack1) {
		addOreRecipe(name, type, name2, OutStack, OutSubStack1, EMPTY, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, String name2, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2) {
		addOreRecipe(name, type, name2, OutStack, OutSubStack1, OutSubStack2, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1, String oreDict) {
		addOreRecipe(name, type, "", OutStack, OutSubStack1, EMPTY, oreDict);
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2) {
		addOreRecipe(name, type, "", OutStack, OutSubStack1, OutSubStack2, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2, String oreDict) {
		addOreRecipe(name, type, "", OutStack, OutSubStack1, OutSubStack2, oreDict);
	}

	/**
	 * These overloads take a fixed second input stack, InSubStack, instead of a second tag.
	 */
	private static void addOreRecipe(String name, ItemStack InSubStack, RecipeRegistry.RecipeKind type, ItemStack OutStack) {
		addOreRecipe(name, type, InSubStack, "", OutStack, EMPTY, EMPTY, "");
	}
	private static void addOreRecipe(String name, ItemStack InSubStack, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1) {
		addOreRecipe(name, type, InSubStack, "", OutStack, OutSubStack1, EMPTY, "");
	}
	private static void addOreRecipe(String name, ItemStack InSubStack, RecipeRegistry.RecipeKind type, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2) {
		addOreRecipe(name, type, InSubStack, "", OutStack, OutSubStack1, OutSubStack2, "");
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, String name2, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2, String oreDict) {
		addOreRecipe(name, type, EMPTY, name2, OutStack, OutSubStack1, OutSubStack2, oreDict);
	}
	private static void addOreRecipe(String name, RecipeRegistry.RecipeKind type, ItemStack InSubStack, String name2, ItemStack OutStack, ItemStack OutSubStack1, ItemStack OutSubStack2, String oreDict) {
		// An empty output ends the call with nothing registered, which is how outputs built from
		// absent tags drop out.
		if (OutStack.func_190926_b()) return;
		// With a second tag, one recipe is registered for each pair of members, skipping empty
		// second members. Without it, each member of the first tag is registered once with
		// InSubStack, which is EMPTY unless a fixed second input was given.
		if (name2 != "") {
			for (ItemStack itemStack1 : getTagStacks(name)) {
				for (ItemStack itemStack2 : getTagStacks(name2)) {
					if (!itemStack2.func_190926_b()) {
						RecipeRegistry.register(type, itemStack1, itemStack2, OutStack, OutSubStack1, OutSubStack2, oreDict);
					}
				}
			}
		} else {
			for (ItemStack itemStack1 : getTagStacks(name)) {
				RecipeRegistry.register(type, itemStack1, InSubStack, OutStack, OutSubStack1, OutSubStack2, oreDict);
			}
		}
	}

	public static List<Item> getTagItems(String s) {
		// Paths are matched exactly in every namespace, and matches from item tags and block tags
		// are merged. An item found in both an item tag and a block tag of that path appears
		// twice. When nothing matches, the shared emptyItemList is returned.
		List<Item> list = emptyItemList;
		Map<ResourceLocation, ITag<Item>> map = ItemTags.func_199903_a().func_241833_a();

		for (Iterator<Map.Entry<ResourceLocation, ITag<Item>>> it = map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, ITag<Item>> entry = it.next();
			ResourceLocation rl = entry.getKey();

			if (rl != null && rl.func_110623_a().equals(s)) {
				ITag<Item> itag = entry.getValue();
				if (itag instanceof Tag) {
					Tag tag = (Tag)itag;
					Object obj = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, tag, Set.class);

					if (obj instanceof Set) {
						Set<Item> sets;
						if (list == emptyItemList) list = new ArrayList<Item>();
						sets = (Set<Item>)obj;

						for (Item item2 : sets) {
							// Members equal to Items.field_190931_a are dropped, and so are block
							// members whose Item.func_150898_a result equals it.
							if (item2 != Items.field_190931_a) {
								list.add(item2);
							}
						}
					}
				}
			}
		}

		Map<ResourceLocation, ITag<Block>> map2 = BlockTags.func_199896_a().func_241833_a();

		for (Iterator<Map.Entry<ResourceLocation, ITag<Block>>> it = map2.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, ITag<Block>> entry = it.next();
			ResourceLocation rl = entry.getKey();

			if (rl != null && rl.func_110623_a().equals(s)) {
				ITag<Block> itag = entry.getValue();
				if (itag instanceof Tag) {
					Tag tag = (Tag)itag;
					Object obj = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, tag, Set.class);

					if (obj instanceof Set) {
						Set<Block> sets;
						if (list == emptyItemList) list = new ArrayList<Item>();
						sets = (Set<Block>)obj;

						for (Block b2 : sets) {
							Item item = Item.func_150898_a(b2);
							if (item != Items.field_190931_a) {
								list.add(item);
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Matches any tag whose path starts with s. Unlike getTagItems, it does not filter out
	 * Items.field_190931_a.
	 */
	public static List<Item> getTagItemsByPrefix(String s) {
		List<Item> list = emptyItemList;
		// Only item tags are searched here; block tags are not. The prefix "ores" matches "ores",
		// "ores/iron" and also "ores_extra".
		Map<ResourceLocation, ITag<Item>> map = ItemTags.func_199903_a().func_241833_a();

		for (Iterator<Map.Entry<ResourceLocation, ITag<Item>>> it = map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, ITag<Item>> entry = it.next();
			ResourceLocation rl = entry.getKey();

			if (rl != null && rl.func_110623_a().startsWith(s)) {
				ITag<Item> itag = entry.getValue();
				if (itag instanceof Tag) {
					Tag tag = (Tag)itag;
					Object obj = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, tag, Set.class);

					if (obj instanceof Set) {
						Set<Item> sets;
						if (list == emptyItemList){
							list = new ArrayList<Item>();
						}
						sets = (Set<Item>)obj;

						for (Item item2 : sets) {
							list.add(item2);
						}
					}
				}
			}
		}
		return list;
	}

	public static List<ItemStack> getTagStacks(String s) {
		// Works like getTagItems but returns one new count-1 stack per member. Block members are
		// filtered with ModUtil.isAirOrNull on the block instead of a check on the item.
		List<ItemStack> list = emptyStackList;
		Map<ResourceLocation, ITag<Item>> map = ItemTags.func_199903_a().func_241833_a();

		for (Iterator<Map.Entry<ResourceLocation, ITag<Item>>> it = map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, ITag<Item>> entry = it.next();
			ResourceLocation rl = entry.getKey();

			if (rl != null && rl.func_110623_a().equals(s)) {
				ITag<Item> itag = entry.getValue();
				if (itag instanceof Tag) {
					Tag tag = (Tag)itag;
					// The tag's member set is read through ReflectionUtil. A tag whose value is not a Set
					// adds nothing.
					Object obj = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, tag, Set.class);

					if (obj instanceof Set) {
						Set<Item> sets;
						if (list == emptyStackList) list = new ArrayList<ItemStack>();
						sets = (Set<Item>)obj;

						for (Item item2 : sets) {
							if (item2 != Items.field_190931_a) {
								list.add(new ItemStack(item2));
							}
						}
					}
				}
			}
		}

		Map<ResourceLocation, ITag<Block>> map2 = BlockTags.func_199896_a().func_241833_a();

		for (Iterator<Map.Entry<ResourceLocation, ITag<Block>>> it = map2.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, ITag<Block>> entry = it.next();
			ResourceLocation rl = entry.getKey();

			if (rl != null && rl.func_110623_a().equals(s)) {
				ITag<Block> itag = entry.getValue();
				if (itag instanceof Tag) {
					Tag tag = (Tag)itag;
					Object obj = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, tag, Set.class);

					if (obj instanceof Set) {
						Set<Block> sets;
						if (list == emptyStackList) list = new ArrayList<ItemStack>();
						sets = (Set<Block>)obj;

						for (Block block : sets) {
							// Blocks for which ModUtil.isAirOrNull returns true are skipped.
							if (!ModUtil.isAirOrNull(block)) {
								list.add(new ItemStack(Item.func_150898_a(block)));
							}
						}
					}
				}
			}
		}
		return list;
	}

	private static void addVeinBlocks() {
		// Three fixed entries come first. Each log or ore tag member is then added once, checked
		// by block identity against the whole list, including entries added earlier in this same
		// loop.
		ModBlocks.veinBlocks.add(new ModBlocks.VeinBlock(ModBlocks.SANDSTAR_ORE, 0));
		ModBlocks.veinBlocks.add(new ModBlocks.VeinBlock(Blocks.field_150369_x, -1));
		ModBlocks.veinBlocks.add(new ModBlocks.VeinBlock(Blocks.field_150450_ax, -1));

		for (Item item : getTagItems("logs")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					for (ModBlocks.VeinBlock veinBlock : ModBlocks.veinBlocks) {
						if (block == veinBlock.getBlock()) {
							flag = false;
							break;
						}
					}
					if (flag) {
						ModBlocks.veinBlocks.add(new ModBlocks.VeinBlock(block, -1));
					}
				}
			}
		}
		for (Item item : getTagItems("ores")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					for (ModBlocks.VeinBlock veinBlock : ModBlocks.veinBlocks) {
						if (block == veinBlock.getBlock()) {
							flag = false;
							break;
						}
					}
					if (flag) {
						ModBlocks.veinBlocks.add(new ModBlocks.VeinBlock(block, -1));
					}
				}
			}
		}
	}

	/**
	 * Blocks are sorted first by class, then by registry-path text. "door" is checked before
	 * "gate", so a name that contains both goes to addToGroupOne.
	 */
	private static void addDoorAndGateBlocks() {
		// Every registered item is scanned first, then the door, trapdoor and fence_gate tags, so
		// a block found by class and again by tag reaches the group methods twice.
		for (Item item : getAllItems()) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (block instanceof DoorBlock) {
					ModBlocks.addToGroupOne(block);
				} else if (block instanceof TrapDoorBlock) {
					ModBlocks.addToGroupTwo(block);
				} else if (block instanceof FenceGateBlock) {
					ModBlocks.addToGroupThree(block);
				} else {
					String s = ModUtil.registryPathOf(block);
					if (s.indexOf("door") != -1) {
						ModBlocks.addToGroupOne(block);
					} else if (s.indexOf("gate") != -1) {
						ModBlocks.addToGroupThree(block);
					}
				}
			}
		}

		for (Item item : getTagItems("doors")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupOne(block);
				}
			}
		}
		// Trapdoor tag members go through addToGroupOne, the same call used for doors.
		for (Item item : getTagItems("trapdoors")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupOne(block);
				}
			}
		}
		for (Item item : getTagItems("fence_gates")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupThree(block);
				}
			}
		}
	}

	/**
	 * Ladder tag members go through addToGroupOne. The fixed blocks and the ladder, trapdoor and vine
	 * classes go through addLadder.
	 */
	private static void addLadderBlocks() {
		for (Item item : getTagItems("ladders")) {
			if (item instanceof BlockItem) {
				boolean flag = true;
				Block block = ((BlockItem)item).func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupOne(block);
				}
			}
		}
		// Eight fixed blocks go through addLadder before the class scan of all registered items.
		ModBlocks.addLadder(Blocks.field_150468_ap);
		ModBlocks.addLadder(Blocks.field_196636_cW);
		ModBlocks.addLadder(Blocks.field_196638_cX);
		ModBlocks.addLadder(Blocks.field_196641_cY);
		ModBlocks.addLadder(Blocks.field_196644_cZ);
		ModBlocks.addLadder(Blocks.field_196682_da);
		ModBlocks.addLadder(Blocks.field_196684_db);
		ModBlocks.addLadder(Blocks.field_180400_cw);

		for (Item item : getAllItems()) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (block instanceof LadderBlock || block instanceof TrapDoorBlock || block instanceof VineBlock) {
					ModBlocks.addLadder(block);
				}
			}
		}
	}

	private static void addStoneBlocks() {
		// Sixteen fixed blocks come first, then members of the stone, dirt and grass tags, then
		// every registered GrassBlock or GrassPathBlock.
		ModBlocks.addToGroupFour(Blocks.field_150348_b);
		ModBlocks.addToGroupFour(Blocks.field_150346_d);
		ModBlocks.addToGroupFour(Blocks.field_150349_c);
		ModBlocks.addToGroupFour(Blocks.field_185774_da);
		ModBlocks.addToGroupFour(Blocks.field_150458_ak);
		ModBlocks.addToGroupFour(Blocks.field_150351_n);
		ModBlocks.addToGroupFour(Blocks.field_150322_A);
		ModBlocks.addToGroupFour(Blocks.field_180395_cM);
		ModBlocks.addToGroupFour(Blocks.field_150354_m);
		ModBlocks.addToGroupFour(Blocks.field_196604_cC);
		ModBlocks.addToGroupFour(Blocks.field_150433_aE);
		ModBlocks.addToGroupFour(Blocks.field_150432_aD);
		ModBlocks.addToGroupFour(Blocks.field_150403_cj);
		ModBlocks.addToGroupFour(Blocks.field_150377_bs);
		ModBlocks.addToGroupFour(Blocks.field_150424_aL);
		ModBlocks.addToGroupFour(Blocks.field_150425_aM);

		for (Item item : getTagItems("stone")) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupFour(block);
				}
			}
		}
		for (Item item : getTagItems("dirt")) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupFour(block);
				}
			}
		}
		for (Item item : getTagItems("grass")) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupFour(block);
				}
			}
		}

		for (Item item : getAllItems()) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if ((block instanceof GrassBlock) || (block instanceof GrassPathBlock)) {
					ModBlocks.addToGroupFour(block);
				}
			}
		}
	}

	/**
	 * Each listed vanilla block is passed to both addToGroupFour and addToGroupFive. Tag members and grass
	 * classes go to addToGroupFive only.
	 */
	private static void addDirtBlocks() {
		// Three of these fixed blocks, field_150346_d, field_185774_da and field_150458_ak, are
		// also passed to addToGroupFour by addStoneBlocks, so that method receives them twice in
		// one registerProcessingRecipes pass.
		ModBlocks.addToGroupFour(Blocks.field_150346_d);
		ModBlocks.addToGroupFour(Blocks.field_196658_i);
		ModBlocks.addToGroupFour(Blocks.field_185774_da);
		ModBlocks.addToGroupFour(Blocks.field_150458_ak);
		ModBlocks.addToGroupFour(Blocks.field_196660_k);
		ModBlocks.addToGroupFour(Blocks.field_196661_l);
		ModBlocks.addToGroupFive(Blocks.field_150346_d);
		ModBlocks.addToGroupFive(Blocks.field_196658_i);
		ModBlocks.addToGroupFive(Blocks.field_185774_da);
		ModBlocks.addToGroupFive(Blocks.field_150458_ak);
		ModBlocks.addToGroupFive(Blocks.field_196660_k);
		ModBlocks.addToGroupFive(Blocks.field_196661_l);

		for (Item item : getTagItems("dirt")) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupFive(block);
				}
			}
		}
		for (Item item : getTagItems("grass")) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (!ModUtil.isAirOrNull(block)) {
					ModBlocks.addToGroupFive(block);
				}
			}
		}

		for (Item item : getAllItems()) {
			if (item instanceof BlockItem) {
				BlockItem ib = (BlockItem)item;
				Block block = ib.func_179223_d();
				if (block != null) {
					if ((block instanceof GrassBlock) || (block instanceof GrassPathBlock)) {
						ModBlocks.addToGroupFive(block);
					}
				}
			}
		}
	}

	public static List<Item> getAllItems() {
		// The cache is filled on the first call that finds it empty. Items registered after that
		// never appear, so this should first be called once ForgeRegistries.ITEMS is complete. If
		// the scan finds nothing, every later call scans again.
		if (allItemsCache.isEmpty()) {
			for (Iterator<Map.Entry<RegistryKey<Item>, Item>> iti = ForgeRegistries.ITEMS.getEntries().iterator(); iti.hasNext(); ) {
				Map.Entry<RegistryKey<Item>, Item> entry = iti.next();
				Item item = entry.getValue();
				if (item != null && item != Items.field_190931_a) {
					allItemsCache.add(item);
				}
			}
		}

		return allItemsCache;
	}

	/**
	 * Same one-time cache as getAllItems. Here blocks for which ModUtil.isAirOrNull returns true are
	 * left out.
	 */
	public static List<Block> getAllBlocks() {
		if (allBlocksCache.isEmpty()) {
			for (Iterator<Map.Entry<RegistryKey<Block>, Block>> iti = ForgeRegistries.BLOCKS.getEntries().iterator(); iti.hasNext(); ) {
				Map.Entry<RegistryKey<Block>, Block> entry = iti.next();
				Block b = entry.getValue();
				if (b != null) {
					if (!ModUtil.isAirOrNull(b)) {
						allBlocksCache.add(b);
					}
				}
			}
		}

		return allBlocksCache;
	}

	private static void addFallbackRecipes() {
		// These seven pairs are not furnace recipes. They feed addIngredientOutput: a crafting
		// ingredient that accepts s1 is widened to accept s2, except in recipes whose output
		// matches the optional s3. For example, a recipe using Items.field_151015_O gains
		// wheatFlour variant 0, unless it makes Blocks.field_150407_cf.
		addSimpleRecipe(new ItemStack(Items.field_151015_O), getVariantStack(wheatFlour), "wheat_flour", new ItemStack(Blocks.field_150407_cf));
		addSimpleRecipe(new ItemStack(Items.field_151015_O), getVariantStack(ModBlocks.WHEAT), new ItemStack(Blocks.field_150407_cf));
		addSimpleRecipe(new ItemStack(Items.field_151014_N), getVariantStack(ModBlocks.WHEAT));
		addSimpleRecipe(new ItemStack(Items.field_222086_lz), getVariantStack(powderItem), "dyes/black");
		addSimpleRecipe(new ItemStack(Items.field_151102_aT), getVariantStack(muscovado));
		addSimpleRecipe(new ItemStack(Items.field_151131_as), new ItemStack(Blocks.field_150355_j));
		addSimpleRecipe(new ItemStack(Items.field_151129_at), new ItemStack(Blocks.field_150353_l));

		// Without the result of ModUtil.getRecipeManager() the crafting map is never looked up.
		// addRecipeIngredients then returns early.
		if (ModUtil.getRecipeManager() == null) {
			return;
		}
		// The map stored in RecipeRegistry.craftingRecipes is looked up only once. Later calls reuse whatever was
		// found first.
		if (RecipeRegistry.craftingRecipes == null) {
			for (Iterator<Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>>> it1 = RecipeRegistry.ALL_RECIPES.entrySet().iterator(); it1.hasNext(); ) {
				Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> entry = it1.next();
				if (entry.getKey() == IRecipeType.field_222149_a) {
					RecipeRegistry.craftingRecipes = entry.getValue();
					break;
				}
			}
		}
	}

	public static void addSimpleRecipe(ItemStack s1, ItemStack s2) {
		addSimpleRecipe(s1, s2, "", EMPTY);
	}

	public static void addSimpleRecipe(ItemStack s1, ItemStack s2, ItemStack s3) {
		addSimpleRecipe(s1, s2, "", s3);
	}

	public static void addSimpleRecipe(ItemStack s1, ItemStack s2, String oreDict) {
		addSimpleRecipe(s1, s2, oreDict, EMPTY);
	}

	public static void addSimpleRecipe(ItemStack s1, ItemStack s2, String oreDict, ItemStack s3) {
		// Both stacks must be non-empty. The four lists are appended together, so one index ties
		// input, tag string, substitute and excluded output.
		if (!s1.func_190926_b() && !s2.func_190926_b() &&
				!smeltInputs.contains(s1)) {
			smeltInputs.add(s1);
			smeltOreDicts.add(oreDict);
			smeltOutputs.add(s2);
			smeltSecondaryOutputs.add(s3);
		}
	}

	public static void addRecipeIngredients() {
		// addFallbackRecipes both fills the substitute lists and, on its first successful run,
		// finds the crafting map, so it must run before the map check below.
		addFallbackRecipes();

		if (RecipeRegistry.craftingRecipes == null) {
			return;
		}

		// Only ShapedRecipe and ShapelessRecipe entries are widened; other crafting recipe classes
		// are left as they are.
		for (Iterator<Map.Entry<ResourceLocation, IRecipe<?>>> it = RecipeRegistry.craftingRecipes.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<ResourceLocation, IRecipe<?>> entry = it.next();
			IRecipe rec = entry.getValue();
			if (rec instanceof ShapedRecipe) {
				ShapedRecipe recipe = (ShapedRecipe)rec;
				addShapedIngredients(recipe);
			} else if (rec instanceof ShapelessRecipe) {
				ShapelessRecipe recipe = (ShapelessRecipe)rec;
				addShapelessIngredients(recipe);
			}
		}
	}

	public static void addShapedIngredients(ShapedRecipe recipe) {
		addIngredientOutput(recipe.func_192400_c(), recipe.func_77571_b());
	}

	public static void addShapelessIngredients(ShapelessRecipe recipe) {
		addIngredientOutput(recipe.func_192400_c(), recipe.func_77571_b());
	}

	// Widens ingredients that match a registered input so they also accept its substitute
	public static void addIngredientOutput(NonNullList<Ingredient> ings, ItemStack out) {
		// For each ingredient, each of its stacks and each registered input, scanned from the end,
		// a matching input appends its substitute to the ingredient's private matching array. An
		// ingredient matching [A], with an entry A to B, becomes [A, B]. ing_stacks was read
		// before the change, so B is not rescanned in this call. Any exception ends the pass for
		// this recipe without a report.
		if (ings == null || ings.isEmpty()) return;
		try {
			for (int i = ings.size() - 1; i >= 0; i--) {
				Ingredient ing = ings.get(i);
				ItemStack[] ing_stacks = ing.func_193365_a();
				for (int i2 = ing_stacks.length - 1; i2 >= 0; i2--) {
					ItemStack isk = ing_stacks[i2];
					for (int i3 = smeltInputs.size() - 1; i3 >= 0; i3--) {
						ItemStack sk1 = smeltInputs.get(i3);
						if (isSameItem(sk1, isk)) {
							if (!isSameItem(smeltSecondaryOutputs.get(i3), out)) {
								ItemStack toAdd = smeltOutputs.get(i3);
								// The array is read back through ReflectionUtil instead of using
								// ing_stacks. The new array is only built when that read returns
								// non-null.
								ItemStack[] re_sks = ReflectionUtil.getTypedValue(ReflectionUtil.ingredientMatchingStacks, ing, ItemStack[].class);
								if (re_sks != null) {
									// The new array is one slot longer than the array read back.
									// Any slot past the last index of re_sks receives toAdd.
									ItemStack[] set_sks = new ItemStack[re_sks.length + 1];
									// The array read back with length 2 gives set_sks of length 3;
									// indices 0 and 1 are copied and index 2 receives toAdd.
									for (int i4 = set_sks.length - 1; i4 >= 0; i4--) {
										if (i4 > re_sks.length - 1) {
											set_sks[i4] = toAdd;
										} else {
											set_sks[i4] = re_sks[i4];
										}
									}
									ReflectionUtil.setPrivateValue(ReflectionUtil.ingredientMatchingStacks, ing, set_sks);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Matches on item identity and the func_77952_i value; count and NBT are ignored.
	 */
	public static boolean isSameItem(ItemStack s1, ItemStack s2) {
		return s1.func_77973_b() == s2.func_77973_b() &&
				s1.func_77952_i() == s2.func_77952_i();
	}

	public static boolean isSameItem(ItemStack s1, ItemStack s2, boolean b) {
		// With b set, NBT must match in both directions. Two null tags pass. If t1 is null and t2
		// is not, the second check calls t2.equals(null) and returns false.
		if (b) {
			CompoundNBT t1 = s1.func_77978_p();
			CompoundNBT t2 = s2.func_77978_p();
			if (t1 != null && !t1.equals(t2)) return false;
			if (t2 != null && !t2.equals(t1)) return false;
		}
		return isSameItem(s1, s2);
	}

	public static void removeKemonocraftRecipes() {
		// ALL_RECIPES is filled lazily from the recipe manager ModUtil.getRecipeManager(). If there is none,
		// the recipe pass is skipped but the brewing pass still runs.
		if (RecipeRegistry.ALL_RECIPES == null && ModUtil.getRecipeManager() != null) {
			RecipeRegistry.reloadRecipes(ModUtil.getRecipeManager());
		}

		if (RecipeRegistry.ALL_RECIPES != null) {
			try {
				// A recipe is removed through the iterator when its output's registry name equals
				// that of a registeredCreativeItems entry. Otherwise it is removed when any stack
				// of any ingredient does. Names are compared rather than objects, so a separate
				// instance with the same name also counts. An exception ends the whole recipe pass
				// without a report.
				for (Iterator<Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>>> it1 = RecipeRegistry.ALL_RECIPES.entrySet().iterator(); it1.hasNext(); ) {
					Map.Entry<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> entry1 = it1.next();
					for (Iterator<Map.Entry<ResourceLocation, IRecipe<?>>> it = entry1.getValue().entrySet().iterator(); it.hasNext(); ) {
						Map.Entry<ResourceLocation, IRecipe<?>> entry = it.next();
						IRecipe rec = entry.getValue();
						if (rec != null) {
							boolean flag = false;
							ItemStack stackDe = rec.func_77571_b();
							if (stackDe != null && !stackDe.func_190926_b()) {
								ResourceLocation rl = ModUtil.registryNameOf(stackDe.func_77973_b());
								for (Item item : registeredCreativeItems) {
									if (ModUtil.registryNameOf(item).equals(rl)) {
										it.remove();
										flag = true;
										break;
									}
								}
							}
							if (!flag) {
								for (Object obj : rec.func_192400_c()) {
									if (obj instanceof Ingredient) {
										Ingredient ing = (Ingredient)obj;
										for (ItemStack stack : ing.func_193365_a()) {
											ResourceLocation rl = ModUtil.registryNameOf(stack.func_77973_b());
											for (Item item : registeredCreativeItems) {
												if (ModUtil.registryNameOf(item).equals(rl)) {
													it.remove();
													flag = true;
													break;
												}
											}
											if (flag) break;
										}
										if (flag) break;
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {

			}
		}
		// The brewing list is read from a static field, hence the null target. It is walked from
		// the end, so remove(i) never shifts an entry that has not been visited yet.
		List<IBrewingRecipe> bRecipe_list = ReflectionUtil.getTypedList(ReflectionUtil.brewingRecipes, null, IBrewingRecipe.class);
		if (bRecipe_list != null) {
			for (int i = bRecipe_list.size() - 1; i >= 0; i--) {
				IBrewingRecipe bRecipe = bRecipe_list.get(i);

				// A BrewingRecipe with a "kemonocraft" output is removed outright. Any other
				// BrewingRecipe is removed when an input or ingredient stack is in that namespace.
				// Other IBrewingRecipe classes are kept. Recipes added by registerBrewingRecipes
				// pass through the same filter, so the order of the two calls decides which of
				// them survive.
				if (bRecipe instanceof BrewingRecipe) {
					BrewingRecipe recipe = (BrewingRecipe)bRecipe;
					if (!ModUtil.registryNamespaceOf(recipe.getOutput().func_77973_b()).equals("kemonocraft")) {
						boolean flag = false;

						for (ItemStack stack : recipe.getInput().func_193365_a()) {
							if (ModUtil.registryNamespaceOf(stack.func_77973_b()).equals("kemonocraft")) {
								bRecipe_list.remove(i);
								flag = true;
								break;
							}
						}
						if (!flag) {
							for (ItemStack stack : recipe.getIngredient().func_193365_a()) {
								if (ModUtil.registryNamespaceOf(stack.func_77973_b()).equals("kemonocraft")) {
									bRecipe_list.remove(i);
									break;
								}
							}
						}
					} else {
						bRecipe_list.remove(i);
					}
				}
			}
		}
	}

	public static void registerBrewingRecipes() {
		Ingredient ingIn;
		Ingredient ingIn2;
		// Both recipes share ingIn, a field_151068_bn stack whose "Potion" string is
		// "minecraft:water". The first turns it, with WILD_STONE variant 0, into
		// WILD_RELEASE_POTION. The second turns it, with PLANT variant 7, into a field_151068_bn
		// whose "Potion" string is "minecraft:poison". getVariant returns Items.field_190931_a
		// when a block has no such variant.
		ItemStack stackIn = getVariantStack(Items.field_151068_bn);
		CompoundNBT compound = new CompoundNBT();
		KemoData.setString(compound, "Potion", "minecraft:water");
		stackIn.func_77982_d(compound);
		ingIn = Ingredient.func_193369_a(stackIn);
		ingIn2 = Ingredient.func_199804_a(getVariant(ModBlocks.WILD_STONE, 0));
		BrewingRecipeRegistry.addRecipe(createBrewingRecipe(ingIn, ingIn2, new ItemStack(WILD_RELEASE_POTION)));

		ItemStack stack = new ItemStack(Items.field_151068_bn);
		compound = new CompoundNBT();
		KemoData.setString(compound, "Potion", "minecraft:poison");
		stack.func_77982_d(compound);
		ingIn2 = Ingredient.func_199804_a(getVariant(ModBlocks.PLANT, 7));
		BrewingRecipeRegistry.addRecipe(createBrewingRecipe(ingIn, ingIn2, stack));
	}

	public static BrewingRecipe createBrewingRecipe(Ingredient ingIn, Ingredient ingIn2, ItemStack stack) {
		return new BrewingRecipe(ingIn, ingIn2, stack) {
			@Override
			public boolean isInput(ItemStack stack1) {
				for (ItemStack stack2 : getInput().func_193365_a()) {
					if (isSameItem(stack1, stack2) && ItemStack.func_77970_a(stack1, stack2)) {
						return true;
					}
				}
				return false;
			}
		};
	}

	/**
	 * One queued drop: a stack and its world position. All queued drops live in the static pending
	 * list until flushDrops spawns them and clears the list.
	 */
	public static class PendingDrop {

		public static List<PendingDrop> pending = new ArrayList<PendingDrop>();

		public ItemStack stack;
		public double x;
		public double y;
		public double z;

		public PendingDrop(ItemStack is, double d1, double d2, double d3) {
			stack = is;
			x = d1;
			y = d2;
			z = d3;
		}

		/**
		 * Integer coordinates are moved to the block centre: (3, 64, -2) becomes (3.5, 64.5,
		 * -1.5). The integer overload with a flag does not add 0.5, so the same input gives (3.0,
		 * 64.0, -2.0).
		 */
		public static void queueDrop(ItemStack is, int i1, int i2, int i3) {
			queueDrop(is, false, i1 + 0.5, i2 + 0.5, i3 + 0.5);
		}

		public static void queueDrop(ItemStack is, double d1, double d2, double d3) {
			queueDrop(is, false, d1, d2, d3);
		}

		public static void queueDrop(ItemStack is, boolean b, int i1, int i2, int i3) {
			queueDrop(is, b, (double)i1, (double)i2, (double)i3);
		}

		/**
		 * Queues a drop for flush. A drop within distance 1 of an existing one that has the same
		 * item, damage and NBT is offered to ModUtil.mergeStackInto first. A new entry is added only when
		 * that call returns false.
		 */
		public static void queueDrop(ItemStack is, boolean b, double d1, double d2, double d3) {
			if (is == null || is.func_190926_b()) return;
			is = is.func_77946_l();
			// When queueDrops is set, every call is forced to pass true as the merge flag.
			if (queueDrops) b = true;
			boolean b2 = true;
			// The scan runs from the newest entry back, and the first successful merge ends it.
			// The threshold compares squared distance, so an entry at (0.5, 64.5, 0.5) and a drop
			// at (1.2, 64.5, 0.5) give 0.49 and are candidates.
			for (int i = pending.size() - 1; i >= 0; i--) {
				PendingDrop cs = pending.get(i);
				if (ModUtil.distanceSquared(cs.x, cs.y, cs.z, d1, d2, d3) <= 1) {
					if (isSameItem(cs.stack, is, true)) {
						if (ModUtil.mergeStackInto(cs.stack, is, b)) {
							b2 = false;
							break;
						}
					}
				}
			}
			if (b2) {
				pending.add(new PendingDrop(is, d1, d2, d3));
			}
		}

		public static void flushDrops(World w) {
			// Spawns from the newest entry back and skips stacks that are empty. The list is
			// cleared afterwards, so each queued drop is spawned at most once.
			for (int i = pending.size() - 1; i >= 0; i--) {
				PendingDrop cs = pending.get(i);
				if (!cs.stack.func_190926_b()) {
					ItemEntity ie = new ItemEntity(w, cs.x, cs.y, cs.z, cs.stack);
					SpawnManager.addToWorld(ie);
				}
			}
			pending.clear();
		}
	}

	/**
	 * Cache of book stacks from other mods, filled by getBookStacks the first time it finds the
	 * list empty.
	 */
	public static List<ItemStack> bookStacks = new ArrayList<ItemStack>();

	public static List<ItemStack> getBookStacks() {
		if (bookStacks.isEmpty()) {
			for (Item item : getAllItems()) {
				String s = ModUtil.registryNamespaceOf(item);
				// Keeps items outside the "kemonocraft" and "minecraft" namespaces whose registry
				// path contains "book", one count-1 stack each. As with getAllItems, an empty
				// result makes each later call scan again.
				if (!s.equals("kemonocraft") && !s.equals("minecraft") && ModUtil.registryPathOf(item).indexOf("book") != -1) {
					ItemStack stack = new ItemStack(item);
					bookStacks.add(stack);
				}
			}
		}
		return bookStacks;
	}

	public static ItemStack getRandomBook() {
		getBookStacks();
		if (!bookStacks.isEmpty()) {
			// i is the last index. With one book, i is 0 and that book is returned directly. With
			// three books, i is 2 and nextInt(3) gives 0, 1 or 2, so every book can be picked.
			int i = bookStacks.size() - 1;
			if (i <= 0) return bookStacks.get(0);
			return bookStacks.get(KemonoCraft.rand.nextInt(i + 1));
		}
		return EMPTY;
	}
}
