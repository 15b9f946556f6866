/*
 * Keeps reflective handles to non-public fields and methods of game, Forge and Java classes, plus
 * a few optional classes from other mods. Most handles are resolved during class initialization by
 * findField and findMethod. Both try each given name in turn and yield null when none matches, so
 * any handle may be null. The non-final handles stay null until init or initClientFields fills
 * them. The value helpers read and write through these handles and turn exceptions into null or a
 * silent no-op, while a separate pair of lists collects registry names and later reapplies them by
 * index.
 */
package erx.kemonocraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.tags.TagRegistry;
import net.minecraft.tags.TagRegistryManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.SimpleRegistry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class ReflectionUtil
{
	/**
	 * For each handle the names are tried left to right. The field comes from the first name the
	 * class itself declares, and null is stored if none matches.
	 */
	public static final Field netHandlerFloatingTicks  
	  =  findField(ServerPlayNetHandler.class, "floatingTickCount", "field_147365_f");
	public static final Field namespace
	  =  findField(ResourceLocation.class, "namespace", "field_110626_a");
	public static final Field path
	  =  findField(ResourceLocation.class, "path", "field_110625_b");
	public static final Field entityInvulnerable
	  =  findField(Entity.class, "invulnerable", "field_83001_bt");
	public static final Field entityPassengers
	  =  findField(Entity.class, "passengers", "field_184244_h");
	public static final Field entityRidingEntity
	  = findField(Entity.class, "ridingEntity", "field_184239_as");
	public static final Field recentlyHit
	  =  findField(LivingEntity.class, "recentlyHit", "field_70718_bc");
	public static final Field attackingPlayer
	  =  findField(LivingEntity.class, "attackingPlayer", "field_70717_bb");
	public static final Field lastAttackedEntity
	  =  findField(LivingEntity.class, "lastAttackedEntity", "field_110150_bn");
	public static final Field lastAttackedEntityTime
	  =  findField(LivingEntity.class, "lastAttackedEntityTime", "field_142016_bo");
	public static final Field potionsNeedUpdate
	  =  findField(LivingEntity.class, "potionsNeedUpdate", "field_70752_e");
	public static final Field health 
	  = findField(LivingEntity.class, "HEALTH", "field_184632_c");
	public static final Field tagMap
	  = findField(CompoundNBT.class, "tagMap", "field_74784_a");
	public static final Field brewingRecipes 
	  = findField(BrewingRecipeRegistry.class, "recipes");
	public static final Field duration  =  findField(EffectInstance.class, "duration", "field_76460_b");
	public static final Field inventoryStacks
	  =  findField(Inventory.class, "inventoryContents", "field_70482_c");
	public static final Field inventorySlotsCount
	  =  findField(Inventory.class, "slotsCount", "field_70481_b");
	public static final Field dragEvent
	  =  findField(Container.class, "dragEvent", "field_94536_g");
	public static final Field dragMode
	  =  findField(Container.class, "dragMode", "field_94535_f");
	public static final Field dragSlots
	  =  findField(Container.class, "dragSlots", "field_94537_h");
	public static final Field ingredientMatchingStacks
	  =  findField(Ingredient.class, "matchingStacks", "field_193371_b");
	public static final Field entries
	  =  findField(EntityDataManager.class, "entries", "field_187234_c");
	public static final Field activeContainer
	  =  findField(ModLoadingContext.class, "activeContainer");
	public static final Field forgeRegistryIds
	  =  findField(ForgeRegistry.class, "ids"); //net/minecraftforge/registries/ForgeRegistry.ids
	public static final Field forgeRegistryNames
	  =  findField(ForgeRegistry.class, "names"); //net/minecraftforge/registries/ForgeRegistry.names
	public static final Field registryName 
	  =  findField(ForgeRegistryEntry.class, "registryName");
	/**
	 * Set by init, because its owning class is located by name through findClass.
	 */
	public static Field registryDelegateName;
	public static final Field savedDataFolder  =  findField(DimensionSavedDataManager.class, "folder", "field_215759_d");
	public static final Field dimensionTypeOverworldType
	  =  findField(DimensionType.class, "OVERWORLD_TYPE", "field_236004_h_");
	public static final Field recipeManagerRecipes
	  =  findField(RecipeManager.class, "recipes", "field_199522_d");
	public static final Field tagContents
	  =  findField(Tag.class, "contents", "field_241283_c_");
	public static final Field tagImmutableContents
	  =  findField(Tag.class, "immutableContents", "field_241282_b_");
	public static final Field tagContentsClassType
	  =  findField(Tag.class, "contentsClassType", "field_241281_a_");
	public static final Field serverWorldEntitiesById
	  =  findField(ServerWorld.class, "entitiesById", "field_217498_x");
	public static final Field containerListeners
	  =  findField(Container.class, "listeners", "field_75149_d");

	public static final Field blockTagsRegistry
	  =  findField(BlockTags.class, "REGISTRY", "field_199899_c");  
	public static final Field itemTagsRegistry 
	  =  findField(ItemTags.class, "REGISTRY", "field_199906_c");
	public static final Field tagIdToRegistryMap
	  =  findField(TagRegistryManager.class, "idToRegistryMap", "field_242190_a");
	public static final Field tagRegistryCollection
	  =  findField(TagRegistry.class, "collection", "field_232930_b_");
	public static final Field entityMotion
	  =  findField(Entity.class, "motion", "field_213327_at");
	public static final Field chunkLoaded
	  =  findField(Chunk.class, "loaded", "field_76636_d");
	public static final Field entitySize
	  =  findField(Entity.class, "size", "field_213325_aI");
	public static final Field entityEyeHeight
	  =  findField(Entity.class, "eyeHeight", "field_213326_aJ");
	/**
	 * Like the other non-final client handles below, this stays null until initClientFields runs.
	 */
	public static Field clientEntitiesById;
	public static final Field containerInventoryItemStacks
	  =  findField(Container.class, "inventoryItemStacks", "field_75153_a");
	public static final Field simpleRegistryKeyToObjectMap
	  =  findField(SimpleRegistry.class, "keyToObjectMap", "field_239649_bb_");
	public static final Field entityPositionVec
	  =  findField(Entity.class, "positionVec", "field_233557_ao_");
	
	public static final Field biomeContainerBiomes
	  =  findField(BiomeContainer.class, "biomes", "field_227054_f_");
	public static final Field biomeWidthBits
	  =  findField(BiomeContainer.class, "WIDTH_BITS", "field_227052_d_");
	public static final Field biomeGenerationSettings
	  =  findField(BiomeGenerationSettings.class, "field_242484_f");
	public static final Field mobSpawnInfoSpawners
	  =  findField(MobSpawnInfo.class, "spawners", "field_242554_e");
	public static final Field mobSpawnCosts
	  =  findField(MobSpawnInfo.class, "spawnCosts", "field_242555_f");
	public static final Field immutableLoadedChunks
	  =  findField(ChunkManager.class, "immutableLoadedChunks", "field_219252_f");
	public static final Field entityMotionMultiplier
	  =  findField(Entity.class, "motionMultiplier", "field_213328_B");
	public static Field renderStateSetupTask, renderStateClearTask;
	public static Field cubeList;
	public static Field childModels;
	public static Field hotbarKeyBinds;
	public static Field fixedBuffers;
	public static Field drawStates;

	public static Field minecraftTimer;

	/**
	 * A null parameter list, as in reflectionDataMethod, onDeathUpdateMethod and deathSoundMethod,
	 * is treated by getDeclaredMethod as no parameters, so those find zero-argument methods.
	 * hurtSoundMethod and onEntityAddedMethod each expect one argument.
	 */
	public static final Method
	hurtSoundMethod  
	  = findMethod
	    (
	    	LivingEntity.class,
	    	new String[]{ "getHurtSound", "func_184601_bQ" },
	    	DamageSource.class
	    ),
	reflectionDataMethod 
	  = findMethod(Class.class, new String[]{ "reflectionData" }, null),
	onDeathUpdateMethod 
	  = findMethod
	    (
	    	LivingEntity.class,
	    	new String[]{ "onDeathUpdate", "func_70609_aI" },
	    	null
	    ),
	deathSoundMethod
	  = findMethod
	    (
	    	LivingEntity.class,
	    	new String[]{ "getDeathSound", "func_184615_bR" },
	    	null
	    ),
	onEntityAddedMethod
	  = findMethod
	    (
	    	ServerWorld.class,
	    	new String[]{ "onEntityAdded", "func_217465_m" },
	    	Entity.class
	    );
	
	/**
	 * Null means init has not run or did not find the class by name.
	 */
	public static Class dopplegangerClass = null;
	public static Class specialFlowerClass = null;
	public static DataParameter dopplegangerInvulTime = null;
	public static Class slashBladeClass = null;

	/**
	 * Each lookup runs only while its target is still null, so calling init again retries only
	 * what is still missing. INVUL_TIME is read with a null instance and kept only if it is a
	 * DataParameter. If that read fails, dopplegangerInvulTime stays null while dopplegangerClass
	 * is already set, so later calls never retry it.
	 */
	public static void init()
	{
		Object obj;
		if(dopplegangerClass == null)
		{
			obj = findClass("", "vazkii.botania.common.entity.EntityDoppleganger");
			if(obj instanceof Class)
			{
				dopplegangerClass = (Class)obj;
				Field f = findField(dopplegangerClass, "INVUL_TIME");
				if(f != null){ dopplegangerInvulTime = getTypedValue(f, null, DataParameter.class); }
			}
		}

		if(specialFlowerClass == null)
		{
			obj = findClass("", "vazkii.botania.api.subtile.TileEntitySpecialFlower");
			if(obj instanceof Class)
				{ specialFlowerClass = (Class)obj; }
		}

		if(slashBladeClass == null)
		{
			obj = findClass("", "mods.flammpfeil.slashblade.item.ItemSlashBlade");
			if(obj instanceof Class)
				{ slashBladeClass = (Class)obj; }
		}

		if(registryDelegateName == null)
		{
			obj = findClass("", "net.minecraftforge.registries.RegistryDelegate");
			if(obj instanceof Class)
				{ registryDelegateName = findField((Class)obj, "name");	}
		}
	}

	/**
	 * Unlike init, this assigns every field unconditionally, so each call repeats all lookups.
	 */
	public static void initClientFields()
	{
		minecraftTimer = findField(Minecraft.class, "timer", "field_71428_T");
		clientEntitiesById = findField(ClientWorld.class, "entitiesById", "field_217429_b");
		renderStateSetupTask = findField(RenderState.class, "setupTask", "field_228507_Q_");
		renderStateClearTask = findField(RenderState.class, "clearTask", "field_228508_R_");
		cubeList   =   findField(ModelRenderer.class, "cubeList", "field_78804_l");
		childModels   =   findField(ModelRenderer.class, "childModels", "field_78805_m");
		hotbarKeyBinds   =   findField(GameSettings.class, "keyBindsHotbar", "field_151456_ac");
		fixedBuffers
		= findField(IRenderTypeBuffer.Impl.class, "fixedBuffers", "field_228458_b_");
		drawStates 
		= findField(BufferBuilder.class, "drawStates", "field_227821_i_");
	}

	/**
	 * Class.forName loads and initializes the class, and a class that cannot be found yields null
	 * instead of an exception.
	 */
	public static Class findClass(String mod, String s)
	{
		Class clazz  =  null;
		try { clazz = Class.forName(s); }
		catch(Exception e){ clazz  =  null; }
		return clazz;
	}

	static{ ModUtil.noteClassLoaded(ReflectionUtil.class); }

	/**
	 * registryEntries and registeredNames are parallel: once collectNames has run, index i of
	 * registeredNames belongs to index i of registryEntries.
	 */
	public static final List<IForgeRegistryEntry> registryEntries = new ArrayList<>();
	public static final List<String>              registeredNames   = new ArrayList<>();

	/**
	 * A name is added only when ModUtil.k3_9071 accepts the location. Otherwise null is added, so
	 * every later index stays aligned.
	 */
	public static void collectName(IForgeRegistryEntry entry)
	{
		ResourceLocation rl = ModUtil.registryNameOf(entry);
		String s = ModUtil.registryPathOf(rl);
		if(ModUtil.k3_9071(rl))
			{ registeredNames.add(s); }
		else
			{ registeredNames.add(null); }
	}

	/**
	 * Appends one slot per entry, so it needs an empty registeredNames for the indices to line up.
	 * A second run adds a further block after the first, and applyNames reads only the first
	 * block.
	 */
	public static void collectNames()
	{
		for(IForgeRegistryEntry entry : registryEntries)
			{ collectName(entry); }
	}

	/**
	 * Reads registeredNames by the same index, so registryEntries must not grow after
	 * collectNames. An entry with no collected slot makes registeredNames.get(i) throw
	 * IndexOutOfBoundsException. Null slots are skipped, and the others go to the three-argument
	 * ModUtil.k3_9071 with "kemonocraft" and the saved path.
	 */
	public static void applyNames()
	{
		for(int i = 0; i < registryEntries.size(); ++i)
		{
			ResourceLocation rl = ModUtil.registryNameOf(registryEntries.get(i));
			if(registeredNames.get(i) != null)
				{ ModUtil.k3_9071(rl, "kemonocraft", registeredNames.get(i)); }
		}
	}

	/**
	 * getDeclaredField searches only the given class and not its superclasses. Any failure for one
	 * name moves on to the next, and with no names or no match the result is null.
	 */
	public static Field findField(Class<?> clazz, String... names)
	{
		for(String s : names)
		{
			try {
				Field f  =  clazz.getDeclaredField(s);
				if(!f.isAccessible()){ f.setAccessible(true); }
				return f;
			}
			catch(Exception e){ continue; }
		}
		return null;
	}

	/**
	 * A null field is ignored and any failure is swallowed, so a write that did not happen is not
	 * reported. For a static field, Field.set ignores the obj argument.
	 */
	public static <T> void setPrivateValue(Field f, T obj, Object value)
	{
		if(f != null)
		{ 
			try {
				if(!f.isAccessible()){ f.setAccessible(true); }
				f.set(obj, value);	
			}
			catch(Exception e){}
		}
	}

	/**
	 * A null field, a wrong owner object or an access failure all return null, the same as a field
	 * that really holds null, so callers cannot tell these cases apart.
	 */
	public static <T> Object getPrivateValue(Field f, T obj)
	{
		try { return f.get(obj); }
		catch(Exception e){ return null; }
	}

	public static Method findMethod(Class<?> clazz, String[] names, Class<?>... params)
	{
		for(String s : names)
		{
			try {
				Method m = clazz.getDeclaredMethod(s, params);
				m.setAccessible(true);
				return m;
			}
			catch(Exception e){ continue; }
		}
		return null;
	}

	/**
	 * Returns null when the field is null, when its value is null (getClass throws and the
	 * exception is caught), or when the value's runtime class is not cls or a subtype. For
	 * example, INVUL_TIME read with DataParameter.class comes back only if it holds a
	 * DataParameter.
	 */
	public static <T> T getTypedValue(Field f, Object obj, Class<T> cls)
	{
		try
		{
			Object value = f.get(obj);
			if(!cls.isAssignableFrom(value.getClass()))
				{ return null; }
			return (T)value;
		}
		catch(Exception e){ return null; }
	}

	/**
	 * Only the first entry the map's iterator yields is type-checked, and the rest are assumed to
	 * match. A non-map value, an empty map, or a first entry with a null key or value all give
	 * null. The map object held by the field is returned itself, so changes through it reach the
	 * field's owner.
	 */
	public static <T, V> Map<T, V> getTypedMap(Field f, Object objBase, Class<T> cls1, Class<V> cls2)
	{
		try
		{
			Object obj = f.get(objBase);	
			if(!(obj instanceof Map))
				{ return null; }
			Iterator<Map.Entry<Object, Object>> objIt = ((Map)obj).entrySet().iterator();
			if(!objIt.hasNext()){ return null; }
			Map.Entry<Object, Object> entryObj = objIt.next();
			if
			(
				cls1.isAssignableFrom(entryObj.getKey().getClass())
			 &&
				cls2.isAssignableFrom(entryObj.getValue().getClass())
			){ return (Map<T, V>)obj; }
			return null;
		}
		catch(Exception e){ return null; }
	}

	/**
	 * Uses the same approach as getTypedMap: only element 0 is checked. An empty list therefore
	 * returns null even when the field holds a list, and a null first element also gives null. The
	 * list returned is the field's own object.
	 */
	public static <T> List<T> getTypedList(Field f, Object objBase, Class<T> clazz1)
	{
		try
		{
			Object obj = f.get(objBase);	
			if(!(obj instanceof List))
				{ return null; }
			List<?> objList = (List)obj;
			if
			(
				objList.isEmpty()
			 ||
				!clazz1.isAssignableFrom(objList.get(0).getClass())
			){ return null; }
			return (List<T>)objList;
		}
		catch(Exception e){ return null; }
	}
}
