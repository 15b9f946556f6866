/*
 * Implements an axe whose behaviour depends on a mode byte stored in the stack's tag: 0 Combat, 1
 * Normal, 2–3 Silk Touch and 4–5 Fortune, where 3 and 5 also work a 3×3×3 area when not sneaking.
 * On the client, the tick method reads a pick from the hotkey menu and sends the new mode to the
 * server. Right-click runs useModeAbility on the client as a prediction, then asks the server to
 * run it. On the server, useModeAbility and breakBlocksAt gather target positions (one block, a
 * 3×3×3 cube, or a sneak area of radius 2 or 8) and pass each one to applyAction, shear or
 * breakAndDrop. Area work shares ModItems.queueDrops and PendingDrop, which are set before each
 * batch and flushed after it. A positive hateLevelOf for the player removes the +5 mode bonus and
 * skips all area work.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.BeehiveBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CactusBlock;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.GrassPathBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.NetherrackBlock;
import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.block.SpawnerBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.BeehiveTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolType;

public final class ModeAxeItem extends AxeItem {

	/**
	 * Tag key that holds the mode byte; getMode reads it and setMode writes it.
	 */
	private static final String TYPE = "KemoSSBType";

	public ModeAxeItem(final IItemTier toolMaterial, final float baseAttackDamage, final float attackSpeed,
			final Item.Properties builder) {
		// The float attack damage is truncated to int for the parent axe, so 5.9 becomes 5.
		super(toolMaterial, (int) baseAttackDamage, attackSpeed, builder);
	}

	/**
	 * Each constant's kMeta equals its place in the declaration and is the byte stored under TYPE;
	 * tooltipKey is appended to the item's translation key for the second tooltip line.
	 */
	public enum Mode {
		//0 is Combat
		//1 is Normal
		//2+3 is Silk Touch
		//4+5 Is Fortune

		COMBAT(0, ".functon.combat"),
		NORMAL(1, ".functon.normal"),
		SILK(2, ".functon.silk"),
		SILK_MINE(3, ".functon.silk.mine"),
		FORTUNE(4, ".functon.fortune"),
		FORTUNE_MINE(5, ".functon.fortune.mine");
		
		private static final Mode[] MODES = new Mode[Mode.values().length];
		static {
			// MODES is filled by kMeta, not by ordinal, so a lookup by stored byte works only
			// while every kMeta is unique and below the number of constants; a repeated kMeta
			// would overwrite an entry and leave a null slot.
			for (final Mode e : values()) {
				MODES[e.kMeta] = e;
			}
		}

		public final int kMeta;
		public final String tooltipKey;

		Mode(final int meta, final String tooltip) {
			this.kMeta = meta;
			this.tooltipKey = tooltip;
		}

		public String getTooltip() {
			return this.tooltipKey;
		}
		
		public static Mode fromMeta(int meta) {
			// Out-of-range values fall back to index 0, so fromMeta(7) and fromMeta(-1) both give
			// COMBAT.
			if (meta < 0 || meta >= MODES.length) {
				meta = 0;
			}
			return MODES[meta];
		}

	}

	//ItemTool
	@Override
	public void func_150895_a(final ItemGroup tab, final NonNullList<ItemStack> list) {
		// Not listed in any creative tab
	}

	/**
	 * Every block state counts as harvestable by this item, whatever its tier.
	 */
	@Override
	public boolean func_150897_b(final BlockState block) {
		return true;
	}

	@Override
	public float func_150893_a(final ItemStack stack, final BlockState block) {
		// Combat mode (0) and any negative byte give zero dig speed; every positive mode uses the
		// tier speed held in field_77864_a.
		return this.getMode(stack) > 0 ? this.field_77864_a : 0.0F;
	}

	@Override
	public boolean func_195938_a(final BlockState block, final World world, final BlockPos pos, final PlayerEntity player) {
		// This reads the player's main hand, not a passed-in stack: a ModeAxeItem there in Combat
		// mode refuses the block, while any other mode or any other main-hand item allows it.
		final ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
		if (stack.func_77973_b() instanceof ModeAxeItem) {
			return this.getMode(stack) != 0;
		}

		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment encha) {
		// The enchantments the table may offer follow the current mode: Combat takes WEAPON,
		// Normal takes BREAKABLE, modes 2 to 5 take DIGGER, and any other byte takes all three.
		// isRefusedEnchantment can veto before any of these checks.
		if (ModUtil.isRefusedEnchantment(stack, encha)) {
			return false;
		}

		final byte b = this.getMode(stack);

		switch (b) {
			case 0:
				if (encha.field_77351_y == EnchantmentType.WEAPON) {
					return true;
				}
				break;
			case 1:
				if (encha.field_77351_y == EnchantmentType.BREAKABLE) {
					return true;
				}
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				if (encha.field_77351_y == EnchantmentType.DIGGER) {
					return true;
				}
				break;
			default:
				if (encha.field_77351_y == EnchantmentType.WEAPON
						|| encha.field_77351_y == EnchantmentType.DIGGER
						|| encha.field_77351_y == EnchantmentType.BREAKABLE) {
					return true;
				}
		}

		return false;
	}

	@Override
	public Rarity func_77613_e(final ItemStack stack) {
		return Rarity.EPIC;
	}

	//ItemVanilla

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(final ItemStack stack, final World world, final List<ITextComponent> tooltip, final ITooltipFlag flags) {
		super.func_77624_a(stack, world, tooltip, flags);

		// The parent's lines come first, then a gray line from the item key plus ".tooltip", then
		// the key plus the mode's tooltipKey. A negative stored byte adds neither line, and a byte
		// above 5 shows Combat's line through fromMeta.
		final byte meta = this.getMode(stack);
		if (meta >= 0) {
			final String baseKey = this.func_77658_a();

			TranslationTextComponent text = new TranslationTextComponent(baseKey + ".tooltip");
			text.func_240699_a_(TextFormatting.GRAY);
			tooltip.add(text);

			text = new TranslationTextComponent(baseKey + Mode.fromMeta(this.getMode(stack)).tooltipKey);
			tooltip.add(text);
		}
	}

	@Override
	public ActionResultType func_111207_a(final ItemStack par1ItemStack, final PlayerEntity player, final LivingEntity entity, final Hand hand) {
		//ShearItem
		if (player.func_225608_bj_()) {
			return ActionResultType.FAIL;
		}
		else {
			boolean disableBonus = false;
			if (!player.field_70170_p.field_72995_K) {
				final ServerPlayerEntity playerMP = CommonUtil.toServerPlayer(player);
				if (playerMP != null) {
					if (KemoData.hateLevelOf(playerMP) > 0) {
						disableBonus = true;
					}
				}
			}

			final byte sbMode = this.getMode(par1ItemStack);

			return this.shear(player, entity, true, par1ItemStack, sbMode, disableBonus) ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}

	public boolean shear(final LivingEntity user, final LivingEntity entity, final boolean swingArm, final ItemStack itemstack, final byte sbMode, final boolean disableBonus) {
		//IForgeShearable
		if (sbMode > 0 && entity instanceof IForgeShearable) {
			final IForgeShearable target = (IForgeShearable) entity;
			final BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			if (target.isShearable(itemstack, user.field_70170_p, pos)) {
				if (!user.field_70170_p.field_72995_K) {
					// Fortune is the stack's enchantment level plus 5 in modes 4 and 5. Example:
					// level 3 in mode 4 gives 8, which is passed to onSheared and then redrawn as
					// nextInt(9), 0 to 8. The loop spawns every drop that many times plus one, so
					// 1 to 9 copies. With disableBonus it stays 0 and each drop spawns once.
					int fortune = disableBonus ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack) + ((sbMode >= 4 && sbMode <= 5) ? 5 : 0);
					List<ItemStack> drops = target.onSheared(null, itemstack, user.field_70170_p, pos, fortune);
					if (fortune > 0) {
						fortune = user.field_70170_p.field_73012_v.nextInt(fortune + 1);
					}
					for (int i = 0; i <= fortune; i++) {

						for (final ItemStack stack : drops) {
							// Each spawn gets its own copy of the stack, placed at the entity's X
							// and Z and raised by (the user's func_213302_cg + 0.01) / 2.
							final ItemEntity ei = new ItemEntity(entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_() + (user.func_213302_cg() + 0.01F) / 2.0F, entity.func_226281_cx_(), stack.func_77946_l());
							SpawnManager.addToWorld(ei);
						}

					}
				}
				if (swingArm) {
					user.func_184609_a(Hand.MAIN_HAND);
				}

			}

			return true;
		}
		return false;
	}

	public boolean shear(final LivingEntity user, final BlockPos pos, final boolean swingArm, final ItemStack itemstack, final byte sbMode, final boolean disableBonus) {
		// The overloads that follow fill in what is missing and call the nine-argument form. A
		// missing state is read from the user's world, a missing reader becomes the world later,
		// and a missing dropPos means drops land on pos itself.
		return this.shear(user, null, pos, pos, user.field_70170_p.func_180495_p(pos), swingArm, itemstack, sbMode, disableBonus);
	}

	public boolean shear(final LivingEntity user, final IBlockReader reader, final BlockPos pos, final boolean swingArm, final ItemStack itemstack, final byte sbMode, final boolean disableBonus) {
		return this.shear(user, reader, pos, pos, user.field_70170_p.func_180495_p(pos), swingArm, itemstack, sbMode, disableBonus);
	}

	public boolean shear(final LivingEntity user, final BlockPos pos, final BlockState state, final boolean swingArm, final ItemStack itemstack, final byte sbMode, final boolean disableBonus) {
		return this.shear(user, null, pos, pos, state, swingArm, itemstack, sbMode, disableBonus);
	}

	public boolean shear(final LivingEntity user, final IBlockReader reader, final BlockPos pos, final BlockState state, final boolean swingArm, final ItemStack itemstack, final byte sbMode, final boolean disableBonus) {
		return this.shear(user, reader, pos, pos, state, swingArm, itemstack, sbMode, disableBonus);
	}

	public boolean shear(final LivingEntity user, final BlockPos dropPos, final BlockPos pos, final BlockState state, final boolean swingArm, final ItemStack stack, final byte sbMode, final boolean disableBonus) {
		return this.shear(user, null, dropPos, pos, state, swingArm, stack, sbMode, disableBonus);
	}

	@SuppressWarnings("deprecation")
	public boolean shear(final LivingEntity user, IBlockReader reader, final BlockPos dropPos, final BlockPos pos, final BlockState state, final boolean swingArm, final ItemStack stack, final byte sbMode, final boolean disableBonus) {
		//IForgeShearable
		if (sbMode > 0) {
			final Block b = state.func_177230_c();
			if (b instanceof IForgeShearable) {
				final IForgeShearable target = (IForgeShearable) b;
				if (target.isShearable(stack, user.field_70170_p, pos)) {
					if (!user.field_70170_p.field_72995_K) {
						if (reader == null) {
							reader = user.field_70170_p;
						}

						int fortune = disableBonus ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack) + ((sbMode >= 4 && sbMode <= 5) ? 5 : 0);
						List<ItemStack> drops = target.onSheared(null, stack, user.field_70170_p, pos, fortune);
						if (fortune > 0) {
							fortune = user.field_70170_p.field_73012_v.nextInt(fortune + 1);
						}
						if (drops.size() <= 0) {
							// No shear drops: drop the block itself
							final ItemStack stack2 = b.getPickBlock(state, KemonoCraft.emptyBlockHit, user.field_70170_p, pos, ModContext.getFakePlayerAt(user));

							// As with entities, fortune has already been redrawn to 0..fortune, so
							// the pick-block stack spawns fortune + 1 times.
							for (int i = 0; i <= fortune; i++) {
								final ItemEntity itemEntity = new ItemEntity(user.field_70170_p, dropPos.func_177958_n() + 0.5D, dropPos.func_177956_o() + 0.5D, dropPos.func_177952_p() + 0.5D, stack2.func_77946_l());
								user.field_70170_p.func_217376_c(itemEntity);
							}
						}
						else {
							for (int i = 0; i <= fortune; i++) {

								for (final ItemStack stack2 : drops) {
									final ItemEntity itemEntity = new ItemEntity(user.field_70170_p, dropPos.func_177958_n() + 0.5D, dropPos.func_177956_o() + 0.5D, dropPos.func_177952_p() + 0.5D, stack2.func_77946_l());
									user.field_70170_p.func_217376_c(itemEntity);
								}

							}
						}
						// A ChunkCache reader takes the air write through its own setBlock; any
						// other reader, or none, leads to a direct world write with flag 2.
						if (reader instanceof ChunkCache) {
							((ChunkCache) reader).setBlock(pos, Blocks.field_150350_a.func_176223_P(), 2);
						}
						else {
							user.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
						}
					}

					if (swingArm) {
						user.func_184609_a(Hand.MAIN_HAND);
					}
				}

				return true;
			}
		}
		return false;
	}

	@Override
	public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean selected) {

		// This runs only on the client and only while this stack is selected. consumePendingMenu
		// takes the SWITCH menu from HotkeyManager, and a picked slot index becomes the new mode.
		// Nothing is sent when the picked mode equals the stored one.
		if (world.field_72995_K) {
			if (selected) {
				final byte sbMode = this.getMode(stack);
				int mode = sbMode;

				final HotkeyManager.HotkeyMenu switchMode = HotkeyManager.consumePendingMenu(HotkeyManager.HotkeyMenu.SWITCH);
				if (switchMode.hasSelectedSlot()) {
					if (switchMode == HotkeyManager.HotkeyMenu.SWITCH) {
						mode = switchMode.selectedSlot;
					}
				}

				if (sbMode != mode) {
					// The player's selected hotbar slot is set to this stack's slot first. The
					// message then carries the entity id and the new mode; the stack's tag is not
					// changed here.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70461_c = slot;
					}
					NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_SWITCH_SB, entity.func_145782_y(), mode));
				}
			}

		}
	}

	//Item*
	
	@Override
	public ActionResult<ItemStack> func_77659_a(final World world, final PlayerEntity player, final Hand hand) {

		final ItemStack stack = player.func_184586_b(hand);

		// Only the client acts, only for the main hand, and only when getGameSettings is non-null.
		// Every other case, including the whole server side, returns PASS.
		if (player.field_70170_p.field_72995_K) {
			if (hand == Hand.MAIN_HAND && stack.func_77973_b() instanceof ModeAxeItem) {

				if (ModUtil.getGameSettings(player) != null) {

					// On the client this is a prediction. The server-side branch of useModeAbility
					// does the real changes, presumably after the call on the next line.
					if (this.useModeAbility(player)) {
						ModUtil.sendUseItemToServer(player);
						return new ActionResult<ItemStack>(ActionResultType.SUCCESS, stack);
					}
					else {
						return new ActionResult<ItemStack>(ActionResultType.FAIL, stack);
					}

				}
			}
		}

		return new ActionResult<ItemStack>(ActionResultType.PASS, stack);
	}

	public boolean useModeAbility(final PlayerEntity player) {
		// This runs on both sides. On the server, wide comes from isWearingKemoArmor and
		// disableBonus from hateLevelOf. On the client both stay false, so neither affects the
		// prediction.
		final boolean sneak = player.func_225608_bj_();

		boolean wide = false;
		final Hand hand = Hand.MAIN_HAND;
		final ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);

		boolean disableBonus = false;

		if (!player.field_70170_p.field_72995_K) {
			wide = ModUtil.isWearingKemoArmor(player);
			final ServerPlayerEntity playerMP = CommonUtil.toServerPlayer(player);
			if (playerMP != null) {
				if (KemoData.hateLevelOf(playerMP) > 0) {
					disableBonus = true;
				}
			}
		}

		final byte sbMode = this.getMode(stack);

		// Combat mode and negative bytes do nothing. The look ray reaches 2 blocks, and a miss
		// also returns false.
		if (sbMode > 0) {
			final CommonUtil.RayHit ray = ModUtil.rayTracePlayerLook(player, 2, true);

			if (!ray.isMiss()) {
				boolean flag = false;
				boolean playSound = false;
				final BlockPos pos = ray.pos;
				final Direction facing = ray.face;

				if (!player.field_70170_p.field_72995_K) {
					// Example: enchantment level 2 in mode 5 gives 7, while in modes 1 to 3 it
					// stays 2. disableBonus forces 0 here, dropping even the enchantment level,
					// unlike breakBlocksAt.
					final int fortune = disableBonus ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack) + ((sbMode >= 4 && sbMode <= 5) ? 5 : 0);

					IBlockReader reader = null;

					// A positive hateLevelOf skips both area branches and leaves only the
					// single-block step below.
					if (!disableBonus) {

						if (sneak) {
							// The ChunkCache spans the target ±rangeXY on every axis: 5 blocks per
							// side at radius 2, and 17 at radius 8 when wearing the armor.
							final int rangeXY = wide ? 8 : 2;

							reader = new ChunkCache(
									player.field_70170_p,
									pos.func_177958_n() - rangeXY,
									pos.func_177956_o() - rangeXY,
									pos.func_177952_p() - rangeXY,
									pos.func_177958_n() + rangeXY,
									pos.func_177956_o() + rangeXY,
									pos.func_177952_p() + rangeXY,
									0,
									false);

							BlockState state = reader.func_180495_p(pos);

							final Block block = state.func_177230_c();

							final List<BlockPos> list = ModBlocks.findAreaBlocks(
									player.field_70170_p,
									reader,
									pos,
									rangeXY,
									rangeXY,
									wide,
									player,
									state,
									block,
									0);

							if (!list.isEmpty()) {
								// This flag stays true for the whole batch. While it is set,
								// breakAndDrop hands drops to PendingDrop instead of spawning
								// entities. It must be reset and flushDrops called after the loop, or
								// later single breaks would keep being routed there.
								ModItems.queueDrops = true;
								for (final BlockPos pos2 : list) {
									state = reader.func_180495_p(pos2);
									// Each position tries applyAction first and is sheared only if
									// that declines. The shear uses the looked-at pos as dropPos,
									// so shear drops gather there. Only a successful shear turns
									// on the sound.
									if (this.applyAction(stack, player, player.field_70170_p, reader, pos2, state, fortune, sbMode)) {
										flag = true;
									}
									else if (this.shear(player, reader, pos, pos2, state, false, stack, sbMode, disableBonus)) {
										flag = true;
										playSound = true;
									}
								}
								ModItems.queueDrops = false;
								ModItems.PendingDrop.flushDrops(player.field_70170_p);
							}
						}
						else if (sbMode == 3 || sbMode == 5) {
							// Without sneaking, modes 3 and 5 work the target ±1 on each axis, a
							// 3×3×3 cube, and shear drops stay at each block's own position.
							reader = new ChunkCache(
									player.field_70170_p,
									pos.func_177958_n() - 1,
									pos.func_177956_o() - 1,
									pos.func_177952_p() - 1,
									pos.func_177958_n() + 1,
									pos.func_177956_o() + 1,
									pos.func_177952_p() + 1,
									0,
									false);

							final List<BlockPos> list = ModBlocks.findAreaBlocks(
									player.field_70170_p,
									reader,
									pos,
									1,
									1);

							if (!list.isEmpty()) {
								ModItems.queueDrops = true;
								for (final BlockPos pos2 : list) {
									final BlockState state = reader.func_180495_p(pos2);
									if (this.applyAction(stack, player, player.field_70170_p, reader, pos2, state, fortune, sbMode)) {
										flag = true;
									}
									else if (this.shear(player, reader, pos2, false, stack, sbMode, disableBonus)) {
										flag = true;
										playSound = true;
									}
								}
								ModItems.queueDrops = false;
								ModItems.PendingDrop.flushDrops(player.field_70170_p);
							}
						}
					}

					// If no area work succeeded, or none was tried, the looked-at block alone gets
					// the same applyAction-then-shear attempt. A cache around just that position
					// is built when none exists yet.
					if (!flag) {

						if (reader == null) {
							reader = new ChunkCache(player.field_70170_p, pos, 0, false);
						}

						final BlockState state = reader.func_180495_p(pos);
						if (this.applyAction(stack, player, player.field_70170_p, reader, pos, state, fortune, sbMode)) {
							flag = true;
						}
						else if (this.shear(player, reader, pos, false, stack, sbMode, disableBonus)) {
							flag = true;
							playSound = true;
						}
					}

					// One sound plays at the target for the whole batch, not once per sheared
					// block.
					if (playSound) {
						player.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
					}

					if (flag) {
						// The stack loses 1 durability per use, however many blocks changed; the
						// callback runs if that breaks it.
						stack.func_222118_a(1, player, (ety) -> {
							ety.func_213334_d(player.func_184600_cs());
						});
					}

				}
				else {

					final BlockState state = player.field_70170_p.func_180495_p(pos);
					// The client predicts with fortune 0 and the world's own state, without any
					// area search.
					flag = this.applyAction(stack, player, player.field_70170_p, pos, state, 0, sbMode);

					if (!flag) {
						// On a failed prediction the arm still swings, and sendPlayerBreakToServer is told about
						// the position.
						player.func_184609_a(hand);
						ModUtil.sendPlayerBreakToServer(player, pos);
						return false;
					}

				}

				if (flag) {
					// Success swings the arm on either side and returns true.
					player.func_184609_a(hand);
					return true;
				}
			}
		}

		return false;
	}

	private boolean applyAction(final ItemStack stack, final PlayerEntity player, final World world, final BlockPos pos, final BlockState state, final int fortune, final int sbMode) {
		// Shorthand that lets the world act as the reader.
		return this.applyAction(stack, player, world, null, pos, state, fortune, sbMode);
	}

	@SuppressWarnings("deprecation")
	private boolean applyAction(final ItemStack stack, final PlayerEntity player, final World world, IBlockReader reader, final BlockPos pos, BlockState state, int fortune, final int sbMode) {
		// Applies the mode's block action at pos and reports whether anything happened. On the
		// client it only predicts and never writes the block. On the server it writes through a
		// ChunkCache reader when given one, otherwise through the world.
		ChunkCache wrapper = null;
		if (reader == null) {
			reader = world;
		}

		boolean flag = false;

		if (state == null) {
			state = reader.func_180495_p(pos);
		}

		final Block block = state.func_177230_c();
		if (reader instanceof ChunkCache) {
			wrapper = (ChunkCache) reader;
		}

		// Normal mode: apply the axe's tool-modified state (e.g. stripping)
		if (sbMode == 1) {
			final BlockState modified = state.getToolModifiedState(world, pos, player, stack, ToolType.AXE);
			// A null result means the block has no axe form, so Normal mode falls through to the
			// block-type checks below. On the client a non-null result returns true without
			// writing.
			if (modified != null) {
				if (!world.field_72995_K) {
					if (wrapper != null) {
						wrapper.setBlock(pos, modified, 2);
					}
					else {
						world.func_180501_a(pos, modified, 2);
					}
					world.func_184133_a(null, pos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 1.0F, 1.0F);
				}
				return true;
			}
		}

		// The client's answer checks only the block type. Free space above, ripeness and the block
		// below are checked only in the server branch, so the prediction can say yes where the
		// server then changes nothing.
		if (world.field_72995_K) {
			if (block instanceof NetherrackBlock) {
				return false;
			}

			return block == Blocks.field_196658_i
					|| block == Blocks.field_150346_d
					|| block == Blocks.field_196660_k
					|| block instanceof GrassPathBlock
					|| block instanceof FarmlandBlock
					|| block instanceof CropsBlock
					|| block instanceof IGrowable
					|| block instanceof SugarCaneBlock
					|| block instanceof CactusBlock
					|| block instanceof IForgeShearable;
		}
		else {
			BlockState setState = state;
			SoundEvent sound = null;

			if (block instanceof NetherrackBlock) {
				return false;
			}

			if (block == Blocks.field_196658_i
					|| block == Blocks.field_150346_d
					|| block == Blocks.field_196660_k
					|| block == Blocks.field_196661_l
					|| block instanceof GrassPathBlock
					|| block instanceof FarmlandBlock) {
				// These ground blocks change only when the position above them passes
				// hasFreeSpaceAbove.
				if (this.hasFreeSpaceAbove(reader, pos.func_177984_a())) {

					// Modes 2 and 3 turn any of them into field_185774_da unless it is already a
					// GrassPathBlock. Modes 4 and 5 turn any of them into field_150458_ak unless
					// it is already a FarmlandBlock.
					switch (sbMode) {
						case 2:
						case 3:
							if (!(block instanceof GrassPathBlock)) {
								flag = true;
								setState = Blocks.field_185774_da.func_176223_P();
								sound = SoundEvents.field_187771_eN;
							}
							break;
						case 4:
						case 5:
							if (!(block instanceof FarmlandBlock)) {
								flag = true;
								setState = Blocks.field_150458_ak.func_176223_P();
								sound = SoundEvents.field_187693_cj;
							}
							break;
						// This case is reached in Normal mode when getToolModifiedState gave null,
						// and for any other mode byte. field_196658_i becomes field_185774_da,
						// FarmlandBlock becomes field_196660_k, field_150346_d becomes
						// field_150458_ak, and field_196660_k or field_196661_l becomes
						// field_150346_d. A GrassPathBlock matches none of these and stays as it
						// is.
						default: {
							if (block == Blocks.field_196658_i) {
								flag = true;
								setState = Blocks.field_185774_da.func_176223_P();
								sound = SoundEvents.field_187771_eN;
							}
							else if (block instanceof FarmlandBlock) {
								flag = true;
								setState = Blocks.field_196660_k.func_176223_P();
								sound = SoundEvents.field_187771_eN;
							}
							else if (block == Blocks.field_150346_d || block == Blocks.field_196660_k || block == Blocks.field_196661_l) {
								if (block == Blocks.field_150346_d) {
									flag = true;
									setState = Blocks.field_150458_ak.func_176223_P();
								}
								else {
									flag = true;
									setState = Blocks.field_150346_d.func_176223_P();
								}

								if (flag) {
									sound = SoundEvents.field_187693_cj;
								}
							}
						}
					}
				}
			}
			else if (block instanceof CropsBlock || block instanceof IGrowable) {
				// A crop is harvested only when isRipeToHarvest accepts it. It is then reset to the state
				// from getReplantedState, or to air when that returns null.
				if (ModUtil.isRipeToHarvest(world, pos, state)) {
					ModUtil.spawnBlockDrops(player, world, state, pos, stack, fortune);
					setState = ModUtil.getReplantedState(state);
					if (setState == null) {
						setState = Blocks.field_150350_a.func_176223_P();
					}
					sound = SoundEvents.field_187571_bR;
					flag = true;
				}
			}
			else if (block instanceof SugarCaneBlock || block instanceof CactusBlock) {
				final Block below = reader.func_180495_p(pos.func_177977_b()).func_177230_c();
				// Only blocks standing on their own kind, or on a base accepted by isAirOrNull, are
				// cut. The bottom segment of sugar cane or cactus is kept so that it regrows.
				if (ModUtil.isAirOrNull(below)
						|| below == block) {
					ModUtil.spawnBlockDrops(player, world, state, pos, stack, 0);
					setState = Blocks.field_150350_a.func_176223_P();
					sound = SoundEvents.field_187571_bR;
					flag = true;
				}
			}
			else if (block instanceof BeehiveBlock) {
				int honeyLevel = state.func_177229_b(BeehiveBlock.field_226873_c_).intValue();
				// Only a hive at honey level 5 or more yields. Silk modes give 3 of
				// field_226635_pU_; other modes give 1 of field_226639_pY_ with fortune halved,
				// and a positive fortune adds nextInt(fortune). Example: enchantment 3 in mode 4
				// gives fortune 8, halved to 4, so 1 to 4 items; enchantment 3 in mode 2 gives 3
				// to 5. The hive stays in place with honey reset to 0.
				if (honeyLevel >= 5) {
					final boolean silkTouch = isSilkTouch(sbMode);
					final ItemStack stack2;
					if (silkTouch) {
						stack2 = new ItemStack(Items.field_226635_pU_, 3);
					}
					else {
						fortune /= 2;
						stack2 = new ItemStack(Items.field_226639_pY_);
					}
					if (fortune > 0) {
						stack2.func_190920_e(stack2.func_190916_E() + KemonoCraft.rand.nextInt(fortune));
					}

					final ItemEntity ei = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack2);
					world.func_217376_c(ei);
					
					setState = state.func_206870_a(BeehiveBlock.field_226873_c_, 0);
					
					flag = true;
				}
			}

			// The sound plays before the write. A ChunkCache write uses flag 2, while a direct
			// world write uses 11.
			if (flag) {
				if (sound != null) {
					world.func_184133_a(null, pos, sound, SoundCategory.BLOCKS, 1.0F, 1.0F);
				}
				if (wrapper != null) {
					wrapper.setBlock(pos, setState, 2);
				}
				else {
					world.func_180501_a(pos, setState, 11);
				}
			}
		}

		return flag;
	}

	private boolean hasFreeSpaceAbove(final IBlockReader reader, final BlockPos pos) {
		// Callers pass the position above the block being changed, not the block itself.
		final BlockState state = reader.func_180495_p(pos);
		final Block block = state.func_177230_c();

		// The space is blocked by a solid opaque block, a crop, or a block that isInGroupFive accepts.
		if ((state.func_200132_m() && state.func_229980_m_(reader, pos)) || block instanceof CropsBlock || ModBlocks.isInGroupFive(block)) {
			return false;
		}

		return true;
	}

	//Event from forge stuff

	public boolean onBlockStartBreak(final ItemStack stack, final BlockPos pos, final PlayerEntity player) {

		// Returning true tells Forge's block-break hook to skip the normal harvest for this item.
		return true;
	}

	//Tool Stuff

	public boolean breakBlocksAt(final World world, final ItemStack stack, final BlockPos pos, final PlayerEntity player, final LivingEntity entity, final boolean sneak) {
		// Fills in disableBonus from hateLevelOf, the mode from the stack and breakBedrock as
		// false. It then calls the full form with the player's own world rather than the world
		// argument.
		boolean disabBonus = false;

		final ServerPlayerEntity playerMP = CommonUtil.toServerPlayer(player);
		if (playerMP != null) {
			if (KemoData.hateLevelOf(playerMP) > 0) {
				disabBonus = true;
			}
		}

		final byte sbMode = this.getMode(stack);

		return this.breakBlocksAt(player.field_70170_p, stack, pos, player, entity, sneak, disabBonus, sbMode, false);
	}

	public boolean breakBlocksAt(final World world, final ItemStack stack, final BlockPos pos, final PlayerEntity player, final LivingEntity entity, final boolean sneak, final boolean disageBonus, byte sbMode, final boolean breakBedrock) {
		boolean flag = false;

		// Runs only on the server. It returns true only when an area batch ran; a single-block
		// break still happens but returns false. A negative sbMode means the mode is read from the
		// stack.
		if (!world.field_72995_K) {

			final boolean wide = ModUtil.isWearingKemoArmor(player);

			BlockState state = world.func_180495_p(pos);
			Block block = state.func_177230_c();

			if (sbMode < 0) {
				sbMode = this.getMode(stack);
			}

			final boolean silkTouch = isSilkTouch(sbMode);
			// Example: enchantment level 2 in mode 4 gives 7, and in mode 3 gives 2. With the
			// bonus disabled only the +5 is dropped and the enchantment level still counts.
			final int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack) + (disageBonus || sbMode < 4 ? 0 : 5);

			if (!disageBonus) {

				if (sneak) {

					// Sneaking breaks the blocks findAreaBlocks returns within radius 2, or 8 with
					// the armor. All drops go to the origin, and the break event plays once at the
					// origin, not per block.
					final int rangeXY = wide ? 8 : 2;

					final List<BlockPos> list = ModBlocks.findAreaBlocks(
							world,
							pos,
							rangeXY,
							rangeXY,
							breakBedrock,
							player,
							state,
							block,
							0);

					if (!list.isEmpty()) {
						ModItems.queueDrops = true;
						world.func_217379_c(2001, pos, Block.func_196246_j(state));
						flag = true;
						for (final BlockPos pos2 : list) {
							state = world.func_180495_p(pos2);
							this.breakAndDrop(stack, world, pos2, pos, player, state, silkTouch, fortune);
						}
						ModItems.queueDrops = false;
						ModItems.PendingDrop.flushDrops(world);
					}

				}
				else if (sbMode == 3 || sbMode == 5) {

					// Modes 3 and 5 without sneaking break a radius-1 area, with each block
					// dropping at its own position.
					final List<BlockPos> list = ModBlocks.findAreaBlocks(
							world,
							pos,
							1,
							1,
							breakBedrock,
							player);

					if (!list.isEmpty()) {
						ModItems.queueDrops = true;
						world.func_217379_c(2001, pos, Block.func_196246_j(state));
						flag = true;
						for (final BlockPos pos2 : list) {
							state = world.func_180495_p(pos2);
							block = state.func_177230_c();
							// Blocks that isInGroupFour accepts are handed to destroyBlockWithDrops and are not broken
							// and dropped.
							if (ModBlocks.isInGroupFour(block)) {
								ModUtil.destroyBlockWithDrops(world, pos2);
							}
							else {
								this.breakAndDrop(stack, world, pos2, pos2, player, state, silkTouch, fortune);
							}

						}
						ModItems.queueDrops = false;
						ModItems.PendingDrop.flushDrops(world);
					}

				}
			}

			if (!flag) {
				// The single break happens when no batch ran. A position at y 0 or below is left
				// as it is, though durability is still spent.
				if (pos.func_177956_o() > 0) {
					world.func_217379_c(2001, pos, Block.func_196246_j(state));
					this.breakAndDrop(stack, world, pos, pos, player, state, silkTouch, fortune);
				}
			}

			// Durability goes to the player, or to entity when player is null: one point per call,
			// however many blocks broke.
			final LivingEntity setEty = player != null ? player : entity;
			stack.func_222118_a(1, setEty, (ety) -> {
				ety.func_213334_d(setEty.func_184600_cs());
			});
		}

		return flag;
	}

	private void breakAndDrop(final ItemStack toolStack, final World world, final BlockPos pos, final BlockPos dropPos, final PlayerEntity player, final BlockState state, final boolean silkTouch, final int fortune) {
		// Drops one block's items and then always sets pos to air. Shulker boxes use the normal
		// drop path. Silk modes build a single stack by hand, and other modes use spawnBlockDrops
		// plus removedByPlayer.
		final Block block = state.func_177230_c();

		if (block instanceof ShulkerBoxBlock) {
			ModUtil.spawnBlockDrops(player, world, state, dropPos, toolStack, fortune);
		}
		else if (silkTouch) {
			ItemStack stack = ItemStack.field_190927_a;

			// A spawner with a MobSpawnerTileEntity becomes ModBlocks.SPAWNER carrying the spawner
			// logic's tag minus Delay. Any other tile entity whose tag has both SpawnData and
			// Delay is turned into a spawner item the same way.
			if (block instanceof SpawnerBlock) {
				final TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof MobSpawnerTileEntity) {
					stack = new ItemStack(ModBlocks.SPAWNER);
					final CompoundNBT compound = new CompoundNBT();
					final MobSpawnerTileEntity tile = (MobSpawnerTileEntity) tileEntity;

					tile.func_145881_a().func_189530_b(compound);
					if (!KemoData.hasNoTags(compound)) {
						if (KemoData.hasKey(compound, "Delay")) {
							KemoData.removeTag(compound, "Delay");
						}

						stack.func_77982_d(compound);
					}
				}
				else if (tileEntity != null) {
					final CompoundNBT compound = new CompoundNBT();
					tileEntity.func_189515_b(compound);
					if (!KemoData.hasNoTags(compound)) {
						if (KemoData.hasKey(compound, "SpawnData") && KemoData.hasKey(compound, "Delay")) {
							KemoData.removeTag(compound, "Delay");
							stack = new ItemStack(ModBlocks.SPAWNER);
							stack.func_77982_d(compound);
						}
					}
				}
			}
			else if (block == Blocks.field_150420_aW) {
				// These five blocks drop as themselves under silk touch.
				stack = new ItemStack(Blocks.field_150420_aW);
			}
			else if (block == Blocks.field_150419_aX) {
				stack = new ItemStack(Blocks.field_150419_aX);
			}
			else if (block == Blocks.field_150427_aO) {
				stack = new ItemStack(Blocks.field_150427_aO);
			}
			else if (block == Blocks.field_150384_bq) {
				stack = new ItemStack(Blocks.field_150384_bq);
			}
			else if (block == Blocks.field_185775_db) {
				stack = new ItemStack(Blocks.field_185775_db);
			}
			else if (block instanceof BeehiveBlock) {
				final TileEntity te = world.func_175625_s(pos);
				if (te instanceof BeehiveTileEntity && silkTouch) {
					final BeehiveTileEntity beeTe = (BeehiveTileEntity) te;
					// The stack keeps the bees under BlockEntityTag.Bees and a positive honey
					// level under BlockStateTag.honey_level. By operator precedence the test is
					// (stack non-empty and func_226969_f_ false) or level above 0; a hive with
					// neither gets a plain stack.
					final int i = state.func_177229_b(BeehiveBlock.field_226873_c_).intValue();
					stack = new ItemStack(block.func_199767_j());
					if (player != null) {
						block.removedByPlayer(state, world, pos, player, true, state.func_204520_s());
					}
					if (!stack.func_190926_b() && !beeTe.func_226969_f_() || i > 0) {
						final CompoundNBT nbt0 = new CompoundNBT();
						if (!beeTe.func_226969_f_()) {
							final CompoundNBT nbt = new CompoundNBT();
							nbt.func_218657_a("Bees", beeTe.func_226974_m_());
							nbt0.func_218657_a("BlockEntityTag", nbt);
						}
						if (i > 0) {
							final CompoundNBT nbt = new CompoundNBT();
							nbt.func_74768_a("honey_level", i);
							nbt0.func_218657_a("BlockStateTag", nbt);
						}
						stack.func_77982_d(nbt0);
					}

				}
				else {
					ModUtil.spawnBlockDrops(player, world, state, dropPos, toolStack, fortune);
				}
			}

			// If no special case produced a stack, the pick-block stack is tried, then the block's
			// own item. If both are empty nothing drops, but the block is still removed.
			if (stack.func_190926_b()) {
				stack = block.getPickBlock(state, KemonoCraft.emptyBlockHit, world, pos, player);
			}

			if (stack.func_190926_b()) {
				stack = new ItemStack(Item.func_150898_a(block));
			}

			if (!stack.func_190926_b()) {
				final double x = dropPos.func_177958_n() + 0.5D;
				final double y = dropPos.func_177956_o() + 0.5D;
				final double z = dropPos.func_177952_p() + 0.5D;

				// Inside an area batch the stack is queued for PendingDrop instead of becoming an
				// entity right away.
				if (ModItems.queueDrops) {
					ModItems.PendingDrop.queueDrop(stack, x, y, z);
				}
				else {
					final ItemEntity ei = new ItemEntity(world, x, y, z, stack);
					SpawnManager.addToWorld(ei);
				}
			}
		}
		else {
			ModUtil.spawnBlockDrops(player, world, state, pos, dropPos, toolStack, fortune);
			// removedByPlayer runs only when there is a player; the drops are spawned either way.
			if (player != null) {
				block.removedByPlayer(state, world, pos, player, true, state.func_204520_s());
			}
		}

		// Flag 3 is used even inside batches, so this write always goes straight to the world and
		// never through a ChunkCache.
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	//SpecialBashing Mode

	public static byte getMode(final ItemStack stack) {
		// A stack without a tag reads as 0, Combat.
		byte b = 0;

		final CompoundNBT nbt = stack.func_77978_p();
		if (nbt != null) {
			b = KemoData.getByte(nbt, TYPE);
		}

		return b;
	}

	public static boolean isSilkTouch(final ItemStack stack) {
		return ModeAxeItem.isSilkTouch(ModeAxeItem.getMode(stack));
	}

	public static boolean isSilkTouch(final byte b1) {
		return ModeAxeItem.isSilkTouch((int) b1);
	}

	public static boolean isSilkTouch(final int i1) {
		// Only modes 2 and 3 count as silk touch; 4 and 5 do not.
		return i1 >= 2 && i1 <= 3;
	}

	public byte setMode(final ItemStack stack, final PlayerEntity player, final int mode) {
		// Only 0 to 5 are stored, and the tag is created on first use. Any other value leaves the
		// tag alone and returns the current mode.
		if (mode >= 0 && mode <= 5) {

			CompoundNBT nbt = stack.func_77978_p();

			if (nbt == null) {
				nbt = new CompoundNBT();
				stack.func_77982_d(nbt);
			}

			KemoData.setByte(nbt, TYPE, (byte) mode);

			if (!player.field_70170_p.field_72995_K) {
				final ServerPlayerEntity playerMP = CommonUtil.toServerPlayer(player);
				if (playerMP != null) {
					final String s = ModeAxeItem.getModeName(mode);
					if (!s.isEmpty()) {
						// On the server the player sees the mode name plus " Mode" as a status
						// message, with the second argument set to true.
						playerMP.func_146105_b(new TranslationTextComponent(s + " Mode"), true);
					}
				}
			}

			return (byte) mode;
		}

		return this.getMode(stack);
	}

	public static String getModeName(final ItemStack stack) {
		return ModeAxeItem.getModeName(ModeAxeItem.getMode(stack));
	}

	public static String getModeName(final int mode) {
		// Any value outside 0 to 5 gives an empty string.
		switch (mode) {
			case 0:
				return "Combat";
			case 1:
				return "Normal";
			case 2:
				return "Silk Touch";
			case 3:
				return "Silk Touch + Mine";
			case 4:
				return "Fortune";
			case 5:
				return "Fortune + Mine";
		}

		return "";
	}

	//ItemSword
	@Override
	public boolean func_77644_a(final ItemStack stack, final LivingEntity target, final LivingEntity attacker) {

		// Runs only on the server for a non-null target. A player attacker always costs 1
		// durability. A non-player attacker deals 20 extra through a mob damage source and costs
		// none.
		if (target != null && !target.field_70170_p.field_72995_K) {
			boolean flag = true;

			if (attacker instanceof PlayerEntity) {
				final byte sbMode = this.getMode(stack);
				stack.func_222118_a(1, (PlayerEntity) attacker, (ety) -> {
					ety.func_213334_d(attacker.func_184600_cs());
				});
				final ServerPlayerEntity playerMP = CommonUtil.toServerPlayer((PlayerEntity) attacker);
				if (playerMP != null) {
					if (KemoData.hateLevelOf(playerMP) <= 0) {
						// In Combat mode a player hit deals 30 damage; in the other modes it deals
						// 15. When hateLevelOf is positive, no extra damage is dealt.
						target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) attacker), sbMode != 0 ? 15 : 30);
					}
					else {
						flag = false;
					}
				}
			}
			else {
				target.func_70097_a(DamageSource.func_76358_a(attacker), 20);
			}

			// The target's three hurt timers are zeroed so the extra hit leaves no recovery
			// window. This is skipped when hateLevelOf was positive; a player that toServerPlayer
			// cannot convert still gets the reset without the extra damage.
			if (flag) {
				target.field_70737_aN = 0;
				target.field_70738_aO = 0;
				target.field_70172_ad = 0;
			}

		}

		return false;
	}

	@Override
	public boolean canDisableShield(final ItemStack weapon, final ItemStack shield, final LivingEntity entity, final LivingEntity attacker) {

		// Any hit with this item can disable a shield, whatever the mode.
		return true;
	}

	@Override
	public ActionResultType func_195939_a(final ItemUseContext context) {

		// PASS on block use replaces the parent axe's own stripping; Normal mode strips through
		// applyAction instead.
		return ActionResultType.PASS;
	}

}
