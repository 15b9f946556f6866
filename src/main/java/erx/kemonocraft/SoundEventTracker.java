/*
 * Keeps, for each world, a fixed pool of short-lived records of where sounds and block events
 * occurred, and answers whether anything was heard near an entity or where an entity last made a
 * block sound. onSound and onBlockEvent feed recordSound, which samples, filters and deduplicates
 * each event before storing it in the first tracker in ModContext.soundTrackers whose world
 * matches. doTick ages every record so that each stays live for three calls. The lookup methods
 * scan that same shared tracker list. The class also holds static hooks that pass client
 * right-clicks, ticks, chunk-generation steps and recipe loading on to other parts of the mod.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;

public final class SoundEventTracker {
  /**
   * A slot that is reused in place: set() overwrites every field, so nothing from an earlier
   * record survives. A record is live while ticksLeft is above zero, and new slots start at 0, so
   * they begin expired.
   */
  private static final class SoundRecord {
    public Entity source = null;
    public SoundEvent sound = null;
    public SoundCategory category = null;
    public int ticksLeft = 0;
    public int x = 0, y = 0, z = 0;
    
    public void set(Entity ety, SoundEvent se, SoundCategory sc, int i1, int i2, int i3) {
      // Three doTick calls take this from 3 to 0, so a stored record answers lookups for those
      // three ticks only.
      ticksLeft = 3;
      source = ety;
      sound = se;
      category = sc;
      x = i1;
      y = i2;
      z = i3;
    }
    
    public boolean isExpired() {
      return ticksLeft <= 0;
    }
  }

  /**
   * recordSound compares this with a squared block distance, so two records of the same sound and
   * category count as duplicates when they are less than about 2.83 blocks apart.
   */
  private static final int SAMPLE_LIMIT = 8;
  private static final SoundEvent[] EXCLUDED_SOUNDS = {
    SoundEvents.field_187918_gr,
    SoundEvents.field_187919_gs,
    SoundEvents.field_187674_a,
    SoundEvents.field_187662_cZ,
    SoundEvents.field_187656_cX,
    SoundEvents.field_187659_cY,
    SoundEvents.field_187810_eg,
    SoundEvents.field_187812_eh,
    SoundEvents.field_187814_ei,
  };
  
  public final World world;
  /**
   * Fixed capacity: once all 100 slots are live, further events for this world are dropped until
   * some records expire.
   */
  public final SoundRecord[] records = new SoundRecord[100];
  
  public SoundEventTracker(World w) {
    world = w;
    
    for (int i = records.length - 1; i >= 0; --i) {
      records[i] = new SoundRecord();
    }
  }
  
  public void doTick() {
    // Reduire la duree de vie de tous les enregistrements.
    for (int i = records.length - 1; i >= 0; --i) {
      // There is no floor here; expired records keep counting below zero, which isExpired still
      // treats as expired.
      records[i].ticksLeft--;
    }
  }
  
  /**
   * Returns true if any live record of any kind in the entity's world lies within distance 8 of
   * it, by the measure of ModUtil.distanceSquared.
   */
  public static boolean hasSoundRecordNear(Entity ety) {
    for (int i = ModContext.soundTrackers.size() - 1; i >= 0; --i) {
      SoundEventTracker tracker = ModContext.soundTrackers.get(i);
      
      if (tracker.world != ety.field_70170_p) {
        continue;
      }
      
      for (int i2 = tracker.records.length - 1; i2 >= 0; --i2) {
        SoundRecord record = tracker.records[i2];
        
        // Sound, category and source are ignored here, unlike in findNearbySoundPos.
        if (!record.isExpired() && ModUtil.distanceSquared(ety, record.x, record.y, record.z) < 8.0) {
          return true;
        }
      }
    }
    
    return false;
  }
  
  // Trouver le son de bloc recent le plus proche emis par l'entite, s'il est proche de la cible.
  public static BlockPos findNearbySoundPos(Entity ety, Entity other) {
    if (ety == null || other == null) { // Activer que si l'entite et la cible sont presentes.
      return null;
    }
    
    for (int i = ModContext.soundTrackers.size() - 1; i >= 0; --i) {
      SoundEventTracker tracker = ModContext.soundTrackers.get(i);
      
      if (tracker.world != ety.field_70170_p) {
        continue;
      }
      
      // Distance is measured from ety only, and other is checked afterwards, so a farther record
      // that lies close to other is never chosen.
      SoundRecord target = null;
      double bestDist = Double.MAX_VALUE;
      
      for (int i2 = tracker.records.length - 1; i2 >= 0; --i2) {
        SoundRecord record = tracker.records[i2];
        
        // Only BLOCKS sounds emitted by this same entity and accepted by ModBlocks.isBlockPlaceSound are
        // candidates.
        if (record.isExpired() || record.source != ety || record.category != SoundCategory.BLOCKS || !ModBlocks.isBlockPlaceSound(record.sound)) {
          continue;
        }
        
        double dist = ModUtil.distanceSquared(ety, record.x, record.y, record.z);
        
        if (dist < bestDist) {
          bestDist = dist;
          target = record;
        }
      }
      
      // If the nearest record fails the squared-distance-9 check for other, the search moves on to
      // the next tracker, not to the next record.
      if (target != null && ModUtil.distanceSquared(other, target.x, target.y, target.z) < 9.0) {
        return new BlockPos(target.x, target.y, target.z);
      }
    }
    
    return null;
  }
  
  // Trouver le son de bloc recent le plus proche emis par l'entite.
  public static BlockPos findNearbySoundPos(Entity ety) {
    if (ety == null) {
      return null;
    }
    
    for (int i = ModContext.soundTrackers.size() - 1; i >= 0; --i) {
      SoundEventTracker tracker = ModContext.soundTrackers.get(i);
      
      if (tracker.world != ety.field_70170_p) {
        continue;
      }
      
      SoundRecord target = null;
      double bestDist = Double.MAX_VALUE;
      
      for (int i2 = tracker.records.length - 1; i2 >= 0; --i2) {
        SoundRecord record = tracker.records[i2];
        
        if (record.isExpired() || record.source != ety || record.category != SoundCategory.BLOCKS || !ModBlocks.isBlockPlaceSound(record.sound)) {
          continue;
        }
        
        double dist = ModUtil.distanceSquared(ety, record.x, record.y, record.z);
        
        if (dist < bestDist) {
          bestDist = dist;
          target = record;
        }
      }
      
      // The result comes from the first tracker with a match, scanning from the end of
      // ModContext.soundTrackers.
      if (target != null) {
        return new BlockPos(target.x, target.y, target.z);
      }
    }
    
    return null;
  }
    
  private static void recordSound(PlayerEntity ply, World w, SoundEvent se, SoundCategory sc, int px, int py, int pz) {
    // The record's source is this player, so the findNearbySoundPos lookups, which require
    // record.source == ety, match only events that carried a player.
    boolean plyEvt = ply != null && sc == SoundCategory.BLOCKS;
      
    // Ne garder qu'un evenement sur quatre, sauf pour les sons hostiles et ceux des joueurs.
    if (sc != SoundCategory.HOSTILE && !plyEvt && KemonoCraft.rand.nextInt(4) != 0) {
      return;
    }
    
    // Ignorer les sons exclus.
    for (int i = EXCLUDED_SOUNDS.length - 1; i >= 0; --i) {
      if (se == EXCLUDED_SOUNDS[i]) {
        return;
      }
    }
    
    for (int i = ModContext.soundTrackers.size() - 1; i >= 0; --i) {
      SoundEventTracker tracker = ModContext.soundTrackers.get(i);
      
      if (tracker.world != w) {
        continue;
      }
      
      // Trouver un enregistrement expire.
      int freeSlot = -1;
      
      // Scanning from the top picks the highest-indexed expired slot.
      for (int k = tracker.records.length - 1; k >= 0; --k) {
        SoundRecord record = tracker.records[k];
        
        if (record.isExpired()) {
          freeSlot = k;
          break;
        }
      }
      
      if (freeSlot < 0) {
        // When the matching tracker is full, the event is dropped outright and no other tracker is
        // tried.
        return;
      }
      
      // This runs before the duplicate check below, so a repeated place sound still updates the
      // player's target position even when no record is stored.
      if (plyEvt && ModBlocks.isBlockPlaceSound(se)) {
        KemoData.PlayerCacheEntry state = KemoData.getPlayerCache(ply);
        
        if (state != null) {
          state.setActiveTargetPos(px, py, pz);
        }
      }
      
      for (int g = tracker.records.length - 1; g >= 0; --g) {
        SoundRecord record = tracker.records[g];
        
        if (record.isExpired() || record.sound != se || record.category != sc) {
          continue;
        }
        
        int dx = record.x - px;
        int dy = record.y - py;
        int dz = record.z - pz;
        
        // Example: a live record at (10,64,10) and a new event at (12,64,11) give 4+0+1=5, which
        // is below 8, so the event is dropped. At (12,64,12) the sum is 8, so the event is kept.
        if (dx * dx + dy * dy + dz * dz < SAMPLE_LIMIT) {
          return;
        }
      }
      
      tracker.records[freeSlot].set(ply, se, sc, px, py, pz);
      
      // Ne pas passer a un autre suivi.
      break;
    }
  }
  
  /**
   * Only onSound checks this flag; onBlockEvent records events whether it is set or not.
   */
  public static boolean trackingSuppressed = false;
  
  // Evenement serveur.
  public static void onSound(World w, PlayerEntity ply, double x, double y, double z, SoundEvent se, SoundCategory sc, float v, float p) {
    if (w.field_72995_K || trackingSuppressed) {
      return;
    }
    
    // The int cast truncates toward zero, so -2.7 becomes -2 while 2.7 becomes 2.
    recordSound(ply, w, se, sc, (int)x, (int)y, (int)z);
  }
  
  public static void onBlockEvent(World w, PlayerEntity ply, int evtId, BlockPos pos, int itemId) {
    if (w.field_72995_K) {
      return;
    }
    
    // Block events carry no sound or category. They are therefore sampled one in four, never set a
    // player target, and are deduplicated only against other records with null sound and category.
    recordSound(ply, w, null, null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
  }
  
  // Cote client, envoie le clic droit au serveur, puis le traite localement.
  public static void onRightClick() {
    PlayerEntity ply = ModContext.getClientPlayer();
    
    if (ply == null) {
      return;
    }
    
    // The message is sent only when the world flag is set, but the local handler below runs in
    // both cases.
    if (ply.field_70170_p.field_72995_K) {
      NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_RCLICK, ply.func_145782_y()));
    }
    
    KemonoEventHandler.handleRightClick(ply);
  }
  
  public static void reset() {
    if (ModContext.currentServer != null) {
      // Does nothing when no server is current.
      ModContext.tickServer(true);
    }
  }
  
  public static void flush() {
    ClientHooks.tickClient();
  }
  
  public static void tickIfRenderingWorld() {
    if (!ClientHooks.mc.field_71454_w) {
      ClientHooks.renderHotkeyIcon();
    }
  }
  
  public static void onChunkStatus(ChunkStatus cs, World w, List<IChunk> ics, IChunk c) {
    // Until that status constant exists, nothing below runs, including the prebuild step.
    if (ChunkStatus.field_222610_f == null) {
      return;
    }
    
    // Rendre la liste des chunks accessible pendant la generation.
    ModUtil.generatingChunks = ics;
    
    ChunkPos cp = c.func_76632_l();
    // Shifting by 4 multiplies by 16 and gives the chunk's minimum block corner: chunk 3 maps to
    // block 48, chunk -1 to -16.
    int x = cp.field_77276_a << 4;
    int z = cp.field_77275_b << 4;
    // Built lazily and shared by the prebuild step and the generators, so each call creates at
    // most one wrapper.
    ChunkCache chunkWrapper = null;
    // Any pending prebuild is applied at whatever status this call carries, not only at the status
    // tested below.
    Prebuild.PrebuildRecord pending = Prebuild.PrebuildRecord.getChunkRecord(w, x, z);
    
    if (pending != null) {
      chunkWrapper = new ChunkCache(w, c);
      pending.applyToWorld(w, chunkWrapper);
    }
    
    // Compares the func_222596_d results of the two statuses with equals, not the status objects
    // themselves.
    if (ChunkStatus.field_222610_f.func_222596_d().equals(cs.func_222596_d())) { // field_222610_f
      if (chunkWrapper == null) {
        chunkWrapper = new ChunkCache(w, c);
      }
      
      // The generators get the chunk's corner column with y fixed at 1.
      BlockPos pos = new BlockPos(x, 1, z);
      LibraryStructure.generateInChunk(w, chunkWrapper, pos);
      OreGenerator.generateInChunk(w, chunkWrapper, pos);
    }
  }
  
  public static void onRecipesLoaded(RecipeManager rm) {
    RecipeRegistry.setUp(rm);
  }
}
