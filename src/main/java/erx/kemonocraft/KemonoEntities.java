/*
 * Builds the mod's custom entity types and registers them, along with three entity attributes.
 * bootstrap creates every type through the createEntityType overloads, which look up per-name data
 * in KemoData, name the type, optionally build a spawn egg and append the type to entityTypes.
 * registerEntities later registers each collected type with the registry it is given. bootstrap
 * must run first, or registerEntities finds an empty list and registers nothing.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class KemonoEntities
{
	static{ ModUtil.noteClassLoaded(KemonoEntities.class); }

	/**
	 * Filled by createEntityType in call order, so it holds types only after bootstrap has run.
	 */
	public static List<CustomEntityType> entityTypes = new ArrayList<>();
	/**
	 * Any of these fields is null if KemoData has no entry for its name, because createEntityType
	 * then returns null and adds nothing to entityTypes.
	 */
	public static CustomEntityType cellienType, redCellienType, greenCellienType;
	public static CustomEntityType bigCellienType, bigRedCellienType, bigGreenCellienType;

	public static void registerEntities(IForgeRegistry<EntityType<?>> p_reg)
	{
		// Each type is registered and then passed to Stats.field_199090_h and Stats.field_199091_i
		// with IStatFormatter.field_223218_b_, in the order bootstrap created the types.
		for(CustomEntityType type : entityTypes)
		{
			p_reg.register(type);
			Stats.field_199090_h.func_199077_a(type, IStatFormatter.field_223218_b_);
			Stats.field_199091_i.func_199077_a(type, IStatFormatter.field_223218_b_);
		}
	}

	public static void bootstrap()
	{
		final int syncTick = 2;
		final int trackRange = 54;
		{
			// Each call here uses the four-argument overload, which fills in
			// EntityClassification.MISC and -1 for both egg colors. For "serval" that gives range
			// 54 and update frequency 2 with no spawn egg, and the type is kept only in
			// entityTypes and its KemoData entry.
			createEntityType("serval",   trackRange, syncTick, false);
			createEntityType("caracal",  trackRange, syncTick, false);
			createEntityType("fennec",   trackRange, syncTick, false);
			createEntityType("raccoon",  trackRange, syncTick, false);
			createEntityType("otter",    trackRange, syncTick, false);
			createEntityType("ezoredfox",trackRange, syncTick, false);
			createEntityType("silverfox",trackRange, syncTick, false);
			createEntityType("redfox",   trackRange, syncTick, false);
			createEntityType("toki",     trackRange, syncTick, false);
			createEntityType("komodo",   trackRange, syncTick, false);
		}
		// These six pass egg colors, so each gets a SpawnEggItem, and they use a range of 60
		// instead of 54.
		cellienType      =  createEntityType("cellien",        60, 2, false, 0x2141E7, 0x7AC6FF);
		redCellienType   =  createEntityType("redcellien",     60, 2, false, 0x9D1919, 0xFF5D5D);
		greenCellienType =  createEntityType("greencellien",   60, 2, false, 0x88E410,0x50E080);
		bigCellienType   =  createEntityType("bigcellien",     60, 2, false, 0x1030E7, 0x20FF80);
		bigRedCellienType =  createEntityType("bigredcellien",   60, 2, false, 0xFF0020, 0x20FF80);
		bigGreenCellienType = createEntityType("biggreencellien", 60, 2, false, 0x00B020, 0xA0FF80);

		ModUtil.noteClassLoaded(FriendsEntity.class);
		// The attribute step is skipped entirely when ForgeRegistries.ATTRIBUTES is not a
		// ForgeRegistry, since isLocked, unfreeze and freeze are called on that class.
		ForgeRegistry reg
				=   ( ForgeRegistries.ATTRIBUTES instanceof ForgeRegistry )
				?  ( ForgeRegistry )ForgeRegistries.ATTRIBUTES : null;
		if(reg != null)
		{
			// The lock state is remembered so the registry is refrozen only if it was locked on
			// entry; an unlocked registry is left unlocked.
			boolean flag = reg.isLocked();
			if(flag){ reg.unfreeze(); }
			List<Attribute> list =
					new ArrayList<Attribute>(){{
						add(KemonoEntity.MAX_HP);
						add(KemonoEntity.ARMOR_ATTRIBUTE);
						add(KemonoEntity.DAMAGE);
					}};
			for(Attribute att : list)
			{
				// Each attribute gets a registry name from ModUtil.getResourceLocation applied to
				// att.func_233754_c_() before it is registered.
				att.setRegistryName(ModUtil.getResourceLocation(att.func_233754_c_()));
				reg.register(att);
			}
			if(flag){ reg.freeze(); }
		}
	}

	private static final CustomEntityType createEntityType(String regName, int trackRange, int updateFrequency, boolean p_velocityUpdate)
		{ return createEntityType(regName, EntityClassification.MISC, trackRange, updateFrequency, p_velocityUpdate, -1, -1); }

	private static final CustomEntityType createEntityType(String regName, int trackRange, int updateFrequency, boolean p_velocityUpdate, int egg_m, int egg_sub)
		{ return createEntityType(regName, EntityClassification.MISC, trackRange, updateFrequency, p_velocityUpdate, egg_m, egg_sub); }

	/**
	 * Returns null without touching entityTypes when KemoData.getInfo has no entry for regName.
	 * Otherwise the new type is stored on the KemoData.EntityInfo as well, so KemoData, the return
	 * value and entityTypes all share one object. trackRange fills two consecutive
	 * CustomEntityType constructor arguments.
	 */
	private static final CustomEntityType createEntityType(String regName, EntityClassification p_type, int trackRange, int updateFrequency, boolean p_velocityUpdate, int egg_m, int egg_sub)
	{
		KemoData.EntityInfo info = KemoData.getInfo(regName);
		if(info == null){ return null; }
		info.customEntityType = new CustomEntityType<>(info.mobClass, p_type, info.summonEnabled, trackRange, trackRange, updateFrequency,p_velocityUpdate);
		if( info.customEntityType == null)
			{ return null; }
		// The same ResourceLocation goes to ModUtil.k4_9161 and becomes the type's registry name.
		ResourceLocation rl = ModUtil.getResourceLocation(true, regName);
		ModUtil.k4_9161(info.customEntityType, rl);
		info.customEntityType.setRegistryName(rl);
		// negative colors mean the entity gets no spawn egg
		if(egg_m >= 0 && egg_sub >= 0)
		{
			// The colors are written to the info only when an egg is built; for egg-less types
			// they keep whatever KemoData held.
			info.eggPrimaryColor          =  egg_m;
			info.eggSecondaryColor = egg_sub;
			new SpawnEggItem
			(
					info.customEntityType,
					   info.eggPrimaryColor,
				info.eggSecondaryColor,
					ModItems.newProperties()
			);
		}
		entityTypes.add(info.customEntityType);
		return info.customEntityType;
	}
}
