/*
 * Static helpers shared across the mod: progress scaling, angle and value interpolation, box and
 * position tests, entity motion pushes, and a small geometry kit (KVec, RayHit, Heading,
 * Quaternion) with a segment-against-box ray trace. rayTrace runs six plane tests through
 * xIntersect, yIntersect and zIntersect, which use intersectX/Y/Z and then containsYZ/XZ/XY, and
 * keeps the candidate that isCloser ranks nearest to the start. The public static fields
 * lightingEnabled, cullEnabled, overrideEnabled, currentTexture, offsetU and offsetV, plus the
 * saved brightness, are global render state, so a value set by one caller stays in effect until
 * something sets it back. applyBrightness must be called with false before true, because the true
 * call replays what the false call saved.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public final class CommonUtil
{
	public static final float PI_F = (float) Math.PI;
	/**
	 * Degrees per radian, despite the name; RAD_TO_DEG_F is its float form.
	 */
	public static final double pi180 = 180.0d / Math.PI;
	public static final float RAD_TO_DEG_F = (float) pi180;
	public static final double DEG_TO_RAD = Math.PI / 180.0d;
	public static final float DEG_TO_RAD_F = (float) DEG_TO_RAD;
	public static final float SIXTEENTH_F = 1.0F / 16.0F;
	public static final float EIGHT_F = 8.0F;

	public static int scaleProgress(byte value, byte max, int size)
	{
		return scaleProgress((float) value, max, size);
	}

	public static int scaleProgress(byte value, int max, int size)
	{
		return scaleProgress((float) value, max, size);
	}

	public static int scaleProgress(int value, int max, int size)
	{
		return scaleProgress((float) value, max, size);
	}

	public static int scaleProgress(int value, float max, int size)
	{
		return scaleProgress((float) value, max, size);
	}

	/**
	 * Maps value out of max onto 0..size and clamps the result into that range. For example, value
	 * 30, max 120 and size 24 give 0.25 * 24 = 6, while value 150 gives 30, clamped to 24. If max
	 * is zero, a positive value divides to infinity, which casts to Integer.MAX_VALUE and clamps
	 * to size, and 0 / 0 is NaN, which casts to 0.
	 */
	public static int scaleProgress(float value, float max, int size)
	{
		// The int cast truncates toward zero, so a result such as 5.9 becomes 5 before clamping.
		int index = (int) ((value / max) * size);
		if (index > size)
			index = size;
		else if (index < 0)
			index = 0;
		return index;
	}

	public static float interpolateAngle(float fNext, float fPrev, float partialTicks)
	{
		return interpolateAngle(fNext, fPrev, 2.0F, partialTicks);
	}

	/**
	 * value scales the wrap step: each wrap adds or subtracts PI_F * value, so the default of 2
	 * from the three-argument overload wraps by one full turn in radians.
	 */
	public static float interpolateAngle(float fNext, float fPrev, float value, float partialTicks)
	{
		// A zero partialTicks returns fPrev exactly, and any negative partialTicks returns fNext,
		// so a negative value works as a request for the final angle.
		if (partialTicks == 0.0F)
			return fPrev;
		else if (partialTicks < 0.0F)
			return fNext;

		// The difference is wrapped into [-PI, PI) so the blend takes the short way round. For
		// example, prev 3.0 and next -3.0 give -6.0, which becomes about 0.283, so halfway lands
		// near 3.14 instead of near 0.
		float delta = (fNext - fPrev);
		while (delta >= PI_F)
			delta -= (PI_F * value);
		while (delta < -PI_F)
			delta += (PI_F * value);
		return fPrev + (delta * partialTicks);
	}

	/**
	 * Linear blend with the same early returns as interpolateAngle: zero gives fPrev, a negative
	 * value gives fNext, and otherwise fPrev + (fNext - fPrev) * partialTicks.
	 */
	public static float interpolate(float fNext, float fPrev, float partialTicks)
	{
		if (partialTicks == 0.0F)
			return fPrev;
		else if (partialTicks < 0.0F)
			return fNext;
		return fPrev + ((fNext - fPrev) * partialTicks);
	}

	/**
	 * Searches an axis-aligned cube centred on the middle of the block, with half-width range on
	 * every axis. A player in a corner of the cube can be up to range times the square root of 3
	 * away and still be returned.
	 */
	public static List<ServerPlayerEntity> getPlayersWithinRange(World world, BlockPos pos, double range)
	{
		double x = pos.func_177958_n() + 0.5d;
		double y = pos.func_177956_o() + 0.5d;
		double z = pos.func_177952_p() + 0.5d;
		AxisAlignedBB box = new AxisAlignedBB(x - range, y - range, z - range, x + range, y + range, z + range);
		return ModUtil.getEntitiesWithinAABB(ServerPlayerEntity.class, world, box, null);
	}

	/**
	 * Returns a ServerPlayerEntity only when the player's world is not the client side: the same
	 * object if it already is one, otherwise the entry that the server's player list returns for
	 * func_110124_au. On the client the result stays null.
	 */
	public static ServerPlayerEntity toServerPlayer(PlayerEntity player)
	{
		ServerPlayerEntity playerMP = null;
		if (!player.field_70170_p.field_72995_K)
			if (player instanceof ServerPlayerEntity)
				playerMP = (ServerPlayerEntity) player;
			else if (player != null)
				playerMP = ((ServerWorld) player.field_70170_p).func_73046_m().func_184103_al().func_177451_a(player.func_110124_au());
		return playerMP;
	}

	/**
	 * Returns the angle in degrees of the vector (x, z), as given by atan2(z, x).
	 */
	public static double angleDegrees(double x, double z)
	{
		return 180.0D * Math.atan2(z, x) / Math.PI;
	}

	/**
	 * Return true if the entity is near the player (squared distance below 256). Always false on server side.
	 */
	public static boolean isNearClientPlayer(Entity entity)
	{
		if (entity != null && entity.field_70170_p.field_72995_K)
		{
			PlayerEntity player = ModContext.getClientPlayer();
			return player != null ? ModUtil.distanceSquared(entity, player) < 256.0d : false;
		}
		return false;
	}

	/**
	 * Coordinate form of the check above; it is gated by ModContext.isClient rather than by an
	 * entity's world, and compares the squared distance with the same 256.
	 */
	public static boolean isNearClientPlayer(double x, double y, double z)
	{
		if (ModContext.isClient)
		{
			PlayerEntity player = ModContext.getClientPlayer();
			return player != null ? ModUtil.distanceSquared(player, x, y, z) < 256.0d : false;
		}
		return false;
	}

	/**
	 * True for a null box, for a box whose field_72338_b is at or above limit, or for a box that
	 * misses the 0.3 to 0.7 band on x or on z. isBelowLimit uses the same band test, checked
	 * against field_72337_e at or below limit instead.
	 */
	public static boolean isAboveLimit(AxisAlignedBB box, double limit)
	{
		return (box == null) || box.field_72338_b >= limit || box.field_72336_d < 0.3d || box.field_72340_a > 0.7d || box.field_72334_f < 0.3d || box.field_72339_c > 0.7d;
	}

	public static boolean isBelowLimit(AxisAlignedBB box, double limit)
	{
		return (box == null) || box.field_72337_e <= limit || box.field_72336_d < 0.3d || box.field_72340_a > 0.7d || box.field_72334_f < 0.3d || box.field_72339_c > 0.7d;
	}

	/**
	 * The band test alone: true when the box is null or misses the 0.3 to 0.7 band on x or on z.
	 */
	public static boolean isBlockedAll(AxisAlignedBB box)
	{
		return (box == null) || box.field_72336_d < 0.3d || box.field_72340_a > 0.7d || box.field_72334_f < 0.3d || box.field_72339_c > 0.7d;
	}

	/**
	 * NORTH and SOUTH test only the x band and WEST and EAST test only the z band; UP, DOWN and
	 * any other value test both bands, like isBlockedAll.
	 */
	public static boolean isBlockedOnFace(Direction face, AxisAlignedBB box)
	{
		if (box == null)
			return true;
		else if (face == Direction.NORTH || face == Direction.SOUTH)
			return box.field_72336_d < 0.3d || box.field_72340_a > 0.7d;
		else if (face == Direction.WEST || face == Direction.EAST)
			return box.field_72334_f < 0.3d || box.field_72339_c > 0.7d;
		else
			return box.field_72336_d < 0.3d || box.field_72340_a > 0.7d || box.field_72334_f < 0.3d || box.field_72339_c > 0.7d;
	}

	/**
	 * A null box is never large enough; otherwise the box must exceed 0.1 on the y span and 0.3 on
	 * both the x and z spans, each compared strictly.
	 */
	public static boolean isBoxLargeEnough(AxisAlignedBB box)
	{
		return (box != null) && ((box.field_72337_e - box.field_72338_b) > 0.1d) && ((box.field_72336_d - box.field_72340_a) > 0.3d) && ((box.field_72334_f - box.field_72339_c) > 0.3d);
	}

	/**
	 * Level 1 or below needs the base of 10. Above that the cost grows by 10 per level from the
	 * base, so level 99 gives (99 / 99) * 990 + 10 = 1000.
	 */
	public static int getLevelUpExp(int level)
	{
		int base = 10;
		if (level <= 1)
			return base;
		return (int) (((level / 99.0F) * 990.0F) + base);
	}

	/**
	 * Brightness saved by applyBrightness(false) and replayed by applyBrightness(true); both start
	 * at 0 until the first save.
	 */
	private static float lastBrightnessX = 0;
	private static float lastBrightnessY = 0;
	// GL_TEXTURE2, the lightmap texture unit
	private static int lightmapTexUnit = 33986;

	public static boolean lightingEnabled = true;

	/**
	 * Stores the flag and returns its inverse.
	 */
	public static boolean setLightingEnabled(boolean flag)
	{
		lightingEnabled = flag;
		return !flag;
	}

	/**
	 * false saves GlStateManager's last brightness and sets the lightmap coordinates to 240, 240;
	 * true writes the saved pair back. The return value is the opposite of flag, so passing it to
	 * the next call undoes this one.
	 */
	public static boolean applyBrightness(boolean flag)
	{
		if (flag)
			RenderSystem.glMultiTexCoord2f(lightmapTexUnit, lastBrightnessX, lastBrightnessY);
		else
		{
			lastBrightnessX = GlStateManager.lastBrightnessX;
			lastBrightnessY = GlStateManager.lastBrightnessY;

			RenderSystem.glMultiTexCoord2f(lightmapTexUnit, 240.0F, 240.0F);
		}
		return !flag;
	}

	// Read by the cull state of KemoRenderTypes at draw time; models switch it off for a second,
	// two-sided pass and back on after it.
	public static boolean cullEnabled = true;

	public static void setCullEnabled(boolean flag)
	{
		cullEnabled = flag;
	}

	public static boolean overrideEnabled = false;
	public static ResourceLocation currentTexture;

	/**
	 * Same pattern as setLightingEnabled: the new state is stored and its inverse is returned.
	 */
	public static boolean setOverrideEnabled(boolean flag)
	{
		overrideEnabled = flag;
		return !flag;
	}

	public static void setCurrentTexture(ResourceLocation tex)
	{
		currentTexture = tex;
	}

	/**
	 * Only an IRenderTypeBuffer.Impl gets func_228461_a_ called before the texture field changes;
	 * for any other buffer this behaves like the one-argument overload.
	 */
	public static void setCurrentTexture(ResourceLocation tex, IRenderTypeBuffer buffer)
	{
		if (buffer instanceof IRenderTypeBuffer.Impl)
		{
			IRenderTypeBuffer.Impl impl = (IRenderTypeBuffer.Impl) buffer;
			impl.func_228461_a_();
		}
		currentTexture = tex;
	}

	/**
	 * Global UV offsets, shared by every caller until resetTextureOffset sets both back to zero.
	 */
	public static float offsetU = 0.0f;
	public static float offsetV = 0.0f;

	public static void setTextureOffset(float u, float v)
	{
		offsetU = u;
		offsetV = v;
	}

	public static void resetTextureOffset()
	{
		offsetU = 0.0f;
		offsetV = 0.0f;
	}

	/**
	 * Get a Vector representing the given rotation. Pitch is rotation around the X axis, yaw is the rotation around the Y
	 * axis. Both are in degrees.
	 */
	public static Vector3d getVectorForRotation(float pitch, float yaw)
	{
		// Both horizontal parts are scaled by f2, so the pitch term shrinks the x and z parts
		// while f3 alone becomes y.
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - CommonUtil.PI_F);
		float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - CommonUtil.PI_F);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vector3d(f1 * f2, f3, f * f2);
	}

	/**
	 * Same construction as getVectorForRotation, with the pitch argument replaced by the constant
	 * 0.017453292F.
	 */
	public static Vector3d getVectorForYaw(float yaw)
	{
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - CommonUtil.PI_F);
		float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - CommonUtil.PI_F);
		float f2 = -MathHelper.func_76134_b(0.017453292F);
		float f3 = MathHelper.func_76126_a(0.017453292F);
		return new Vector3d(f1 * f2, f3, f * f2);
	}

	/**
	 * True for infinities as well as NaN, so it rejects any value that is not finite.
	 */
	public static boolean isNaN(double d0)
	{
		return Double.isNaN(d0) || Double.isInfinite(d0);
	}

	public static boolean chunkEquals(ChunkPos pos1, ChunkPos pos2)
	{
		return pos1.field_77276_a == pos2.field_77276_a && pos1.field_77275_b == pos2.field_77275_b;
	}

	public static boolean chunkEquals(ChunkPos pos, int cX, int cZ)
	{
		return pos.field_77276_a == cX && pos.field_77275_b == cZ;
	}

	/**
	 * Two-position form returns false when either position is null; the coordinate form below
	 * expects a non-null position.
	 */
	public static boolean blockPosEquals(BlockPos pos1, BlockPos pos2)
	{
		return (pos1 != null && pos2 != null) && pos1.func_177958_n() == pos2.func_177958_n() && pos1.func_177956_o() == pos2.func_177956_o() && pos1.func_177952_p() == pos2.func_177952_p();
	}

	public static boolean blockPosEquals(BlockPos pos1, int x, int y, int z)
	{
		return pos1.func_177958_n() == x && pos1.func_177956_o() == y && pos1.func_177952_p() == z;
	}

	/**
	 * Takes one step of size step toward target. A step upward that passes target stops at target,
	 * and any result below zero is raised to zero. A current value equal to target comes back
	 * unchanged.
	 */
	public static float moveTowards(float current, float target, float step)
	{
		float diff = target - current;
		if (diff != 0.0f)
		{
			current += step * (diff > 0.0f ? 1 : -1);
			if (current > target)
				current = target;
			else if (current < 0.0f)
				current = 0.0f;
		}
		return current;
	}

	/**
	 * These overloads forward to the five-argument form, using xzRatio for both horizontal axes, 0
	 * for y unless given, and false for add unless given.
	 */
	public static void pushMotion(Entity entity, double xzRatio)
	{
		pushMotion(entity, xzRatio, 0.0d, xzRatio, false);
	}

	public static void pushMotion(Entity entity, double xzRatio, boolean add)
	{
		pushMotion(entity, xzRatio, 0.0d, xzRatio, add);
	}

	public static void pushMotion(Entity entity, double xzRatio, double yRatio)
	{
		pushMotion(entity, xzRatio, yRatio, xzRatio, false);
	}

	public static void pushMotion(Entity entity, double xzRatio, double yRatio, boolean add)
	{
		pushMotion(entity, xzRatio, yRatio, xzRatio, add);
	}

	/**
	 * Pushes the entity along the horizontal direction derived from field_70177_z, in degrees,
	 * scaled per axis by the ratios.
	 */
	public static void pushMotion(Entity entity, double xRatio, double yRatio, double zRatio, boolean add)
	{
		Vector3d motion = entity.func_213322_ci();
		if (motion == null)
			return;
		// The push direction is built from the angle and then divided by its own length f, so each
		// ratio sets the size of the push on its axis.
		float rad = CommonUtil.DEG_TO_RAD_F;
		double mX = -MathHelper.func_76126_a(entity.field_70177_z * rad);
		double mZ = MathHelper.func_76134_b(entity.field_70177_z * rad);
		double f = MathHelper.func_76133_a(mX * mX + mZ * mZ);
		// With add, the values passed to func_213293_j come only from the direction, the ratios
		// and yRatio; the current motion is not used.
		if (add)
		{
			double dvx = (mX / f) * xRatio;
			double dvy = yRatio;
			double dvz = (mZ / f) * zRatio;
			entity.func_213293_j(dvx, dvy, dvz);
		}
		else
		{
			// Without add, each axis with a nonzero ratio keeps half its current motion and gains
			// the push. For example, x motion 0.4 with a unit direction x of 1 and xRatio 0.2
			// gives 0.2 + 0.2 = 0.4. Axes with a zero ratio keep their motion, and if all three
			// ratios are zero no call is made.
			boolean mod = false;
			double dvx = motion.field_72450_a;
			double dvy = motion.field_72448_b;
			double dvz = motion.field_72449_c;

			if (xRatio != 0.0d)
			{
				dvx = (dvx / 2.0d) + ((mX / f) * xRatio);
				mod = true;
			}
			if (yRatio != 0.0d)
			{
				dvy = (dvy / 2.0d) + yRatio;
				mod = true;
			}
			if (zRatio != 0.0d)
			{
				dvz = (dvz / 2.0d) + ((mZ / f) * zRatio);
				mod = true;
			}
			if (mod)
				entity.func_213293_j(dvx, dvy, dvz);
		}
	}

	/**
	 * Reads the byte as 0..255, so -1 becomes 255.
	 */
	public static int unsignedByte(byte b)
	{
		return (b & 0xFF);
	}

	/**
	 * Adds 45 before dividing by 90 so that each quadrant is centred on a multiple of 90. For
	 * example, 100 gives 145 / 90, which truncates to 1, and any value from -45 up to but not
	 * including 315 gives 0 to 3. A null entity gives -1.
	 */
	public static int getYawQuadrant(Entity entity)
	{
		if (entity != null)
			return (int) ((entity.field_70177_z + 45) % 360 / 90);
		return -1; // error
	}

	/**
	 * Measures to the block's integer coordinates with no 0.5 offset, unlike the block-centre box
	 * in getPlayersWithinRange.
	 */
	public static float distanceTo(Entity entity, BlockPos pos)
	{
		double d0 = entity.func_226277_ct_() - pos.func_177958_n();
		double d1 = entity.func_226278_cu_() - pos.func_177956_o();
		double d2 = entity.func_226281_cx_() - pos.func_177952_p();
		return MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
	}

	/**
	 * The unit vector from one point toward the other (to minus from, scaled to length 1), so a
	 * caller steps along the segment by whole distances; zero when the points coincide.
	 */
	public static KVec subtract(KVec from, KVec to)
	{
		double d = distance(from, to);
		if (d < 1.0E-8D)
			return new KVec(0.0D, 0.0D, 0.0D);
		return new KVec((to.kVecX - from.kVecX) / d, (to.kVecY - from.kVecY) / d, (to.kVecZ - from.kVecZ) / d);
	}

	/**
	 * Straight-line distance, the square root of KVec.distanceSq.
	 */
	public static double distance(KVec a, KVec b)
	{
		return Math.sqrt(a.distanceSq(b));
	}

	/**
	 * Interpolates between two yaw angles in degrees, taking the shorter way round.
	 */
	public static float interpolateYaw(float prevYawOffset, float yawOffset, float partialTicks)
	{
		// The difference is wrapped into [-180, 180). For example, prev 170 and next -170 give
		// -340, which becomes 20, so halfway gives 180.
		float f = yawOffset - prevYawOffset;
		while (f < -180.0F)
			f += 360.0F;
		while (f >= 180.0F)
			f -= 360.0F;
		return prevYawOffset + partialTicks * f;
	}

	/**
	 * Instances come either from the Euler-angle constructor or from the static rotate methods,
	 * which build a new instance when passed null and otherwise change the one they are given and
	 * return it.
	 */
	public final static class Quaternion
	{
		private Quaternion()
		{
		}

		/**
		 * The private constructor keeps these starting values, so x, y and z start at 1 and the
		 * sums at 0; the Euler constructor overwrites x, y and z and leaves the sums at 0.
		 */
		public double x = 1, y = 1, z = 1,
		sinSumX = 0.0d, sinSumY = 0.0d, sinSumZ = 0.0d;
		
		public double
		angleSumX = 0.0d, angleSumY = 0.0d, angleSumZ = 0.0d;

		public static Quaternion rotateX(Quaternion q, float angle, float pi)
		{
			return rotateX(q, angle, pi, false);
		}

		public static Quaternion rotateX(float angle, float pi)
		{
			return rotateX(null, angle, pi, false);
		}

		public static Quaternion rotateX(float angle, float pi, boolean radians)
		{
			return rotateX(null, angle, pi, radians);
		}

		/**
		 * rads is angle * pi, and a true radians flag further multiplies it by DEG_TO_RAD. The
		 * angle adds to angleSumX, and the sine of half of it adds to both sinSumX and x. rotateY
		 * and rotateZ do the same on their own axis.
		 */
		public static Quaternion rotateX(Quaternion q, float angle, float pi, boolean radians)
		{
			if (q == null)
				q = new Quaternion();
			double rads = angle * pi;
			if (radians)
				rads *= CommonUtil.DEG_TO_RAD;
			q.angleSumX += rads;
			double d0 = Math.sin(rads / 2.0d);
			q.sinSumX += d0;
			q.x += d0;
			q.y += 0.0d;
			q.z += 0.0d;
			return q;
		}

		public static Quaternion rotateY(Quaternion q, float angle, float pi)
		{
			return rotateY(q, angle, pi, false);
		}

		public static Quaternion rotateY(float angle, float pi)
		{
			return rotateY(null, angle, pi, false);
		}

		public static Quaternion rotateY(float angle, float pi, boolean radians)
		{
			return rotateY(null, angle, pi, radians);
		}

		public static Quaternion rotateY(Quaternion q, float angle, float pi, boolean radians)
		{
			if (q == null)
				q = new Quaternion();
			double rads = angle * pi;
			if (radians)
				rads *= CommonUtil.DEG_TO_RAD;
			q.angleSumY += rads;
			double d0 = Math.sin(rads / 2.0d);
			q.sinSumY += d0;
			q.x += 0.0d;
			q.y += d0;
			q.z += 0.0d;
			return q;
		}

		public static Quaternion rotateZ(Quaternion q, float angle, float pi)
		{
			return rotateZ(q, angle, pi, false);
		}

		public static Quaternion rotateZ(float angle, float pi)
		{
			return rotateZ(null, angle, pi, false);
		}

		public static Quaternion rotateZ(float angle, float pi, boolean radians)
		{
			return rotateZ(null, angle, pi, radians);
		}

		public static Quaternion rotateZ(Quaternion q, float angle, float pi, boolean radians)
		{
			if (q == null)
				q = new Quaternion();
			double rads = angle * pi;
			if (radians)
				rads *= CommonUtil.DEG_TO_RAD;
			q.angleSumZ += rads;
			double d0 = Math.sin(rads / 2.0d);
			q.sinSumZ += d0;
			q.x += 0.0d;
			q.y += 0.0d;
			q.z += d0;

			return q;
		}

		/**
		 * Adds the other instance's sine sums to this one's x, y and z and to its own sine sums;
		 * the angle sums are left unchanged.
		 */
		public void combine(Quaternion q)
		{
			x += q.sinSumX;
			y += q.sinSumY;
			z += q.sinSumZ;
			sinSumX += q.sinSumX;
			sinSumY += q.sinSumY;
			sinSumZ += q.sinSumZ;
		}

		/**
		 * 
		 * @param pitchZ
		 *            x
		 * @param headingY
		 *            y
		 * @param rollX
		 *            z
		 */
		public Quaternion(float pitchZ, float headingY, float rollX, boolean rads)
		{
			// A true rads flag converts the three inputs from degrees to radians before the
			// half-angle sines and cosines are taken.
			if (rads)
			{
				pitchZ *= CommonUtil.DEG_TO_RAD;
				headingY *= CommonUtil.DEG_TO_RAD;
				rollX *= CommonUtil.DEG_TO_RAD;
			}
			double sinpitchZ = Math.sin(0.5d * pitchZ);
			double cospitchZ = Math.cos(0.5d * pitchZ);
			double sinheadingY = Math.sin(0.5d * headingY);
			double cosheadingY = Math.cos(0.5d * headingY);
			double sinrollX = Math.sin(0.5d * rollX);
			double cosrollX = Math.cos(0.5d * rollX);

			x = sinpitchZ * cosheadingY * cosrollX + cospitchZ * sinheadingY * sinrollX;
			y = cosrollX * sinheadingY * cospitchZ - sinrollX * cosheadingY * sinpitchZ;
			z = sinpitchZ * sinheadingY * cosrollX + cospitchZ * cosheadingY * sinrollX;
		}
	}

	/**
	 * Result of a trace. The shared EMPTY instance has hit false and all other fields null.
	 */
	public final static class RayHit
	{
		public static RayHit EMPTY = new RayHit();
		public Entity entity;
		public KVec hitVec;
		public BlockPos pos;
		public Direction face;
		public boolean hit;

		private RayHit()
		{
		}

		/**
		 * Constructors given no BlockPos derive one from the hit vector's coordinates. None of
		 * them sets hit, so a new RayHit counts as a miss until hit is set to true, as rayTrace
		 * does.
		 */
		public RayHit(KVec vec)
		{
			this(null, vec, new BlockPos(vec.kVecX, vec.kVecY, vec.kVecZ), null);
		}

		public RayHit(Entity entity, KVec vec, Direction face)
		{
			this(entity, vec, new BlockPos(vec.kVecX, vec.kVecY, vec.kVecZ), face);
		}

		public RayHit(Entity entity, KVec vec)
		{
			this(entity, vec, new BlockPos(vec.kVecX, vec.kVecY, vec.kVecZ), null);
		}

		public RayHit(KVec vec, BlockPos pos)
		{
			this(null, vec, pos, null);
		}

		public RayHit(KVec vec, Direction face)
		{
			this(null, vec, new BlockPos(vec.kVecX, vec.kVecY, vec.kVecZ), face);
		}

		public RayHit(KVec vec, BlockPos pos, Direction face)
		{
			this(null, vec, pos, face);
		}

		public RayHit(Entity entity, KVec vec, BlockPos pos, Direction face)
		{
			this.entity = entity;
			this.hitVec = vec;
			this.pos = pos;
			this.face = face;
		}

		/**
		 * A miss is the shared EMPTY or any result whose hit flag is false.
		 */
		public boolean isMiss()
		{
			return this == EMPTY || !hit;
		}

		public static RayHit none()
		{
			return EMPTY;
		}
	}

	/**
	 * Mutable, with public fields; copy() gives a separate instance that later changes to the
	 * original do not reach.
	 */
	public final static class KVec
	{
		public double kVecX;
		public double kVecY;
		public double kVecZ;

		public KVec copy()
		{
			return new KVec(kVecX, kVecY, kVecZ);
		}

		public KVec(double x, double y, double z)
		{
			this.kVecX = x;
			this.kVecY = y;
			this.kVecZ = z;
		}

		public KVec(BlockPos pos)
		{
			this.kVecX = pos.func_177958_n();
			this.kVecY = pos.func_177956_o();
			this.kVecZ = pos.func_177952_p();
		}

		/**
		 * Calculate squared distance from this vector to another
		 */
		public double distanceSq(KVec v)
		{
			double d0 = v.kVecX - this.kVecX;
			double d1 = v.kVecY - this.kVecY;
			double d2 = v.kVecZ - this.kVecZ;
			return d0 * d0 + d1 * d1 + d2 * d2;
		}

		/**
		 * Calculate squared distance from this vector to another
		 */
		public double distanceSq(double x, double y, double z)
		{
			double d0 = x - this.kVecX;
			double d1 = y - this.kVecY;
			double d2 = z - this.kVecZ;
			return d0 * d0 + d1 * d1 + d2 * d2;
		}
	}

	public static class Heading
	{
		/**
		 * Each heading holds four vectors in the order shown by the getters: direction, opposite,
		 * left, right.
		 */
		public final KVec[] vectors = new KVec[4];

		public Heading(KVec vec1, KVec vec2, KVec vec3, KVec vec4)
		{
			vectors[0] = vec1;
			vectors[1] = vec2;
			vectors[2] = vec3;
			vectors[3] = vec4;
		}

		public KVec getFirst()
		{ // direction
			return vectors[0];
		}

		public KVec getSecond()
		{ // opposite direction
			return vectors[1];
		}

		public KVec getThird()
		{ // left
			return vectors[2];
		}

		public KVec getFourth()
		{ // right
			return vectors[3];
		}

		/**
		 * Cycles NORTH, EAST, SOUTH, WEST clockwise; turnLeft runs the same cycle the other way.
		 * Any other heading, including the four diagonals, returns itself.
		 */
		public Heading turnRight()
		{
			if (this == NORTH)
				return EAST;
			else if (this == EAST)
				return SOUTH;
			else if (this == SOUTH)
				return WEST;
			else if (this == WEST)
				return NORTH;
			return this;
		}

		public Heading turnLeft()
		{
			if (this == NORTH)
				return WEST;
			else if (this == WEST)
				return SOUTH;
			else if (this == SOUTH)
				return EAST;
			else if (this == EAST)
				return NORTH;
			return this;
		}

		public static final Heading NORTH = new Heading(new KVec(0.0d, 0.0d, -1.0d), new KVec(0.0d, 0.0d, 1.0d), new KVec(-1.0d, 0.0d, 0.0d), new KVec(1.0d, 0.0d, 0.0d))
		{
			@Override
			public String toString()
			{
				return "n";
			}
		};

		public static final Heading EAST = new Heading(new KVec(1.0d, 0.0d, 0.0d), new KVec(-1.0d, 0.0d, 0.0d), new KVec(0.0d, 0.0d, -1.0d), new KVec(0.0d, 0.0d, 1.0d))
		{
			@Override
			public String toString()
			{
				return "e";
			}
		};

		public static final Heading SOUTH = new Heading(new KVec(0.0d, 0.0d, 1.0d), new KVec(0.0d, 0.0d, -1.0d), new KVec(1.0d, 0.0d, 0.0d), new KVec(-1.0d, 0.0d, 0.0d))
		{
			@Override
			public String toString()
			{
				return "s";
			}
		};

		public static final Heading WEST = new Heading(new KVec(-1.0d, 0.0d, 0.0d), new KVec(1.0d, 0.0d, 0.0d), new KVec(0.0d, 0.0d, 1.0d), new KVec(0.0d, 0.0d, -1.0d))
		{
			@Override
			public String toString()
			{
				return "w";
			}
		};

		public static final Heading NORTH_WEST = new Heading(new KVec(-1.0d, 0.0d, -1.0d), new KVec(1.0d, 0.0d, 1.0d), new KVec(-1.0d, 0.0d, 1.0d), new KVec(1.0d, 0.0d, -1.0d))
		{
			@Override
			public String toString()
			{
				return "nw";
			}
		};

		public static final Heading NORTH_EAST = new Heading(new KVec(1.0d, 0.0d, -1.0d), new KVec(-1.0d, 0.0d, 1.0d), new KVec(-1.0d, 0.0d, -1.0d), new KVec(1.0d, 0.0d, 1.0d))
		{
			@Override
			public String toString()
			{
				return "ne";
			}
		};

		public static final Heading SOUTH_WEST = new Heading(new KVec(-1.0d, 0.0d, 1.0d), new KVec(1.0d, 0.0d, -1.0d), new KVec(1.0d, 0.0d, 1.0d), new KVec(-1.0d, 0.0d, -1.0d))
		{
			@Override
			public String toString()
			{
				return "nw";
			}
		};

		public static final Heading SOUTH_EAST = new Heading(new KVec(1.0d, 0.0d, 1.0d), new KVec(-1.0d, 0.0d, -1.0d), new KVec(1.0d, 0.0d, -1.0d), new KVec(-1.0d, 0.0d, 1.0d))
		{
			@Override
			public String toString()
			{
				return "ne";
			}
		};

		// declared after the headings so that it holds them rather than nulls
		private static Heading[] VALUES = new Heading[] { NORTH, EAST, SOUTH, WEST };

		/**
		 * Only the four cardinal headings can be picked, each with equal chance from
		 * KemonoCraft.rand.
		 */
		public static Heading random()
		{
			return VALUES[KemonoCraft.rand.nextInt(4)];
		}
	}

	/**
	 * Tests the segment against all six face planes of the box and keeps the crossing nearest to
	 * start, recording the face it lies on. The first candidate is taken with WEST even when it is
	 * null, because isCloser accepts any later candidate when the current best is null. If no face
	 * is crossed, the shared EMPTY result is returned.
	 */
	public static RayHit rayTrace(AxisAlignedBB box, KVec start, KVec end)
	{
		RayHit ray = RayHit.none();
		KVec vec3 = CommonUtil.xIntersect(box, box.field_72340_a, start, end);
		Direction enumfacing = Direction.WEST;
		KVec vec31 = CommonUtil.xIntersect(box, box.field_72336_d, start, end);

		if (vec31 != null && CommonUtil.isCloser(start, vec3, vec31))
		{
			vec3 = vec31;
			enumfacing = Direction.EAST;
		}

		vec31 = CommonUtil.yIntersect(box, box.field_72338_b, start, end);

		if (vec31 != null && CommonUtil.isCloser(start, vec3, vec31))
		{
			vec3 = vec31;
			enumfacing = Direction.DOWN;
		}

		vec31 = CommonUtil.yIntersect(box, box.field_72337_e, start, end);

		if (vec31 != null && CommonUtil.isCloser(start, vec3, vec31))
		{
			vec3 = vec31;
			enumfacing = Direction.UP;
		}

		vec31 = CommonUtil.zIntersect(box, box.field_72339_c, start, end);

		if (vec31 != null && CommonUtil.isCloser(start, vec3, vec31))
		{
			vec3 = vec31;
			enumfacing = Direction.NORTH;
		}

		vec31 = CommonUtil.zIntersect(box, box.field_72334_f, start, end);

		if (vec31 != null && CommonUtil.isCloser(start, vec3, vec31))
		{
			vec3 = vec31;
			enumfacing = Direction.SOUTH;
		}

		// A hit builds a new RayHit whose BlockPos comes from the hit point, and marks it as hit.
		if (vec3 != null)
		{
			ray = new RayHit(vec3, enumfacing);
			ray.hit = true;
		}
		return ray;
	}

	/**
	 * A null best always loses; on an exact tie the current best is kept, since the comparison is
	 * strict.
	 */
	public static boolean isCloser(KVec start, KVec best, KVec candidate)
	{
		return best == null || start.distanceSq(candidate) < start.distanceSq(best);
	}

	/**
	 * The crossing point of the segment with the plane at this x counts only if it lies within the
	 * box's y and z spans, edges included. yIntersect and zIntersect pair with containsXZ and
	 * containsXY in the same way.
	 */
	public static KVec xIntersect(AxisAlignedBB box, double x, KVec start, KVec end)
	{
		KVec vec3 = intersectX(start, end, x);
		return vec3 != null && CommonUtil.containsYZ(box, vec3) ? vec3 : null;
	}

	public static KVec yIntersect(AxisAlignedBB box, double y, KVec start, KVec end)
	{
		KVec vec3 = intersectY(start, end, y);
		return vec3 != null && CommonUtil.containsXZ(box, vec3) ? vec3 : null;
	}

	public static KVec zIntersect(AxisAlignedBB box, double z, KVec start, KVec end)
	{
		KVec vec3 = intersectZ(start, end, z);
		return vec3 != null && CommonUtil.containsXY(box, vec3) ? vec3 : null;
	}

	public static boolean containsYZ(AxisAlignedBB box, KVec vec)
	{
		return vec.kVecY >= box.field_72338_b && vec.kVecY <= box.field_72337_e && vec.kVecZ >= box.field_72339_c && vec.kVecZ <= box.field_72334_f;
	}

	public static boolean containsXZ(AxisAlignedBB box, KVec vec)
	{
		return vec.kVecX >= box.field_72340_a && vec.kVecX <= box.field_72336_d && vec.kVecZ >= box.field_72339_c && vec.kVecZ <= box.field_72334_f;
	}

	public static boolean containsXY(AxisAlignedBB box, KVec vec)
	{
		return vec.kVecX >= box.field_72340_a && vec.kVecX <= box.field_72336_d && vec.kVecY >= box.field_72338_b && vec.kVecY <= box.field_72337_e;
	}

	/**
	 * Finds where the segment from a to b crosses the plane at x, or returns null when the
	 * crossing lies outside the segment. intersectY and intersectZ repeat this on their own axis.
	 */
	public static KVec intersectX(KVec a, KVec b, double x)
	{
		double d0 = b.kVecX - a.kVecX;
		double d1 = b.kVecY - a.kVecY;
		double d2 = b.kVecZ - a.kVecZ;

		// A segment with almost no length along x runs nearly parallel to the plane, and this
		// check returns null before the division by d0.
		if (d0 * d0 < 1.0000000116860974E-7D)
		{
			return null;
		}
		else
		{
			// d3 is the fraction of the way from a to b where the plane is crossed; only 0..1 lies
			// on the segment. For example, a.kVecX = 0, b.kVecX = 4 and x = 1 give d3 = 0.25.
			double d3 = (x - a.kVecX) / d0;
			return d3 >= 0.0D && d3 <= 1.0D ? new KVec(a.kVecX + d0 * d3, a.kVecY + d1 * d3, a.kVecZ + d2 * d3) : null;
		}
	}

	public static KVec intersectY(KVec a, KVec b, double y)
	{
		double d0 = b.kVecX - a.kVecX;
		double d1 = b.kVecY - a.kVecY;
		double d2 = b.kVecZ - a.kVecZ;

		if (d1 * d1 < 1.0000000116860974E-7D)
		{
			return null;
		}
		else
		{
			double d3 = (y - a.kVecY) / d1;
			return d3 >= 0.0D && d3 <= 1.0D ? new KVec(a.kVecX + d0 * d3, a.kVecY + d1 * d3, a.kVecZ + d2 * d3) : null;
		}
	}

	public static KVec intersectZ(KVec a, KVec b, double z)
	{
		double d0 = b.kVecX - a.kVecX;
		double d1 = b.kVecY - a.kVecY;
		double d2 = b.kVecZ - a.kVecZ;

		if (d2 * d2 < 1.0000000116860974E-7D)
		{
			return null;
		}
		else
		{
			double d3 = (z - a.kVecZ) / d2;
			return d3 >= 0.0D && d3 <= 1.0D ? new KVec(a.kVecX + d0 * d3, a.kVecY + d1 * d3, a.kVecZ + d2 * d3) : null;
		}
	}

	/**
	 * Limits a move of x along the x axis so that other does not pass into box. This applies only
	 * when the two boxes overlap on both the y and z spans; otherwise x is returned unchanged.
	 */
	public static double clipXOffset(AxisAlignedBB box, AxisAlignedBB other, double x)
	{
		if (other.field_72337_e > box.field_72338_b && other.field_72338_b < box.field_72337_e && other.field_72334_f > box.field_72339_c && other.field_72339_c < box.field_72334_f)
		{
			// When other moves toward box from the near side, the move is cut to the gap between
			// them. For example, a gap of 2 with x = 5 returns 2, and x = 1 returns 1. The
			// negative branch mirrors this for a move from the far side.
			if (x > 0.0D && other.field_72336_d <= box.field_72340_a)
			{
				double d1 = box.field_72340_a - other.field_72336_d;

				if (d1 < x)
				{
					x = d1;
				}
			}
			else if (x < 0.0D && other.field_72340_a >= box.field_72336_d)
			{
				double d0 = box.field_72336_d - other.field_72340_a;

				if (d0 > x)
				{
					x = d0;
				}
			}

			return x;
		}
		else
		{
			return x;
		}
	}

	public static double calculateYOffset(AxisAlignedBB box, AxisAlignedBB other, double y)
	{
		// The same rule as clipXOffset, applied to the y axis with the x and z spans as the overlap
		// test.
		if (other.field_72336_d > box.field_72340_a && other.field_72340_a < box.field_72336_d && other.field_72334_f > box.field_72339_c && other.field_72339_c < box.field_72334_f)
		{
			// For example, other resting 0.5 below box and moving up by 1 is limited to 0.5.
			if (y > 0.0D && other.field_72337_e <= box.field_72338_b)
			{
				double d1 = box.field_72338_b - other.field_72337_e;

				if (d1 < y)
				{
					y = d1;
				}
			}
			else if (y < 0.0D && other.field_72338_b >= box.field_72337_e)
			{
				double d0 = box.field_72337_e - other.field_72338_b;

				if (d0 > y)
				{
					y = d0;
				}
			}

			return y;
		}
		else
		{
			return y;
		}
	}

	public static double clipZOffset(AxisAlignedBB box, AxisAlignedBB other, double z)
	{
		// The same rule as clipXOffset, applied to the z axis with the x and y spans as the overlap
		// test.
		if (other.field_72336_d > box.field_72340_a && other.field_72340_a < box.field_72336_d && other.field_72337_e > box.field_72338_b && other.field_72338_b < box.field_72337_e)
		{
			// For example, a gap of 0.25 with z = 1 returns 0.25, and z = 0.1 is kept as it is.
			if (z > 0.0D && other.field_72334_f <= box.field_72339_c)
			{
				double d1 = box.field_72339_c - other.field_72334_f;

				if (d1 < z)
				{
					z = d1;
				}
			}
			else if (z < 0.0D && other.field_72339_c >= box.field_72334_f)
			{
				double d0 = box.field_72334_f - other.field_72339_c;

				if (d0 > z)
				{
					z = d0;
				}
			}

			return z;
		}
		else
		{
			return z;
		}
	}
}
