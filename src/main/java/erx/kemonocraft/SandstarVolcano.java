package erx.kemonocraft;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * The sand star volcano SandstarFieldBiome raises in its biome: a stone cone sizeY high and sizeX wide around
 * a crater vOpen wide, filled with lava up to the share lavaLevel of its depth while it is active.
 * Its blocks go to the Prebuild.PrebuildRecord records of the chunks it covers, and it is kept as a site
 * of the sandstar_volcano type (KemonoBiomes.sandstarVolcanoType), whose createSiteData gives the instance that reads it
 * back.
 */
public final class SandstarVolcano implements NbtPersistent
{
	/**
	 * These keys name the saved fields. readFromNbt rejects a record lacking any of them, so
	 * renaming one makes old saves unreadable.
	 */
	public static String
		DIM_KEY    = "dm",
		PX_KEY     = "px",
		PY_KEY     = "py",
		PZ_KEY     = "pz",
		BASE_KEY   = "bs",
		SIZEX_KEY  = "sx",
		SIZEY_KEY  = "sy",
		ACTIVE_KEY = "ac",
		OPEN_KEY   = "vo",
		LAVA_KEY   = "lv";

	/**
	 * Stays true until a setUp call gets a non-null world; writeToNbt refuses to save while it is
	 * true.
	 */
	public boolean empty = true;
	public String keDim;
	public float base, lavaLevel;
	public int sizeX, sizeY, posX, posY, posZ, vOpen;
	public boolean active;

	@Override
	public boolean writeToNbt( CompoundNBT nbt )
	{
		if( empty ) return false;

		KemoData.setString( nbt, DIM_KEY, keDim );
		KemoData.setInteger( nbt, PX_KEY, posX );
		KemoData.setInteger( nbt, PY_KEY, posY );
		KemoData.setInteger( nbt, PZ_KEY, posZ );
		KemoData.setFloat( nbt, BASE_KEY, base );
		KemoData.setInteger( nbt, SIZEX_KEY, sizeX );
		KemoData.setInteger( nbt, SIZEY_KEY, sizeY );
		KemoData.setBoolean( nbt, ACTIVE_KEY, active );
		KemoData.setInteger( nbt, OPEN_KEY, vOpen );
		KemoData.setFloat( nbt, LAVA_KEY, lavaLevel );
		return true;
	}

	@Override
	public boolean readFromNbt( CompoundNBT nbt )
	{
		// Every key must be present; a partial record is rejected without touching this instance.
		String[] keys = { DIM_KEY, PX_KEY, PY_KEY, PZ_KEY, BASE_KEY, SIZEX_KEY, SIZEY_KEY, ACTIVE_KEY, OPEN_KEY, LAVA_KEY };
		for( String key : keys )
		{
			if( !KemoData.hasKey( nbt, key ) ) return false;
		}

		// Rebuilds with flag false, so the site is not registered or area-marked a second time.
		setUp
		(
			false,
			ModContext.getWorld( KemoData.getNbtString( nbt, DIM_KEY ) ),
			KemoData.getFloat( nbt, BASE_KEY ),
			KemoData.getInt( nbt, SIZEX_KEY ),
			KemoData.getInt( nbt, SIZEY_KEY ),
			KemoData.getInt( nbt, PX_KEY ),
			KemoData.getInt( nbt, PY_KEY ),
			KemoData.getInt( nbt, PZ_KEY ),
			KemoData.getBoolean( nbt, ACTIVE_KEY ),
			KemoData.getInt( nbt, OPEN_KEY ),
			KemoData.getFloat( nbt, LAVA_KEY )
		);
		// False when the saved dimension could not be resolved.
		return !empty;
	}

	/**
	 * Builds the volcano centred on px, pz with its foot at py. With flag set the site is
	 * registered and the chunks it covers are marked, so the blocks are kept until those chunks
	 * are written.
	 */
	public void setUp
	(
		boolean flag,
		World world,
		float base,
		int sizeX,
		int sizeY,
		int px,
		int py,
		int pz,
		boolean active,
		int vOpen,
		float lavaLevel
	)
	{
		// Returns before any field changes, so a null world leaves the instance empty.
		if( world == null ) return;

		// This is the only place empty is cleared.
		empty = false;
		keDim = ModUtil.dimensionNameOf( world );
		this.base = base;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		posX = px;
		posY = py;
		posZ = pz;
		this.active = active;
		this.vOpen = vOpen;
		this.lavaLevel = lavaLevel;

		// Never less than vOpen + 1, so the crater lies inside the footprint: sizeX 18 and vOpen 2
		// give 9.
		int radius = Math.max( sizeX / 2, vOpen + 1 );

		if( flag )
		{
			KemoData.addSiteWithData( KemonoBiomes.sandstarVolcanoType.biomeName, posX, posZ, radius, this );
			Prebuild.PrebuildRecord.markArea( world, posX, posZ, radius );
		}

		BlockState
			air    = Blocks.field_150350_a.func_176223_P(),
			stone  = Blocks.field_150348_b.func_176223_P(),
			gravel = Blocks.field_150351_n.func_176223_P(),
			lava   = Blocks.field_150353_l.func_176223_P();

		// The rim is sizeY above the foot and the crater floor a third of the height below it; an
		// active volcano holds lava from the floor up to lavaLevel of that depth.
		int rimY = posY + sizeY;
		// Kept at least 1 so a short volcano still has a crater floor. sizeY 30 gives depth 10 and
		// a floor at posY + 20, and lavaLevel 0.5 puts lava up to floor + 5.
		int craterDepth = Math.max( sizeY / 3, 1 );
		int floorY = rimY - craterDepth;
		int lavaY = floorY + (int)( craterDepth * lavaLevel );

		// Seeded by the position, so a rebuild from the saved keys gives the same flanks.
		Random random = new Random( posX * 341873128712L + posZ * 132897987541L );

		for( int dx = -radius; dx <= radius; dx++ )
		{
			for( int dz = -radius; dz <= radius; dz++ )
			{
				double d = Math.sqrt( dx * dx + dz * dz );
				// Points outside the circle of that radius are skipped, so the footprint is a
				// disc.
				if( d > radius ) continue;

				int x = posX + dx;
				int z = posZ + dz;

				if( d < vOpen )
				{
					for( int y = posY; y <= rimY; y++ )
					{
						// Air is recorded as a block too, up to the rim.
						BlockState state = y < floorY ? stone : active && y <= lavaY ? lava : air;
						Prebuild.PrebuildRecord.recordBlock( world, x, y, z, state );
					}
					continue;
				}

				// The cone falls off linearly from the crater rim to the foot; base roughens the
				// flanks by up to that share of the height either way.
				double slope = ( d - vOpen ) / ( radius - vOpen + 1 );
				// Slope is 0 at the crater edge and stays below 1 at the outer edge: radius 9 and
				// vOpen 2 give 7/8, so with sizeY 30 the top is rimY - 26 before noise. A top
				// below posY records nothing.
				int top = rimY - (int)( sizeY * slope ) + (int)( ( random.nextFloat() - 0.5F ) * 2.0F * base * sizeY );
				for( int y = posY; y <= top; y++ )
				{
					Prebuild.PrebuildRecord.recordBlock( world, x, y, z, y == top ? gravel : stone );
				}
			}
		}
	}
}
