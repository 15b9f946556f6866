/*
 * Drives a KemonoEntity along a computed path, node by node. tryMoveTo asks PathFinder for a path
 * and setPath stores it. While PathFinder still holds a cached search, tickNavigation resumes it
 * through continuePath instead. tickNavigation runs each tick: checkNodeDistance advances through
 * the nodes, tryShortenPath skips ahead by ray casts or a straight-line walk, and the entity is
 * steered by setting its yaw and move speed, with extra handling for liquid nodes. PathHelper
 * holds the speed, target and cooldown state that is shared with PathSearcher. When progress
 * stalls, navigation stops and the next tryMoveTo aims at a random nearby point.
 */
package erx.kemonocraft;

import erx.kemonocraft.CommonUtil.RayHit;
import erx.kemonocraft.CommonUtil.KVec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * 経路に沿った移動を制御するナビゲーターです。
 */
public class KemonoNavigator {
	
	public BlockPos.Mutable mutablePos = new BlockPos.Mutable(0, 0, 0);
	public PathSearcher nodeProcessor;
	public World world;
	public PathHelper moveHelper;
	public PathFinder pathFinder;
	
	private KemonoEntity entity;
	private CommonUtil.KVec pathVec = null;
	/**
	 * Set when a new node becomes current; the next tick then recomputes the steering target for
	 * that node and clears the flag.
	 */
	private boolean hasStartedPath = false;
	/**
	 * Set after a stall is detected and consumed by the next tryMoveTo, which then aims at a
	 * random point near the entity.
	 */
	private boolean needsRetarget = false;
	private IBlockReader blockReader;
	/**
	 * Counts the ticks spent on the current node. It is reset by setPath and on each node advance,
	 * and it drives the stall check every 20 ticks.
	 */
	private int ticksOnPath = 0;
	/**
	 * The world point the entity is steered toward: the current node's block centre plus any node
	 * offset.
	 */
	private double targetX = 0D;
	private double targetY = 0D;
	private double targetZ = 0D;
	private ModifiableAttributeInstance speedAttr;
	
	public KemonoNavigator(KemonoEntity ety, World w, PathHelper p) { 
		this.moveHelper = p;
		this.world = ety.field_70170_p;
		this.entity = ety;
		this.blockReader = ModUtil.getRegion(ety, world);
		this.nodeProcessor = new PathSearcher(this.moveHelper);
		this.pathFinder = new PathFinder(this.nodeProcessor, this.entity);
		// The value of this attribute instance multiplies the path speed when tickNavigation sets
		// the move speed.
		speedAttr = ety.func_110148_a(Attributes.field_233821_d_);
	}

	   /**
	    * Sets the path and the speed
	    */
	   public boolean setPath(PathHolder p, double sd) {
	      // A null or empty path is rejected and leaves the current path untouched.
	      if (p != null && p.getLength() > 0) {
	         this.ticksOnPath = 0;
	         // Makes the next tickNavigation aim at the current node straight away.
	         this.hasStartedPath = true;
	         this.currentPath = p;
	         this.moveHelper.speed = sd;
	         return true;
	      } else {
	         return false;
	      }
	   }
	   
	   public boolean tryMoveTo(Entity ety, double sd) {
	      return this.tryMoveTo(ety.func_226277_ct_(), ety.func_226278_cu_(), ety.func_226281_cx_(), sd);
	   }


	   /**
	    * try to navigate to XYZ along specified path
	    */
	   public boolean tryMoveTo(double x, double y, double z, double sd) {
		  this.moveHelper.trackPosition(x, z);
	      // Refuses to move while PathHelper says to stop or its cooldown is still running.
	      if (this.moveHelper.shouldStop(this) || this.moveHelper.pathCooldown > 0) {
	         return false;
	      } else if (currentPath == null && !this.pathFinder.hasNoCachedPath()) {
	         return false;
	      } else {
	    	  if(this.needsRetarget) {
	    		  this.needsRetarget = false;
	    		  // nextInt(8) - 4 gives an offset from -4 to 3 on X and Z, and nextInt(4) - 2
	    		  // gives -2 to 1 on Y. The offset is taken around the entity, not around the
	    		  // requested target.
	    		  x = entity.posX + this.entity.field_70170_p.field_73012_v.nextInt(8) - 4.0D;
		          y = entity.posY + this.entity.field_70170_p.field_73012_v.nextInt(4) - 2.0D;
		          z = entity.posZ + this.entity.field_70170_p.field_73012_v.nextInt(8) - 4.0D;
	    	  }
		      boolean flag = this.pathTo(x, y, z, sd);
		      // If the search fails and the budget allows, one fresh search is run with the cache
		      // cleared and PathHelper's flag set. This is skipped when the current path already
		      // ends within one block of the target on every axis.
		      if(!flag && this.entity.canUsePathSearchBudget()) {
			      KemonoPathPoint pp = this.getCurrentPath() == null ? null : this.getCurrentPath().getLastPoint();
			      if(pp == null 
			      ||Math.abs(x - pp.x) > 1.d || Math.abs(z - pp.z) > 1.d || Math.abs(y - pp.y) > 1.d){
				      this.pathFinder.clearPath();
				      this.moveHelper.setFlag(true);
				      return this.pathTo(x, y, z, sd);
			      }
		      }
		      // The flag is cleared on every call that does not take the retry.
		      this.moveHelper.setFlag(false);
		      
		      // With no path to follow and PathHelper reporting isBlockedAbove, the entity jumps
		      // and the call reports success.
		      if (!flag && this.getCurrentPath() == null && this.moveHelper.isBlockedAbove()) {
		         this.entity.func_70664_aZ();
		         flag = true;
		      }

		      return flag;
	      }
	   }
	   
	   protected boolean pathTo(double x, double y, double z, double sd) {
		      // The search range is the entity's follow range, narrowed to float.
		      return this.pathTo(x, y, z, pathFinder.findPath(
		    		  	this.blockReader, this.entity, x, y, z, (float)this.entity.getFollowRange()), sd);
		   }

	   protected boolean pathTo(double x, double y, double z, PathHolder p, double sd) {
	      boolean flag = p != null ? this.setPath(p, sd) : false;

	      if (flag) {
	         // The target is recorded and the finder's cache cleared only when the path was
	         // accepted; startMove below still runs, even with a null path.
	         this.moveHelper.v3D = new CommonUtil.KVec(x, y, z);
	         this.pathFinder.clearPath();
	      }

	      this.moveHelper.startMove(p, x, y, z, sd);
	      moveHelper.speed = sd;
	      return flag;
	   }

	   protected boolean applyPath(PathHolder p) {
	   	  if (p == null) {
	         return false;
	      } else {
	         // A path resumed from the cache targets PathHelper's last recorded position, because
	         // the request's coordinates are not passed in here.
	         this.moveHelper.v3D = new CommonUtil.KVec(this.moveHelper.lastX, this.moveHelper.lastY, this.moveHelper.lastZ);
	         setPath(p, moveHelper.speed);
	         return true;
	      }
	   }

	   protected PathHolder currentPath = null;

	   public PathHolder getCurrentPath() { return this.currentPath; }

	   public boolean hasNoPath() { return currentPath == null || currentPath.isPathFinished(); }

	   /**
	    * Clears the path, the tracking and the cached search together, so the next tryMoveTo
	    * starts from nothing.
	    */
	   public void stopNavigation() {
	      this.currentPath = null;
	      this.moveHelper.resetTracking();
	      this.pathFinder.clearPath();
	      this.pathVec = null;
	      this.needsRetarget = false;
	   }
	   
	   public void tickNavigation() {
		   if(!hasNoPath()) {
			   this.ticksOnPath++;
			   // This call can advance the node, finish the path or stop navigation, so hasNoPath
			   // is checked again right after it.
			   this.checkNodeDistance();
			   if(!hasNoPath()) {
				   //パスの開始
				   if(this.hasStartedPath) {
					  //ノード変更
					  KemonoPathPoint ppt = this.currentPath.getCurrentPoint();
					  // A liquid node is only committed once the entity is swimming or touching
					  // the ground. Otherwise the flag stays set and this is retried next tick.
					  if(!ppt.liquid || this.entity.isSwimming != 0 || this.entity.touchingGround) {
						  this.hasStartedPath = false;

						  //ショートカット
						  this.tryShortenPath();
						  // Read after the shortcut, because tryShortenPath can move the path
						  // index forward.
						  this.pathVec = this.currentPath.getCurrentPosition().copy();
						  if (ppt.liquid) {
							  //Swim佇まい
							  float kd0 = 1.0f;
							  float f0 = this.entity.getDexBonus();
							  if (f0 > 0.0F) {
								  kd0 += f0;
							  }
							  // swimJumpFactor is the node's speedFactor, clamped to 0 at the
							  // bottom and, at the top, to 1 plus any positive dexterity bonus.
							  // For example, speedFactor 1.8 with a bonus of 0.5 gives a cap of
							  // 1.5, so the factor is 1.5.
							  f0 = ppt.speedFactor;
							  if(f0 < 0.0F) f0 = 0.0F;
							  this.entity.swimJumpFactor = f0;
							  if (this.entity.swimJumpFactor > kd0)
								  this.entity.swimJumpFactor = kd0;
							  this.entity.setJumpingFlag(true);
						  } else {
							  this.entity.swimJumpFactor = 0;
						  }
	
						  // Aims at the horizontal centre of the node's block, at its floor
						  // height. For example, node (10, 64, -3) gives the target (10.5, 64,
						  // -2.5).
						  this.targetX = this.pathVec.kVecX + 0.5D;
						  this.targetY = this.pathVec.kVecY;
						  this.targetZ = this.pathVec.kVecZ + 0.5D;
						  if(ppt.offset != null) {
							  this.targetX += ppt.offset.kVecX;
							  this.targetY += ppt.offset.kVecY;
							  this.targetZ += ppt.offset.kVecZ;
						  }
						  // The target goes to the entity's move controller once per new node; the
						  // code below only sets yaw and speed each tick.
						  entity.func_70605_aq().func_75642_a(this.targetX, this.targetY, this.targetZ, this.moveHelper.speed);
					  }
				   }
			
				   // if a path is generated
				   if (this.pathVec != null) {
					   // This branch runs when func_70654_ax returns more than 0 and the entity is
					   // not touchingGround; only the horizontal distance counts here.
					   if(this.entity.func_70654_ax() > 0 && !this.entity.touchingGround) {
						  double d0 = this.targetX - this.entity.posX;
						  double d2 = this.targetZ - this.entity.posZ;
	
						  // This is the squared horizontal distance. Under 0.15 (about 0.39
						  // blocks) the entity stops unless forceMove is set.
						  double d3 = d0 * d0 + d2 * d2;
						  // if the mob is close enough
						  if (d3 < (double)0.15F && !this.entity.forceMove) {
							  this.entity.setMoveSpeed(0.0F);
							  return;
						  }
						  // A far target gets both this turn and the one below, up to 20 degrees
						  // in the tick; a nearer target gets only the second, up to 10 degrees.
						  if(d3 > 0.5D) {
							  // rotate heading
							  float f = (float)(MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
							  this.entity.field_70177_z = this.rotateTowards(this.entity.field_70177_z, f, 10.0f);
						  }
						  float f = (float)(MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
						  this.entity.field_70177_z = this.rotateTowards(this.entity.field_70177_z, f, 10.0F);
						  // Speed in the air is three quarters of the path speed times the speed
						  // attribute.
						  float f1 = 0.75f * (float)(this.moveHelper.speed * speedAttr.func_111126_e());
						  this.entity.setMoveSpeed(f1);	
					   } else {
						   double spd = this.moveHelper.speed;
						   double fxX = 0.0f;
						   double fxZ = 0.0f;
						   KemonoPathPoint ppt = this.currentPath.getCurrentPoint();
						   // Off the ground on a liquid node, the speed is at least 1.5 and the
						   // target is offset against the entity's motion scaled by the node's
						   // speedFactor.
						   if(ppt.liquid && !this.entity.touchingGround) {
							   if(spd < 1.5D) spd = 1.5D; 
							   fxX = this.entity.serverMotionX * ppt.speedFactor;
							   fxZ = this.entity.serverMotionZ * ppt.speedFactor;
						   }
				   
						   double d0 = this.targetX - fxX - this.entity.posX;
						   double d1 = this.targetZ - this.entity.posZ;
						   double d2 = this.targetY - fxZ - this.entity.posY;
	
						   // The stop radius is a squared 0.02 normally. In water and not on the
						   // ground it grows to 0.08, with height counted, when touchingGround is
						   // set, and to 0.16, horizontal only, when it is not.
						   double sq = 0.02D;
						   double d3 = d0 * d0 + d1 * d1;
						   if (!this.entity.func_233570_aj_() && this.entity.func_70090_H()) {
							   if(this.entity.touchingGround) {
								   sq *= 4D;
								   d3 += d2 * d2;
							   }else sq *= 8D;
						   }
						   if (d3 < sq && !this.entity.forceMove) {
							   this.entity.setMoveSpeed(0.0F);
							   return;
						   }
						   // The body turns at most 40 degrees a tick, and only when the squared
						   // horizontal distance exceeds 0.3.
						   if (d3 > 0.30000001192092896D) {
							   // rotate the body
							   float f9 = (float)(MathHelper.func_181159_b(d1, d0) * (180D / Math.PI)) - 90.0F;
							   this.entity.field_70177_z = this.rotateTowards(this.entity.field_70177_z, f9, 40.0F);
						   }

						   float sd = (float)(spd * speedAttr.func_111126_e());
						   this.entity.setMoveSpeed(sd);
					  
						   // While swimming on a liquid node, swimJumpFactor takes the full cap
						   // when on the ground, and otherwise the clamped speedFactor, as when
						   // the node was committed.
						   if(ppt.liquid && this.entity.isSwimming != 0) {
							   //Swim佇まい
							   float kd0 = 1.0f;
							   float f0 = this.entity.getDexBonus();
							   if( f0 > 0.0F) kd0 += f0;
							   if(this.entity.field_70122_E) {
								   this.entity.swimJumpFactor = kd0;
							   } else {
									  f0 = ppt.speedFactor;
									  if(f0 < 0.0F) f0 = 0.0F;
									  this.entity.swimJumpFactor = f0;
									  if (this.entity.swimJumpFactor > kd0) this.entity.swimJumpFactor = kd0;
							   }
							   this.entity.setJumpingFlag(true);
						   }
					   }
				   } else {
					   // No steering target has been taken yet, so the entity holds still.
					   this.entity.setMoveSpeed(0.0F);
				   }
			   }
		   } else if (!this.pathFinder.hasNoCachedPath()) {
			  // With no active path, any cached search is resumed and its result is adopted once
			  // one comes back.
			  PathHolder p = this.pathFinder.continuePath();
   	      if (p != null)
    		     this.applyPath(p);
		   }
      }
	   
	   /**
	    * On land (no jump cooldown, current node neither water nor lava, entity not in water) this
	    * defers to findClosestLandNode. Otherwise it casts rays from 0.5 above the feet and 0.5
	    * below the head toward later nodes, and moves the index to the last node reached before
	    * the first blocked one. For example, at index 2 of 6 nodes, with nodes 3 and 4 visible and
	    * node 5 blocked, the index ends at 4.
	    */
	   protected boolean tryShortenPath() {
		      int i1 = this.currentPath.getIndex();
		      KemonoPathPoint pp = this.currentPath.getPoint(i1);
		      if(this.entity.jumpCooldown == 0
		      && pp.nodeType != PathNodeType.WATER && pp.nodeType != PathNodeType.LAVA
		      && !this.entity.func_70090_H()) {
		    	  return this.findClosestLandNode();
		      }
		      int i2 = this.currentPath.getLength() - 1;
		      float h = this.entity.entityHeight;
		      double d1 = 0.5D;
		      KVec vBdy1 = new KVec(this.entity.posX,
		    		  	this.entity.posY + d1, this.entity.posZ);
		      KVec vBdy2 = new KVec(this.entity.posX,
		    		  	this.entity.posY + h - d1, this.entity.posZ);
		      int i3 = this.findNodeBetween(vBdy1, vBdy2, i1, i2, h);
		      if (i3 > 0) {
		         int temp = i3;
		         while ((temp = this.findNodeBetween(vBdy1, vBdy2, i3, i2, h)) > 0) {
		        	 i3 = temp;
		         }
		         this.currentPath.setIndex(i3);
		         return true;
		      }
		      return false;
		   }
	   
	   /**
	    * How many nodes ahead each findNodeBetween probe looks; with 1 the shortcut moves node by
	    * node.
	    */
	   protected int nodeStep = 1;
	   
	   /**
	    * Returns the index nodeStep past i1, capped at i2, when both body rays reach that node
	    * unblocked, and -1 otherwise or when i1 is already at or past i2. The lower ray aims at
	    * the block centre, the upper ray at the node's floor plus the height minus 0.5.
	    */
	   protected int findNodeBetween(KVec vBdy1, KVec vBdy2, int i1, int i2, float h) {
		      if (i1 >= i2) {
		         return -1;
		      }
		      int i3 = Math.min(i1 + this.nodeStep, i2);
		      double d1 = 0.5D;
		      KemonoPathPoint pp = this.currentPath.getPoint(i3);
		      KVec kv = new KVec(pp.x + 0.5d, pp.y + 0.5d, pp.z + 0.5d);
		      RayHit ray = ModUtil.rayTraceBlocks(this.entity, vBdy1, kv, false, true);
		      if (ray.isMiss()) {
		    	  kv.kVecX = pp.x + 0.5d;
		    	  kv.kVecY = pp.y + h - d1;
		    	  kv.kVecZ = pp.z + 0.5d;
		    	  ray = ModUtil.rayTraceBlocks(this.entity, vBdy2, kv, false, true);
		    	   if (ray.isMiss()) {
		    		   return i3;
		    	   }
		      }
		      return -1;
		   }
	   
	   /**
	    * Scans forward from the current index for the run of dry nodes at the entity's level (the
	    * floor of feet height plus 0.4). It then walks back from the end of that run and makes the
	    * farthest node with a clear straight line the current one. For example, at index 3 with
	    * nodes 3 to 6 level and node 7 liquid, it tries 6, 5, 4 and 3 in turn.
	    */
	   protected boolean findClosestLandNode() {
		      boolean flag = false;
		      KVec kv = new KVec(this.entity.posX, this.entity.posY + 0.4D, this.entity.posZ);

		      int i = this.currentPath.getLength();
		      int p_mx = i;

		      // 同じ高さで続く陸地ノードの範囲を探す
		      double dy = Math.floor(kv.kVecY);
		      for(int j = this.currentPath.getIndex(); j < p_mx; ++j) {
		         KemonoPathPoint pp = this.currentPath.getPoint(j);
		         if (pp.liquid || pp.y != dy) {
		            i = j;
		            break;
		         }
		      }

		      // The footprint passed to isPathClear is the width rounded up and the height rounded
		      // down; for example, width 0.6 and height 1.8 give 1 and 1.
		      int k = MathHelper.func_76123_f(this.entity.entityWidth);
		      int l = MathHelper.func_76141_d(this.entity.entityHeight);

		      for(int j1 = i - 1; j1 >= this.currentPath.getIndex(); --j1) {
		         if (this.isPathClear(kv, this.currentPath.getPositionAt(this.entity, j1), k, l, k)) {
			        this.currentPath.setIndex(j1);
			        flag = true;
			        break;
		         }
		      }

		      return flag;
		   }
	   
	   protected void checkNodeDistance() {
			KemonoPathPoint cp = this.currentPath.getCurrentPoint();
		      // The X/Z tolerance is width/2 above a width of 0.75, and 0.75 minus width/2
		      // otherwise, so width 0.6 gives 0.45. The Y tolerance is width/3 + 1 from a width of
		      // 1 upward, otherwise 1, or the entity height in water. Both halve when the entity
		      // is off the ground on a liquid node.
		      float maxDisXZ = this.entity.entityWidth > 0.75f ? this.entity.entityWidth / 2.0f : 0.75f - this.entity.entityWidth / 2.0f;
		      float maxDisY = this.entity.entityWidth >= 1f ? this.entity.entityWidth / 3.0f + 1.0f : 1.0f;
		      if (this.entity.func_70090_H()) {
		    	  maxDisY = this.entity.entityHeight;
		      }
		      if (!this.entity.touchingGround && cp.liquid) {
		    	  maxDisXZ /= 2F;
		    	  maxDisY /= 2F;
		      }
		      // Squared so that they can be compared with the squared per-axis gaps below without
		      // taking roots.
		      maxDisXZ *= maxDisXZ;
		      maxDisY *= maxDisY;
		      double dx = cp.x + 0.5d;
		      double dy = cp.y;
		      double dz = cp.z + 0.5d;
		      double sq = ModUtil.distanceSquared(this.entity, dx, dy, dz);
		      
		      double sqx = this.entity.posX - dx;
		      sqx = sqx * sqx;
		      double sqy = this.entity.posY - dy;
		      sqy = sqy * sqy;
		      double sqz = this.entity.posZ - dz;
		      sqz = sqz * sqz;
		      if(sqx < maxDisXZ
		      && sqz < maxDisXZ
	          && sqy < maxDisY
		      ) {
		         // Reaching the node sets hasStartedPath, so the next tick retargets, and resets
		         // the stall tracking for the new node.
		         this.hasStartedPath = true;
		         this.currentPath.advance();
		         this.moveHelper.updateMovement(this, this.currentPath);
		         this.ticksOnPath = 0;
		         this.bestDistance = Double.MAX_VALUE;
		         // A finished path clears pathVec and skips the stall check.
		         if (this.currentPath == null || this.currentPath.isPathFinished()) {
		            this.pathVec = null;
		            return;
		         }
		      } else if(cp.offset != null 
		    		  && ((sq < 3D) 
		    		  || (this.entity.posY > dy && sqx < 2.0d && sqz < 2.0d))) {
		    	  // Near a node with an offset (squared distance under 3, or above the node within
		    	  // about 1.4 blocks on X and Z), the offset is taken back out of the target and
		    	  // dropped.
		    	  this.targetX -= cp.offset.kVecX;
		    	  this.targetY -= cp.offset.kVecY;
		    	  this.targetZ -= cp.offset.kVecZ;
		    	  cp.offset = null;
		      }
		      // Retry the path when no progress is made
		      if (ticksOnPath > 20 && ticksOnPath % 20 == 0) {
		    	  // The check runs at ticks 40, 60, 80 and so on, and the squared distance must
		    	  // have dropped by more than 0.5 since the last check. The first check after a
		    	  // node advance passes, because bestDistance was reset to Double.MAX_VALUE.
		    	  if(this.bestDistance - sq > 0.5D) {
		    		  this.bestDistance = sq;
		    	  } else {
		    		  // stopNavigation clears needsRetarget, so the flag is set after the stop to
		    		  // carry it over to the next tryMoveTo.
		    		  this.stopNavigation();
		    		  this.needsRetarget = true;
		    	  }
		      }
		   }
	   protected double bestDistance = Double.MAX_VALUE;
	   
	   /**
	    * Takes count + 1 samples, where count is the distance divided by 0.4, and checks each
	    * newly entered block once using nodeProcessor's node type for the given footprint. Any
	    * type with a negative malus, OPEN, LAVA or a hazard type makes the result false. A line
	    * shorter than 0.4 passes without any check.
	    */
	   private boolean isPathClear(KVec from, KVec to, int sizeX, int sizeY, int sizeZ) {
		      BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);
		      KVec move = CommonUtil.subtract(from, to);
		      float add = 0.4F;
		      int count = (int)(CommonUtil.distance(from, to) / (double)add);
		      if (count <= 0) {
		         return true;
		      } else {
		         float f = 0.0F;
		         for(int i2 = count; i2 >= 0; --i2) {
		            f += add;
		            double x = from.kVecX + move.kVecX * f;
		            double y = from.kVecY + move.kVecY * f;
		            double z = from.kVecZ + move.kVecZ * f;
		            int x2 = MathHelper.func_76128_c(x);
		            int y2 = MathHelper.func_76128_c(y);
		            int z2 = MathHelper.func_76128_c(z);
		            // A sample that falls in the same block as the previous one is skipped.
		            if(!CommonUtil.blockPosEquals(pos, x2, y2, z2)) {
			            pos.func_181079_c(x2, y2, z2);
			            PathNodeType pnt = this.nodeProcessor.entityNodeType(this.blockReader, x2, y2, z2, sizeX, sizeY, sizeZ); 
			            if (this.entity.func_184643_a(pnt) < 0.0F
			            || pnt == PathNodeType.OPEN || pnt == PathNodeType.LAVA || this.nodeProcessor.isHazard(pnt)) {
			               return false;
			            }
		            }
		         }
		         return true;
		      }
		   }
	   
	   /**
	    * Turns p_src toward p_set by at most p_max_set degrees the shorter way, then wraps the
	    * result once into 0 to 360. For example, from 350 toward 10 with a limit of 40, the
	    * difference is 20 and the result 370 wraps to 10.
	    */
	   private float rotateTowards(float p_src, float p_set, float p_max_set) {
		      float f = MathHelper.func_76142_g(p_set - p_src);
		      if (f > p_max_set) {
		         f = p_max_set;
		      }
		      if (f < -p_max_set) {
		         f = -p_max_set;
		      }
		      float f1 = p_src + f;
		      if (f1 < 0.0F) {
		         f1 += 360.0F;
		      } else if (f1 > 360.0F) {
		         f1 -= 360.0F;
		      }
		      return f1;
		}
}
