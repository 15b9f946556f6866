/*
 * Picks a block the pet overlaps and breaks it with the held tool. shouldExecute checks the pet's
 * colliding boxes every 30 ticks and stores targetPos and targetBlock. startExecuting reads the
 * tool to fix speed, harvest rights, enchantments and wear. updateTask then adds breakSpeed to
 * breakingTime each tick while in reach, sending crack stages, and drops or clears the block once
 * totalBreakTime is reached. Out of reach it counts stuckTicks and paths toward the block, and
 * shouldContinueExecuting stops the goal after 40 such ticks or when the block changes.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Goal that walks the pet to one of the blocks listed in friends.collidingBoxes and breaks it over
 * several ticks, showing crack stages and dropping items by the held tool.
 */
public final class BreakBlockGoal extends BaseGoal
{
	protected FriendsEntity friends;
	private double moveSpeed;
	protected BlockPos targetPos;
	protected Block targetBlock;
	/**
	 * Grows by breakSpeed on each tick spent in reach; the block breaks when it reaches
	 * totalBreakTime.
	 */
	private float breakingTime;
	private float breakSpeed;
	/**
	 * Last crack stage sent to the world, 0 to 10; resetTask clears the overlay only when this is
	 * not 0.
	 */
	private int lastBreakStage = -1;
	private float totalBreakTime;
	protected int stuckTicks;
	/**
	 * Squared reach to the block centre, about 4.9 blocks.
	 */
	protected double reachDistanceSq = 24D;
	/**
	 * Wear passed to damageHeldTool once the block breaks; startExecuting sets 0, 1 or 10.
	 */
	private int damageItem;
	private boolean canHarvest;
	private boolean silkTouch;
	private int fortune;

	public BreakBlockGoal(FriendsEntity friend, double speed)
	{
		friends = friend;
		this.moveSpeed = speed;
		this.setMutexBits(3);
	}

	@Override
	public boolean shouldExecute()
	{
		// Searches only on every 30th tick, which keeps the scan of collidingBoxes cheap.
		if (friends.tickCount % 30 != 0 || !friends.canDestroyBlock)
			return false;
		if (friends.collidingBoxes == null)
			return false;
		if (friends.isUsingSkill())
			return false;

		Entity attackTarget = friends.getCurrentTarget();
		// Squared distance 6 is about 2.45 blocks, so a close fight takes priority over digging.
		if (attackTarget != null && ModUtil.distanceSquared(friends, attackTarget) <= 6D)
			return false;

		boolean canHeal = friends.isEyeInsideBlock();
		boolean lowHealth = friends.getHealthFraction() < 0.7f;
		// When the pet is below 70% health and its eyes are inside a block, it first frees a block
		// level with or above its eye height.
		if (lowHealth && canHeal)
		{
			// break a block at or above eye level first
			double minY = friends.posY + friends.func_70047_e();
			for (int i = friends.collidingBoxes.size() - 1; i >= 0; i--)
			{
				BlockBox info = friends.collidingBoxes.get(i);
				if (info.blockState != null && info.blockPos != null && info.blockPos.func_177956_o() >= minY)
				{
					this.targetPos = info.blockPos;
					this.targetBlock = info.blockState.func_177230_c();
					return true;
				}
			}
		}

		// Each side of the box is pulled in by 0.1, so blocks that only touch a face of the pet
		// are not picked.
		AxisAlignedBB AABB = friends.func_174813_aQ();
		double x1 = AABB.field_72340_a + 0.1D;
		double y1 = AABB.field_72338_b + 0.1D;
		double z1 = AABB.field_72339_c + 0.1D;
		double x2 = AABB.field_72336_d - 0.1D;
		double y2 = AABB.field_72337_e - 0.1D;
		double z2 = AABB.field_72334_f - 0.1D;

		for (int i = friends.collidingBoxes.size() - 1; i >= 0; i--)
		{
			BlockBox info = friends.collidingBoxes.get(i);
			if (ModUtil.boxesIntersect(info, x1, y1, z1, x2, y2, z2))
			{
				if (info.blockState != null && info.blockPos != null && ModUtil.hasCollisionShape(friends, info.blockState, info.blockPos))
				{
					this.targetPos = info.blockPos;
					this.targetBlock = info.blockState.func_177230_c();
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void startExecuting()
	{
		this.canHarvest = false;
		boolean isSpecial = false;
		this.silkTouch = false;
		this.fortune = 0;
		// Defaults to 10 for any held item outside the listed tool types.
		this.damageItem = 10;
		this.stuckTicks = 0;
		this.lastBreakStage = 0;
		this.breakingTime = 0.0F;
		this.breakSpeed = 1.0F;
		BlockState state = ModUtil.getBlockState(friends, this.targetPos);

		// Tool checks apply only in use-item mode 1 with a non-empty held stack; otherwise speed
		// stays 1 and only hand harvesting is checked.
		if (friends.getUseItemMode() == 1 && !friends.func_184614_ca().func_190926_b())
		{
			ItemStack stack = friends.func_184614_ca();
			Item item = stack.func_77973_b();

			// The listed tool types wear by 1 per block; ModeAxeItem wears by 0 and always
			// counts as able to harvest.
			if (item instanceof UncommonAxe || item instanceof RareToolItem || item instanceof UncommonPickaxe ||
					item instanceof RarePickaxe || item instanceof ModeAxeItem)
			{
				canHarvest = item instanceof ModeAxeItem;
				isSpecial = canHarvest;
				if (isSpecial)
					this.damageItem = 0;
				else
					this.damageItem = 1;
			}

			if (!canHarvest)
			{
				if (item instanceof PickaxeItem)
					canHarvest = friends.isPickaxeHarvestable(state);
				else if (item instanceof AxeItem)
					canHarvest = friends.isAxeHarvestable(state);
				else if (item instanceof ShovelItem)
					canHarvest = friends.isShovelHarvestable(state);
			}

			if (canHarvest)
			{
				if (!isSpecial)
				{
					this.silkTouch = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0;
					this.fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
				}

				// The tool's speed against this state is halved, so a value of 8 gives breakSpeed
				// 4.
				this.breakSpeed = item.func_150893_a(stack, state) * 0.5F;

				if (this.breakSpeed <= 0.0f) //check if not defined
					this.breakSpeed = 1.0f;
			}
			else
				this.breakSpeed = 0.333f; //useless tool
		}

		if (!canHarvest)
			canHarvest = friends.isHandHarvestable(state);

		// Liquids take no time; other blocks take three times the value func_185887_b gives.
		this.totalBreakTime = ModUtil.isLiquid(friends, this.targetPos) ? 0.0F : state.func_185887_b(friends.field_70170_p, this.targetPos) * 3.0F;

		// Negative values and anything above 100 ticks are capped at 100 ticks. With breakSpeed
		// 0.333 the cap is 33.3, which is reached in about 100 ticks. With hardness 5 and speed 1
		// the time is 15.
		if (this.totalBreakTime < 0.0f || this.totalBreakTime > this.breakSpeed * 100.0f)
			this.totalBreakTime = this.breakSpeed * 100.0f;
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean shouldContinueExecuting()
	{
		// Squared distance 25 is 5 blocks.
		return friends.canDestroyBlock && this.stuckTicks < 40 &&
				!ModUtil.isAirOrNull(friends, this.targetPos) &&
				ModUtil.getBlockState(friends, this.targetPos).func_177230_c() == this.targetBlock &&
				ModUtil.distanceSquared(friends, this.targetPos) < 10D * 2.5D;
	}

	/**
	 * Resets the task
	 */
	@Override
	public void resetTask()
	{
		// Clears the crack overlay only if the block was left unbroken after a stage was shown.
		if (this.breakingTime < this.totalBreakTime && this.lastBreakStage != 0)
			friends.field_70170_p.func_175715_c(friends.func_145782_y(), this.targetPos, -1);
		friends.atWorkTarget = false;
	}

	/**
	 * Updates the task
	 */
	@Override
	public void updateTask()
	{
		// tempPos is taken from a shared KemonoCraft.mPos instance, so it must not be kept beyond this
		// call.
		BlockPos tempPos = KemonoCraft.mPos.func_189532_c(0.5F + this.targetPos.func_177958_n(),
				0.5F + this.targetPos.func_177956_o(),
				0.5F + this.targetPos.func_177952_p());

		// Distance is taken to the block centre, not its corner.
		double tempDistanceSq = ModUtil.distanceSquared(friends, tempPos);
		if (tempDistanceSq <= this.reachDistanceSq)
		{
			this.breakingTime += this.breakSpeed;
			friends.atWorkTarget = true;
			// Maps progress to stages 0 to 10. For example, with totalBreakTime 9 and breakSpeed
			// 1, the fifth tick gives 5 / 9 * 10 = 5.55, so stage 5.
			int i = (int) (this.breakingTime / this.totalBreakTime * 10.0F);

			// Sends a stage only when it changes. If the block finishes while no stage was shown
			// yet, nothing is sent, since no overlay exists to update.
			if (i != this.lastBreakStage && (this.lastBreakStage != 0 || this.breakingTime < this.totalBreakTime))
			{
				friends.field_70170_p.func_175715_c(friends.func_145782_y(), this.targetPos, i);
				this.lastBreakStage = i;
			}

			if (this.breakingTime >= this.totalBreakTime)
			{
				BlockState state = ModUtil.getBlockState(friends, this.targetPos);
				Block block = state.func_177230_c();

				friends.field_70170_p.func_217379_c(2001, this.targetPos, Block.func_196246_j(state));
				// A null player skips removedByPlayer below.
				PlayerEntity player = friends.getOwnerPlayer() instanceof PlayerEntity ? (PlayerEntity) friends.getOwnerPlayer() : null;
				ItemStack stack = friends.func_184614_ca();

				// ModeAxeItem handles the drop itself; every other case drops here and then
				// clears the block.
				if (friends.getUseItemMode() == 1 && friends.func_184614_ca().func_77973_b() instanceof ModeAxeItem)
				{
					ModeAxeItem special = (ModeAxeItem) stack.func_77973_b();
					special.breakBlocksAt(friends.field_70170_p, stack, this.targetPos, player, friends, true, false, (byte) -1, true);
				}
				else
				{
					if (this.silkTouch)
					{
						// Silk touch drops the block's own pick item instead of its normal drops.
						ItemStack pickStack = state.func_177230_c().getPickBlock(state, KemonoCraft.emptyBlockHit, friends.field_70170_p, this.targetPos, null);
						if (!pickStack.func_190926_b())
						{
							ItemEntity entityItem = new ItemEntity(friends.field_70170_p, this.targetPos.func_177958_n(), this.targetPos.func_177956_o(), this.targetPos.func_177952_p(), pickStack);
							friends.field_70170_p.func_217376_c(entityItem);
						}
					}
					else if (this.canHarvest)
					{
						if (player != null) block.removedByPlayer(state, friends.field_70170_p, this.targetPos, player, this.canHarvest, state.func_204520_s());
						ModUtil.spawnBlockDrops(friends.field_70170_p, state, this.targetPos, stack, this.fortune);
					}

					// Clears the block even when nothing was harvested, so an unharvestable block
					// still breaks without drops.
					ModUtil.clearBreakState(friends, this.targetPos);
				}

				// Wear applies only while the hand is in use; the wag is set only when
				// damageHeldTool reports true, for 2 to 11 ticks.
				if (friends.getUseItemMode() == 1)
					if (friends.damageHeldTool(this.damageItem))
						friends.k3_6659 = (byte) (2 + friends.func_70681_au().nextInt(10));
			}
		}
		else
		{
			// Counts ticks spent out of reach; at 40 shouldContinueExecuting gives up.
			this.stuckTicks++;
			friends.atWorkTarget = false;
		}

		friends.func_70671_ap().func_75650_a(0.5D + tempPos.func_177958_n(), 0.5D + tempPos.func_177956_o(),
				0.5D + tempPos.func_177952_p(), 10.0F, friends.getPitchTurnSpeed());
		KemonoNavigator navigator = friends.getKemonoNavigator();

		// A new path is asked for only when the navigator has none, so a path already in progress
		// is not restarted every tick.
		if (navigator.hasNoPath() && tempDistanceSq > this.reachDistanceSq)
			navigator.tryMoveTo(this.targetPos.func_177958_n(), this.targetPos.func_177956_o(), this.targetPos.func_177952_p(), this.moveSpeed);
	}
}
