/*
 * Builds a library in a forest: a concrete base and three stacked storeys lined with logs and
 * bookshelves, a stepped clayRed roof, rings of shelves on the ground floor, a spiral ramp, a
 * tree, and filled storage blocks. generateInChunk picks a grid point, rolls against nearby sites,
 * finds a ground height and calls place with registration on. place seeds one Random from the
 * stored seed and takes every layout choice from it. writeToNbt saves the dimension, center and
 * seed, and readFromNbt calls place again with flag false to rebuild without registering the site
 * a second time.
 */
package erx.kemonocraft;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds one placed library's state: empty is true until place reaches a world. The dimension name,
 * center position and seed are the only values written to NBT, and they are enough for place to
 * repeat every random choice.
 */
public final class LibraryStructure implements NbtPersistent
{

	/**
	 * Only grid points divisible by 96 on both axes, in forest biomes, can start a library. Nearby
	 * sites lower the odds, then a ground height is searched at a shifted point and place builds
	 * there with registration on.
	 */
	public static void generateInChunk
	(
		World world,
		ChunkCache region,
		BlockPos pos
	)
	{
		if( world.field_72995_K ) return;

		int px = pos.func_177958_n();
		int pz = pos.func_177952_p();

		// Java's remainder keeps the sign, but any multiple of 96 gives 0 either way, so points
		// like -96 or 192 pass and 100 fails.
		if( px % 96 != 0 ) return;
		if( pz % 96 != 0 ) return;

		if( !KemonoBiomes.isForestBiome(region.getBiome(pos)) ) return;

		// Counts libraries already registered within 512 blocks; with none, the density roll below
		// is skipped and the point is never rejected by it.
		int nc = KemoData.countSitesNear( SITE_NAME, px, pz, 512 );
		if( nc > 0 )
		{
			// With nc existing sites the chance to continue is 1 in nc*8, e.g. two neighbours give
			// 1 in 16.
			if( world.field_73012_v.nextInt( nc * 8 ) != 0 ) return;
		}

		// Uses the grid-aligned pos with range 48, taken before px and pz get their random shift
		// of 0 to 15 blocks.
		region.updateRange( true, pos, 48 );

		// Offset from the region origin
		px += world.field_73012_v.nextInt( 16 );
		pz += world.field_73012_v.nextInt( 16 );

		// How much clear space we need here
		int sizeSq = 32;

		// py stays -1 unless the scan accepts a height, which the check after the loop relies on.
		int py = -1;
		BlockPos.Mutable pos2 = new BlockPos.Mutable(0, 0, 0);
		// Scan downwards in steps of two for a free spot on the ground
		for( int i = 128; i > 14; )
		{
			// Decrementing before the lookup means heights 126, 124 and so on down to 14 are
			// tested; 128 itself is never checked.
			i -= 2;
			pos2.func_181079_c( px, i, pz );

			BlockState state = region.func_180495_p( pos2 );
			if( !ModUtil.isBuildableGround(region,state,pos2) ) continue;

			// A buildable spot is still rejected when hasFreeSpaceBelow returns true for the
			// arguments 32 and 3.
			if( ModUtil.hasFreeSpaceBelow(region,world,pos2,sizeSq,3,false) ) continue;

			// The first, and so highest, height passing both checks wins.
			py = i;
			break;
		}

		if( py < 0 ) return; // no good place found

		LibraryStructure lib = new LibraryStructure();
		lib.place( true, world, px, py, pz );

		// pos2 still holds the accepted ground spot, so the record is the one getChunkRecord
		// returns for that spot; it is applied only when one exists.
		Prebuild.PrebuildRecord pb = Prebuild.PrebuildRecord.getChunkRecord( world, pos2 );
		if( pb != null ) pb.applyToWorld( world, region );
	}

	// Nbt serialization

	public static String
		SITE_NAME = "Library";

	/**
	 * Short tag names for the five values writeToNbt stores; readFromNbt needs all five present.
	 */
	public static String
		DIM_KEY = "dm",
		PX_KEY  = "px",
		PY_KEY  = "py",
		PZ_KEY  = "pz",
		SEED_KEY = "se";

	/**
	 * Stays true until a place call reaches a non-null world, and makes writeToNbt write nothing.
	 */
	public boolean empty = true;
	public String keDim;
	public int posX, posY, posZ, seed;
	/**
	 * Seeded from seed in place; every layout draw uses it, so the same seed repeats the same
	 * sequence of draws.
	 */
	public Random random;

	@Override
	public boolean writeToNbt( CompoundNBT nbt )
	{
		// An unplaced library writes nothing and reports false.
		if( empty ) return false;

		KemoData.setString( nbt, DIM_KEY, keDim );
		KemoData.setInteger( nbt, PX_KEY, posX );
		KemoData.setInteger( nbt, PY_KEY, posY );
		KemoData.setInteger( nbt, PZ_KEY, posZ );
		KemoData.setInteger( nbt, SEED_KEY, seed );
		return true;
	}

	@Override
	public boolean readFromNbt( CompoundNBT nbt )
	{
		// Any missing key aborts before a value is read, leaving this object unchanged.
		if( !KemoData.hasKey(nbt,DIM_KEY) ) return false;
		if( !KemoData.hasKey(nbt,PX_KEY) ) return false;
		if( !KemoData.hasKey(nbt,PY_KEY) ) return false;
		if( !KemoData.hasKey(nbt,PZ_KEY) ) return false;
		if( !KemoData.hasKey(nbt,SEED_KEY) ) return false;

		String dim = KemoData.getNbtString( nbt, DIM_KEY );
		int px = KemoData.getInt( nbt, PX_KEY );
		int py = KemoData.getInt( nbt, PY_KEY );
		int pz = KemoData.getInt( nbt, PZ_KEY );
		int seed = KemoData.getInt( nbt, SEED_KEY );

		// Rebuilds with flag false, so the site is not added to KemoData again and the area is not
		// re-marked.
		place( false, seed, dim, px, py, pz );
		// place leaves empty true when the dimension name resolves to no world, so loading then
		// reports failure.
		return !empty;
	}

	public void place
	(
		boolean flag,
		int seed,
		String dimName,
		int px,
		int py,
		int pz
	)
	{
		World world = ModContext.getWorld( dimName );
		if( world == null ) return;

		place( flag, seed, world, px, py, pz );
	}

	public void place
	(
		boolean flag,
		World world,
		int px,
		int py,
		int pz
	)
	{
		// Draws a fresh non-negative seed below Integer.MAX_VALUE; place stores it so the same
		// build can be redone later from NBT.
		place( flag, KemonoCraft.rand.nextInt(Integer.MAX_VALUE), world, px, py, pz );
	}

	public void place
	(
		boolean flag,
		int seed,
		World world,
		int px,
		int py,
		int pz
	)
	{
		if( world == null ) return;

		// These are the fields writeToNbt saves, set before any block is placed.
		empty = false;
		keDim = ModUtil.dimensionNameOf( world );
		this.seed = seed;
		posX = px;
		posY = py;
		posZ = pz;
		random = new Random( this.seed );

		// Usually regular size, one in four is larger
		int sizeLevel = random.nextInt(4) == 0 ?
		(
			random.nextInt(3)
		) : 0;

		// sizeLevel is 0 unless the first draw is 0, then 0 to 2, so it is 1 or 2 each with chance
		// 1/12. sizeOffset is then 0, 16 or 32 blocks added to every footprint.
		int sizeOffset = sizeLevel * 16;

		// CHUNKRANGE plus sizeOffset is the radius the site claims, e.g. 24 for the regular size
		// and 56 for sizeLevel 2.
		final int CHUNKRANGE = 24;
		int baseHeight = 12;
		// offY starts at -baseHeight so the first fill lays a 12-high concrete base below the
		// ground spot, and the += after it brings offY back to 0.
		int
			offY = -baseHeight,
			height = 0;

		BlockPos.Mutable
			pos  = new BlockPos.Mutable(posX, posY, posZ),
			pos2 = new BlockPos.Mutable(posX, posY, posZ);

		// Registers the site under SITE_NAME with this object as its data and marks the same
		// square for Prebuild.
		if( flag )
		{
			final int d =
				CHUNKRANGE +
				sizeOffset;
			KemoData.addSiteWithData( SITE_NAME, posX, posZ, d, this );
			Prebuild.PrebuildRecord.markArea( world, posX, posZ, d );
		}

		// The cache spans BASE_SIZE + sizeOffset on every side of the center on all three axes,
		// e.g. ±20 blocks for the regular size.
		ChunkCache region = new ChunkCache
		(
			world,
			posX - BASE_SIZE - sizeOffset,
			posY - BASE_SIZE - sizeOffset,
			posZ - BASE_SIZE - sizeOffset,
			posX + BASE_SIZE + sizeOffset,
			posY + BASE_SIZE + sizeOffset,
			posZ + BASE_SIZE + sizeOffset,
			0,
			true
		);
		// Restriction stays on through the block fills and the tree, and is turned off before the
		// storage blocks are placed in the world.
		region.setRestricted( true );

		BlockState
			air           = Blocks.field_150350_a.func_176223_P(),
			water         = Blocks.field_150355_j.func_176223_P(),
			bookshelf     = Blocks.field_150342_X.func_176223_P(),
			concrete      = Blocks.field_196828_iC.func_176223_P(),
			concreteAlt   = Blocks.field_196856_iQ.func_176223_P(),
			clayRed       = Blocks.field_196721_fC.func_176223_P(),
			clayBrown     = Blocks.field_196719_fA.func_176223_P(),
			brick         = ModBlocks.toBlockState
			(
				ModBlocks.BRICK, MudBlock.MudVariant.MIX_STONE.meta
			),
			dirt          = Blocks.field_150346_d.func_176223_P();

		BlockState slabTop = Blocks.field_222401_hJ.func_176223_P()
		.func_206870_a( SlabBlock.field_196505_a, SlabType.TOP ),
			slabBottom = Blocks.field_222401_hJ.func_176223_P()
		.func_206870_a( SlabBlock.field_196505_a, SlabType.BOTTOM ),
			woodSlab   = Blocks.field_196622_bq.func_176223_P()
		.func_206870_a( SlabBlock.field_196505_a, SlabType.BOTTOM );

		BlockState log = Blocks.field_196617_K.func_176223_P();

		// randY lies in -16..16, so baseTreeY is 32..48 and the ground floor height set below is
		// 2..34.
		int randY = random.nextInt( 33 ) - 16;
		final int baseTreeY = 40 + randY/2;

		// The last argument grows by 2 per sizeLevel: 4, 6 or 8. The tree is given this build's
		// random before generate.
		TreeGenerator tree = new TreeGenerator
		(
			baseTreeY,
			4,
			KemonoBiomes.oakLogBlock,
			KemonoBiomes.oakLeafBlock,
			false,
			null,
			97,
			4 + sizeLevel*2
		);

		/*---- Ground floor */

		pos.func_181079_c( posX, posY + offY, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			// Floor
			concrete,
			BASE_SIZE + sizeOffset, baseHeight, BASE_SIZE + sizeOffset
		);
		offY += baseHeight; // 0

		pos.func_181079_c( posX, posY + offY, posZ );
		// baseY is posY + 1, one above the base top; the foundation, shelf rings and spiral are
		// placed from it.
		final int baseY = posY + offY + 1;

		final int width1 = BASE_SIZE + sizeOffset,
		          length1 = BASE_SIZE + sizeOffset;

		// Worked example for the regular size with randY 0: height 18, wall and wall2
		// (int)(20*1.15f) = 23, wallHeight (int)(18*1.15f) = 20.
		height = 18 + randY;
		final int
			wall =
				(int)(width1  * 1.15f),
			wall2 =
				(int)(length1 * 1.15f),
			wallHeight =
				(int)(height  * 1.15f);
		// Each storey is a solid concrete box, brick patches from fillRoom, inner log and
		// bookshelf boxes, then air boxes that hollow it. Each later box is laid over the earlier
		// ones, so this order decides which material remains.
		ModUtil.fillBox
		(
			world, region,
			pos,
			// Walls / Ceiling
			concrete,
			width1, height, length1
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete,
			brick, 12,
			wall, wallHeight, wall2,
			1, 2, 1
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete,
			brick, 96,
			wall, wallHeight, wall2,
			1, 3
		);

		// Line the inside with logs and bookshelves
		ModUtil.fillBox
		(
			world, region,
			pos,
			log,
			width1 - 6, height - 4, length1 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			bookshelf,
			width1 - 8, height - 4, length1 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			log,
			width1 - 2, height - 4, length1 - 6
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			bookshelf,
			width1 - 2, height - 4, length1 - 8
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			concrete,
			width1 - 2, 8, length1 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			width1 - 4, height - 1, length1 - 4
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			width1 - 6, height    , length1 - 6
		);

		/*---- Second floor */

		offY += height;
		// y2 is the absolute floor level of the second storey; the spiral snaps its openings onto
		// it.
		final int y2 = posY + offY;

		pos.func_181079_c( posX, posY + offY, posZ );
		// chestY is 70 percent of the way up the ground floor, truncated, e.g. offY 18 gives posY
		// + 12; the side openings carved later start there.
		int chestY = posY + ((int)(offY * 0.7f));

		// Each storey is 2 wider on both axes than the one below: 20, 22 and 24 for the regular
		// size.
		final int width2 = BASE_SIZE + 2 + sizeOffset,
		          length2 = BASE_SIZE + 2 + sizeOffset;

		height = 6;
		// For width2 22 this gives (int)(25.3) = 25, and for height 6 it gives (int)(6.9) = 6.
		final int wall3 =
			(int)(width2  * 1.15f),
		          wall4 =
			(int)(length2 * 1.15f),
		          wallHeight2 =
			(int)(height  * 1.15f);
		ModUtil.fillBox
		(
			world, region,
			pos,
			// Walls / Ceiling
			concrete,
			width2, height, length2
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete,
			brick, 8,
			wall3, wallHeight2, wall4,
			1, 1, 1
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete,
			brick, 48,
			wall3, wallHeight2, wall4,
			1, 3
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			concrete,
			width2 - 2, height, length2 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			log,
			width2 - 6, height - 2, length2 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			bookshelf,
			width2 - 8, height - 2, length2 - 2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			log,
			width2 - 2, height - 2, length2 - 6
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			bookshelf,
			width2 - 2, height - 2, length2 - 8
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			width2 - 4, height - 1, length2 - 4
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			width2 - 6, height, length2 - 6
		);

		offY += height;
		// y3 is the third storey's floor level, the second snap target for spiral openings and the
		// height limit of the upper shelf search.
		final int y3 = posY + offY;

		pos.func_181079_c( posX, posY + offY, posZ );
		// towerY is one below y3, the height at which the spiral stops climbing.
		final int towerY = offY + posY - 1;

		final int width3 = BASE_SIZE + 4 + sizeOffset,
		          length3 = BASE_SIZE + 4 + sizeOffset;

		height = 3;
		final int wall5 =
			(int)(width3  * 1.15f),
		          wall6 =
			(int)(length3 * 1.15f),
		          wallHeight3 =
			(int)(height * 1.15f);
		ModUtil.fillBox
		(
			world, region,
			pos,
			// Walls / Ceiling
			concrete,
			width3, height, length3
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete, brick,
			4,
			wall5, wallHeight3, wall6,
			1, 1, 1
		);
		ModUtil.fillRoom
		(
			random, region,
			pos,
			concrete, brick,
			12,
			wall5, wallHeight3, wall6,
			1, 3
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			concrete,
			width3-2, height, length3-2
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			width3-4, height, length3-4
		);

		offY += height;

		// Stepped roof
		pos.func_181079_c( posX, posY + offY, posZ );

		// Each roof layer lays a clayRed box and clears a smaller air box at the same position.
		// Widths step 24/20, 22/18, 20/14, 16/10 and 10/6 (plus sizeOffset) at heights +0, +2, +4,
		// +5 and +6; the first clayRed width equals width3.
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayRed,
			24+sizeOffset, 2, 24+sizeOffset
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			20+sizeOffset, 2, 20+sizeOffset
		);
		pos.func_181079_c( posX, posY + offY + 2, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayRed,
			22+sizeOffset, 2, 22+sizeOffset
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			18+sizeOffset, 2, 18+sizeOffset
		);
		pos.func_181079_c( posX, posY + offY + 4, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayRed,
			20+sizeOffset, 1, 20+sizeOffset
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			14+sizeOffset, 1, 14+sizeOffset
		);
		pos.func_181079_c( posX, posY + offY + 5, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayRed,
			16+sizeOffset, 1, 16+sizeOffset
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			10+sizeOffset, 1, 10+sizeOffset
		);
		pos.func_181079_c( posX, posY + offY + 6, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayRed,
			10+sizeOffset, 1, 10+sizeOffset
		);
		ModUtil.fillBox
		(
			world, region,
			pos,
			air,
			 6+sizeOffset, 1,  6+sizeOffset
		);

		// halfSize is 10 for the regular size, 18 and 26 for the larger ones; it sets the spiral's
		// bounds.
		int halfSize = ( BASE_SIZE + sizeOffset ) / 2;

		/*---- Foundation*/

		pos.func_181079_c( posX, baseY - 1, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			clayBrown,
			16+sizeOffset,
			1, 16+sizeOffset
		);

		pos.func_181079_c( posX, baseY - 2, posZ );
		ModUtil.fillBox
		(
			world, region,
			pos,
			dirt,
			6, 2, 6
		);

		pos.func_181079_c( posX, baseY, posZ );

		/*---- Bookshelf rings */

		final int stairs = sizeLevel * 3;

		// stairs is 0, 3 or 6. Rings run from largest to smallest, so each smaller ring is drawn
		// inside the one before.
		for (int r = stairs; r >= 0; r--)
		{
			// For r = 3: s = 12 and h = 1, giving a 20-wide woodSlab box 3 high, a 20-wide
			// bookshelf box 2 high and an 18-wide air box 3 high.
			int s = r *  4;
			int g = r *  4;
			int h = r /  2; // height
			ModUtil.fillBox
			(
				world, region,
				pos,
				woodSlab,
				8 + s, 2 + h, 8 + s
			);
			ModUtil.fillBox
			(
				world, region,
				pos,
				bookshelf,
				8 + s, 1 + h, 8 + s
			);
			ModUtil.fillBox
			(
				world, region,
				pos,
				air,
				6 + s, 2 + h, 6 + s
			);
			// Openings, alternating between the axes
			if( (r & 1) == 0 )
			{
				// Since s and g are equal, 4 + s - g is always 4. Even r use 4 for the first
				// extent and odd r for the last, so consecutive rings open on different axes.
				ModUtil.fillBox
				(
					world, region,
					pos,
					air,
					4 + s - g,
					2, 8 + s
				);
			}
			else
			{
				ModUtil.fillBox
				(
					world, region,
					pos,
					air,
					8 + s, 2,
					4 + s - g
				);
			}
		}

		/*---- Spiral tower */

		CommonUtil.Heading d = CommonUtil.Heading.SOUTH;
		// For the regular size baseOffset is 8, so the spiral walks x and z between center-8 and
		// center+7.
		final int baseOffset = halfSize - 2;
		int advance = sizeLevel;

		int wMaxX, wMinX, wMaxZ, wMinZ;
		wMaxX = posX + baseOffset - 1;
		wMinX = posX - baseOffset;
		wMaxZ = posZ + baseOffset - 1;
		wMinZ = posZ - baseOffset;

		// The walk starts on the max-x edge, two blocks past the center on z, heading SOUTH at
		// ground floor level.
		int x = wMaxX;
		int z = posZ + 2;
		int y = baseY;

		// m counts steps along the current side. With t 5 and k 2, m % 5 of 2, 3 or 4 selects a
		// top slab, and 0 or 1 a bottom slab.
		int t = 5; // steps per rise
		int k = t / 2;

		float bw = 0.25f;
		// m starts at 2 and is reset to 2 at each turn, so every side begins in the top-slab part
		// of the cycle.
		int m = 2;

		pos.func_189532_c
		(
			posX + (baseOffset - 1) * d.getThird().kVecX,
			baseY,
			posZ + (baseOffset - 1) * d.getThird().kVecZ
		);
		// Clears a 2-high air gap at ground floor level, baseOffset - 1 from the center along
		// getThird()'s vector, before any step is placed.
		ModUtil.fillStep
		(
			world, region,
			pos,
			air,
			3 * (int)d.getThird().kVecX, 2, 1 * (int)d.getSecond().kVecZ
		);

		// Capped at 256 passes. y only rises while below towerY, so the walk ends at the cap or at
		// the break when a side end is reached at towerY.
		for( int i = 0; i++ < 256 && y <= towerY; )
		{
			BlockState block = slabBottom;
			// The first two steps are always bottom slabs. After that a top slab is used in the
			// upper part of the cycle, or at every step once towerY is reached.
			if( i > 2 )
			if( y < towerY ?m % t >= k : true )
			{
				block = slabTop;
			}
			// Every fifth step the ramp rises one block, which with the slab cycle gives
			// half-block steps: top slabs at y for m 2 to 4, then at m 5 y rises and a bottom slab
			// is laid one higher.
			if( m % t == 0 )
			{
				// Snap the opening onto the next floor level when close to it
				int b3 = y + 2;
				// An opening that would land 1 or 2 below a floor level is moved up to it, e.g. y2
				// 60 with b3 58 or 59 becomes 60, so the ramp meets each storey's floor.
				if( b3 >= y2 - 2 && b3 < y2 )
				{
					b3 = y2;
				} else
				if( b3 >= y3 - 2 && b3 < y3 )
				{
					b3 = y3;
				}
				pos.func_181079_c( x, b3, z );
				// Clears a 4-long, 1-high gap along getThird()'s vector at the opening height.
				ModUtil.fillStep
				(
					world, region,
					pos,
					air,
					4 * (int)d.getThird().kVecX, 1, 4 * (int)d.getThird().kVecZ
				);
				if( y < towerY ) y++;
			}
			pos.func_181079_c( x, y, z );
			// Each step lays the slab and clears two blocks of headroom above it. Both extend by
			// advance (sizeLevel, so 0 on the regular size) along getFourth()'s vector.
			ModUtil.fillStep
			(
				world, region,
				pos,
				block,
				advance * (int)d.getFourth().kVecX, 0, advance * (int)d.getFourth().kVecZ
			);
			pos.func_181079_c( x, y + 1, z );
			ModUtil.fillStep
			(
				world, region,
				pos,
				air,
				advance * (int)d.getFourth().kVecX, 2, advance * (int)d.getFourth().kVecZ
			);
			// Each heading has its own edge test; x and z move one block per step along
			// getFirst()'s vector until the bound for that heading is reached.
			if( d == CommonUtil.Heading.EAST )
			{
				x += d.getFirst().kVecX;
				z += d.getFirst().kVecZ;
				if( x >= wMaxX )
				{
					// End spiral
					if( y >= towerY )
					{
						pos.func_181079_c( x, y, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							block,
							advance * (int)d.getFourth().kVecX, 0,
							advance * (int)d.getFourth().kVecZ
						);
						pos.func_181079_c( x, y + 1, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							air,
							advance * (int)d.getFourth().kVecX, 2,
							advance * (int)d.getFourth().kVecZ
						);
						break;
					}
					// Below the top, the walk turns right onto the next side and restarts the slab
					// cycle.
					d = d.turnRight();
					m = 2;
				}
			} else
			if( d == CommonUtil.Heading.SOUTH )
			{
				x += d.getFirst().kVecX;
				z += d.getFirst().kVecZ;
				if( z >= wMaxZ )
				{
					// End spiral
					if( y >= towerY )
					{
						pos.func_181079_c( x, y, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							block,
							advance * (int)d.getFourth().kVecX, 0,
							advance * (int)d.getFourth().kVecZ
						);
						pos.func_181079_c( x, y + 1, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							air,
							advance * (int)d.getFourth().kVecX, 2,
							advance * (int)d.getFourth().kVecZ
						);
						break;
					}
					d = d.turnRight();
					m = 2;
				}
			} else
			if( d == CommonUtil.Heading.WEST )
			{
				x += d.getFirst().kVecX;
				z += d.getFirst().kVecZ;
				if( x <= wMinX )
				{
					// End spiral
					if( y >= towerY )
					{
						pos.func_181079_c( x, y, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							block,
							advance * (int)d.getFourth().kVecX, 0,
							advance * (int)d.getFourth().kVecZ
						);
						pos.func_181079_c( x, y + 1, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							air,
							advance * (int)d.getFourth().kVecX, 2,
							advance * (int)d.getFourth().kVecZ
						);
						break;
					}
					d = d.turnRight();
					m = 2;
				}
			} else
			if( d == CommonUtil.Heading.NORTH )
			{
				x += d.getFirst().kVecX;
				z += d.getFirst().kVecZ;
				if( z <= wMinZ )
				{
					// End spiral
					if( y >= towerY )
					{
						pos.func_181079_c( x, y, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							block,
							advance * (int)d.getFourth().kVecX, 0,
							advance * (int)d.getFourth().kVecZ
						);
						pos.func_181079_c( x, y + 1, z );
						ModUtil.fillStep
						(
							world, region,
							pos,
							air,
							advance * (int)d.getFourth().kVecX, 2,
							advance * (int)d.getFourth().kVecZ
						);
						break;
					}
					d = d.turnRight();
					m = 2;
				}
			}
			m++;
		}

		pos.func_181079_c( posX, 2, posZ );

		// Carve out spaces on a random side
		CommonUtil.KVec s = new CommonUtil.Heading[]
		{
			CommonUtil.Heading.NORTH, CommonUtil.Heading.EAST,
			CommonUtil.Heading.SOUTH, CommonUtil.Heading.WEST
		}[ random.nextInt( 4 ) ].getFirst();
		// The chosen side's vector scaled by 9 + sizeOffset gives the opening's offset, e.g. 9
		// blocks on the regular size and 41 for sizeLevel 2.
		int offX = (int)(s.kVecX * (9 + sizeOffset));
		int offZ = (int)(s.kVecZ * (9 + sizeOffset));
		pos.func_181079_c( posX + offX, chestY, posZ + offZ );
		ModUtil.fillRoom
		(
			random, region,
			pos,
			null,
			air,
			1,
			0, 0, 0,
			4, 3, 2
		);
		pos.func_181079_c( posX + offX, chestY + 4, posZ + offZ );
		ModUtil.fillRoom
		(
			random, region,
			pos,
			null,
			air,
			1,
			0, 0, 0,
			8, 10, 2
		);

		// The tree origin is shifted back from the center by half its treeW on x and z, at baseY.
		int treeOffset = tree.treeW / 2;
		pos.func_181079_c( posX - treeOffset, baseY, posZ - treeOffset );
		tree.regionReady = true;
		// The tree draws from the seeded generator too, so a rebuild gives the same tree.
		tree.random = random;
		tree.generate( region, pos );

		region.setRestricted( false );

		pos.func_181079_c( posX, posY + 1, posZ );

		TileEntity tile;
		// One storage block goes at posY + 1 on the center. Its other items are tried only when
		// the first tryFill succeeds, and only then is it recorded for Prebuild.
		BlockState state = ModUtil.blockEntityState();

		tile = ModUtil.getTile(world,state);
		if( ModUtil.tryFill
			(
				tile, ModItems.japarimanItem, 8, 3, 1, 64
			)
		)
		{
			ModUtil.tryFill( tile, ModItems.curryBlock,          0,  8,  8,  16 );
			ModUtil.tryFill( tile, ModItems.curryBox,         0, 32,  1,  4 );
			ModUtil.tryFill( tile, ModBlocks.RICE,   0, 14,  1, 16 );
			ModUtil.tryFill( tile, ModBlocks.ONION,  0, 14,  1, 16 );
			ModUtil.tryFill( tile, ModBlocks.TURMERIC,  0, 14,  1, 16 );
			ModUtil.tryFill( tile, Items.field_151172_bF,    0, 14,  4, 16 );
			ModUtil.tryFill( tile, Items.field_151174_bG,  0, 14,  4, 16 );
			ModUtil.tryFill( tile, Items.field_151150_bK,            0, 32,  1,  4 );
			Prebuild.PrebuildRecord.recordBlock( world, pos, state, tile );
		}

		// The first shelf search starts at posY + 6 and covers the widest footprint up to y3, that
		// is, the upper storeys.
		pos.func_181079_c( posX, posY + 6, posZ );

		/* Find all valid bookshelves */
		region.setRestricted( true );

		List<BlockPos>
			ledges = ModUtil.findBookshelves
		(
			world,
			region,
			pos,
			bookshelf,
			BASE_SIZE + 4 + sizeOffset,
			y3 - posY,
			BASE_SIZE + 4 + sizeOffset,
			30
		);
		region.setRestricted( false );

		// Each shelf found gets a state from bookshelfState using its offset from the center, and
		// its items are tried in turn. It is recorded only when at least one fill succeeded.
		for( int i = ledges.size() - 1; i >= 0; i-- )
		{
			boolean filled = false;
			BlockPos p = ledges.get(i);
			state = ModUtil.bookshelfState
			(
				posX, posY, posZ,
				p.func_177958_n(), p.func_177956_o(), p.func_177952_p(),
				2, false
			);
			tile = ModUtil.getTile(world,state);
			if( ModUtil.tryFill( tile, Items.field_151121_aF,      0,  3, 16, 48 )    ) filled = true;
			if( ModUtil.tryFill( tile, Items.field_151122_aG,       0,  6,  1, 64 )    ) filled = true;
			if( ModUtil.tryFill( tile, Items.field_151057_cb,   0, 10,  1, 0 ) ) filled = true;
			// A random book is offered only when the stack check on it passes.
			ItemStack stack = Loot.randomBook();
			if( !stack.func_190926_b() )
			{
				if( ModUtil.tryFill
					(
						tile, stack, 0, 10, 1, 0
					)
				)
				{
					filled = true;
				}
			}
			if( ModUtil.fillRandom( tile, 16, 3 ) ) filled = true;
			if( filled )
			{
				Prebuild.PrebuildRecord.recordBlock( world, p, state, tile );
			}
		}

		pos.func_181079_c( posX, posY + 1, posZ );


		region.setRestricted( true );

		// The second search covers the ground floor, BASE_SIZE - 2 + sizeOffset wide and 4 high
		// from posY + 1, with bookshelfState's last argument true.
		ledges = ModUtil.findBookshelves
		(
			world,
			region,
			pos,
			bookshelf,
			BASE_SIZE - 2 + sizeOffset,
			+ 4,
			BASE_SIZE - 2 + sizeOffset,
			24
		);
		region.setRestricted( false );

		for( int i = ledges.size() - 1; i >= 0; i-- )
		{
			boolean filled = false;
			BlockPos p = ledges.get(i);
			state = ModUtil.bookshelfState
			(
				posX, posY, posZ,
				p.func_177958_n(), p.func_177956_o(), p.func_177952_p(),
				2, true
			);
			tile = ModUtil.getTile(world,state);
			if( ModUtil.tryFill( tile, Items.field_151122_aG, 0, 6, 1, 64 ) ) filled = true;
			if( ModUtil.fillRandom( tile, 10, 5 ) ) filled = true;
			if( filled )
			{
				Prebuild.PrebuildRecord.recordBlock( world, p, state, tile );
			}
		}

		pos.func_181079_c( posX, posY + 1, posZ );

		region.setRestricted( true );

		// The last search covers the 8-wide innermost ring from posY + 1, one block high, and
		// passes true as fillRandom's extra flag.
		ledges = ModUtil.findBookshelves
		(
			world,
			region,
			pos,
			bookshelf,
			8,
			+ 1,
			8,
			10
		);
		region.setRestricted( false );

		for( int i = ledges.size() - 1; i >= 0; i-- )
		{
			boolean filled = false;
			BlockPos p = ledges.get(i);
			state = ModUtil.bookshelfState
			(
				posX, posY, posZ,
				p.func_177958_n(), p.func_177956_o(), p.func_177952_p(),
				2, true
			);
			tile = ModUtil.getTile(world,state);
			if( ModUtil.tryFill( tile, Items.field_151122_aG, 0, 8, 1, 64 ) ) filled = true;
			if( ModUtil.fillRandom( tile, 4, 10, true ) ) filled = true;
			if( filled )
			{
				Prebuild.PrebuildRecord.recordBlock( world, p, state, tile );
			}
		}
	}

	/**
	 * Base footprint for the regular size; every storey, the cache and the spiral bounds add
	 * sizeOffset to it.
	 */
	public static final int BASE_SIZE = 20;
}
