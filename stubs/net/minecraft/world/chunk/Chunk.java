// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeContainer;

/**
 * Chunk keeping block sections, tile entities and biomes.
 */
public class Chunk implements IChunk {
    public static final ChunkSection field_186036_a = null;

    private final World world;
    private final ChunkPos pos;
    private final ChunkSection[] sections = new ChunkSection[16];
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final BiomeContainer biomes;
    private boolean dirty;
    private boolean field_76636_d;

    public Chunk(World world, ChunkPos pos, BiomeContainer biomes) {
        this.world = world;
        this.pos = pos;
        this.biomes = biomes;
    }

    @Override
    public ChunkPos func_76632_l() {
        return pos;
    }

    @Override
    public ChunkSection[] func_76587_i() {
        return sections;
    }

    @Override
    public BiomeContainer func_225549_i_() {
        return biomes;
    }

    /**
     * Unlike the game, this makes a section even for air and skips heightmaps and block callbacks.
     */
    @Override
    public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
        int idx = pos.func_177956_o() >> 4;
        if (idx < 0 || idx >= sections.length) {
            return null;
        }
        if (sections[idx] == field_186036_a) {
            sections[idx] = new ChunkSection(idx << 4);
        }
        dirty = true;
        return sections[idx].func_222629_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15, state);
    }

    /**
     * Unlike the game, this leaves the tile entity's world and position unset.
     */
    @Override
    public void func_177426_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), tileEntity);
    }

    // A chunk in a world is complete.
    @Override
    public ChunkStatus func_201589_g() {
        return ChunkStatus.field_222617_m;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        int idx = pos.func_177956_o() >> 4;
        if (idx < 0 || idx >= sections.length || sections[idx] == field_186036_a) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return sections[idx].func_177485_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return func_177424_a(pos, CreateEntityType.CHECK);
    }

    /**
     * Ignores the type; the game creates a missing tile entity for IMMEDIATE.
     */
    public TileEntity func_177424_a(BlockPos pos, CreateEntityType type) {
        return tileEntities.get(pos);
    }

    public void func_177425_e(BlockPos pos) {
        tileEntities.remove(pos);
    }

    public Map<BlockPos, TileEntity> func_177434_r() {
        return tileEntities;
    }

    public boolean func_177410_o() {
        return field_76636_d;
    }

    public void func_177417_c(boolean loaded) {
        this.field_76636_d = loaded;
    }

    public void func_76630_e() {
        dirty = true;
    }

    public enum CreateEntityType {
        IMMEDIATE, QUEUED, CHECK
    }
}
