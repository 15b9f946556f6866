/*
 * Sends a tamed entity to a bed, a carpet, or a block of one material that has room above it, and
 * on arrival may set its on-bed value. shouldExecute scans a box around the entity into the bed
 * and cloth lists. startExecuting picks a random spot, beds first, and sets the water path cost to
 * zero. updateTask keeps asking the navigator for a path there, and shouldContinueExecuting ends
 * the run and raises attempts so no new scan starts. The lists and the attempt count carry over
 * between runs until clear() is called.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class FindBedGoal extends BaseGoal {
    /**
     * A scan fills these only while both lists are empty, so no spot is added twice. Only clear()
     * empties them.
     */
    private List<BlockPos> bed = new ArrayList<BlockPos>();
    private List<BlockPos> cloth = new ArrayList<BlockPos>();
    private final FriendsEntity friends;
    private final double speed;
    /**
     * startExecuting saves this value and resetTask writes it back. If resetTask ran without a
     * start first, it would write 0.
     */
    private float oldWaterCost;
    private BlockPos pos;
    private int sizeW;
    private int sizeH;
    private int attempts = 0;
    private int normalRange;
    private int badRange;
    private int badChance;

    public FindBedGoal(FriendsEntity friends, int findW, int findH, double speedIn) {
        // These defaults give a normal range of 4 and no bad range, so an arrival sets onBed to a
        // value from 1 to 4.
        this(friends, findW, findH, speedIn, 4, 0, 0);
    }

    public FindBedGoal(FriendsEntity friends, int findW, int findH, double speedIn, int normalPos, int canBadPos, int badChanceIn) {
        this.friends = friends;
        this.sizeW = findW;
        this.sizeH = findH;
        this.speed = speedIn;
        // Stored through setMutexBits.
        this.setMutexBits(5);
        this.normalRange = normalPos;
        this.badRange = canBadPos;
        this.badChance = badChanceIn;
    }

    @Override
    public boolean shouldExecute() {
        // Checked only on ticks where tickCount is a multiple of 100, so scans are spread out.
        if (this.friends.tickCount % 100 == 0 && !this.friends.k9_6714()
                && this.friends.getCurrentTarget() == null && this.friends.isTamed()
                && this.friends.func_70608_bn() && this.friends.getOnBed() == 0
                && !this.friends.isRidingSeated() && !this.friends.isSitting()) {
            // At most 4 scans until clear() resets the count. shouldContinueExecuting sets 10 or 11 to stop
            // scanning early.
            if (this.attempts > 3) {
                return false;
            }

            this.attempts++;

            if (hasFoundSpots()) {
                return true;
            }

            // The box corner is the truncated position minus sizeW or sizeH, and each loop covers
            // 3*size+1 blocks, so the box reaches 2*size past the entity. Example: sizeW 4, sizeH
            // 2 and posX 10.7 give x from 6 to 18, and 13*13*7 = 1183 blocks are read. The cast
            // truncates toward zero, so posX -3.5 gives -3.
            int posX = (int) this.friends.posX - this.sizeW;
            int posY = (int) this.friends.posY - this.sizeH;
            int posZ = (int) this.friends.posZ - this.sizeW;
            int rangeW = this.sizeW * 3;
            int rangeH = this.sizeH * 3;

            for (int x = 0; x <= rangeW; x++) {
                for (int z = 0; z <= rangeW; z++) {
                    for (int y = 0; y <= rangeH; y++) {
                        BlockState state = ModUtil.getBlockState(
                                this.friends,
                                KemonoCraft.mPos.func_181079_c(posX + x, posY + y,
                                        posZ + z));
                        Block block = state.func_177230_c();

                        // Beds and carpets are kept apart from the other material so beds can be
                        // preferred in startExecuting.
                        if (block instanceof BedBlock
                                || block instanceof CarpetBlock) {
                            // A spot counts only if the block above it passes hasRoomToLieDown.
                            if (ModUtil.hasRoomToLieDown(
                                    this.friends,
                                    KemonoCraft.mPos.func_181079_c(posX + x, posY
                                            + y + 1, posZ + z))) {
                                this.bed.add(new BlockPos(posX + x, posY + y,
                                        posZ + z));
                            }
                        } else if (state.func_185904_a() == Material.field_151580_n) {
                            if (ModUtil.hasRoomToLieDown(
                                    this.friends,
                                    KemonoCraft.mPos.func_181079_c(posX + x, posY
                                            + y + 1, posZ + z))) {
                                this.cloth.add(new BlockPos(posX + x, posY + y,
                                        posZ + z));
                            }
                        }
                    }
                }
            }

            if (hasFoundSpots()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void startExecuting() {
        this.oldWaterCost = this.friends
                .func_184643_a(PathNodeType.WATER);
        // Water cost is set to 0 while this goal runs and is restored in resetTask.
        this.friends.func_184644_a(PathNodeType.WATER, 0.0F);

        // shouldExecute returns true only when a list is non-empty, so pos is always set here. The
        // choice is random, so a nearer cloth spot loses to any bed.
        if (!this.bed.isEmpty()) {
            this.pos = this.bed.get(this.friends.field_70170_p.field_73012_v
                    .nextInt(this.bed.size()));
        } else if (!this.cloth.isEmpty()) {
            this.pos = this.cloth
                    .get(this.friends.field_70170_p.field_73012_v
                            .nextInt(this.cloth.size()));
        }
    }

    @Override
    public void resetTask() {
        this.friends.func_184644_a(PathNodeType.WATER,
                this.oldWaterCost);
    }

    @Override
    public void updateTask() {
        KemonoNavigator pn = this.friends.getKemonoNavigator();

        // The budget and the move request are sent again on every tick, not once per run.
        this.friends.setPathSearchBudget(20000);
        pn.tryMoveTo(this.pos.func_177958_n(),
                this.pos.func_177956_o(), this.pos.func_177952_p(), this.speed);
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (!this.friends.func_70608_bn()) {
            this.attempts = 10;
            return false;
        } else if (this.friends.getKemonoNavigator().hasNoPath()) {
            // Arrival is judged by whether feetBlockState or halfDownBlockState is bed-like, not
            // by reaching pos exactly.
            if (isBedOrCloth(this.friends.feetBlockState)
                    || isBedOrCloth(this.friends.halfDownBlockState)) {
                // With a 1-in-badChance roll the value falls from normalRange+1 to
                // normalRange+badRange, otherwise from 1 to normalRange. Example: with 4, 3 and 5,
                // one run in five gives 5 to 7 and the rest give 1 to 4. The >0 guards keep
                // nextInt from receiving 0. If normalRange is 0 and the roll fails, onBed is left
                // unchanged.
                if (this.badRange > 0 && this.badChance > 0
                        && this.friends.field_70170_p.field_73012_v
                                .nextInt(this.badChance) == 0) {
                    this.friends.setOnBed(this.friends.field_70170_p.field_73012_v
                            .nextInt(this.badRange) + this.normalRange + 1);
                } else if (this.normalRange > 0) {
                    this.friends.setOnBed(this.friends.field_70170_p.field_73012_v
                            .nextInt(this.normalRange) + 1);
                }
            }

            // The run also ends here when nothing bed-like is underfoot, and onBed is left as it
            // was.
            this.attempts = 11;
            return false;
        }

        return true;
    }

    private boolean isBedOrCloth(BlockState state) {
        Block block = state.func_177230_c();

        return block instanceof BedBlock || block instanceof CarpetBlock
                || state.func_185904_a() == Material.field_151580_n;
    }

    public boolean hasFoundSpots() {
        return !this.bed.isEmpty() || !this.cloth.isEmpty();
    }

    public void clear() {
        this.attempts = 0;
        this.bed.clear();
        this.cloth.clear();
    }
}
