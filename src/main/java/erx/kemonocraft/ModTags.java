/*
 * Adds mod and vanilla blocks and items to item and block tags at runtime by rewriting tag objects
 * through reflection, then installs rebuilt tag collections. init first caches the field that
 * unwraps named-tag constants; that makes isReady true, which addTag requires before doing
 * anything. addTag resolves a name to a tag: first from this class's own lists, then from the
 * current vanilla collection, and otherwise by creating one and recording it in the custom maps.
 * addToTag and the collect methods copy a tag's set and list, add the targets to the copies, and
 * write them back. rebuildTagCollections must run after all additions so that newly created tags
 * are included.
 */
package erx.kemonocraft;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ITagCollection;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.tags.TagRegistry;
import net.minecraft.util.ResourceLocation;

public final class ModTags
{
	/**
	 * Read once at class load from a static field through ReflectionUtil (null means no instance),
	 * typed as location to registry.
	 */
	public static Map<ResourceLocation, TagRegistry> registryMap = ReflectionUtil.getTypedMap(ReflectionUtil.tagIdToRegistryMap, null, ResourceLocation.class, TagRegistry.class);
	/**
	 * Stays null until init finds the field, and isReady depends on that alone, so addTag does
	 * nothing before init reaches this point.
	 */
	public static Field namedTagNameField = null;

	public static void init()
	{
		try
		{
			//NamedTagが保持している実際のタグを取り出すためのフィールド
			Class cls = Class.forName("net.minecraft.tags.TagRegistry$NamedTag");
			namedTagNameField = cls.getDeclaredField("field_232942_b_");
			// The field is private to the nested class, so without this every get below would
			// throw and end init in the catch block.
			if(!namedTagNameField.isAccessible()) namedTagNameField.setAccessible(true);

			// Each call passes the wrapped item tag and block tag of a named-tag pair; addToTag
			// only updates the tag that matches obj1's type, so a Block changes just the block
			// tag. The variants flag expands variant blocks into all their variant blocks.
			addToTag(ModBlocks.LOG_BLOCK, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(ModBlocks.LEAVES, namedTagNameField.get(ItemTags.field_206963_E), namedTagNameField.get(BlockTags.field_206952_E), true);
			addToTag(ModBlocks.SAPLING, namedTagNameField.get(ItemTags.field_200037_g), namedTagNameField.get(BlockTags.field_200030_g), true);
			addToTag(Blocks.field_196617_K, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196618_L, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196619_M, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196620_N, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196621_O, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196623_P, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_235377_mq_, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_235368_mh_, namedTagNameField.get(ItemTags.field_200038_h), namedTagNameField.get(BlockTags.field_200031_h), true);
			addToTag(Blocks.field_196662_n, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_196664_o, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_196666_p, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_196668_q, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_196670_r, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_196672_s, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_235344_mC_, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);
			addToTag(Blocks.field_235345_mD_, namedTagNameField.get(ItemTags.field_199905_b), namedTagNameField.get(BlockTags.field_199898_b), true);

			//食品タグの追加
			addTag("pork_bun", ModItems.nikumanItem);
			addTag("meat_bun", ModItems.nikumanItem);
			addTag("foods/pork_bun", ModItems.nikumanItem);
			addTag("foods/meat_bun", ModItems.nikumanItem);
			addTag("bun", ModItems.nikumanItem);
			// With variants true, a variant-capable item contributes every item its variants
			// return, not just itself.
			addTag("chocolate", ModItems.chocolateItem, true);
			addTag("foods/chocolate", ModItems.chocolateItem, true);
			// addTag keeps only the stack's item, so the variant number matters only through which
			// item newStack places in the stack.
			ItemStack stack = ModItems.newStack(ModItems.chocolateItem, 1, 0);
			addTag("dark_chocolate", stack);
			addTag("foods/dark_chocolate", stack);
			stack = ModItems.newStack(ModItems.chocolateItem, 1, 1);
			addTag("white_chocolate", stack);
			addTag("foods/white_chocolate", stack);
			stack = ModItems.newStack(Items.field_151034_e);
			addTag("crops/apple", stack);
			addTag("fruits", stack);
			addTag("wheat_flour", ModItems.wheatFlour);
			addTag("foods/flour", ModItems.wheatFlour);
			addTag("cookie", ModItems.cookieItem);
			addTag("foods_cookie", ModItems.cookieItem);
			addTag("spices", ModItems.seedsSpice);
			addTag("crops/rice", ModItems.getVariant(ModBlocks.RICE, 0));
			addTag("crops/onion", ModItems.getVariant(ModBlocks.ONION, 0));
			addTag("crops/cooked_onion", ModItems.cookedOnion);
			addTag("foods/cooked_onion", ModItems.cookedOnion);
			addTag("veggie", ModItems.getVariant(ModBlocks.ONION, 0));
			addTag("crops/turmeric", ModItems.getVariant(ModBlocks.TURMERIC, 0));
			addTag("veggie", ModItems.getVariant(ModBlocks.TURMERIC, 0));
			addTag("crops/wheat", ModItems.getVariant(ModBlocks.WHEAT, 0));
			addTag("seeds/wheat", ModItems.getVariant(ModBlocks.WHEAT, 0));

			//材料タグの追加
			addTag("fiber", ModItems.fiber);
			addTag("wood_fiber", ModItems.fiber);
			addTag("wood_ash", ModItems.woodAsh);
			addTag("dusts/ash", ModItems.woodAsh);
			addTag("dusts", ModItems.dust, true);
			addTag("dusts/iron", ModItems.newStack(ModItems.dust, 1, 0));
			addTag("dusts/steel", ModItems.newStack(ModItems.dust, 1, 1));
			addTag("dusts/copper", ModItems.newStack(ModItems.dust, 1, 2));
			addTag("dusts/tin", ModItems.newStack(ModItems.dust, 1, 3));
			addTag("dusts/coal", ModItems.newStack(ModItems.dust, 1, 4));
			addTag("dusts/tungsten", ModItems.newStack(ModItems.dust, 1, 5));
			addTag("dusts/carbide_tungsten", ModItems.newStack(ModItems.dust, 1, 6));
			addTag("dusts/tungsten_steel", ModItems.newStack(ModItems.dust, 1, 7));
			addTag("dusts/ceramic", ModItems.newStack(ModItems.dust, 1, 8));
			addTag("dusts/silicon", ModItems.newStack(ModItems.dust, 1, 9));
			addTag("ingots", ModItems.ingot, true);
			addTag("ingots/steel", ModItems.newStack(ModItems.ingot, 1, 0));
			addTag("ingots/copper", ModItems.newStack(ModItems.ingot, 1, 1));
			addTag("ingots/tin", ModItems.newStack(ModItems.ingot, 1, 2));
			addTag("ingots/tungsten", ModItems.newStack(ModItems.ingot, 1, 3));
			addTag("ingots/carbide_tungsten", ModItems.newStack(ModItems.ingot, 1, 4));
			addTag("ingots/tungsten_steel", ModItems.newStack(ModItems.ingot, 1, 5));
			addTag("ingots/silicon", ModItems.newStack(ModItems.ingot, 1, 6));
			addTag("ores", ModBlocks.ORE, true);
			addTag("ores/tungsten", ModBlocks.ORE, true);
			addTag("ores/wolframite", ModItems.newStack(ModBlocks.ORE, 1, 0));
			addTag("ores/scheelite", ModItems.newStack(ModBlocks.ORE, 1, 1));
			addTag("cluster/wolframite", ModItems.newStack(ModItems.clusterItem, 1, 0));
			addTag("cluster/scheelite", ModItems.newStack(ModItems.clusterItem, 1, 1));
			addTag("fruits", ModItems.fruitItem, true);
			stack = ModItems.newStack(ModItems.fruitItem, 1, 0);
			addTag("fruits/mango", stack);
			stack = ModItems.newStack(ModItems.fruitItem, 1, 1);
			addTag("fruits/palm", stack);
			stack = ModItems.newStack(ModItems.fruitItem, 1, 2);
			addTag("fruits/baobab", stack);
			addTag("fuels", ModItems.newStack(ModItems.material, 1, 0));
			addTag("fuels/coke", ModItems.newStack(ModItems.material, 1, 0));
			addTag("storage_blocks/coke", ModItems.newStack(ModBlocks.MATERIAL_BLOCK, 1, 0));
			addTag("dyes", ModItems.newStack(ModItems.powderItem));
			addTag("dyes/black", ModItems.newStack(ModItems.powderItem));

			//Minecraftタグの追加
			addTag("minecraft:water", Blocks.field_150355_j);
			addTag("minecraft:bucket/water", Blocks.field_150355_j);
			addTag("minecraft:lava", Blocks.field_150353_l);
			addTag("minecraft:bucket/lava", Blocks.field_150353_l);
			addTag("minecraft:fire", Blocks.field_150480_ab);
			addTag("minecraft:portals/nether", Blocks.field_150427_aO);
			addTag("minecraft:portals/end", Blocks.field_150384_bq);

			//追加したカスタムタグを正常に登録するためにタグコレクションを再構築
			rebuildTagCollections();
		}
		catch(Exception ex)
		{
			// Failures are printed and swallowed, so the remaining additions and the rebuild are
			// skipped. namedTagNameField may already be set at that point, so isReady can still
			// return true.
			ex.printStackTrace();
		}
	}

	public static void rebuildTagCollections()
	{
		// Custom tags go in first and vanilla entries second, so a key present in both maps ends
		// up with the vanilla value. For example, if customItemTags and the vanilla map both hold
		// forge:x, the collection gets the vanilla tag.
		Map<ResourceLocation, ITag<Item>> mapItem = new HashMap<>();
		mapItem.putAll(customItemTags);
		mapItem.putAll(ItemTags.func_199903_a().func_241833_a());
		ITagCollection<Item> collItem = ITagCollection.func_242202_a(mapItem);
		// The registry object is read from a static field (null target), and its private
		// collection field is then replaced with the rebuilt one.
		TagRegistry<Item> regItem = ReflectionUtil.getTypedValue(ReflectionUtil.itemTagsRegistry, null, TagRegistry.class);
		ReflectionUtil.setPrivateValue(ReflectionUtil.tagRegistryCollection, regItem, collItem);

		// Same steps as the item half, applied to block tags and the block registry.
		Map<ResourceLocation, ITag<Block>> mapBlock = new HashMap<>();
		mapBlock.putAll(customBlockTags);
		mapBlock.putAll(BlockTags.func_199896_a().func_241833_a());
		ITagCollection<Block> collBlock = ITagCollection.func_242202_a(mapBlock);
		TagRegistry<Block> regBlock = ReflectionUtil.getTypedValue(ReflectionUtil.blockTagsRegistry, null, TagRegistry.class);
		ReflectionUtil.setPrivateValue(ReflectionUtil.tagRegistryCollection, regBlock, collBlock);
	}

	public static boolean isReady()
	{
		return namedTagNameField != null;
	}

	//-----------------------------------------------------------------

	public static final List<Tag<Block>> blockTags = new ArrayList<>();
	/**
	 * Index i of each name list matches index i of its tag list. Entries are added only when
	 * addTag creates a tag, and that happens only after both lookups fail, so each location
	 * appears at most once.
	 */
	public static final List<ResourceLocation> blockTagNames = new ArrayList<>();
	public static final List<Tag<Item>> itemTags = new ArrayList<>();
	public static final List<ResourceLocation> itemTagNames = new ArrayList<>();
	/**
	 * Holds only tags that addTag created, keyed by location. rebuildTagCollections merges these
	 * into the new collections.
	 */
	public static final Map<ResourceLocation, ITag<Item>> customItemTags = new HashMap<>();
	public static final Map<ResourceLocation, ITag<Block>> customBlockTags = new HashMap<>();

	public static void addTag(String name, Object target)
	{
		addTag(name, target, false);
	}

	/**
	 * ブロック/アイテムにタグを追加する。既存のタグがあれば、指定のタグを追加する
	 * @params name "forge:ore/copper"のような形式なら既存のタグ追加。名前空間が未指定の場合はforge名前空間に所属
	 * target 対象のアイテム/ブロックのインスタンス
	 * variants 対象がバリアントを持つとき、バリアントも一括登録するか
	 * @return なし
	 */
	public static void addTag(String name, Object target, boolean variants)
	{
		// Without the reflective field, init has not run or has failed before this point.
		if(!isReady()) return;

		Tag<Item> itemTag = null;
		Tag<Block> blockTag = null;
		ResourceLocation location;
		// Any colon means a full namespaced id. Otherwise "fuels" becomes forge:fuels.
		if(name.indexOf(":") != -1) location = new ResourceLocation(name);
		else location = new ResourceLocation("forge:" + name);

		// A stack is reduced to its item. Targets that are neither Item nor Block after this step
		// fall through both branches and change nothing.
		if(target instanceof ItemStack)
			target = ((ItemStack)target).func_77973_b();
		if(target instanceof Item)
		{
			//アイテム用タグの場合
			for(int index=itemTagNames.size()-1; index>=0; index--)
				if(location.equals(itemTagNames.get(index)))
				{
					itemTag = itemTags.get(index);
					break;
				}

			if(itemTag == null)
			{
				//存在しない場合は、Minecraftのタグから逆引き
				Map<ResourceLocation, ITag<Item>> map = ItemTags.func_199903_a().func_241833_a();
				// The loop has no break, but map keys are unique, so at most one entry matches. A
				// matching value that is not a Tag is ignored, and a new tag is then created under
				// the same key.
				for(Iterator<Map.Entry<ResourceLocation, ITag<Item>>> it=map.entrySet().iterator(); it.hasNext();)
				{
					Map.Entry<ResourceLocation, ITag<Item>> entry = it.next();
					if(location.equals(entry.getKey()))
					{
						if(entry.getValue() instanceof Tag)
							itemTag = (Tag<Item>)entry.getValue();
					}
				}
			}
			if(itemTag == null)
			{
				//それでも無い場合は、新規作成
				itemTag = Tag.func_241284_a_();
				customItemTags.put(location, itemTag);
				itemTags.add(itemTag);
				itemTagNames.add(location);
			}

			if(itemTag != null)
			{
				Item item = (Item)target;
				// Passing null for the block tag keeps addToTag on the item branch.
				addToTag(item, itemTag, null, variants);
			}
		}
		else if(target instanceof Block)
		{
			//ブロック用タグの場合
			for(int index=blockTagNames.size()-1; index>=0; index--)
				if(location.equals(blockTagNames.get(index)))
				{
					blockTag = blockTags.get(index);
					break;
				}

			if(blockTag == null)
			{
				//存在しない場合は、Minecraftのタグから逆引き
				Map<ResourceLocation, ITag<Block>> map = BlockTags.func_199896_a().func_241833_a();
				for(Iterator<Map.Entry<ResourceLocation, ITag<Block>>> it=map.entrySet().iterator(); it.hasNext();)
				{
					Map.Entry<ResourceLocation, ITag<Block>> entry = it.next();
					if(location.equals(entry.getKey()))
					{
						if(entry.getValue() instanceof Tag)
							blockTag = (Tag<Block>)entry.getValue();
					}
				}
			}
			if(blockTag == null)
			{
				//それでも無い場合は、新規作成
				blockTag = Tag.func_241284_a_();
				customBlockTags.put(location, blockTag);
				blockTags.add(blockTag);
				blockTagNames.add(location);
			}

			if(blockTag != null)
			{
				Block block = (Block)target;
				// Passing null for the item tag keeps addToTag on the block branch.
				addToTag(block, null, blockTag, variants);
			}
		}
	}

	/**
	 * ブロック/アイテムを既存のTagに追加する
	 * @params obj1 対象のアイテム/ブロックのインスタンス
	 * obj2 対象のItem型のフィールドを管理するタグ(Tag<Item>)
	 * obj3 対象のBlock型のフィールドを管理するタグ(Tag<Block>)
	 * @return なし
	 */
	public static void addToTag(Object obj1, Object obj2, Object obj3)
	{
		addToTag(obj1, obj2, obj3, false);
	}

	/**
	 * ブロック/アイテムを既存のTagに追加する
	 * @params obj1 対象のアイテム/ブロックのインスタンス
	 * obj2 対象のItem型のフィールドを管理するタグ(Tag<Item>)
	 * obj3 対象のBlock型のフィールドを管理するタグ(Tag<Block>)
	 * variants 対象がバリアントを持つとき、バリアントも一括登録するか
	 * @return なし
	 */
	public static void addToTag(Object obj1, Object obj2, Object obj3, boolean variants)
	{
		// Both branches work on copies. The current set and immutable list are copied, the targets
		// are added to the copies, and fresh objects are written back, so the originals are never
		// modified. A null set or list starts as empty.
		if(obj1 instanceof Item && obj2 instanceof Tag)
		{
			//アイテムタグにアイテム追加
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagContentsClassType, (Tag<Item>)obj2, Item.class);
			Set<Item> sets_o = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, (Tag<Item>)obj2, Set.class);
			Set<Item> sets = new HashSet<>();
			if(sets_o != null) sets.addAll(sets_o);
			List<Item> list_o = ((Tag<Item>)obj2).func_230236_b_();
			List<Item> list = new ArrayList<>();
			if(list_o != null) list.addAll(list_o);
			collectItems(sets, list, obj1, variants);
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagContents, (Tag<Item>)obj2, sets);
			// The list is stored again as an ImmutableList, and it keeps insertion order: earlier
			// entries stay first and new ones are appended.
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagImmutableContents, (Tag<Item>)obj2, ImmutableList.copyOf(list));
		}
		else if(obj1 instanceof Block && obj3 instanceof Tag)
		{
			//ブロックタグにブロック追加
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagContentsClassType, (Tag<Block>)obj3, Block.class);
			Set<Block> sets_o = ReflectionUtil.getTypedValue(ReflectionUtil.tagContents, (Tag<Block>)obj3, Set.class);
			Set<Block> sets = new HashSet<>();
			if(sets_o != null) sets.addAll(sets_o);
			List<Block> list_o = ((Tag<Block>)obj3).func_230236_b_();
			List<Block> list = new ArrayList<>();
			if(list_o != null) list.addAll(list_o);
			collectBlocks(sets, list, obj1, variants);
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagContents, (Tag<Block>)obj3, sets);
			ReflectionUtil.setPrivateValue(ReflectionUtil.tagImmutableContents, (Tag<Block>)obj3, ImmutableList.copyOf(list));
		}
	}

	/**
	 * Adds a block, or each non-null variant block, to both collections, skipping ones already
	 * present. For example, if variants return A, A, B for an empty list, the list becomes [A, B].
	 * Objects that are not Blocks add nothing.
	 */
	public static void collectBlocks(Set<Block> sets, List<Block> list, Object obj, boolean variants)
	{
		if(obj instanceof Block)
		{
			Block block = (Block)obj;
			if(variants && block instanceof IVariantBlock)
			{
				IVariantBlock meta = (IVariantBlock)block;
				// The variant count is read again on each pass, so indexes run from 0 to one below
				// getVariants().
				for(int index=0; index<meta.getVariants(); index++)
				{
					// The return value of this call is not used here; only getBlockForMeta supplies the
					// variant block.
					meta.getItemForMeta(index);
					block = meta.getBlockForMeta(index);
					if(block != null)
					{
						if(!sets.contains(block)) sets.add(block);
						if(!list.contains(block)) list.add(block);
					}
				}
			}
			else
			{
				if(!sets.contains(block)) sets.add(block);
				if(!list.contains(block)) list.add(block);
			}
		}
	}

	/**
	 * Turns a Block or an Item into items for an item tag. Variant-capable targets with variants
	 * true yield each non-null getItemForMeta result, and anything else yields a single item.
	 * Other object types add nothing.
	 */
	public static void collectItems(Set<Item> sets, List<Item> list, Object obj, boolean variants)
	{
		if(obj instanceof Block)
		{
			Block block = (Block)obj;
			if(variants && block instanceof IVariantBlock)
			{
				IVariantBlock meta = (IVariantBlock)block;
				for(int index=0; index<meta.getVariants(); index++)
				{
					Item item = meta.getItemForMeta(index);
					if(item != null)
					{
						if(!sets.contains(item)) sets.add(item);
						if(!list.contains(item)) list.add(item);
					}
				}
			}
			else
			{
				// Without variant expansion, a block contributes the item that Item.func_150898_a
				// returns for it, added without a null check.
				Item item = Item.func_150898_a(block);
				if(!sets.contains(item)) sets.add(item);
				if(!list.contains(item)) list.add(item);
			}
		}
		else if(obj instanceof Item)
		{
			Item item = (Item)obj;
			// Variant expansion happens only when variants is true and the item is a IVariantBlock.
			// Otherwise just the item itself is added.
			if(variants && item instanceof IVariantBlock)
			{
				IVariantBlock meta = (IVariantBlock)item;
				for(int index=0; index<meta.getVariants(); index++)
				{
					// Reassigning item here is harmless, because the loop reads the variant source
					// from meta rather than from item.
					item = meta.getItemForMeta(index);
					if(item != null)
					{
						if(!sets.contains(item)) sets.add(item);
						if(!list.contains(item)) list.add(item);
					}
				}
			}
			else
			{
				// The list check keeps the ordered list free of duplicates, matching the set.
				if(!sets.contains(item)) sets.add(item);
				if(!list.contains(item)) list.add(item);
			}
		}
	}
}
