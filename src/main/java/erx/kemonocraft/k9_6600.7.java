package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class k9_6600 extends k5_6150 {
	public k4_6105 k1_6634;
	private int k4_6642 = 0;
	
	private LivingEntity k9_6662 = null; // cached owner player
	private LivingEntity k6_6663 = null; // cached owner, only while in the same world

	private boolean k0_6673 = false;

	public boolean k6_6726(BlockPos bPos, int halfW, int halfY, boolean safeSpawn, LivingEntity masterPly) {
		if (!field_70170_p.field_72995_K && halfW > 0 && halfY > 0) {
			World spawnWorld = masterPly != null ? masterPly.field_70170_p : field_70170_p;
			boolean honSpawn = k2_8926.k0_9024(field_70170_p, spawnWorld); // check if master in same world
			k9_9343 validCache = new k9_9343(spawnWorld, bPos, halfW > halfY ? halfW : halfY, false);
			if (validCache.isEmpty()) {
				return false;
			}
			List<int[]> list = null;
			int face = safeSpawn ? k0_9227.k7_9270(masterPly) : -1;
			int minX = bPos.func_177958_n() - halfW;
			int baseY = bPos.func_177956_o();
			int minZ = bPos.func_177952_p() - halfW;
			int fullW = halfW * 2;
			int fullH = halfY * 2;
			// Search layers alternate below and above baseY: i=0 gives only y=0 (the k=0 pass is
			// skipped), i=1 gives -1 then +1, i=2 gives -2 then +2, so the order ends up 0, -1,
			// +1, -2, +2 up to ±(halfY-1).
			for (int i = 0; i < halfY; ++i) {
				int b = 1;
				int j = 0;
				if (i == 0) {
					j = 1;
				}
				for (int k = j; k < 2; ++k) {
					b = -b;
					int y = b * i; // k=0 lower, k=1 higher
					// Each layer is a (2*halfW+1) square centred on bPos; with halfW=2 that is x
					// and z from 0 to 4, i.e. bPos-2 to bPos+2.
					for (int x = 0; x <= fullW; ++x) {
						for (int z = 0; z <= fullW; ++z) {
							// Cells at or below y=0 are never added, so a column near the world
							// bottom contributes fewer candidates.
							if (baseY + y <= 0) {
								continue;
							}
							boolean add = false;
							// With safeSpawn and a facing of 0..3, only the half of the square on
							// that side of bPos is kept; the centre row or column itself is
							// excluded. Any other facing value adds nothing, so the list stays
							// empty and the method returns false.
							if (safeSpawn && face >= 0) {
								switch (face) {
									case 0:
										//north -z
										if (minZ + z < bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 1:
										//east +x
										if (minX + x > bPos.func_177958_n()) {
											add = true;
										}
										break;
									case 2:
										//south +z
										if (minZ + z > bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 3:
										//west -x
										if (minX + x < bPos.func_177958_n()) {
											add = true;
										}
										break;
								}
							}
							else {
								add = true;
							}
							if (add) {
								if (list == null) {
									list = new ArrayList<int[]>();
								}
								list.add(new int[] {minX + x, baseY + y, minZ + z});
							}
						}
					}
				}
			}
			if (list != null && !list.isEmpty()) {
				boolean spawnFound = false;
				// Only one random candidate is tried; if it fails the k1_6721 check the whole call
				// returns false rather than trying another cell.
				int[] vicinity = list.get(field_70146_Z.nextInt(list.size()));
				minX = vicinity[0];
				baseY = vicinity[1];
				minZ = vicinity[2];
				if (k1_6721(minX, baseY, minZ, validCache)) {
					k3_6544(0);
					// When k0_9024 reports a different world, a new entity of the same class is
					// built in spawnWorld and this one is removed; otherwise this entity is just
					// moved in place.
					if (!honSpawn) {
						Entity child = k6_9465.k8_9470(getClass(), spawnWorld);
						if (child != null) {
							k2_6564();
							k9_6600 friends = (k9_6600)child;
							// The child's generated UUID is kept across func_70020_e, which loads
							// this entity's tag data and would otherwise replace it with this
							// entity's UUID.
							UUID pid = child.func_110124_au();
							friends.k1_6393(k7_6251);
							friends.func_70020_e(k8_6543());
							child.func_184221_a(pid);
							k1_6720(friends);

							//spawn
							child.func_70012_b(minX + 0.5D, baseY, minZ + 0.5D, this.field_70177_z, this.field_70125_A);
							// field_98038_p is forced to true only for the k0_9469 call and then
							// restored to the child's own earlier value.
							boolean forceS = child.field_98038_p;
							child.field_98038_p = true;
							k6_9465.k0_9469(child);
							child.field_98038_p = forceS;
							friends.k9_6436();
							k3_6803(friends);

							k9_6514();
							// This entity is removed only after the child has been added and set
							// up, so nothing is removed when the child cannot be created.
							func_70106_y();
						}
					}
					else {
						k3_6803();
						// Positions use the block centre on x and z (+0.5) and the block's bottom
						// on y.
						this.posX = minX + 0.5D;
						this.posY = baseY;
						this.posZ = minZ + 0.5D;
						k4_6515(true, false);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same candidate search as k6_6726, but centred on the player's position and always spawning a
	 * new entity in the player's world; this entity itself is neither moved nor removed.
	 */
	public boolean k5_6737(int halfW, int halfY, boolean safeSpawn, LivingEntity masterPly) {
		if (masterPly != null && !masterPly.field_70170_p.field_72995_K && halfW > 0 && halfY > 0) {
			BlockPos bPos = new BlockPos.Mutable(masterPly.func_226277_ct_(), masterPly.func_226278_cu_(),
					masterPly.func_226281_cx_());
			World spawnWorld = masterPly.field_70170_p;
			k9_9343 validCache = new k9_9343(spawnWorld, bPos, halfW > halfY ? halfW : halfY, false);
			if (validCache.isEmpty()) {
				return false;
			}
			List<int[]> list = null;
			int face = safeSpawn ? k0_9227.k7_9270(masterPly) : -1;
			int minX = bPos.func_177958_n() - halfW;
			int baseY = bPos.func_177956_o();
			int minZ = bPos.func_177952_p() - halfW;
			int fullW = halfW * 2;
			int fullH = halfY * 2;
			for (int i = 0; i < halfY; ++i) {
				int b = 1;
				int j = 0;
				if (i == 0) {
					j = 1;
				}
				for (int k = j; k < 2; ++k) {
					b = -b;
					int y = b * i; // k=0 lower, k=1 higher
					for (int x = 0; x <= fullW; ++x) {
						for (int z = 0; z <= fullW; ++z) {
							if (baseY + y <= 0) {
								continue;
							}
							boolean add = false;
							if (safeSpawn && face >= 0) {
								switch (face) {
									case 0:
										//north -z
										if (minZ + z < bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 1:
										//east +x
										if (minX + x > bPos.func_177958_n()) {
											add = true;
										}
										break;
									case 2:
										//south +z
										if (minZ + z > bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 3:
										//west -x
										if (minX + x < bPos.func_177958_n()) {
											add = true;
										}
										break;
								}
							}
							else {
								add = true;
							}
							if (add) {
								if (list == null) {
									list = new ArrayList<int[]>();
								}
								list.add(new int[] {minX + x, baseY + y, minZ + z});
							}
						}
					}
				}
			}
			if (list != null && !list.isEmpty()) {
				boolean spawnFound = false;
				int[] vicinity = list.get(masterPly.field_70170_p.field_73012_v.nextInt(list.size()));
				minX = vicinity[0];
				baseY = vicinity[1];
				minZ = vicinity[2];
				if (k1_6721(minX, baseY, minZ, validCache)) {
					// The cast holds because the guard above only lets a server-side world
					// through.
					ServerWorld worldserver = (ServerWorld)spawnWorld;
					Entity child = k6_9465.k8_9470(getClass(), worldserver);
					if (child != null) {
						k9_6600 friends = (k9_6600)child;
						friends.k5_6392();
						friends.k1_6393(k4_6357());
						k1_6720(friends);
						
						UUID pid = child.func_110124_au();
						// A copy of the cached tag is loaded so the child cannot change the cached
						// data; the child's own UUID is put back right after.
						friends.func_70020_e(friends.cache.nbt.func_74737_b()); // use a copy of the cached tag data
						child.func_184221_a(pid);

						//spawn
						child.func_70012_b(minX + 0.5D, baseY, minZ + 0.5D, this.field_70177_z, this.field_70125_A);
						boolean forceS = child.field_98038_p;
						child.field_98038_p = true;
						k6_9465.k0_9469(child);
						child.field_98038_p = forceS;
						friends.k9_6436();
						k3_6803(friends);
					}
					// True is returned once the position check passes, even when no child could be
					// created.
					return true;
				}
			}
		}
		return false;
	}

	// the block below, at and above must pass, and the two air blocks must be free
	private boolean k1_6721(int x, int y, int z, IBlockReader reader) {
		BlockState below = k2_8926.k5_9041(reader, k9_7877.mPos.func_181079_c(x, y - 1, z));
		if (!k0_7006.k1_7069(below.func_177230_c())) {
			return false;
		}
		BlockState at = k2_8926.k5_9041(reader, k9_7877.mPos.func_181079_c(x, y, z));
		if (!k0_7006.k1_7069(at.func_177230_c())) {
			return false;
		}
		BlockState above = k2_8926.k5_9041(reader, k9_7877.mPos.func_181079_c(x, y + 1, z));
		if (!k0_7006.k1_7069(above.func_177230_c())) {
			return false;
		}
		if (k2_8926.k3_9059(reader, at, k9_7877.mPos.func_181079_c(x, y, z))
				&& k2_8926.k3_9059(reader, above, k9_7877.mPos.func_181079_c(x, y + 1, z))) {
			if (!k2_8926.k8_9034(reader, at, k9_7877.mPos.func_181079_c(x, y, z))
					&& !k2_8926.k8_9034(reader, above, k9_7877.mPos.func_181079_c(x, y + 1, z))) {
				return k1_6356() || k0_9227.k9_9271(k2_8926.k6_9148(reader, below, k9_7877.mPos.func_181079_c(x, y - 1, z)));
			}
			return k5_6229 > 0;
		}
		return false;
	}

	/**
	 * Gives friends a cache built from this entity, points the cache back at friends, and
	 * refreshes the owner when the cache holds a player.
	 */
	public void k1_6720(k9_6600 friends) {
		friends.cache = k1_9607.k7_9667(this);
		friends.cache.friends = friends;
		if (friends.cache.player != null) {
			friends.k8_6738(friends.cache.player);
		}
	}

	public void k8_6738() {
		k8_6738(k3_6768());
		if (!field_70170_p.field_72995_K && k9_6662 instanceof PlayerEntity) {
			k1_9607.k7_9669(this, (PlayerEntity)k9_6662);
		}
	}

	/**
	 * Only a PlayerEntity is kept as owner; anything else clears both cached owner fields.
	 */
	public void k8_6738(LivingEntity owner) {
		if (owner instanceof PlayerEntity) {
			k9_6662 = owner;
		}
		else {
			k9_6662 = null;
		}
		k7_6751();
	}

	private LivingEntity k3_6768() {
		return k2_8926.k6_9131(getOwnerId());
	}

	/**
	 * k6_6663 mirrors the owner only while k0_9024 accepts the pair, and is null otherwise.
	 */
	private void k7_6751() {
		if (k9_6662 != null && k2_8926.k0_9024(this, k9_6662)) {
			k6_6663 = k9_6662;
		}
		else {
			k6_6663 = null;
		}
	}

	@Override
	public boolean k2_6523(Block block, BlockPos pos, BlockState state) {
		if (block == null) {
			return false;
		}
		// When no owner player is cached, k8_8804 supplies the player for the activation.
		PlayerEntity player = k9_6662 instanceof PlayerEntity ? (PlayerEntity)k9_6662 : k7_8776.k8_8804(this);
		Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);
		Vector3d hitVec = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
		BlockRayTraceResult ray = new BlockRayTraceResult(hitVec, face, pos, false);
		// The hit face is random, and subHit holds that face's index.
		ray.subHit = face.func_176745_a();
		return block.func_225533_a_(state, field_70170_p, pos, player, Hand.MAIN_HAND, ray).func_226247_b_();
	}

	public boolean k1_6750() {
		return !k0_6673 && cache != null && cache.k7_9488 != null;
	}

	/**
	 * The next three calls read cache.k7_9488 without checking it; call them only after k1_6750()
	 * returns true.
	 */
	public boolean k5_6741(Entity target) {
		return cache.k7_9488.k5_6741(target);
	}

	public boolean k6_6740(Entity target) {
		return cache.k7_9488.k6_6740(target);
	}

	public boolean k4_6739(Entity target) {
		return cache.k7_9488.k4_6739(target);
	}

	public boolean k2_6747(Entity target) {
		if (!k2_8926.k7_9066(target)) {
			if (k2_8926.k7_8974(target)) {
				return true;
			}
			if (k1_6750()) {
				// Precedence: k5_6741 OR (NOT k4_6739 AND k6_6740).
				return k5_6741(target) || !k4_6739(target) && k6_6740(target);
			}
		}
		return false;
	}

	public void k2_6769() {
		if (!field_70170_p.field_72995_K) {
			boolean hit = false;
			int type = 2;
			float damage = k0_6372() * getAttackDamage();
			Entity target = k5_6387();
			k6_6563();
			List<Entity> list = k2_8926.k8_9091(this, k9_6239, 1.0, 1.0);
			if (!list.isEmpty()) {
				// field_70737_aN is zeroed before each hit so every entity in range can take
				// damage in the same tick.
				for (int i = list.size() - 1; i >= 0; i--) {
					Entity other = list.get(i);
					if (other == target) {
						hit = true;
					}
					if (other instanceof LivingEntity) {
						((LivingEntity)other).field_70737_aN = 0;
					}
					k7_6561(other, type, damage);
				}
			}
			// the target was missed by the area hit but is close enough
			if (target != null && !hit && func_70068_e(target) < 10.0) {
				if (target instanceof LivingEntity) {
					((LivingEntity)target).field_70737_aN = 0;
				}
				k7_6561(target, type, damage);
			}
			// Pitch is random in [0.9, 1.3).
			func_184185_a(k5_7636.k1_7663, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}

	public void k3_6770() {
		if (!field_70170_p.field_72995_K) {
			boolean hit = false;
			float damage = k0_6372() * getAttackDamage();
			// k0_6468 is called before the target is read, so the target is taken from whatever
			// state that call leaves.
			k0_6468(0.0, true);
			k6_6563();
			Entity target = k5_6387();
			List<Entity> list = k2_8926.k8_9091(this, k9_6239, 12.0, 2.0);
			if (!list.isEmpty()) {
				for (int i = list.size() - 1; i >= 0; i--) {
					Entity other = list.get(i);
					if (other == target) {
						hit = true;
					}
					if (other instanceof LivingEntity) {
						((LivingEntity)other).field_70737_aN = 0;
					}
					k7_6561(other, 6, damage);
				}
			}
			if (target != null && !hit && func_70068_e(target) < 10.0) {
				if (target instanceof LivingEntity) {
					((LivingEntity)target).field_70737_aN = 0;
				}
				k7_6561(target, 6, damage);
			}
			func_184185_a(k5_7636.k3_7662, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}

	/**
	 * k6_6792() must not return 0; a float divided by zero gives Infinity or NaN rather than
	 * throwing.
	 */
	public float k3_6771(float limit) {
		float divisor = k6_6792();
		return limit / divisor;
	}

	public ItemStack k2_6748() {
		k4_7346.k3_7342 skill = k0_6369(k4_7346.FEED);
		if (skill != null && skill.k0_7343.k2_7323() && k9_6662 instanceof PlayerEntity
				&& k9_6662.field_70170_p == field_70170_p) {
			boolean done = false;
			// Mode 2 feeds when health is below max and otherwise falls through to the hunger
			// check. Mode 1 feeds when the player needs food or saturation is 0. Other modes never
			// feed.
			switch (k4_6642) {
				case 2:
					if (k2_8926.k8_8957(k9_6662) < k9_6662.func_110138_aP()) {
						done = true;
						break;
					}
					// full health: fall through to the hunger check
				case 1:
					{
						FoodStats foods = ((PlayerEntity)k9_6662).func_71024_bL();
						if (foods.func_75121_c() || foods.func_75115_e() <= 0.0F) {
							done = true;
						}
						break;
					}
				default:
					break;
			}
			if (done) {
				k3_7764 inv = k0_6801();
				int size = inv.func_70302_i_();
				for (int i = 0; i < size; i++) {
					ItemStack stack = inv.func_70301_a(i);
					if (!stack.func_190926_b()) {
						Item item = stack.func_77973_b();
						// The first food or k1_7789 stack in inventory wins; the k1_7757 stack is
						// only a fallback and is used only when it holds more than 16.
						if (item.func_219971_r() || item instanceof k1_7789) {
							return stack;
						}
					}
				}
				ItemStack stack = k6_6802().k1_7757();
				if (!stack.func_190926_b() && stack.func_190916_E() > 16) {
					return stack;
				}
			}
		}
		return k9_7135.EMPTY;
	}

	public void k6_6749(ItemStack stack) {
		if (k9_6662 != null && !stack.func_190926_b()) {
			Item item = stack.func_77973_b();
			if (!field_70170_p.field_72995_K) {
				int eid = k9_6662.func_145782_y();
				int id = Item.func_150891_b(item);
				for (Entity other : k1_6388(true)) {
					if (other instanceof ServerPlayerEntity) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)other;
						k6_8577.k1_8574 msg = new k6_8577.k1_8574(k6_8577.k1_8574.k2_8573.SPAWN_EAT_FOOD, eid, id);
						k4_8556.sendTo(msg, plyMP);
					}
				}
				k2_8926.k1_9108(k9_6662, stack);
			}
			item.func_77654_b(stack, k9_6662.field_70170_p, k9_6662);
			// Only mode 2 applies the extra amount, and a zero or negative value is raised to 1.
			if (k4_6642 > 1) {
				int amount = 0;
				if (item.func_219971_r()) {
					amount = item.func_219967_s().func_221466_a();
					if (amount <= 0) {
						amount = 1;
					}
				}
				else if (item instanceof k1_7789) {
					amount = ((k1_7789)item).k2_5942(stack);
					if (amount <= 0) {
						amount = 1;
					}
				}
				k2_8926.k0_9073(k9_6662, amount);
			}
			func_184609_a(Hand.MAIN_HAND);
			return;
		}
	}

	public boolean k1_6746() {
		return isTamed() && k1_6634 != null && k1_6634.k2_6106 != null;
	}

	public boolean k5_6745() {
		return k4_6526(k4_7346.ALERT) > 0;
	}

	public boolean k6_6744(Entity target) {
		return k9_9419.k5_9429(target);
	}

	@Override
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// k9_9420 is set only for the duration of the playback.
		k9_9419.k9_9420 = true;
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
		k9_9419.k9_9420 = false;
	}

	public BlockPos k8_6743(Entity target) {
		return k8_6743(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
	}

	public BlockPos k8_6743(double x, double y, double z) {
		if (cache != null && cache.k7_9488 != null && cache.k7_9488.player != null
				&& cache.k7_9488.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.k7_9488.k9_9430();
			// The k9_9430 position is used only within 16 units; otherwise the given coordinates
			// are returned as a shared mutable position, which the next call can overwrite.
			if (pos != null && k2_8926.k8_8992(this, pos) < 16.0) {
				return k2_8926.k5_9106(pos, this, 10.0);
			}
		}
		return k9_7877.mPos.func_189532_c(x, y, z);
	}

	public boolean k2_6742() {
		if (cache != null && cache.k7_9488 != null && cache.k7_9488.player != null
				&& cache.k7_9488.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.k7_9488.k9_9430();
			return pos != null;
		}
		return false;
	}
}
