/*
 * Keeps the mod's shared state in static lists: a registry of entity kinds with drops and model,
 * caches tying each tamed friend to its owner, per-player caches for hate, timers and target
 * lists, and named sites. The save hook writes friend and player caches, sites and prebuild
 * records to three gzip files, each with 16 random bytes before the NBT, and the load hook skips
 * those bytes and merges the files back. serverTick drains the pending friend and NBT queues,
 * ticks tracked targets, relinks players every 1209 ticks, then runs tickCaches for respawn
 * backoff, contact timers and hate. Lookups such as getCacheFor and getPlayerCache create missing
 * entries.
 */
package erx.kemonocraft;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public final class KemoData extends WorldSavedData {
	public static boolean identityVisible = true;

	/**
	 * Returned by serializeNBT, while deserializeNBT ignores its input, so nothing travels through
	 * those two methods; the real state is written to files in func_189551_b and read back in
	 * func_76184_a.
	 */
	public static final CompoundNBT EMPTY_NBT = new CompoundNBT();
    @Override
    public void deserializeNBT(CompoundNBT nbt) {
    }
    @Override
    public CompoundNBT serializeNBT() {
        return EMPTY_NBT;
    }
    /**
     * The no-argument form registers under the name "kemonocraft"; the other passes the caller's
     * name straight to WorldSavedData.
     */
    public KemoData() {
    	super("kemonocraft");
    }
    public KemoData(String s) {
    	super(s);
    }

	/**
	 * Set once in the static block below, after ModUtil.noteClassLoaded has been given this class.
	 */
	public static final EntityType<?> ENTITY_TYPE;
	static {
		ModUtil.noteClassLoaded(KemoData.class);
		ENTITY_TYPE = new UnknownEntityType<>();
	}

	/**
	 * Maps the class to its registered name with getNameOf and builds through createEntity, so a
	 * class missing from ENTITY_INFOS gives a null name and a null result.
	 */
	public static Entity getEntity(Class c, World w) {
		return createEntity(getNameOf(c), w);
	}
	public static Entity getEntity(String s, World w) {
		return createEntity(s, w);
	}
	/**
	 * Needs a name registered in ENTITY_INFOS; null or unknown names return null before any branch
	 * runs. Each branch passes info.customEntityType to the matching constructor, so a new
	 * ENTITY_INFOS entry also needs a branch here, or createEntity returns null for it. OBJ has a
	 * name constant but no entry, so it yields null.
	 */
	public static Entity createEntity(String s, World w) {
		Entity ety = null;
		if (s == null) {
			return ety;
		}
		EntityInfo info = getInfo(s);
		if (info == null) {
			return null;
		}
		if (info.name.equals(SERVAL)) {
			ety = new ServalEntity(info.customEntityType, w);
		} else if (info.name.equals(CARACAL)) {
			ety = new CaracalEntity(info.customEntityType, w);
		} else if (info.name.equals(FENNEC)) {
			ety = new FennecEntity(info.customEntityType, w);
		} else if (info.name.equals(RACCOON)) {
			ety = new RaccoonEntity(info.customEntityType, w);
		} else if (info.name.equals(OTTER)) {
			ety = new OtterEntity(info.customEntityType, w);
		} else if (info.name.equals(EZOREDFOX)) {
			ety = new EzoredFoxEntity(info.customEntityType, w);
		} else if (info.name.equals(SILVERFOX)) {
			ety = new SilverFoxEntity(info.customEntityType, w);
		} else if (info.name.equals(REDFOX)) {
			ety = new RedFoxEntity(info.customEntityType, w);
		} else if (info.name.equals(TOKI)) {
			ety = new TokiEntity(info.customEntityType, w);
		} else if (info.name.equals(KOMODO)) {
			ety = new KomodoEntity(info.customEntityType, w);
		} else if (info.name.equals(CELLIEN)) {
			ety = new CellienEntity(info.customEntityType, w);
		} else if (info.name.equals(REDCELLIEN)) {
			ety = new RedCellienEntity(info.customEntityType, w);
		} else if (info.name.equals(GREENCELLIEN)) {
			ety = new GreenCellienEntity(info.customEntityType, w);
		} else if (info.name.equals(BIGCELLIEN)) {
			ety = new BigCellienEntity(info.customEntityType, w);
		} else if (info.name.equals(BIGREDCELLIEN)) {
			ety = new BigRedCellienEntity(info.customEntityType, w);
		} else if (info.name.equals(BIGGREENCELLIEN)) {
			ety = new BigGreenCellienEntity(info.customEntityType, w);
		}
		return ety;
	}
	/**
	 * Linear scan in list order, returning the first entry whose name matches exactly and null
	 * when none does; getInfo and getNameOf follow the same pattern.
	 */
	public static Class<? extends Entity> getClass(String s) {
		for (int i = 0, size = ENTITY_INFOS.size(); i < size; ++i) {
			final EntityInfo info = ENTITY_INFOS.get(i);
			if (info.name.equals(s)) {
				return info.mobClass;
			}
		}
		return null;
	}
	public static EntityInfo getInfo(String s) {
		for (int i = 0, size = ENTITY_INFOS.size(); i < size; ++i) {
			final EntityInfo info = ENTITY_INFOS.get(i);
			if (info.name.equals(s)) {
				return info;
			}
		}
		return null;
	}
	/**
	 * Matches with Class.equals, so a subclass of a registered entity class finds nothing here.
	 */
	public static EntityInfo getInfo(Class c) {
		for (int i = 0, size = ENTITY_INFOS.size(); i < size; ++i) {
			final EntityInfo info = ENTITY_INFOS.get(i);
			if (info.mobClass.equals(c)) {
				return info;
			}
		}
		return null;
	}
	public static String getNameOf(Class<? extends Entity> cls) {
		for (int i = 0, size = ENTITY_INFOS.size(); i < size; ++i) {
			final EntityInfo info = ENTITY_INFOS.get(i);
			if (info.mobClass.equals(cls)) {
				return info.name;
			}
		}
		return null;
	}

	/**
	 * Both loops walk from the end, so FRIEND_CACHES.remove(i) only shifts entries already
	 * visited. A live cache that shares friendUuid with another live cache is marked dead, its
	 * loaded entity killed, and it is dropped; caches already dead are dropped too. Example: A at
	 * index 0 and B at index 1 share a uuid; at i=1 B finds A and is removed, at i=0 A finds no
	 * partner left, so the lower-index cache survives.
	 */
	public static void removeDuplicateCaches() {
		for (int i = FRIEND_CACHES.size(); i-- > 0; ) {
			final FriendCache cache1 = FRIEND_CACHES.get(i);
			if (cache1.dead == false) {
				if (cache1.friendUuid != null) {
					for (int j = FRIEND_CACHES.size(); j-- > 0; ) {
						final FriendCache cache2 = FRIEND_CACHES.get(j);
						if (cache1 != cache2 && cache2.dead == false) {
							if (cache1.friendUuid.equals(cache2.friendUuid)) {
								cache1.dead = true;
								if (cache1.friends != null) {
									cache1.friends.markDead();
									// Sets both the markDead state and field_70128_L, the two
									// flags that other checks in this class test.
									cache1.friends.field_70128_L = true;
								}
								FRIEND_CACHES.remove(i);
								break;
							}
						}
					}
				}
			} else {
				FRIEND_CACHES.remove(i);
			}
		}
	}
	/**
	 * Writes RANDOM_HEADER_SIZE bytes, each 0 to 255 from KemonoCraft.rand, ahead of the NBT
	 * payload inside the gzip stream; skipRandomHeader must drop the same count before parsing.
	 */
	private static void writeRandomHeader(DataOutputStream out) throws IOException {
		for (int i = RANDOM_HEADER_SIZE; i-- > 0; ) {
			out.write(KemonoCraft.rand.nextInt(0x100));
		}
	}
	/**
	 * Must stay in step with writeRandomHeader: parsing starts at the NBT payload only after
	 * exactly RANDOM_HEADER_SIZE bytes are discarded.
	 */
	private static void skipRandomHeader(DataInputStream input) throws IOException {
		input.skip(RANDOM_HEADER_SIZE);
	}
	/**
	 * Save hook that does nothing until ModContext.isDataReady(). The friends file is rewritten on
	 * every call, the sites file only while Site.changed is set, and the prebuild file only while
	 * PrebuildRecord.recordsDirty is set. Any exception is swallowed and leaves the later files
	 * unwritten; the passed tag is returned untouched, so no data goes into the game's own save
	 * compound.
	 */
	public CompoundNBT func_189551_b(CompoundNBT tag) {
		if (ModContext.isDataReady()) {
			try {
				// Opening the stream truncates the file. When writeCaches finds nothing to store,
				// the file is left empty, and the next load skips it.
				FileOutputStream fileOut = new FileOutputStream(ModContext.friendsDataFile);
				CompoundNBT nbt = new CompoundNBT();
				// The gzip wrapper and header are created only when writeCaches stored at least
				// one list, which keeps the file at zero bytes when there is nothing to keep.
				if (this.writeCaches(nbt)) {
					DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(fileOut)));
					writeRandomHeader(dataOut);
					// Inside the gzip stream the header comes first, then the compound;
					// func_76184_a reads them in the same order.
					CompressedStreamTools.func_74800_a(nbt, dataOut);
					dataOut.close();
				}
				fileOut.close();
				// Sites go to their own file only while Site.changed is set; createSite during
				// loading leaves the flag alone, while addSiteWithData and a seed mismatch in
				// readSites set it.
				if (Site.changed) {
					fileOut = new FileOutputStream(ModContext.sitesDataFile);
					nbt = new CompoundNBT();
					if (this.writeSites(nbt)) {
						DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(fileOut)));
						writeRandomHeader(dataOut);
						CompressedStreamTools.func_74800_a(nbt, dataOut);
						dataOut.close();
					}
					fileOut.close();
				}
				// saveRecords decides what prebuild data to store; a false result leaves the file
				// empty.
				if (Prebuild.PrebuildRecord.recordsDirty) {
					fileOut = new FileOutputStream(ModContext.prebuildDataFile);
					nbt = new CompoundNBT();
					if (Prebuild.PrebuildRecord.saveRecords(nbt)) {
						DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(fileOut)));
						writeRandomHeader(dataOut);
						CompressedStreamTools.func_74800_a(nbt, dataOut);
						dataOut.close();
					}
					fileOut.close();
				}
			} catch (Exception ex) {}
		}
		return tag;
	}
	/**
	 * Fills tag with up to two lists and returns true if either was written. FriendsCache gets the
	 * stored compound of every cache that isRestorable accepts. PlayerCache gets one compound per
	 * valid entry with hate above zero, plmBuf set, or a non-empty attack or exclude list; an
	 * entry with none of these is skipped, so readCaches will not recreate it from file.
	 */
	private boolean writeCaches(CompoundNBT tag) {
		boolean b = false;
		// friend caches
		{
			ListNBT list = null;
			for (int i = 0; i < FRIEND_CACHES.size(); ++i) {
				final FriendCache cache = FRIEND_CACHES.get(i);
				if (cache.isRestorable() == false) {
					continue;
				}
				if (list == null) {
					// write once
					b = true;
					list = new ListNBT();
				}
				// The cache's own compound is appended; readCaches later reads KemoUUID, KemoID,
				// OwnerUUID and KemoSpawn from it.
				appendTag(list, cache.nbt);
			}
			if (list != null) {
				setTag(tag, NBT_FRIENDS_CACHE, list);
			}
		}
		// player caches
		{
			ListNBT list = null;
			// Entries go in from the last index down and readCaches also reads from the end, so
			// re-created entries come back in their original order.
			for (int i = PLAYER_CACHES.size(); i-->0; ) {
				final PlayerCacheEntry cache = PLAYER_CACHES.get(i);
				if (cache.isValid() == false) {
					continue;
				}
				CompoundNBT compound = null;
				// Each of the four optional fields creates the compound on first need; the uuid is
				// added at the end only if one of them did.
				if (cache.hate > 0) {
					if (compound == null) {
						// write once
						b = true;
						compound = new CompoundNBT();
					}
					setInteger(compound, NBT_HATE, cache.hate);
				}
				if (cache.plmBuf) {
					if (compound == null) {
						// write once
						b = true;
						compound = new CompoundNBT();
					}
					setBoolean(compound, NBT_PLMBUF, cache.plmBuf);
				}
				// atg, utg
				if (cache.attackNames.isEmpty() == false) {
					if (compound == null) {
						// write once
						b = true;
						compound = new CompoundNBT();
					}
					final ListNBT names = new ListNBT();
					// Names are written last to first and readNbt reads last to first, so order
					// round-trips: attackNames [a, b, c] is stored as [c, b, a] and read back as
					// a, b, c.
					for (int j = cache.attackNames.size(); j-- > 0; ) {
						String name = cache.attackNames.get(j);
						appendTag(names, StringNBT.func_229705_a_(name));
					}
					setTag(compound, NBT_ATG, names);
				}
				if (cache.excludeNames.isEmpty() == false) {
					if (compound == null) {
						// write once
						b = true;
						compound = new CompoundNBT();
					}
					final ListNBT names = new ListNBT();
					for (int j = cache.excludeNames.size(); j-- > 0; ) {
						String name = cache.excludeNames.get(j);
						appendTag(names, StringNBT.func_229705_a_(name));
					}
					setTag(compound, NBT_UTG, names);
				}
				if (compound != null) {
					// Stored under NBT_UUID, which readCaches and readNbt look up with hasUuid and
					// getUuid.
					setUuid(compound, NBT_UUID, cache.uuid);
					if (list == null) {
						// write once
						b = true;
						list = new ListNBT();
					}
					appendTag(list, compound);
				}
			}
			if (list != null) {
				setTag(tag, NBT_PLAYER_CACHE, list);
			}
		}
		return b;
	}
	/**
	 * Load hook; the passed tag is ignored. The friends and prebuild files are read only when
	 * longer than zero bytes, so the empty file left by a save with nothing to store is skipped;
	 * the sites file is read whenever it exists. Each file is gunzipped, stripped of its random
	 * header, then parsed. Any exception ends the whole load silently, so a failure on one file
	 * leaves the files after it unread.
	 */
	public void func_76184_a(CompoundNBT tag) {
		if (ModContext.friendsDataFile == null) {
			return;
		}
		try {
			if (ModContext.friendsDataFile.length() > 0) {
				final FileInputStream fileIn = new FileInputStream(ModContext.friendsDataFile);
				DataInputStream dataIn = new DataInputStream(new BufferedInputStream(new GZIPInputStream(fileIn)));
				skipRandomHeader(dataIn);
				CompoundNBT nbt = CompressedStreamTools.func_74794_a(dataIn);
				dataIn.close();
				fileIn.close();
				this.readCaches(nbt);
			}
			if (ModContext.prebuildDataFile.length() > 0) {
				final FileInputStream fileIn = new FileInputStream(ModContext.prebuildDataFile);
				DataInputStream dataIn = new DataInputStream(new BufferedInputStream(new GZIPInputStream(fileIn)));
				skipRandomHeader(dataIn);
				CompoundNBT nbt = CompressedStreamTools.func_74794_a(dataIn);
				dataIn.close();
				fileIn.close();
				Prebuild.PrebuildRecord.k1_9400(nbt);
			}
			// read sites
			if (ModContext.sitesDataFile.exists()) {
				final FileInputStream fileIn = new FileInputStream(ModContext.sitesDataFile);
				DataInputStream dataIn = new DataInputStream(new BufferedInputStream(new GZIPInputStream(fileIn)));
				skipRandomHeader(dataIn);
				CompoundNBT nbt = CompressedStreamTools.func_74794_a(dataIn);
				dataIn.close();
				fileIn.close();
				this.readSites(nbt);
			}
		} catch (Exception ex) {}
	}
	/**
	 * Merges a loaded compound into the static caches. A friend entry needs a KemoUUID string and
	 * is skipped when a live cache with that uuid already exists, so caches created before loading
	 * win over file data. UUID.fromString throws on a malformed string, which ends the load in
	 * func_76184_a. Player entries merge into an existing entry through readNbt or create a new
	 * one.
	 */
	public void readCaches(CompoundNBT compound) {
		boolean done = false;
		// friend caches
		ListNBT list = getTagList(compound, NBT_FRIENDS_CACHE, 10);
		if (list != null) {
			for (int i = tagCount(list); i-- > 0; ) {
				CompoundNBT nbt = getCompoundAt(list, i);
				if (hasKey(nbt, "KemoUUID", 8)) {
					UUID uid = null;
					String s = getNbtString(nbt, "KemoUUID");
					uid = UUID.fromString(s);
					if (uid != null) {
						// FriendCache(CompoundNBT) adds itself to FRIEND_CACHES only when isValid
						// holds, so an entry without OwnerUUID or with a KemoID naming no
						// registered kind is dropped here.
						if (findCacheByUuid(uid) == null) {
							new FriendCache(nbt);
							done = true;
						}
					}
				}
			}
			// Marks dirty whenever the list exists, even if every entry in it was skipped.
			KemoData.markDataDirty();
		}
		// player caches
		list = getTagList(compound, NBT_PLAYER_CACHE, 10);
		if (list != null) {
			for (int i = tagCount(list); i-- > 0; ) {
				CompoundNBT nbt = getCompoundAt(list, i);
				if (hasUuid(nbt, NBT_UUID)) {
					UUID uid = getUuid(nbt, NBT_UUID);
					if (uid != null) {
						// create is false, so an unknown uuid returns null and the NBT constructor
						// below builds and registers the entry itself.
						PlayerCacheEntry pc = playerCacheByUuidOrNew(uid, false);
						if (pc == null) {
							new PlayerCacheEntry(nbt);
						} else {
							pc.readNbt(nbt);
						}
						done = true;
					}
				}
			}
		}
		if (done) {
			// save
			markDataDirty();
		}
	}
	/**
	 * Works only when the overworld is a ServerWorld. Each site becomes a compound with name, x,
	 * z, radius and any site data, and the list is stored with the overworld's func_72905_C value
	 * under NBT_SEED. No sites means no list and a false result, so func_189551_b writes no
	 * payload.
	 */
	private boolean writeSites(CompoundNBT tag) {
		if (!(ModContext.overworldWorld instanceof ServerWorld)) {
			return false;
		}
		ListNBT list = null;
		for (int i = 0; i < SITES.size(); i++) {
			Site site = SITES.get(i);
			if (list == null) {
				list = new ListNBT();
			}
			final CompoundNBT compound = new CompoundNBT();
			setString(compound, NBT_NAME, site.name);
			setInteger(compound, NBT_X, site.x);
			setInteger(compound, NBT_Z, site.z);
			setInteger(compound, NBT_DIS, site.radius);
			if (site.data != null) {
				site.writeData(compound);
			}
			appendTag(list, compound);
		}
		if (list != null) {
			// readSites compares this stored value with the current one before trusting the list.
			setLong(tag, NBT_SEED, ((ServerWorld)ModContext.overworldWorld).func_72905_C());
			setTag(tag, NBT_SITE, list);
			return true;
		}
		return false;
	}
	/**
	 * Accepts the list only when NBT_SEED matches the current overworld value; otherwise it sets
	 * Site.changed and marks dirty, so the next save replaces the file with this world's sites.
	 * Entries are read from last to first, so SITES ends up in the reverse of the stored order.
	 * Sites are created through createSite, which leaves Site.changed unset.
	 */
	public void readSites(CompoundNBT compound) {
		if (ModContext.overworldWorld instanceof ServerWorld == false) {
			return;
		}
		if (hasKey(compound, NBT_SEED) && getLong(compound, NBT_SEED) == ((ServerWorld)ModContext.overworldWorld).func_72905_C()) {
			ListNBT list = getTagList(compound, NBT_SITE, 10);
			if (list != null) {
				for (int i = tagCount(list); i-- > 0; ) {
					CompoundNBT nbt = getCompoundAt(list, i);
					String s = getNbtString(nbt, NBT_NAME);
					int x = nbt.func_74762_e(NBT_X);
					int z = nbt.func_74762_e(NBT_Z);
					int dis = nbt.func_74762_e(NBT_DIS);

					final Site site = createSite(s, x, z, dis);
					// readData keeps new data only when a type matched the name and readFromNbt
					// succeeded; otherwise the site has no data.
					site.readData(nbt);
				}
				// save runs on the sites only after the whole list has been read.
				flushSites();
			}
		} else {
			// save to file for the first time
			KemoData.markDataDirty();
			Site.changed = true;
		}
	}
	/**
	 * Flags ModContext.data through func_76185_a; while ModContext.data is null it does nothing
	 * and returns false.
	 */
	public static boolean markDataDirty() {
		if (ModContext.data != null) {
			ModContext.data.func_76185_a();
			return true;
		}
		return false;
	}
	/**
	 * Server side only: sends one message per friend cache owned by p1. Segments are joined by
	 * ';': a status of ALIVE when the entity is linked, not field_70128_L and held by its world,
	 * INACTIVE when linked but not, MISS when no entity is linked; then the kind name, the
	 * dimension and position taken from the entity or else from the stored NBT, and Y/N flags for
	 * friendUuid, ownerUuid, stored data and spawn.
	 */
	public static void sendFriendsStatus(PlayerEntity p1) {
		UUID uid = p1.func_110124_au();
		if (uid != null && p1 instanceof ServerPlayerEntity) {
			ServerPlayerEntity playerMp = (ServerPlayerEntity)p1;
			for (int i = FRIEND_CACHES.size(); i-->0; ) {
				final FriendCache cache = FRIEND_CACHES.get(i);
				if (uid.equals(cache.getOwnerUuid())) {
					String s = ModUtil.formatText(TextFormatting.GRAY, "") + ";";
					if (cache.friends != null) {
						if (cache.friends.field_70128_L == false && ModUtil.isHeldByWorld(cache.friends)) {
							s += ModUtil.formatText(TextFormatting.GREEN, ModUtil.formatText(TextFormatting.BOLD, "ALIVE ;"));
						} else {
							s += ModUtil.formatText(TextFormatting.DARK_AQUA, ModUtil.formatText(TextFormatting.BOLD, "INACTIVE ;"));
						}
					} else {
						s += ModUtil.formatText(TextFormatting.RED, ModUtil.formatText(TextFormatting.BOLD, "MISS ;"));
					}
					// kemo name
					s += ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "kemonocraft:" + getNameOf(cache.cls)));
					if (cache.friends != null) {
						// kemo dimension
						s += " ;" + KEY_DIM;
						// Coordinates are cast to int, which truncates toward zero: a posX of -3.7
						// is shown as -3.
						s += ";" + ModUtil.formatText(TextFormatting.AQUA, ModUtil.formatText(TextFormatting.BOLD, "" + ModUtil.dimensionNameOf(cache.friends.field_70170_p)));
						// kemo position
						s += " ;" + KEY_POS;
						s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)cache.friends.posX));
						s += ";, ";
						s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)cache.friends.posY));
						s += ";, ";
						s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)cache.friends.posZ));
					} else if (cache.nbt != null) {
						// With no entity linked, dimension and position come from the stored NBT;
						// a missing "Dim" or "Pos" key is shown as "unknown".
						if (hasKey(cache.nbt, "Dim")) {
							// kemo dimension
							s += " ;" + KEY_DIM;
							s += ";" + ModUtil.formatText(TextFormatting.AQUA, ModUtil.formatText(TextFormatting.BOLD, "" + getNbtString(cache.nbt, "Dim")));
						} else {
							// kemo dimension
							s += " ;" + KEY_DIM;
							s += ";" + ModUtil.formatText(TextFormatting.AQUA, "unknown");
						}
						if (hasKey(cache.nbt, "Pos")) {
							// Pos is a list of doubles whose indexes 0, 1 and 2 hold x, y and z,
							// the same layout resolveFriends and callOwnersFriends read.
							ListNBT pos = getTagList(cache.nbt, "Pos", 6);
							// kemo position
							s += " ;" + KEY_POS;
							s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)pos.func_150309_d(0)));
							s += ";, ";
							s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)pos.func_150309_d(1)));
							s += ";, ";
							s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "" + (int)pos.func_150309_d(2)));
						} else {
							// kemo position
							s += " ;" + KEY_POS;
							s += ";" + ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, "unknown"));
						}
					}
					// kemo has uuid property
					s += " ;" + KEY_KID;
					s += ";" +  ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, cache.friendUuid != null ? "Y" : "N"));
					// cache has ownerid
					s += " ;" + KEY_OID;
					s += ";" +  ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, cache.ownerUuid != null ? "Y" : "N"));
					// cache has nbt properties
					s += " ;" + KEY_INIT;
					s += ";" +  ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, cache.isValidAndHasData(true) ? "Y" : "N"));
					// cache spawn flag
					s += " ;" + KEY_SPAWN;
					s += ";" +  ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, cache.spawn ? "Y" : "N"));

					NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_SEND_MSG, s), playerMp);
				}
			}
		}
	}
	/**
	 * check for and either set free or attach to a player for a few situations:
	 *  - a friend is within range* of a player, mark it for spawning
	 *  - a friend is too far* from a player, setDead it
	 *  * range (squared): bind setting <= 0 ? 32 * 32 : (16 * bind setting) squared
	 */
	public static void callOwnersFriends(PlayerEntity p1) {
		final UUID uuid = p1.func_110124_au();
		if (uuid != null) {
			// The first pass reaches loaded friends: the search box is the player's box expanded
			// by max(view distance, 2) * 16 blocks, so view distance 10 gives 160; each friend
			// owned by this player gets onCalledByOwner.
			int sq = ModContext.getServerViewDistance();
			if (sq < 2) {
				sq = 2;
			}
			sq *= 16;
			List<FriendsEntity> list = ModUtil.getEntitiesWithinAABB(FriendsEntity.class, p1.field_70170_p, p1.func_174813_aQ().func_186662_g(sq), null);
			for (int i = list.size(); i-->0; ) {
				FriendsEntity friends = list.get(i);
				if (uuid.equals(friends.getOwnerId())) {
					friends.onCalledByOwner(p1);
				}
			}
			final String playerDim = ModUtil.dimensionNameOf(p1.field_70170_p);
			// For view distance 8 the squared limit is 128 * 128 = 16384.
			int range = ModContext.getServerViewDistance();
			if (range <= 0) {
				range = 32 * 32;
			} else {
				range *= 16;
				range *= range;
			}
			boolean changed = false;
			for (int i = FRIEND_CACHES.size(); i-->0; ) {
				FriendCache cache = FRIEND_CACHES.get(i);
				// The order of the || tests matters: isValidAndHasData(true) requires ownerUuid,
				// so getOwnerUuid is non-null by the time equals runs. Caches whose owner is
				// offline, with player null, are skipped.
				if (cache.dead || cache.player == null || cache.isValidAndHasData(true) == false || cache.getOwnerUuid().equals(uuid) == false) {
					// fail
					continue;
				}
				// A cache already marked to spawn loses its entity when that entity is in another
				// world or beyond range; the entity is killed and unlinked, and tickCaches later
				// builds a placeholder with resolveFriends and tries to spawn it next to the
				// owner.
				if (cache.spawn) {
					if (cache.friends != null && (ModUtil.isSameWorld(p1, cache.friends) == false
						// player too far
						|| ModUtil.distanceSquared(cache.friends, p1) > range)) {

						cache.friends.markDead();
						cache.friends.func_70106_y();
						cache.friends = null;
					}
				} else {
					// A cache not marked to spawn is considered only when no live entity is
					// linked. Distance is horizontal only: stored Pos (100, 64, 100) and a player
					// at (130, 10, 140) give 900 + 1600 = 2500, below 16384, so the cache switches
					// to spawn. Removing kemonocraft.Follow matters because
					// FriendCache(CompoundNBT) restores spawn only when that key is absent.
					if (cache.friends == null || cache.friends.field_70128_L) {
						String dimId = getNbtString(cache.nbt, "Dim");
						if (playerDim.equals(dimId)) {
							ListNBT posList = getTagList(cache.nbt, "Pos", 6);
							if (hasNoTags(posList) == false) {
								// player within range
								double sqX = p1.func_226277_ct_() - posList.func_150309_d(0);
								double sqZ = p1.func_226281_cx_() - posList.func_150309_d(2);
								if (sqX * sqX + sqZ * sqZ < range) {
									cache.friends = null;
									cache.spawn = true;
									setBoolean(cache.nbt, "KemoSpawn", cache.spawn);
									removeTag(cache.nbt, "kemonocraft.Follow");
									changed = true;
								}
							}
						} else if (ModContext.isDimensionLoaded(dimId) == false) {
							cache.friends = null;
							cache.spawn = true;
							setBoolean(cache.nbt, "KemoSpawn", cache.spawn);
							removeTag(cache.nbt, "kemonocraft.Follow");
							changed = true;
						}
					}
				}
			}
			// Dirty only when at least one cache changed, so a call that changes nothing does not
			// force a save.
			if (changed) {
				markDataDirty();
			}
		}
	}

	/**
	 * Only tamed friends get a result. getCacheFor creates a cache if none exists, and the tracked
	 * player is resolved once from the first entity passed; later calls return that stored value
	 * whatever entity they pass, until applyOwner replaces or clears it.
	 */
	public static KemoTargets.TrackedTarget getFriendPlayer(FriendsEntity friends, Entity entity) {
		if (friends.isTamed()) {
			// cache
			friends.cache = KemoData.getCacheFor(friends);
			if (friends.cache != null) {
				if (friends.cache.friendPlayer == null) {
					friends.cache.friendPlayer = KemoTargets.getPlayer(entity);
				}
				return friends.cache.friendPlayer;
			}
		}
		return null;
	}
	/**
	 * The instanceof test only rejects null. On the client it only records the local player as
	 * ModContext.clientPlayer when the uuids match. On the server getPlayerCache creates an entry
	 * if none exists, sets or clears its player, and reapplies the owner on every friend cache
	 * owned by that uuid.
	 */
	public static void updatePlayerOnline(PlayerEntity player, boolean online) {
		if (player instanceof PlayerEntity == false) {
			return;
		}
		if (player.field_70170_p.field_72995_K) {
			if (online) {
				// update client player
				if (player.func_110124_au().equals(ModContext.getClientPlayerId())) {
					ModContext.clientPlayer = player;
				}
			}
			return;
		}
		final PlayerCacheEntry playerCache = getPlayerCache(player);
		if (playerCache != null) {
			if (playerCache.isValid()) {
				playerCache.player = online ? player : null;
				for (int i = 0, size = FRIEND_CACHES.size(); i < size; ++i) {
					final FriendCache cache = FRIEND_CACHES.get(i);
					if (playerCache.uuid.equals(cache.getOwnerUuid())) {
						// set friend player
						applyOwner(cache, playerCache, online);
					}
				}
			}
		}
	}
	/**
	 * Server side only; resets the flag alone, and getPlayerCache creates an entry for a player
	 * that has none.
	 */
	public static void clearPlmBuf(PlayerEntity ply) {
		if (ply == null || ply.field_70170_p.field_72995_K) {
			return;
		}
		PlayerCacheEntry pc = KemoData.getPlayerCache(ply);
		if (pc != null) {
			pc.plmBuf = false;
		}
	}
	/**
	 * Treats the player as online when it is non-null and not field_70128_L; refreshFriend below
	 * takes the online state from its caller instead.
	 */
	public static void refreshFriendCache(FriendsEntity friends, PlayerEntity player) {
		friends.cache = KemoData.getCacheFor(friends);
		if (friends.cache != null) {
			refreshCache(friends.cache, player, player != null && player.field_70128_L == false);
		}
	}
	public static void refreshFriend(FriendsEntity friends, PlayerEntity player, boolean online) {
		// set friend cache
		friends.cache = KemoData.getCacheFor(friends);
		if (friends.cache != null) {
			refreshCache(friends.cache, player, online);
		}
	}
	/**
	 * getPlayerCache returns null for a null player, which sends applyOwner down its offline
	 * branch.
	 */
	public static void refreshCache(FriendCache cache, PlayerEntity player, boolean online) {
		// set player cache
		PlayerCacheEntry playerCache = KemoData.getPlayerCache(player);
		applyOwner(cache, playerCache, online);
	}
	/**
	 * Online with a player cache: relinks the entity's owner, recomputes friendPlayer, copies
	 * player, uuid and owner cache, and resets spawnBackoff to 0 so tickCaches retries at the next
	 * 20-tick boundary. Otherwise the links are cleared; ownerUuid is dropped only when a linked
	 * entity is not tamed, so a tamed friend keeps its owner while offline. updateSpawnState
	 * changes nothing when no entity is linked.
	 */
	public static void applyOwner(FriendCache cache, PlayerCacheEntry playerCache, boolean online) {
		if (playerCache != null && online) {
			if (cache.friends != null) {
				cache.friends.refreshOwner(playerCache.player);
				// set friend player
				cache.friendPlayer = KemoTargets.getPlayer(playerCache.player);
			}
			// spawn potentially
			cache.spawnBackoff = 0;
			cache.player = playerCache.player;
			cache.ownerUuid = playerCache.uuid;
			cache.ownerCache = playerCache;
		} else {
			if (cache.friends != null) {
				cache.friends.refreshOwner(null);
				if (cache.friends.isTamed() == false) {
					cache.ownerUuid = null;
				}
			}
			cache.player = null;
			cache.friendPlayer = null;
			cache.ownerCache = null;
		}
		updateSpawnState(cache.friends, online);
	}
	/**
	 * spawn is true only for a live cache whose friend is tamed and passes isFollowingOwner. Without a
	 * loaded friend and its cache, nothing changes and false is returned.
	 */
	public static boolean updateSpawnState(FriendsEntity friends, boolean online) {
		boolean b = false;
		if (friends != null && friends.cache != null) {
			b = friends.cache.dead == false && friends.isTamed() && friends.isFollowingOwner();
			friends.cache.spawn = b;
		}
		return b;
	}
	/**
	 * Lookup that creates a missing cache, the same as findCacheFor(ety, true).
	 */
	public static FriendCache getCacheFor(Entity ety) {
		return KemoData.findCacheFor(ety, true);
	}
	/**
	 * Requires a FriendsEntity with a kemo uuid; anything else returns null. The scan starts at
	 * the newest cache and skips dead ones. A match is bound to the entity as a side effect, even
	 * for a plain lookup; with create set, a new FriendCache registers itself and marks data
	 * dirty.
	 */
	public static FriendCache findCacheFor(Entity ety, boolean create) {
		if (ety instanceof FriendsEntity) {
			FriendsEntity friends = (FriendsEntity)ety;
			UUID uid = friends.getKemoUuid();
			if (uid != null) {
				for (int i = FRIEND_CACHES.size(); i-- > 0; ) {
					FriendCache cache = FRIEND_CACHES.get(i);
					if (cache.dead == false && uid.equals(cache.friendUuid)) {
						cache.friends = friends;
						return cache;
					}
				}
				// no live cache for this friend
				return create ? new FriendCache(friends) : null;
			}
		}
		return null;
	}
	/**
	 * Same search as findCacheFor but by uuid, without binding or creating anything.
	 */
	public static FriendCache findCacheByUuid(UUID uid) {
		if (uid != null) {
			for (int i = FRIEND_CACHES.size(); i-- > 0; ) {
				FriendCache cache = FRIEND_CACHES.get(i);
				if (cache.dead == false && uid.equals(cache.friendUuid)) {
					return cache;
				}
			}
		}
		return null;
	}
	/**
	 * Non-players give 0; a player with no entry gets a new one whose hate starts at 0, so its
	 * level is also 0.
	 */
	public static int hateLevelOf(Entity entity) {
		final PlayerCacheEntry playerCache = KemoData.getPlayerCache(entity);
		if (playerCache != null) {
			return playerCache.getHateLevel();
		}
		return 0;
	}
	/**
	 * Forward scan by uuid; a match has its player reference refreshed to the passed entity. A
	 * player with no entry gets a new one that registers itself and marks data dirty, so this
	 * returns non-null for every PlayerEntity.
	 */
	public static PlayerCacheEntry getPlayerCache(Entity entity) {
		if (entity instanceof PlayerEntity) {
			final PlayerEntity player = (PlayerEntity)entity;
			for (int i = 0, size = PLAYER_CACHES.size(); i < size; ++i) {
				final PlayerCacheEntry cache = PLAYER_CACHES.get(i);
				if (player.func_110124_au().equals(cache.uuid)) {
					cache.player = player;
					return cache;
				}
			}
			return new PlayerCacheEntry(player);
		}
		return null;
	}
	public static PlayerCacheEntry playerCacheByUuid(UUID uid) {
		return KemoData.playerCacheByUuidOrNew(uid, true);
	}
	/**
	 * Forward scan by uuid; with create, a missing uuid gets a new registered entry. A null uuid
	 * returns null either way.
	 */
	public static PlayerCacheEntry playerCacheByUuidOrNew(UUID uid, boolean create) {
		if (uid != null) {
			for (int i = 0, size = PLAYER_CACHES.size(); i < size; ++i) {
				final PlayerCacheEntry cache = PLAYER_CACHES.get(i);
				if (uid.equals(cache.uuid)) {
					return cache;
				}
			}
			return create ? new PlayerCacheEntry(uid) : null;
		}
		return null;
	}
    /**
     * Called at the end of serverTick with ModContext.kTick; non-positive counts are ignored.
     * Every 72100 ticks, 100 more than 60 * 60 * 20, duplicates are purged first; then each live
     * friend cache handles respawn and contact timers, dead caches are removed, and every player
     * entry ticks.
     */
    public static void tickCaches(int ticks) {
		if (ticks <= 0) {
			return;
		}
		final boolean pcTick = ticks % 40 == 0;
		final boolean is60Min = ticks % 72100 == 0;
		final boolean hateTick = ticks % HATE_CHECK_TICKS == 0;
    	// about once every 60min
    	if (is60Min) {
    		// remove duplicates
    		KemoData.removeDuplicateCaches();
    	}
		if (KemoData.FRIEND_CACHES.isEmpty() == false) {
			for (int i = KemoData.FRIEND_CACHES.size(); i-->0; ) {
				final KemoData.FriendCache cache = KemoData.FRIEND_CACHES.get(i);
				if (cache.dead == false) {
					// Respawn is tried only for caches marked spawn whose owner is present and not
					// field_70128_L, on ticks divisible by (1 + spawnBackoff) * 20, so 20 ticks at
					// backoff 0. resolveFriends returns the linked entity or a placeholder flagged
					// field_70128_L, and only a flagged entity is respawned, so a friend already
					// alive in the world is left alone.
					if (cache.spawn && cache.player != null && cache.player.field_70128_L == false
						// per spawn backoff seconds
						&& ticks % ((1 + cache.spawnBackoff) * 20) == 0) {
						boolean ready = cache.isValidAndHasData(true);
						if (ready) {
							final FriendsEntity friends = cache.resolveFriends();
							if (friends != null && friends.field_70128_L) {
								if (friends.trySpawnNearPlayer(2, 2, true, cache.player)) {
									cache.spawnBackoff = 0;
								} else {
									// Each failure grows the backoff by half plus one: 0, 1, 2, 4,
									// 7, 11, 17, 26, 40, then 61 clamped to 60, so the slowest
									// retry interval is 61 * 20 = 1220 ticks.
									cache.spawnBackoff = (int) (cache.spawnBackoff * 1.5F) + 1;
									final int spawnClampBackoff = 60;
									if (cache.spawnBackoff > spawnClampBackoff) {
										cache.spawnBackoff = spawnClampBackoff;
									}
								}
							}
						}
					}
					// receive updates per 2 secs
					if (pcTick) {
						// Every 40 ticks, while both friend and owner are alive, contactTimer is
						// set to 2, and alertTimer too when the friend is within 32 blocks (1024 =
						// 32 * 32). PlayerCacheEntry.tick runs later in this same call on the same
						// boundary and drops the 2 to 1, so the timers stay positive only while
						// refreshed at each boundary.
						if (cache.ownerCache != null && ModUtil.isDeadOrNull(cache.friends) == false
								&& ModUtil.isDeadOrNull(cache.ownerCache.player) == false) {
							cache.ownerCache.contactTimer = 2;
							if (ModUtil.distanceSquared(cache.friends, cache.player) < 1024.0) {
								cache.ownerCache.alertTimer = 2;
							}
						}
					}
				} else {
					// Dead caches are dropped here; walking from the end keeps the indexes still
					// to be visited valid.
					KemoData.FRIEND_CACHES.remove(i);
				}
			}
		}
		// player caches
		if (KemoData.PLAYER_CACHES.isEmpty() == false) {
			for (int i = KemoData.PLAYER_CACHES.size(); i-->0; ) {
				final KemoData.PlayerCacheEntry pc = KemoData.PLAYER_CACHES.get(i);
				pc.tick();
			}
		}
    }
	/**
	 * One cache per friend uuid, outliving the entity. It links the loaded entity (null while
	 * unloaded), the owner player, the owner's PlayerCacheEntry and a stored NBT snapshot, plus
	 * the spawn flag and retry backoff read by tickCaches. The entity constructor registers
	 * unconditionally; the NBT constructor only when isValid holds.
	 */
	public static class FriendCache {
		public Class<? extends Entity> cls;
		public FriendsEntity friends;
		public PlayerEntity player;
		public KemoTargets.TrackedTarget friendPlayer;
		public PlayerCacheEntry ownerCache;
		public UUID friendUuid, ownerUuid;
		public CompoundNBT nbt;
		public boolean dead = false;
		public boolean spawn = false;
		public int spawnBackoff = 0;

		/**
		 * Reads friendUuid from the entity and, since ownerUuid is still null, getOwnerUuid falls
		 * through to the entity's owner id. ownerCache is created for a known owner and is null
		 * otherwise; nbt stays null here, so isValidAndHasData(true) is false until something
		 * fills it.
		 */
		public FriendCache(FriendsEntity friends) {
			this.cls = friends.getClass();
			this.friends = friends;
			this.friendUuid = friends.getKemoUuid();
			this.ownerUuid = this.getOwnerUuid();
			this.player = this.getOwner();
			this.ownerCache = KemoData.playerCacheByUuid(this.ownerUuid);
			FRIEND_CACHES.add(this);
			markDataDirty();
		}
		/**
		 * cls is set only when KemoID names a registered kind. UUID.fromString throws on malformed
		 * strings and the exception reaches the caller. spawn is restored when KemoSpawn is
		 * present, whatever its value, and kemonocraft.Follow is absent. playerCacheByUuid creates
		 * a player entry even when this cache ends up invalid and unregistered.
		 */
		public FriendCache(CompoundNBT compound) {
			// set cls property
			if (hasKey(compound, "KemoID", 8)) {
				String s = getNbtString(compound, "KemoID");
				Class<? extends Entity> cls = KemoData.getClass(s);
				// set cls
				if (cls != null) {
					this.cls = cls;
				}
			}
			if (hasKey(compound, "KemoUUID", 8)) {
				String s = getNbtString(compound, "KemoUUID");
				this.friendUuid = UUID.fromString(s);
			}
			if (hasKey(compound, "OwnerUUID", 8)) {
				String s = getNbtString(compound, "OwnerUUID");
				this.ownerUuid = UUID.fromString(s);
				this.ownerCache = KemoData.playerCacheByUuid(this.ownerUuid);
			}
			if (hasKey(compound, "KemoSpawn") && hasKey(compound, "kemonocraft.Follow") == false) {
				this.spawn = true;
			}
			if (this.isValid()) {
				// valid nbt data saved
				this.nbt = compound.func_74737_b();
				// put to list
				FRIEND_CACHES.add(this);
			}
		}
		public boolean isValid() {
			return this.isValidAndHasData(false);
		}
		/**
		 * With flag false only the three ids are checked; flag true also needs a non-null,
		 * non-empty nbt, which spawning, status flags and callOwnersFriends rely on.
		 */
		public boolean isValidAndHasData(boolean flag) {
			return this.friendUuid != null && this.ownerUuid != null && this.cls != null && (flag == false || (this.nbt != null && hasNoTags(this.nbt) == false));
		}
		/**
		 * Precedence: the stored field, then the linked entity's owner id, then an "OwnerUUID"
		 * string in nbt, where an empty string gives null. The result is not written back to
		 * ownerUuid.
		 */
		public UUID getOwnerUuid() {
			if (this.ownerUuid != null) {
				// set
				return this.ownerUuid;
			}
			UUID uuid = null;
			if (this.friends != null) {
				// exists
				uuid = this.friends.getOwnerId();
			}
			if (uuid == null && this.nbt != null) {
				// detected via nbt
				String s = getNbtString(this.nbt, "OwnerUUID");
				if (s.isEmpty() == false) {
					uuid = UUID.fromString(s);
				}
			}
			return uuid;
		}
		public PlayerEntity getOwner() {
			return ModUtil.getServerPlayerByUuid(this.getOwnerUuid());
		}
		/**
		 * With no entity linked, builds one from cls in the overworld world and flags it
		 * field_70128_L, which tickCaches treats as the cue to call trySpawnNearPlayer. The kemo
		 * uuid is copied, and the position too when the snapshot has Pos. An entity already linked
		 * is returned as is.
		 */
		public FriendsEntity resolveFriends() {
			if (this.friends == null && this.cls != null && ModContext.overworldWorld != null) {
				// create entity
				final Entity e = createEntity(getNameOf(this.cls), ModContext.overworldWorld);
				if (e instanceof FriendsEntity) {
					this.friends = (FriendsEntity)e;
					this.friends.field_70128_L = true;
					// set friend uuid
					this.friends.setKemoUuid(this.friendUuid);
					if (this.isValidAndHasData(true) && hasKey(this.nbt, "Pos")) {
						final ListNBT pos = getTagList(this.nbt, "Pos", 6);
						this.friends.posX = pos.func_150309_d(0);
						this.friends.posY = pos.func_150309_d(1);
						this.friends.posZ = pos.func_150309_d(2);
					}
				}
			}
			return this.friends;
		}
		/**
		 * Decides whether writeCaches stores this cache; dead caches never qualify. A cache with
		 * an owner and a non-empty snapshot holding an OwnerUUID string qualifies at once.
		 * Otherwise a linked entity with a known owner is asked to saveSnapshot when the snapshot
		 * is missing or empty, and the cache qualifies if that produced data, so saving can call
		 * into the entity.
		 */
		public boolean isRestorable() {
			if (this.dead == false) {
				if (this.ownerUuid != null && this.nbt != null && hasNoTags(this.nbt) == false
					&& hasKey(this.nbt, "OwnerUUID", 8)) {
					return true;
				}
				if (this.friends != null && this.getOwnerUuid() != null) {
					if (this.nbt == null || hasNoTags(this.nbt)) {
						this.friends.saveSnapshot();
					}
					return this.nbt != null && hasNoTags(this.nbt) == false;
				}
			}
			return false;
		}
		/**
		 * Drops owner links, snapshot and spawn flag but keeps cls, friendUuid, the linked entity
		 * and dead; with ownerUuid null, isValid is false until an owner is set again.
		 */
		public void clear() {
			this.player = null;
			this.friendPlayer = null;
			this.ownerCache = null;
			this.ownerUuid = null;
			this.nbt = null;
			this.spawn = false;
		}
	}
	/**
	 * Per-player state keyed by uuid: hate, timers refreshed by friend caches, the plmBuf health
	 * bonus, and attack and exclude target lists. Nothing in this class removes an entry except
	 * KemoData.clear, so entries stay across logouts.
	 */
	public static class PlayerCacheEntry {
		/**
		 * Parallel lists: attackNames[i] is the registry name of attackClasses[i], and likewise
		 * for the exclude pair; every add and remove touches both at the same index.
		 */
		public final List<String> attackNames = new ArrayList(), excludeNames = new ArrayList();
		public final List<Class> attackClasses = new ArrayList(), excludeClasses = new ArrayList();
		public PlayerEntity player;
		public UUID uuid;
		public int hate = 0, contactTimer = 0, alertTimer = 0;
		public boolean inRange = false;
		public Class lastHitClass = null;
		public int lastHitTimer = 0, targetTimer = 0;
		/**
		 * Starts at y -1; getActiveTargetPos hides it unless targetTimer is positive.
		 */
		public BlockPos.Mutable targetPos = new BlockPos.Mutable(0, -1, 0);
		public int hurtCooldown = 0;
		public boolean plmBuf = false;
		public ModifiableAttributeInstance healthAttr = null;
		/**
		 * Period in ticks for the timer countdown and the plmBuf check in tick.
		 */
		public static final int SYNC_INTERVAL = 40;

		/**
		 * Registers itself and marks data dirty; getPlayerCache uses this for a player with no
		 * entry.
		 */
		public PlayerCacheEntry(PlayerEntity player) {
			this.player = player;
			this.uuid = player.func_110124_au();
			// add to list
			PLAYER_CACHES.add(this);
			markDataDirty();
		}
		/**
		 * A null uuid leaves the object unregistered and invalid.
		 */
		public PlayerCacheEntry(UUID uuid) {
			if (uuid != null) {
				this.uuid = uuid;
				// add to list
				PLAYER_CACHES.add(this);
				markDataDirty();
			}
		}
		/**
		 * Registered only when readNbt succeeds, which needs a uuid under NBT_UUID.
		 */
		public PlayerCacheEntry(CompoundNBT nbt) {
			if (hasUuid(nbt, NBT_UUID)) {
				this.uuid = getUuid(nbt, NBT_UUID);
			}
			if (this.readNbt(nbt)) {
				// put to list and enable
				PLAYER_CACHES.add(this);
			}
		}
		/**
		 * Does nothing for an invalid entry or a dead or missing player. lastHitClass clears on
		 * the call where the timer passes from 1 to 0, so a timer of 200 clears it on the 200th
		 * call.
		 */
		public void tick() {
			if (this.isValid() == false || ModUtil.isDeadOrNull(this.player)) {
				// fail
				return;
			}
			if (this.lastHitTimer > 0) {
				if (this.lastHitTimer-- <= 1) {
					this.lastHitClass = null;
				}
			}
			// Every HATE_CHECK_TICKS (1200 ticks), hate drops by one only when updateInRange
			// reports the owner in range, and the effects are reapplied with the resulting value
			// either way.
			if (this.hate > 0) {
				if (ModContext.kTick % HATE_CHECK_TICKS == 0) {
					final boolean inRange = this.updateInRange();
					if (inRange) {
						this.decayHate();
					}
					this.applyHateEffects();
				}
			}
			if (this.hurtCooldown > 0) {
				--this.hurtCooldown;
			}
			// 2s test
			if (ModContext.kTick % SYNC_INTERVAL == 0) {
				// tick timers
				if (this.alertTimer > 0) {
					this.alertTimer--;
				}
				if (this.contactTimer > 0) {
					this.contactTimer--;
				}
				if (this.targetTimer > 0) {
					this.targetTimer--;
				}
				// The timers above have already counted down by one, stopping at zero; without a
				// health attribute the plmBuf logic below is skipped.
				if (this.healthAttribute() == null) {
					return;
				}
				// get buf
				if (this.hate <= 0 && this.contactTimer > 0) {
					// plmBuf is held only while hate is zero or less, contactTimer is positive and
					// ModUtil.isWearingKemoArmor holds. Gaining it adds 20 to the health attribute
					// and to current health; losing it subtracts 20 from both, each floored at 2.
					// Example: attribute 40 and health 15 with the bonus, then armor removed: the
					// attribute becomes 20 and health 15 - 20 = -5 is raised to 2.
					final boolean b = this.contactTimer > 0 && ModUtil.isWearingKemoArmor(this.player);
					if (this.plmBuf != b) {
						if (this.plmBuf == false) {
							float hp = ModUtil.healthOf(this.player) + 20.0F;
							double xhp = this.healthAttr.func_111125_b() + 20.0D;
							this.healthAttr.func_111128_a(xhp);
							ModUtil.forceSetHealth(this.player, hp);
						} else {
							float hp = ModUtil.healthOf(this.player) - 20.0F;
							if (hp <= 2.0F) {
								hp = 2.0F;
							}
							double xhp = this.healthAttr.func_111125_b() - 20.0D;
							if (xhp <= 2.0D) {
								xhp = 2.0D;
							}
							this.healthAttr.func_111128_a(xhp);
							// immediately change hp
							ModUtil.forceSetHealth(this.player, hp);
						}
						this.plmBuf = b;
					}
				} else if (this.plmBuf) {
					// Hate rising above zero or contact lapsing removes the bonus by the same
					// steps of 20, even while the armor is still worn.
					this.plmBuf = false;
					// immediately change hp
					float hp = ModUtil.healthOf(this.player) - 20.0F;
					if (hp <= 2.0F) {
						hp = 2.0F;
					}
					double xhp = this.healthAttr.func_111125_b() - 20.0D;
					if (xhp <= 2.0D) {
						xhp = 2.0D;
					}
					this.healthAttr.func_111128_a(xhp);
					ModUtil.forceSetHealth(this.player, hp);
				}
			}
		}
		/**
		 * Refreshed from the current player on each call; with no player the last instance found
		 * is returned, or null if there was none.
		 */
		public ModifiableAttributeInstance healthAttribute() {
			// get max hp
			if (this.player != null) {
				this.healthAttr = this.player.func_110148_a(Attributes.field_233818_a_);
			}
			return this.healthAttr;
		}
		public boolean isAlertActive() {
			return this.alertTimer > 0;
		}
		/**
		 * A timer of 2 runs out at the second 40-tick boundary after the call, so the position
		 * stays visible for roughly 40 to 80 ticks.
		 */
		public void setActiveTargetPos(int x, int y, int z) {
			this.targetTimer = 2;
			this.targetPos.func_181079_c(x, y, z);
		}
		public BlockPos getActiveTargetPos() {
			if (this.targetTimer > 0) {
				return this.targetPos;
			}
			return null;
		}
		/**
		 * With no owned caches, inRange is true. With owned caches but none loaded in the player's
		 * world, it is false. Otherwise it is true when the friend with the highest getFriendshipPoints is
		 * within 48 blocks.
		 */
		public boolean updateInRange() {
			boolean flag = false;
			FriendsEntity nearest = null;
			int bestPriority = Integer.MIN_VALUE;
			// check all kemos of uuid
			for (int i = FRIEND_CACHES.size(); i-->0; ) {
				FriendCache other = FRIEND_CACHES.get(i);
				// Ownership goes through getOwnerUuid, so caches whose owner is known only from
				// the entity or the stored NBT still count.
				if (this.uuid.equals(other.getOwnerUuid())) {
					flag = true;
					if (ModUtil.isDeadOrNull(other.friends) == false
							// target kemo is in same dimension
							&& this.player.field_70170_p == other.friends.field_70170_p) {
						// Strictly greater keeps the first friend found on a tie, which is the
						// higher index since the scan runs backward. Worlds are compared by
						// reference.
						int priority = other.friends.getFriendshipPoints();
						if (priority > bestPriority) {
							bestPriority = priority;
							nearest = other.friends;
						}
					}
				}
			}
			if (nearest == null) {
				this.inRange = flag == false;
			} else {
				// known with distance to other kemo in same dimension
				this.inRange = ModUtil.distanceSquared(this.player, nearest) < 48 * 48;
			}
			return this.inRange;
		}
		/**
		 * Takes the uuid from NBT only when none is set; for a valid entry it overwrites hate and
		 * plmBuf when stored and appends every ATG and UTG name through addAttackName and
		 * addExcludeName, which drop names in the kemonocraft namespace or without a matching
		 * class. Names are added to what the lists already hold.
		 */
		public boolean readNbt(CompoundNBT nbt) {
			if (this.uuid == null && hasUuid(nbt, NBT_UUID)) {
				this.uuid = getUuid(nbt, NBT_UUID);
			}
			if (this.isValid()) {
				if (hasKey(nbt, NBT_HATE)) {
					this.hate = getInt(nbt, NBT_HATE);
				}
				if (hasKey(nbt, NBT_PLMBUF)) {
					this.plmBuf = getBoolean(nbt, NBT_PLMBUF);
				}
				// atg, utg
				ListNBT list = getTagList(nbt, "ATG", 8);
				if (list != null) {
					for (int i = tagCount(list); i-- > 0; ) {
						String s = getStringAt(list, i);
						this.addAttackName(s);
					}
				}
				list = getTagList(nbt, "UTG", 8);
				if (list != null) {
					for (int i = tagCount(list); i-- > 0; ) {
						String s = getStringAt(list, i);
						this.addExcludeName(s);
					}
				}
				return true;
			}
			return false;
		}
		/**
		 * Floors at zero, so repeated calls leave a calm player at zero.
		 */
		public void decayHate() {
			--this.hate;
			if (this.hate < 0) {
				this.hate = 0;
			}
		}
		/**
		 * Adds 15 then doubles, capped at 720: starting from 0 the values run 30, 90, 210, 450,
		 * then 930 clamped to 720.
		 */
		public void addHate() {
			this.hate += 15;
			this.hate *= 2;
			int max = 720;
			if (this.hate > max) {
				this.hate = max;
			}
		}
		/**
		 * The level is 1 + hate / 180 for any positive hate: hate 30 gives 1, 180 gives 2, 360
		 * gives 3, 720 gives 5.
		 */
		public int getHateLevel() {
			int lv = 0;
			if (this.hate > 0) {
				++lv;
				lv += this.hate / 180;
			}
			return lv;
		}
		/**
		 * Levels 1 and 2 use HATE, 3 and above LOATHE_EFFECT. Both effects are removed first, so
		 * only one is active and its duration restarts. The duration is hate minutes while in
		 * range, e.g. hate 210 gives 210 * 1200 = 252000 ticks, and a flat 60 minutes out of
		 * range.
		 */
		public void applyHateEffects() {
			if (this.player == null) {
				return;
			}
			// update hate level
			int lv = this.getHateLevel();

			if (lv > 0) {
				Effect pot;
				if (lv < 3) {
					pot = KemonoEffects.HATE;
				} else {
					pot = KemonoEffects.LOATHE_EFFECT;
				}
				int i = this.hate;
				if (this.inRange == false) {
					// limit
					i = 60;
				}
				this.player.func_195063_d(KemonoEffects.HATE);
				this.player.func_195063_d(KemonoEffects.LOATHE_EFFECT);
				this.player.func_195064_c(new EffectInstance(pot, i * 20 * 60, 0, false, false));
			}
		}
		public boolean isValid() {
			return this.uuid != null;
		}
		/**
		 * Friends and players are not recorded; other entities store their exact class for 200
		 * ticks, counted down in tick.
		 */
		public boolean setLastHit(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && ety instanceof FriendsEntity == false && ety instanceof PlayerEntity == false) {
					this.lastHitClass = cls;
					// 10 seconds
					this.lastHitTimer = 10 * 20;
					return true;
				}
			}
			return false;
		}
		/**
		 * Exact class comparison; a null lastHitClass never matches a real entity's class.
		 */
		public boolean isLastHit(Entity ety) {
			return ety != null && ety.getClass() == this.lastHitClass;
		}
		/**
		 * Rejects friends, players and registry names that are empty or 32 characters or longer.
		 * Every entry of the entity's class is removed from both lists at the same index, walking
		 * backward so the lists stay aligned; if none was found, the entity is appended. True is
		 * returned for both add and remove, so callers use isAttackType to learn the new state.
		 */
		public boolean toggleAttackType(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && ety instanceof FriendsEntity == false && ety instanceof PlayerEntity == false) {
					final String s = ModUtil.entityRegistryNameOf(ety);
					if (s.isEmpty() == false && s.length() < 32) {
						boolean flag = false;
						for (int i = this.attackClasses.size(); i-->0; ) {
							final Class cls2 = this.attackClasses.get(i);
							if (cls2.equals(cls)) {
								flag = true;
								// remove (toggle off)
								this.attackClasses.remove(i);
								this.attackNames.remove(i);
							}
						}
						if (flag == false) {
							// add
							this.attackNames.add(s);
							this.attackClasses.add(cls);
						}
						return true;
					}
				}
			}
			return false;
		}
		/**
		 * Accepts only "namespace:path" names outside the kemonocraft namespace for which
		 * ModUtil.findEntityClass finds a class; the first class found is paired with the name.
		 * Duplicates are not filtered.
		 */
		public boolean addAttackName(String s) {
			if (s != null && s.isEmpty() == false) {
				final String[] ss = s.split(":");
				if (ss.length >= 2 && ss[0].equals("kemonocraft") == false) {
					// two word entity name
					final List<Class> list = ModUtil.findEntityClass(ss[0], ss[1]);
					if (list.isEmpty() == false) {
						this.attackNames.add(s);
						this.attackClasses.add(list.get(0));
						return true;
					}
				}
			}
			return false;
		}
		/**
		 * Same rules as toggleAttackType, applied to the exclude lists.
		 */
		public boolean toggleExcludeType(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && ety instanceof FriendsEntity == false && ety instanceof PlayerEntity == false) {
					final String s = ModUtil.entityRegistryNameOf(ety);
					if (s.isEmpty() == false && s.length() < 32) {
						boolean flag = false;
						for (int i = this.excludeClasses.size(); i-->0; ) {
							final Class cls2 = this.excludeClasses.get(i);
							if (cls2.equals(cls)) {
								flag = true;
								// remove (toggle off)
								this.excludeClasses.remove(i);
								this.excludeNames.remove(i);
							}
						}
						if (flag == false) {
							// add
							this.excludeNames.add(s);
							this.excludeClasses.add(cls);
						}
						return true;
					}
				}
			}
			return false;
		}
		/**
		 * Same rules as addAttackName, applied to the exclude lists.
		 */
		public boolean addExcludeName(String s) {
			if (s != null && s.isEmpty() == false) {
				final String[] ss = s.split(":");
				if (ss.length >= 2 && ss[0].equals("kemonocraft") == false) {
					// two word entity name
					final List<Class> list = ModUtil.findEntityClass(ss[0], ss[1]);
					if (list.isEmpty() == false) {
						this.excludeNames.add(s);
						this.excludeClasses.add(list.get(0));
						return true;
					}
				}
			}
			return false;
		}
		/**
		 * Searches from the newest entry and returns the name at the matching index, or an empty
		 * string when the class is not listed.
		 */
		public String getAttackName(Entity ety) {
			Class cls0 = ety.getClass();
			for (int i = this.attackClasses.size(); i-->0; ) {
				Class cls = this.attackClasses.get(i);
				if (cls0.equals(cls)) {
					return this.attackNames.get(i);
				}
			}
			return "";
		}
		public String getExcludeName(Entity ety) {
			Class cls0 = ety.getClass();
			for (int i = this.excludeClasses.size(); i-->0; ) {
				Class cls = this.excludeClasses.get(i);
				if (cls0.equals(cls)) {
					return this.excludeNames.get(i);
				}
			}
			return "";
		}
		public boolean isAttackType(Entity ety) {
			Class cls = ety.getClass();
			for (int i = this.attackClasses.size(); i-->0; ) {
				if (this.attackClasses.get(i).equals(cls)) {
					return true;
				}
			}
			return false;
		}
		public boolean isExcludeType(Entity ety) {
			Class cls = ety.getClass();
			for (int i = this.excludeClasses.size(); i-->0; ) {
				if (this.excludeClasses.get(i).equals(cls)) {
					return true;
				}
			}
			return false;
		}
		/**
		 * Builds a ';'-separated line: a gray empty segment, the bold KEY_LIST_ATK key, then each
		 * name in red from newest to oldest, or "No Target" when the list is empty.
		 */
		public String getAttackListText() {
			String s0 = ModUtil.formatText(TextFormatting.GRAY, "") + ";";
			s0 += ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, KEY_LIST_ATK + ";"));
			if (this.attackNames.isEmpty()) {
				s0 += "No Target";
			} else {
				for (int i = this.attackNames.size(); i-->0; ) {
					String s = this.attackNames.get(i);
					s0 += ModUtil.formatText(TextFormatting.RED, s) + "; ;";
				}
			}
			return s0;
		}
		public String getExcludeListText() {
			String s0 = ModUtil.formatText(TextFormatting.GRAY, "") + ";";
			s0 += ModUtil.formatText(TextFormatting.WHITE, ModUtil.formatText(TextFormatting.BOLD, KEY_LIST_EXC + ";"));
			if (this.excludeNames.isEmpty()) {
				s0 += "No Target";
			} else {
				for (int i = this.excludeNames.size(); i-->0; ) {
					String s = this.excludeNames.get(i);
					s0 += ModUtil.formatText(TextFormatting.GOLD, s) + "; ;";
				}
			}
			return s0;
		}
	}
	/**
	 * Registry entry for one entity kind, looked up by name or class. The chaining methods return
	 * this so ENTITY_INFOS can declare drops and models inline.
	 */
	public static class EntityInfo {
		public final String name;
		public final Class<? extends Entity> mobClass;
		public final List<DropEntry> drops = new ArrayList();
		public CustomEntityType customEntityType;
		public int eggPrimaryColor = -1, eggSecondaryColor = -1;
		public boolean summonEnabled = false;
		public ModelDef model = null;

		public EntityInfo(String s, Class<? extends Entity> c) {
			this.name = s;
			this.mobClass = c;
		}

		public EntityInfo enable() {
			this.summonEnabled = true;
			return this;
		}
		/**
		 * chance is a percentage read by rollDrops, where 100 or more always drops and 0 or less
		 * never does.
		 */
		public EntityInfo addDrop(ItemStack stack, int minCount, int maxCount, int chance, boolean useLooting) {
			this.drops.add(new DropEntry(stack, minCount, maxCount, chance, useLooting));
			return this;
		}
		public EntityInfo withModel(ModelDef mibox) {
			this.model = mibox;
			return this;
		}
		/**
		 * Requires both a ModelDef and its built value.
		 */
		public boolean hasModel() {
			return this.model != null && this.model.built != null;
		}
	}
	/**
	 * Holds an NBT compound for a friend. tryRelease returns true on its third call, because timer
	 * counts 1, 0, then -1. At that point clearCompound gets the NBT if the friend is gone or the NBT
	 * size has changed.
	 */
	private static class PendingNbt {
		private FriendsEntity friends;
		private CompoundNBT nbt;
		private int timer = 1;
		private int size;

		public PendingNbt(FriendsEntity f, CompoundNBT n) {
			this.friends = f;
			this.nbt = n;
			// The size at queue time is the baseline tryRelease compares against.
			this.size = this.nbt.func_186856_d();
		}

		public boolean tryRelease() {
			if (this.timer-- < 0) {
				// The compound is cleared when the friend is field_70128_L without its pending
				// entry having been cancelled (serverTick sets pendingTicks to Integer.MIN_VALUE
				// on cancel), when it is marked dead, or when the compound's size changed since
				// queueing. Either way both references are released.
				if ((this.friends.pendingTicks != Integer.MIN_VALUE && this.friends.field_70128_L)
					|| this.friends.isMarkedDead()
					// size changed
					|| this.size != this.nbt.func_186856_d()) {
					ModUtil.clearCompound(this.nbt);
				}
				// release
				this.friends = null;
				this.nbt = null;
				return true;
			}
			return false;
		}
	}

	public static final String FRIENDS_FILE = "friends.data", SITE_FILE = "site.data", PRBUD_FILE = "prbud.data";
	public static final String NBT_SEED = "Seed", NBT_SITE = "Site", NBT_NAME = "nm", NBT_X = "x", NBT_Z = "z", NBT_DIS = "dis", ID = "KemoID", NBT_UUID = "UUID", NBT_HATE = "Hate";
	public static final String NBT_PLMBUF = "plmbuf";
	public static final String NBT_ATG = "ATG", NBT_UTG = "UTG";
	private static final String NBT_FRIENDS_CACHE = "FriendsCache", NBT_PLAYER_CACHE = "PlayerCache";
	public static final String SERVAL = "serval", CARACAL = "caracal", FENNEC = "fennec", RACCOON = "raccoon", OTTER = "otter"
									, EZOREDFOX = "ezoredfox", SILVERFOX = "silverfox", REDFOX = "redfox", TOKI = "toki", KOMODO = "komodo", OBJ = "obj"
									, CELLIEN = "cellien", REDCELLIEN = "redcellien", GREENCELLIEN = "greencellien", BIGCELLIEN = "bigcellien", BIGREDCELLIEN = "bigredcellien", BIGGREENCELLIEN = "biggreencellien";
	public static final String KEY_ATK = "kemo.key.atk", KEY_LOCK = "kemo.key.lock", KEY_UNLOCK = "kemo.key.unlock"
							, KEY_EXC = "kemo.key.exc", KEY_UNEXC = "kemo.key.unexc"
							, KEY_DIM = "kemo.key.dim", KEY_POS = "kemo.key.pos", KEY_KID = "kemo.key.kid", KEY_OID = "kemo.key.oid", KEY_INIT = "kemo.key.init", KEY_SPAWN = "kemo.key.spawn"
							, KEY_LIST_ATK = "kemo.key.list_atk", KEY_LIST_EXC = "kemo.key.list_exc";
	public static final String KEY_HOW_WEAR = "kemo.howwear", KEY_N_WEAR = "kemo.nwear";
	/**
	 * Every friend cache, dead ones included until tickCaches or removeDuplicateCaches drops them;
	 * the loops that remove walk it from the end so removing index i only shifts entries already
	 * visited.
	 */
	private static final List<FriendCache> FRIEND_CACHES = new ArrayList();
	private static final List<PlayerCacheEntry> PLAYER_CACHES = new ArrayList();
	/**
	 * Byte count of the random prefix in each data file; writer and reader both use it.
	 */
	private static final int RANDOM_HEADER_SIZE = 16;
	/**
	 * 1200 ticks; PlayerCacheEntry.tick uses it to space hate decay and effect updates.
	 */
	private static final int HATE_CHECK_TICKS = 20 * 60 * 1;
	/**
	 * Lookups follow list order and the first match wins. The six cellien kinds are summon-enabled
	 * and carry two drops each: for CELLIEN, 1 to 2 pieces of variant 0 at 75 percent and 0 to 1
	 * of an Items entry at 50 percent. Only SERVAL has a model.
	 */
	public static final List<EntityInfo> ENTITY_INFOS = new ArrayList<EntityInfo>() {{
		add(new EntityInfo(SERVAL, ServalEntity.class).withModel(new ModelDef().buildModel()));
		add(new EntityInfo(CARACAL, CaracalEntity.class));
		add(new EntityInfo(FENNEC, FennecEntity.class));
		add(new EntityInfo(RACCOON, RaccoonEntity.class));
		add(new EntityInfo(OTTER, OtterEntity.class));
		add(new EntityInfo(EZOREDFOX, EzoredFoxEntity.class));
		add(new EntityInfo(SILVERFOX, SilverFoxEntity.class));
		add(new EntityInfo(REDFOX, RedFoxEntity.class));
		add(new EntityInfo(TOKI, TokiEntity.class));
		add(new EntityInfo(KOMODO, KomodoEntity.class));
				// cellien enemies
		add(new EntityInfo(CELLIEN, CellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 0), 1, 2, 75, false)
				.addDrop(ModItems.getVariantStack(Items.field_196128_bn, 0), 0, 1, 50, false));
		add(new EntityInfo(REDCELLIEN, RedCellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 1), 1, 2, 75, false)
				.addDrop(ModItems.getVariantStack(Items.field_151137_ax, 0), 0, 1, 59, false));
		add(new EntityInfo(GREENCELLIEN, GreenCellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 2), 1, 2, 75, false)
				.addDrop(ModItems.getVariantStack(Items.field_151166_bC, 0), 0, 1, 50, false));
		add(new EntityInfo(BIGCELLIEN, BigCellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 0), 2, 12, 75, false)
				.addDrop(ModItems.getVariantStack(Items.field_221654_ao, 0), 0, 1, 50, false));
		add(new EntityInfo(BIGREDCELLIEN, BigRedCellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 1), 2, 12, 100, false)
				.addDrop(ModItems.getVariantStack(Items.field_221858_em, 0), 0, 1, 100, false));
		add(new EntityInfo(BIGGREENCELLIEN, BigGreenCellienEntity.class).enable()
				.addDrop(ModItems.getVariantStack(ModItems.CELLIEN_PIECE, 2), 2, 12, 100, false)
				.addDrop(ModItems.getVariantStack(Items.field_221739_dF, 0), 0, 1, 100, false));
	}};
	/**
	 * Either a fixed marker, whose toString names a face or body part, or a mutable result holding
	 * the hit entity, the hit point and the nearest part offered so far.
	 */
	public static class HitResult {
        public static final HitResult REUSABLE = new HitResult();
        public static final HitResult NULL = new HitResult();
        public static final HitResult FACE_FRONT = new HitResult() {
			public String toString() {
				return "Face: front";
			}
		};
        public static final HitResult FACE_BACK = new HitResult() {
			public String toString() {
				return "Face: back";
			}
		};
        public static final HitResult BODY_TOP = new HitResult() {
			public String toString() {
				return "Body: top";
			}
		};
        public static final HitResult BODY_HEAD = new HitResult() {
			public String toString() {
				return "Body: head";
			}
		};
        public static final HitResult BODY_CHEST = new HitResult() {
			public String toString() {
				return "Body: chest";
			}
		};
        public static final HitResult BODY_WAIST = new HitResult() {
			public String toString() {
				return "Body: waist";
			}
		};
        public static final HitResult BODY_BOTTOM = new HitResult() {
			public String toString() {
				return "Body: bottom";
			}
		};
        public static final HitResult BODY_LEG = new HitResult() {
			public String toString() {
				return "Body: leg";
			}
		};
        public static final HitResult BODY_EAR = new HitResult() {
			public String toString() {
				return "Body: ear";
			}
		};
        public static final HitResult BODY_ARM_R = new HitResult() {
			public String toString() {
				return "Body: arm R";
			}
		};
        public static final HitResult BODY_ARM_R2 = new HitResult() {
			public String toString() {
				return "Body: arm R2";
			}
		};
        public static final HitResult BODY_ARM_L = new HitResult() {
			public String toString() {
				return "Body: arm L";
			}
		};
        public static final HitResult BODY_ARM_L2 = new HitResult() {
			public String toString() {
				return "Body: arm L2";
			}
		};
        public static final HitResult BODY_LEG_R = new HitResult() {
			public String toString() {
				return "Body: leg R";
			}
		};
        public static final HitResult BODY_LEG_R2 = new HitResult() {
			public String toString() {
				return "Body: leg R2";
			}
		};
        public static final HitResult BODY_LEG_L = new HitResult() {
			public String toString() {
				return "Body: leg L";
			}
		};
        public static final HitResult BODY_LEG_L2 = new HitResult() {
			public String toString() {
				return "Body: leg L2";
			}
		};
        public Entity entity = null;
        public double hitX = 0D, hitY = 0D, hitZ = 0D;
        public HitResult hitRegion = NULL, hitFace = NULL, hitPart = NULL;
        public float minLength = Float.MAX_VALUE;
        /**
         * Resets and returns one shared instance, so a result must be used before the next
         * getReusable call overwrites it.
         */
        public static HitResult getReusable() {
       		// reset
        	REUSABLE.entity = null;
        	REUSABLE.hitX = 0D;
        	REUSABLE.hitY = 0D;
        	REUSABLE.hitZ = 0D;
        	// reset
        	REUSABLE.hitRegion = NULL;
        	REUSABLE.hitFace = NULL;
        	REUSABLE.hitPart = NULL;
        	REUSABLE.minLength = Float.MAX_VALUE;
        	return REUSABLE;
        }
        /**
         * Keeps the part with the smallest len; the strict comparison keeps the first on ties.
         */
        public void offer(HitResult box, float len) {
        	if (len < this.minLength) {
        		this.minLength = len;
        		this.hitPart = box;
        	}
        }
        /**
         * True once offer has accepted a real part, since hitPart starts as NULL.
         */
        public boolean hasHit() {
        	return this.hitPart != null && this.hitPart != NULL;
        }
    }
	public static class DropEntry {
		public final ItemStack stack;
		public final int minCount, maxCount, chance;
		public final boolean useLooting;

		public DropEntry(ItemStack stack, int minCount, int maxCount, int chance, boolean useLooting) {
			this.stack = stack;
			this.minCount = minCount;
			this.maxCount = maxCount;
			this.chance = chance;
			this.useLooting = useLooting;
		}
		/**
		 * Returns an empty list when info has no drops. looting is the level EnchantmentHelper
		 * reports for Enchantments.field_185304_p on the held stack of a living entity, and 0
		 * otherwise. Each drop gets 1 + nextInt(looting + 1) attempts, and drops are processed
		 * from last to first.
		 */
		public static List<ItemStack> rollDrops(EntityInfo info, Entity ety, boolean hit) {
			final List<ItemStack> list = new ArrayList();
			if (info != null && info.drops != null && info.drops.isEmpty() == false) {
				int looting = 0;
				if (ety instanceof LivingEntity) {
					LivingEntity living = (LivingEntity)ety;
					ItemStack held = living.func_184614_ca();
					if (held != null && held.func_190926_b() == false) {
						if (held.func_77942_o()) {
							looting = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, held);
						}
					}
				}
				for (int i = info.drops.size(); i-->0; ) {
					int count = 1;
					if (looting > 0) {
						count += KemonoCraft.rand.nextInt(looting + 1);
					}
					final DropEntry drop = info.drops.get(i);
					// skip empty stacks
					if (drop.stack.func_190926_b() == false) {
						// drop for looting count
						for (int j = count; j > 0; --j) {
							boolean flag = false;
							// chance 100 or more always passes and 0 or less never; otherwise
							// nextInt(100) <= chance + 2 * looting, so chance 50 with looting 3
							// passes on 57 of the 100 possible rolls.
							if (drop.chance > 0) {
								if (drop.chance >= 100) {
									flag = true;
								} else if (KemonoCraft.rand.nextInt(100) <= drop.chance + looting * 2) {
									// per looting level
									flag = true;
								}
							}
							if (flag) {
								count = 0;
								// The count is minCount when the range is empty, else uniform in
								// minCount..maxCount inclusive: 1 to 2 gives 1 + nextInt(2). A
								// zero count, which 0 to 1 can give, adds nothing.
								if (drop.minCount >= drop.maxCount) {
									count = drop.minCount;
								} else {
									int range = drop.maxCount - drop.minCount;
									if (range > 0) {
										count = drop.minCount + KemonoCraft.rand.nextInt(1 + range);
									}
								}
								if (count > 0) {
									final ItemStack copy = drop.stack.func_77946_l();
									copy.func_190920_e(count);
									list.add(copy);
								}
							}
						}
					}
				}
			}
			return list;
		}
	}
	/**
	 * Fixed part tree: body1 is the root and holds body2 and both upper legs; body2 holds the head
	 * and upper arms; each upper limb holds its lower segment. For example the head box spans x
	 * -4..4, y -8..0 and z -4..4.
	 */
	public static class ModelDef {
		public Object built = null;
		public ModelPart head;
		public ModelPart body1, body2;
		public ModelPart armL, armL2, armR, armR2, legL, legL2, legR, legR2;

    	public ModelDef buildModel() {
    		head = new ModelPart();
    		head.setPivot(0F, 0F, 0F);
    		head.setBoxInflated(-4F, -8F, -4F, 8, 8, 8, 0F);
    		body1 = new ModelPart();
    		body1.setPivot(0F, 8F, 0F);
    		body1.setBoxInflated(-4F, 0F, -2F, 8, 4, 5, 0F);
    		body2 = new ModelPart();
    		body2.setPivot(0F, 0F, 0F);
    		body2.setBoxInflated(-3F, -6F, -2F, 6, 6, 4, 0F);
    		armL = new ModelPart();
    		armL.setPivot(3F, -6F, 0F);
    		armL.setBoxInflated(0F, 0F, -1.5F, 3, 6, 3, 0F);
    		armL2 = new ModelPart();
    		armL2.setPivot(1.5F, 6F, 0F);
    		armL2.setBoxInflated(-1.5F, 0F, -1.5F, 3, 6, 3, 0F);
    		armR = new ModelPart();
    		armR.setPivot(-3F, -6F, 0F);
    		armR.setBoxInflated(-3F, 0F, -1.5F, 3, 6, 3, 0F);
    		armR2 = new ModelPart();
    		armR2.setPivot(-1.5F, 6F, 0F);
    		armR2.setBoxInflated(-1.5F, 0F, -1.5F, 3, 6, 3, 0F);
    		legL = new ModelPart();
    		legL.setPivot(2.5F, 4F, 0F);
    		legL.setBoxInflated(-2F, 0F, -2F, 4, 6, 4, 0F);
    		legL2 = new ModelPart();
    		legL2.setPivot(0F, 6F, 0F);
    		legL2.setBoxInflated(-2F, 0F, -2F, 4, 6, 4, 0F);
    		legR = new ModelPart();
    		legR.setPivot(-2.5F, 4F, 0F);
    		legR.setBoxInflated(-2F, 0F, -2F, 4, 6, 4, 0F);
    		legR2 = new ModelPart();
    		legR2.setPivot(0F, 6F, 0F);
    		legR2.setBoxInflated(-2F, 0F, -2F, 4, 6, 4, 0F);
    		armL.addChild(armL2);
    		armR.addChild(armR2);
    		legL.addChild(legL2);
    		legR.addChild(legR2);
    		body2.addChild(head);
    		body2.addChild(armR); body2.addChild(armL);
    		body1.addChild(body2);
    		body1.addChild(legL); body1.addChild(legR);
			return this;
		}
	}
	/**
	 * setBox stores the min corner and min + size on each axis; isDegenerate is true when any size
	 * is zero or negative. addChild ignores null.
	 */
	public static class ModelPart {
		public float pivotX = 0F, pivotY = 0F, pivotZ = 0F;
		public float rotX = 0F, rotY = 0F, rotZ = 0F;
        public float boxMinX = 0F, boxMinY = 0F, boxMinZ = 0F;
        public float boxMaxX = 0F, boxMaxY = 0F, boxMaxZ = 0F;
        public final List<ModelPart> children = new ArrayList();
        public void setPivot(float x, float y, float z) {
        	this.pivotX = x;
    		this.pivotY = y;
    		this.pivotZ = z;
        }
        public void setBoxInflated(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float inflate) {
        	this.setBox(x, y, z, sizeX, sizeY, sizeZ);
        }
        public void setBox(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        	this.boxMinX = x;
        	this.boxMinY = y;
        	this.boxMinZ = z;
        	this.boxMaxX = this.boxMinX + sizeX;
        	this.boxMaxY = this.boxMinY + sizeY;
        	this.boxMaxZ = this.boxMinZ + sizeZ;
        }
        public boolean isDegenerate() {
        	return this.boxMaxX - this.boxMinX <= 0F || this.boxMaxY - this.boxMinY <= 0F || this.boxMaxZ - this.boxMinZ <= 0F;
		}
        public void addChild(ModelPart obj) {
        	if (obj == null) {
        		return;
        	}
			this.children.add(obj);
		}
	}
	/**
	 * Fixed screen layouts; a bar counts as present only when barX differs from Integer.MAX_VALUE,
	 * its unset value.
	 */
	public static class GuiLayout {
		public static final GuiLayout LAYOUT_0 = new GuiLayout(0, 0, 176, 132).withBar(68, 26, 24, 15, KemonoCraft.millTexture, 43, 25, 90, 18, 3, -5, 4);
		public static final GuiLayout LAYOUT_1 = new GuiLayout(0, 0, 176, 168).withBar(68, 48, 40, 14, KemonoCraft.furnaceTungstenTexture, 0, 168, 66, 52, 7, -5, 15);
		public static final GuiLayout LAYOUT_2 = new GuiLayout(0, 0, 176, 222);
		public static final GuiLayout LAYOUT_3 = new GuiLayout(0, 0, 176, 168);
		
		public final int minX, minY, width, height;
		public int barX = Integer.MAX_VALUE, barY, barW, barH;
		public ResourceLocation texture;
		public int u, v, fullW, fullH;
		public int offX, offY, extraH;

		private GuiLayout(int minX, int minY, int width, int height) {
			super();
			this.minX = minX;
			this.minY = minY;
			this.width = width;
			this.height = height;
		}
		/**
		 * Derived values: offX = 8 + dx, offY = -8 + dy, extraH = fullH + extraH. LAYOUT_0 gets
		 * offX 11, offY -13, extraH 22; LAYOUT_1 gets 15, -13 and 67.
		 */
		private GuiLayout withBar(int barX, int barY, int barW, int barH, ResourceLocation texture, int u, int v, int fullW, int fullH, int dx, int dy, int extraH) {
			this.barX = barX;
			this.barY = barY;
			this.barW = barW;
			this.barH = barH;
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.fullW = fullW;
			this.fullH = fullH;
			this.offX = 8 + dx;
			this.offY = -8 + dy;
			this.extraH = fullH + extraH;
			return this;
		}
		public boolean hasBar() {
			return this.barX != Integer.MAX_VALUE;
		}
		/**
		 * Only ids 0, 1 and 2 map to a layout; any other id, including 3, returns null.
		 */
		public static GuiLayout byId(int id) {
			switch (id) {
			case 0:
				return LAYOUT_0;
			case 1:
				return LAYOUT_1;
			case 2:
				return LAYOUT_2;
			}
			return null;
		}
	}
	/**
	 * A named circular area on the x/z plane with optional NbtPersistent data. The static changed
	 * flag tells func_189551_b to rewrite the sites file.
	 */
	private static class Site {
		public static boolean changed = false;
		public final String name;
		public int x, z;
		public int radius;
		public NbtPersistent data;
		
		public Site(String s, int i1, int i2, int i3) {
			this(s, i1, i2, i3, null);
		}
		/**
		 * A null name is stored as an empty string, so the name comparisons in the site queries do
		 * not meet null.
		 */
		public Site(String s, int i1, int i2, int i3, NbtPersistent dat) {
			if (s == null) {
				s = "";
			}
			this.name = s;
			this.x = i1;
			this.z = i2;
			this.radius = i3;
			this.data = dat;
		}
		public void writeData(CompoundNBT nbt) {
			if (this.data != null) this.data.writeToNbt(nbt);
		}
		/**
		 * The data type is chosen by name: a biome factory from KemonoBiomes, else
		 * LibraryStructure for its SITE_NAME. The current data is replaced only when a type was
		 * found and readFromNbt succeeded.
		 */
		public void readData(CompoundNBT nbt) {
			NbtPersistent loaded = null;
			ModBiomeBase factory = KemonoBiomes.getKemonoTypeByName(this.name);
			if (factory != null) {
				loaded = factory.createSiteData(nbt);
			} else if (this.name.equals(LibraryStructure.SITE_NAME)) {
		    	loaded = new LibraryStructure();
			}
			if (loaded != null && loaded.readFromNbt(nbt)) {
				// override
				this.data = loaded;
			}
		}
		public void save() {
			if (this.data != null) this.data.k3_7118();
		}
	}
	/**
	 * Calls save on each site, last to first; sites without data do nothing inside save.
	 */
	public static void flushSites() {
		for (int i = SITES.size(); i-->0; ) {
			Site site = SITES.get(i);
			site.save();
		}
	}
	/**
	 * count sites of a type near a position
	 */
	public static int countSitesNear(String s, int x, int z, int radius) {
		int t = 0;
		// The test is dX^2 + dZ^2 < site.radius^2 + radius^2: site radius 30 and radius 40 give
		// 2500, counting positions closer than 50 blocks.
		radius *= radius;
		for (int i = SITES.size(); i-->0; ) {
			Site site = SITES.get(i);
			// same type of rooms
			if (site.name.equals(s)) {
				// map location
				double dX = x - site.x, dZ = z - site.z;
				// less than distance test
				if (dX * dX + dZ * dZ < site.radius * site.radius + radius) {
					++t;
				}
			}
		}
		return t;
	}
	/**
	 * Same test as countSitesNear; the first overlapping site of the same name returns false, and
	 * sites with other names never block.
	 */
	public static boolean canPlaceSite(String s, int x, int z, int radius) {
		radius *= radius;
		for (int i = SITES.size(); i-->0; ) {
			Site site = SITES.get(i);
			// same rooms
			if (site.name.equals(s)) {
				// map location
				double dX = x - site.x, dZ = z - site.z;
				// less than distance test
				if (dX * dX + dZ * dZ < site.radius * site.radius + radius) {
					// within another room
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Both add paths set Site.changed so the next save rewrites the sites file; createSite, used
	 * while loading, leaves the flag alone.
	 */
	public static void addSite(String s, int x, int z, int radius) {
		addSiteWithData(s, x, z, radius, null);
	}
	public static void addSiteWithData(String s, int x, int z, int radius, NbtPersistent dat) {
		SITES.add(new Site(s, x, z, radius, dat));
		Site.changed = true;
	}
	public static Site createSite(String s, int x, int z, int radius) {
		Site site = new Site(s, x, z, radius);
		SITES.add(site);
		return site;
	}
	/**
	 * True when pos lies strictly inside the radius of a same-named site; the casts to double keep
	 * the squared x and z differences from overflowing int.
	 */
	public static boolean isInSite(String s, BlockPos pos) {
		for (int i = SITES.size(); i-->0; ) {
			Site site = SITES.get(i);
			if (site.name.equals(s)) {
				// map location
				final int dX = pos.func_177958_n() - site.x, dZ = pos.func_177952_p() - site.z;
				// distance from interior sites
				double sq = (double) dX * dX + (double) dZ * dZ;
				if (sq < site.radius * site.radius) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Queues drained by serverTick: entities waiting to be released or unloaded, and compounds
	 * awaiting their PendingNbt check.
	 */
	private static final List<FriendsEntity> PENDING_FRIENDS = new ArrayList();
	private static final List<PendingNbt> PENDING_NBT = new ArrayList();
	private static final List<Site> SITES = new ArrayList();
	/**
	 * Queues the compound for a PendingNbt check; null arguments are ignored.
	 */
	public static void add(FriendsEntity friends, CompoundNBT nbt) {
		if (friends == null || nbt == null) {
			return;
		}
		PENDING_NBT.add(new PendingNbt(friends, nbt));
	}
	public static void add(FriendsEntity friends) {
		// Only friends that pass isSpawnable and do not fail isMarkedDead are queued. Their cache is looked
		// up but never created here.
		if (friends == null || friends.isSpawnable() == false || friends.isMarkedDead()) {
			// fail
			return;
		}
		// cache
		friends.cache = KemoData.findCacheFor(friends, false);
		PENDING_FRIENDS.add(friends);
	}
	/**
	 * Per-tick driver, in this order: pending friends, pending NBT, tracked targets, a player
	 * relink every 1209 ticks, then tickCaches. Each queue is walked from the end so removing
	 * index i leaves the entries still to be visited in place.
	 */
	public static void serverTick() {
    	final int ticks = ModContext.kTick;
		if (PENDING_FRIENDS.isEmpty() == false) {
			for (int i = PENDING_FRIENDS.size(); i-->0; ) {
				FriendsEntity friends = PENDING_FRIENDS.get(i);
				if (friends.isMarkedDead() == false) {
					// While the pendingTicks countdown is positive, a dead friend is unloaded and an
					// alive one is updated. After that it is released when it may spawn, or
					// dropped when its chunk is not loaded.
					if (friends.pendingTicks-- > 0) {
						friends.pendingChunk = null;
						if (friends.field_70128_L) {
							// When replaceOrRemove reports success the entity leaves the queue;
							// otherwise it is retried on the next tick.
							if (friends.replaceOrRemove(true, true)) {
								// successfully unloaded
								PENDING_FRIENDS.remove(i);
							}
						} else {
							friends.updateCachedRegion();
						}
					} else {
						boolean handled = false;
						// update cached flag
						if (friends.cache != null) {
							// A friend whose spawn state turns true is dequeued and released, so
							// tickCaches can later respawn it beside the owner.
							if (KemoData.updateSpawnState(friends, friends.getOwnerPlayer() != null)) {
								PENDING_FRIENDS.remove(i);
								KemoData.releaseFriend(friends);
								handled = true;
							}
						}
						if (handled == false) {
							// pendingTicks was decremented in the test above, so the first visits
							// here see -1 and -2; the chunk, cleared during the countdown, is
							// captured on at most those two visits.
							if (friends.pendingTicks > -3 && friends.pendingChunk == null) {
								friends.pendingChunk = ModUtil.getChunkOf(friends);
							}
							// An unknown or unloaded chunk cancels, and Integer.MIN_VALUE makes
							// PendingNbt ignore field_70128_L alone for that friend. An entity not
							// held by its world leaves once replaceOrRemove succeeds; a held one
							// stays queued and is checked again next tick.
							if (friends.pendingChunk == null || ModUtil.isChunkLoaded(friends.pendingChunk) == false) {
								// cancel
								friends.pendingTicks = Integer.MIN_VALUE;
								PENDING_FRIENDS.remove(i);
							} else if (ModUtil.isHeldByWorld(friends) == false && friends.replaceOrRemove(true, true)) {
								// successfully unloaded
								PENDING_FRIENDS.remove(i);
							}
						}
					}
				} else {
					PENDING_FRIENDS.remove(i);
				}
			}
		}
		if (PENDING_NBT.isEmpty() == false) {
			for (int i = PENDING_NBT.size(); i-->0; ) {
				PendingNbt pending = PENDING_NBT.get(i);
				// Removed once tryRelease reports that its check has run.
				if (pending.tryRelease()) {
					PENDING_NBT.remove(i);
				}
			}
		}
		if (KemoTargets.TRACKED_TARGETS.isEmpty() == false) {
			for (int i = KemoTargets.TRACKED_TARGETS.size(); i-->0; ) {
				KemoTargets.TrackedTarget target = KemoTargets.TRACKED_TARGETS.get(i);
				target.tickTarget(ticks);
			}
		}
		// Every 1209 ticks each valid entry is compared with the server player found by uuid; when
		// the reference or its field_70128_L state differs, the entry is updated and applyOwner
		// reruns on every friend cache owned by that uuid, keeping links in step without login or
		// logout events.
		if (ticks % 1209 == 0) {
			if (PLAYER_CACHES.isEmpty() == false) {
				for (int i = PLAYER_CACHES.size(); i-->0; ) {
					PlayerCacheEntry playerCache = PLAYER_CACHES.get(i);
					if (playerCache.isValid() == false) {
						continue;
					}
					PlayerEntity player = ModUtil.getServerPlayerByUuid(playerCache.uuid);
					if (playerCache.player != player || (playerCache.player != null && player != null && playerCache.player.field_70128_L != player.field_70128_L)) {
						playerCache.player = player;
						boolean online = playerCache.player != null && playerCache.player.field_70128_L == false;
						for (int j = FRIEND_CACHES.size(); j-->0; ) {
							FriendCache cache = FRIEND_CACHES.get(j);
							if (playerCache.uuid.equals(cache.getOwnerUuid())) {
								// set friend player
								applyOwner(cache, playerCache, online);
							}
						}
					}
				}
			}
		}
		KemoData.tickCaches(ticks);
	}
	/**
	 * Untamed friends or friends without a cache are left alone. The snapshot is saved first so
	 * the cache holds current data; a friend following its owner is then killed, and its cache,
	 * with spawn set by updateSpawnState, lets tickCaches respawn it near the owner.
	 */
	public static void releaseFriend(FriendsEntity friends) {
		// must be tamed
		if (friends.isTamed()) {
			FriendCache cache = KemoData.getCacheFor(friends);
			if (cache != null) {
				friends.saveSnapshot();
				if (friends.isFollowingOwner()) {
					friends.markDead();
					friends.field_70128_L = true;
				}
			}
		}
	}
	/**
	 * Empties every static list except ENTITY_INFOS; Site.changed is not reset.
	 */
	public static void clear() {
		FRIEND_CACHES.clear();
		PLAYER_CACHES.clear();
		PENDING_FRIENDS.clear();
		PENDING_NBT.clear();
		SITES.clear();
	}
	//-------------------------------------------//
	//--------- Start NBT access functions ------//
	//-------------------------------------------//
	public static void setByte(CompoundNBT p1, java.lang.String p2, byte p3)       { p1.func_74774_a(p2, p3); }
	public static void setShort(CompoundNBT p1, java.lang.String p2, short p3)     { p1.func_74777_a(p2, p3); }
	public static void setInteger(CompoundNBT p1, java.lang.String p2, int p3)         { p1.func_74768_a(p2, p3); }
	public static void setFloat(CompoundNBT p1, java.lang.String p2, float p3)     { p1.func_74776_a(p2, p3); }
	public static void setDouble(CompoundNBT p1, java.lang.String p2, double p3)   { p1.func_74780_a(p2, p3); }
	
	public static void setLong(CompoundNBT p1, java.lang.String p2, long p3)       { p1.func_74772_a(p2, p3); }
	public static void setString(CompoundNBT p1, java.lang.String p2, java.lang.String p3)       { p1.func_74778_a(p2, p3); }
	public static void setBoolean(CompoundNBT p1, java.lang.String p2, boolean p3) { p1.func_74757_a(p2, p3); }
	public static void setTag(CompoundNBT p1, java.lang.String p2, ListNBT p3)    { p1.func_218657_a(p2, p3); }
	
	public static byte getByte(CompoundNBT p1, java.lang.String p2)    { return p1.func_74771_c(p2); }
	public static int getShort(CompoundNBT p1, java.lang.String p2)    { return p1.func_74765_d(p2); }
	public static int getInt(CompoundNBT p1, java.lang.String p2)      { return p1.func_74762_e(p2); }
	public static float getFloat(CompoundNBT p1, java.lang.String p2)  { return p1.func_74760_g(p2); }
	public static double getDouble(CompoundNBT p1, java.lang.String p2){ return p1.func_74769_h(p2); }
	
	public static long getLong(CompoundNBT p1, java.lang.String p2)      { return p1.func_74763_f(p2); }
	public static java.lang.String getNbtString(CompoundNBT p1, java.lang.String p2)  { return p1.func_74779_i(p2); }
	public static boolean getBoolean(CompoundNBT p1, java.lang.String p2){ return p1.func_74767_n(p2); }
	
	public static CompoundNBT getCompoundTag(CompoundNBT p1, java.lang.String p2) { return p1.func_74775_l(p2); }
	/**
	 * p3 is the expected element type; callers here pass 10 before reading compounds, 8 before
	 * reading strings and 6 for Pos.
	 */
	public static ListNBT getTagList(CompoundNBT p1, java.lang.String p2, int p3)     { return p1.func_150295_c(p2, p3); }
	
	public static int tagCount(ListNBT p1)                      { return p1.size(); }
	public static CompoundNBT getCompoundAt(ListNBT p1, int p2)     { return p1.func_150305_b(p2); }
	
	public static boolean hasKey(CompoundNBT p1, java.lang.String p2) { return p1.func_74764_b(p2); }
	/**
	 * The three-argument form also requires the stored tag to have type p3.
	 */
	public static boolean hasKey(CompoundNBT p1, java.lang.String p2, int p3) { return p1.func_150297_b(p2, p3); }
	
	public static void removeTag(CompoundNBT p1, java.lang.String p2) { p1.func_82580_o(p2); }
	
	public static boolean hasUuid(CompoundNBT p1, java.lang.String p2) { return p1.func_186855_b(p2); }
	public static UUID getUuid(CompoundNBT p1, java.lang.String p2) { return p1.func_186857_a(p2); }
	public static void setUuid(CompoundNBT p1, java.lang.String p2, UUID p3) { p1.func_186854_a(p2, p3); }
	
	public static java.lang.String getStringAt(ListNBT p1, int i) { return p1.func_150307_f(i); }
	
	/**
	 * True for an empty compound; isRestorable and isValidAndHasData treat an empty snapshot like
	 * a missing one.
	 */
	public static boolean hasNoTags(CompoundNBT p1) { return p1.isEmpty(); }
	public static boolean hasNoTags(ListNBT p1) { return p1.isEmpty(); }
	
	/**
	 * Inserts at index size, which appends to the end.
	 */
	public static void appendTag(ListNBT p1, INBT p2) { p1.func_218660_b(p1.size(), p2); }
	//-------------------------------------------//
	//--------- Stop NBT access functions -------//
	//-------------------------------------------//
}
