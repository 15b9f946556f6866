/*
 * Connects the mod to Forge's event bus: one handler instance receives game events and routes them
 * to mod helpers such as ModUtil, ModContext, KemoArmor, KemoData and SoundEventTracker. Player
 * interactions with living targets go to feeding logic, and block breaks, plays of sound, ticks
 * and clicks go to SoundEventTracker. Worn KemoArmor gets jump, fall, attack, hurt and break-speed
 * hooks, keyed by the variant of the head-slot item. Anvil results for mod tools are computed
 * here, along with player session bookkeeping, AI goals added to vanilla mobs, and extra pools
 * added to chosen loot tables. The only shared state it writes directly is
 * KemoData.identityVisible, set at the first and last priority of each entity join.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Collections;

import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields, so each handler depends only on its event and on static state kept in other mod
 * classes.
 */
public final class KemonoEventHandler
{
	/**
	 * LOWEST priority with receiveCanceled means this runs after every other listener, even one
	 * that canceled the event, and may still claim the click.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onEntityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event)
	{
		final Entity entity = event.getEntityLiving();
		if (entity instanceof PlayerEntity && interactWithEntity(
				event.getItemStack(), (PlayerEntity)entity, event.getTarget(), event.getHand())){
			// A handled feed sets the result to SUCCESS and cancels the event, so the game does
			// not go on to its own interaction with the target.
			event.setCancellationResult(ActionResultType.SUCCESS);
			event.setCanceled(true);
		}
	}

	/**
	 * Same routing as onEntityInteractSpecific, but for the general entity interaction event; both
	 * feed into interactWithEntity with the hand that was used.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onEntityInteract(PlayerInteractEvent.EntityInteract event)
	{
		final Entity entity = event.getEntityLiving();
		if (entity instanceof PlayerEntity && interactWithEntity(
				event.getItemStack(), (PlayerEntity)entity, event.getTarget(), event.getHand())){
			event.setCancellationResult(ActionResultType.SUCCESS);
			event.setCanceled(true);
		}
	}

	/**
	 * Returns true only when the player is non-null, the target is a LivingEntity, and the held
	 * item, or the block of a held BlockItem, is one of the two handled types and its feedAnimal
	 * accepts the interaction. Every other case returns false and leaves the event untouched.
	 */
	public static boolean interactWithEntity(final ItemStack stack, final PlayerEntity player, final Entity entity, final Hand hand)
	{
		// A null player returns false at once, before the stack is touched.
		if (player !=null){
			final Item item = stack.func_77973_b();
			if (entity instanceof LivingEntity){
				// JaparimanItem is tested first. The BlockItem path is tried only when the item is
				// not a JaparimanItem, so a refused JaparimanItem feed returns false without
				// trying the crop block.
				if (item instanceof JaparimanItem){
					if (((JaparimanItem)item).feedAnimal(stack, player, (LivingEntity)entity)){
						return true;
					}
				}else{
					// The block behind the BlockItem must be an AnimalFeedCropBlock; any other
					// block, or any non-block item, falls through to false.
					if (item instanceof BlockItem && ((BlockItem)item).func_179223_d() instanceof AnimalFeedCropBlock){
						if (((AnimalFeedCropBlock)((BlockItem)item).func_179223_d()).feedAnimal(stack, player, (LivingEntity)entity)){
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Passes a fixed strength of 5.0 and the constant ModUtil.k0_8947 to k8_9090.
	 */
	public static void handleRightClick(final PlayerEntity ply)
	{
		ModUtil.k8_9090(ply, 5.0, ModUtil.k0_8947);
	}

	/**
	 * Runs for every world that loads, and ModContext.init is called once for each server-side
	 * one; client worlds (field_72995_K set) are skipped.
	 */
	@SubscribeEvent
	public void onWorldLoad(final WorldEvent.Load event)
	{
		final IWorld iw = event.getWorld();
		if (iw instanceof World){
			if (! ((World)iw).field_72995_K){
				ModContext.init((World)iw);
			}
		}
	}

	@SubscribeEvent
	public void onServerTick(final TickEvent.ServerTickEvent event)
	{
		// SoundEventTracker.reset runs once per server tick, at its START phase, before that
		// tick's sounds and block events are recorded.
		if (event.phase == TickEvent.Phase.START){
			SoundEventTracker.reset();
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onClientTick(final TickEvent.ClientTickEvent event)
	{
		// On the client the tracker is flushed at the start of each client tick; the END phase is
		// ignored.
		if (event.phase == TickEvent.Phase.START){
			SoundEventTracker.flush();
		}
	}

	// Forge posts the render tick only while the world is drawn.
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onRenderTick(final TickEvent.RenderTickEvent event)
	{
		// Only the END phase is used, so the tracker ticks after the frame's world rendering.
		if (event.phase == TickEvent.Phase.END){
			SoundEventTracker.tickIfRenderingWorld();
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onClickInput(final InputEvent.ClickInputEvent event)
	{
		// Only use-item clicks (right click) are reported; attack and pick-block clicks are
		// ignored.
		if (event.isUseItem()){
			SoundEventTracker.onRightClick();
		}
	}

	/**
	 * Forge gives the sound with its entity only, so a sound played at a bare position (null
	 * entity) is not recorded.
	 */
	@SubscribeEvent
	public void onPlaySound(final PlaySoundAtEntityEvent event)
	{
		final Entity entity = event.getEntity();
		// The player argument is null when the sound comes from a non-player entity, so onSound
		// gets the world and the entity's position values either way.
		if (entity != null){
			SoundEventTracker.onSound(entity.field_70170_p, entity instanceof PlayerEntity ? (PlayerEntity)entity : null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), event.getSound(), event.getCategory(), event.getVolume(), event.getPitch());
		}
	}

	@SubscribeEvent
	public void onChunkLoad(final ChunkEvent.Load event)
	{
		// On a server world a loaded chunk gets the blocks recorded for it (generation runs at the ore
		// step, see onBiomeLoading); the client loads the chunks it is sent.
		if (event.getWorld() instanceof World && ! ((World)event.getWorld()).field_72995_K){
			// The chunk is handed over twice: once in a single-element list and once on its own,
			// together with its status from func_201589_g.
			SoundEventTracker.onChunkStatus(event.getChunk().func_201589_g(), (World)event.getWorld(), Collections.singletonList(event.getChunk()), event.getChunk());
		}
	}

	@SubscribeEvent
	public void onBiomeLoading(final BiomeLoadingEvent event)
	{
		// Every biome generates its chunks through the chunk hook, at the ore step.
		event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, KemonoBiomes.chunkFeature);
	}

	/**
	 * LOWEST priority lets every other listener act on the update before the periodic pass and the
	 * armor tick run.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onLivingUpdate(final LivingEvent.LivingUpdateEvent event)
	{
		final LivingEntity entity = event.getEntityLiving();
		// The server-side pass runs on one tick in every 400 of ModContext.kTick, for each living
		// entity. Client worlds skip it.
		if (! entity.field_70170_p.field_72995_K && ModContext.kTick % 400 == 0){
			ModUtil.onPeriodicLivingTick(entity);
		}
		// Armor logic runs on every update for players only, on both sides; the variant is read
		// from the item in the head slot.
		if (entity instanceof PlayerEntity){
			if (ModUtil.isWearingKemoArmor(entity)){
				KemoArmor.onEveryTick((PlayerEntity)entity, ModUtil.getVariantMeta(entity.func_184582_a(EquipmentSlotType.HEAD)), event);
			}
		}
	}

	/**
	 * Jump effects are applied only in a client world (field_72995_K set); the server ignores
	 * jumps here.
	 */
	@SubscribeEvent
	public void onLivingJump(final LivingEvent.LivingJumpEvent event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			if (player.field_70170_p.field_72995_K){
				if (ModUtil.isWearingKemoArmor(player)){
					KemoArmor.onPlayerJump(player, ModUtil.getVariantMeta(player.func_184582_a(EquipmentSlotType.HEAD)));
				}
			}
		}
	}

	/**
	 * Running at LOWEST lets KemoArmor.onPlayerFall see the fall distance and damage after other
	 * listeners have changed them.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onLivingFall(final LivingFallEvent event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			if (ModUtil.isWearingKemoArmor(player)){
				KemoArmor.onPlayerFall(player, ModUtil.getVariantMeta(player.func_184582_a(EquipmentSlotType.HEAD)), event);
			}
		}
	}

	/**
	 * Despite its name this handles LivingAttackEvent, the earlier of the two damage events;
	 * onLivingHurtEvent below handles LivingHurtEvent.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onLivingHurt(final LivingAttackEvent event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			if (ModUtil.isWearingKemoArmor(player)){
				KemoArmor.onAttacked(player, ModUtil.getVariantMeta(player.func_184582_a(EquipmentSlotType.HEAD)), event);
			}
		}
	}

	/**
	 * KemoArmor.onHurt gets the event itself, so it can change the damage amount after every other
	 * listener has done so.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onLivingHurtEvent(final LivingHurtEvent event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			if (ModUtil.isWearingKemoArmor(player)){
				KemoArmor.onHurt(player, ModUtil.getVariantMeta(player.func_184582_a(EquipmentSlotType.HEAD)), event);
			}
		}
	}

	/**
	 * Break speed is adjusted at LOWEST priority, so the armor sees the speed already set by other
	 * listeners.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onBreakSpeed(final PlayerEvent.BreakSpeed event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			if (ModUtil.isWearingKemoArmor(player)){
				KemoArmor.onBreakSpeedCheck(player, ModUtil.getVariantMeta(player.func_184582_a(EquipmentSlotType.HEAD)), event);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onDrawForeground(final GuiContainerEvent.DrawForeground event)
	{
		// Only creative screens are affected; other container screens pass through untouched.
		if (event.getGuiContainer() instanceof CreativeScreen){
			final CreativeScreen container = (CreativeScreen)event.getGuiContainer();
			// The custom background is drawn only while the creative screen shows tab
			// KemonoCraft.creativeTab. That tab is cast to KemonoItemGroup, so it must be of that type.
			if (container.func_147056_g()==KemonoCraft.creativeTab.func_78021_a()){
				final TextureManager manager = ClientHooks.mc.func_110434_K();
				final KemonoItemGroup tab = (KemonoItemGroup)KemonoCraft.creativeTab;
				manager.func_110577_a(KemonoItemGroup.TEXTURE);
				GlStateManager.func_227722_g_();
				// Draws a region of KemonoItemGroup.TEXTURE from its origin at offset (8, 6),
				// sized to the screen's own width and height.
				container.func_238474_b_(event.getMatrixStack(), 8, 6, 0, 0, container.getXSize(), container.getYSize());
			}
		}
	}

	/**
	 * This runs at HIGHEST priority, so it acts before other mods see the break. The break is
	 * always canceled while the main-hand item is ModeAxeItem. The item's own breakBlocksAt is skipped when
	 * the player flag field_75098_d is set.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public void onBlockBreak(final BlockEvent.BreakEvent event)
	{
		if (event.getPlayer()!=null){
			final PlayerEntity player = event.getPlayer();
			// 2001 is the game's block-break event id.
			SoundEventTracker.onBlockEvent(player.field_70170_p, player, 2001, event.getPos(), 0);
			// The stack is read from the main hand only; an axe held in the off hand does not
			// cancel the break.
			final ItemStack stack = player.func_184614_ca();
			if (stack.func_77973_b() instanceof ModeAxeItem){
				// When the flag is set, the event is still canceled but breakBlocksAt is never
				// called.
				if (! player.field_71075_bZ.field_75098_d){
					((ModeAxeItem)stack.func_77973_b()).breakBlocksAt(player.field_70170_p, stack, event.getPos(), player, player, player.func_225608_bj_());
				}
				// Canceling stops the normal single-block break; the block under the cursor is
				// left to breakBlocksAt.
				event.setCanceled(true);
			}
		}
	}

	/**
	 * LOWEST priority means other listeners have already set the level. This handler leaves the
	 * level as it is and strips enchantments from the stack instead.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onEnchantmentLevelSet(final EnchantmentLevelSetEvent event)
	{
		final ItemStack stack = event.getItem();
		final Item item = stack.func_77973_b();
		// Items of these types all go through ModUtil.stripRefusedEnchantments after an enchanting level is set.
		if (item instanceof KemoArmor ||
				item instanceof UncommonAxe ||
				item instanceof RareToolItem ||
				item instanceof UncommonPickaxe ||
				item instanceof RarePickaxe ||
				item instanceof UncommonSword ||
				item instanceof RareSword ||
				item instanceof ModeAxeItem
		){
			ModUtil.stripRefusedEnchantments(stack);
		}
	}

	/**
	 * Enchanted books return early in every branch that checks for them, so vanilla book handling
	 * goes on; any left item not in a listed group leaves the event untouched.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onAnvilUpdate(final AnvilUpdateEvent event)
	{
		final Item item = event.getLeft().func_77973_b();
		final Item itemR = event.getRight().func_77973_b();
		// KemoArmor accepts only another KemoArmor or an enchanted book on the right; it is never
		// repaired by material here.
		if (item instanceof KemoArmor){
			if (itemR==Items.field_151134_bR){
				return;// Enchanted books are left to the default handling
			}
			if (itemR instanceof KemoArmor){
				ItemStack stack = event.getLeft().func_77946_l();
				// An empty merge result means nothing was merged, so the plain copy of the left
				// item becomes the output.
				final ItemStack stackEnchant = EnchantmentRandomizer.mergeEnchantments(stack, event.getRight());
				if (! stackEnchant.func_190926_b()){
					stack = stackEnchant;
				}
				// Combining two KemoArmor items always costs 1 level and 1 item. The prior-work
				// value is not touched.
				event.setOutput(stack);
				// Cost and material are 1 whatever the right stack holds, e.g. two KemoArmor
				// stacks of any size cost one level and one item.
				event.setCost(1);
				event.setMaterialCost(1);
				ModUtil.stripRefusedEnchantments(stack);
			}else{
				// Any other right item is refused outright for KemoArmor, with no vanilla fallback.
				event.setCanceled(true);
			}
		}else if (
				item instanceof UncommonAxe ||
						item instanceof RareToolItem ||
						item instanceof UncommonPickaxe ||
						item instanceof RarePickaxe ||
						item instanceof UncommonSword ||
						item instanceof RareSword ||
						item instanceof ModeAxeItem
		){
			// This group is repaired with SANDSTAR_FRAGMENT or combined with another item from the
			// same group.
			if (itemR==Items.field_151134_bR){
				return;// Enchanted books are left to the default handling
			}
			final ItemStack stack = new ItemStack(ModItems.SANDSTAR_FRAGMENT);
			// Refused unless the right stack is a sandstar fragment or one of the seven listed
			// tool types; canceling blocks any vanilla result.
			if (! ModItems.isSameItem(stack, event.getRight()) &&
					!(itemR instanceof UncommonAxe) &&
					!(itemR instanceof RareToolItem) &&
					!(itemR instanceof UncommonPickaxe) &&
					!(itemR instanceof RarePickaxe) &&
					!(itemR instanceof UncommonSword) &&
					!(itemR instanceof RareSword) &&
					!(itemR instanceof ModeAxeItem)
			){
				event.setCanceled(true);
			}else{
				// The left item is copied so the input slot is not changed while the output is
				// previewed.
				ItemStack stack2 = event.getLeft().func_77946_l();
				// Enchantments are merged only when the right item is a tool; with fragments the
				// copy keeps its own enchantments and is only repaired.
				if (itemR instanceof UncommonAxe ||
						itemR instanceof RareToolItem ||
						itemR instanceof UncommonPickaxe ||
						itemR instanceof RarePickaxe ||
						itemR instanceof UncommonSword ||
						itemR instanceof RareSword ||
						itemR instanceof ModeAxeItem
				){
					final ItemStack stackEnchant = EnchantmentRandomizer.mergeEnchantments(stack2, event.getRight());
					if (!stackEnchant.func_190926_b()){
						stack2 = stackEnchant;
					}
				}
				// Each right item removes up to 1000 damage. Example: damage 2500 with 5 fragments
				// gives count_max 3, count 3, damage 2500 - 3000 = -500, clamped to 0; cost and
				// material are 3.
				int damage = stack2.func_77952_i();
				final int fix_point = 1000;
				// count_max keeps right items from being used once damage is gone, but is never
				// below 1: at damage 0, count_max is 1 and one item is still consumed for one
				// level.
				final int count_max = 1+(damage/fix_point);
				int count = event.getRight().func_190916_E();
				if (count>count_max){
					count = count_max;
				}
				// A right-hand tool stack is treated the same way, so combining two tools also
				// repairs up to 1000 damage per item in the right stack.
				damage -= fix_point*count;
				if (damage<0){
					damage = 0;
				}
				// The new damage is written to the output copy and the level and material cost
				// both equal count, then refused enchantments are stripped from that output.
				stack2.func_196085_b(damage);
				event.setOutput(stack2);
				event.setCost(count);
				event.setMaterialCost(count);
				ModUtil.stripRefusedEnchantments(stack2);
			}
		}else if (item instanceof CustomAxe ||
				item instanceof KemoPickaxe ||
				item instanceof KemoShovel ||
				item instanceof MaterialSword
		){
			if (itemR==Items.field_151134_bR){
				return;// Enchanted books are left to the default handling
			}
			// Accepted right items are CELLIEN_PIECE variant 0 or another item of the four listed
			// types.
			ItemStack stack = new ItemStack(ModItems.getVariant(ModItems.CELLIEN_PIECE, 0));
			if (!ModItems.isSameItem(stack, event.getRight()) &&
					!(itemR instanceof CustomAxe) &&
					!(itemR instanceof KemoPickaxe) &&
					!(itemR instanceof KemoShovel) &&
					!(itemR instanceof MaterialSword)
			){
				event.setCanceled(true);
			}else{
				stack = event.getLeft().func_77946_l();
				if (itemR instanceof CustomAxe ||
						itemR instanceof KemoPickaxe ||
						itemR instanceof KemoShovel ||
						itemR instanceof MaterialSword
				){
					final ItemStack stackEnchant = EnchantmentRandomizer.mergeEnchantments(stack, event.getRight());
					if (!stackEnchant.func_190926_b()){
						stack = stackEnchant;
					}
				}
				// Repair is 200 damage per item. Example: damage 450 with 5 pieces gives count_max
				// 1 + 2 = 3, count 3, damage 450 - 600 clamped to 0.
				int damage = stack.func_77952_i();
				final int fix_point = 200;
				final int count_max = 1+(damage/fix_point);
				int count = event.getRight().func_190916_E();
				if (count>count_max){
					count = count_max;
				}
				damage -= fix_point*count;
				if (damage<0){
					damage = 0;
				}
				stack.func_196085_b(damage);
				event.setOutput(stack);
				// The material cost must be set before count is reused below, where it takes on
				// the repair-cost value.
				event.setMaterialCost(count);
				// The level cost comes from the output's stored value read by func_82838_A; the
				// new value is written back with func_82841_c so it grows on each repair.
				count = stack.func_82838_A();
				if (count<=0){
					count = 1;
				}else{
					// Example chain from 0: 0 gives 1, 1 gives (int)(1 + 2.1) = 3, 3 gives (int)(3
					// + 2.3) = 5, 5 gives (int)(5 + 2.5) = 7.
					count = (int)(count+(2f+0.1f*count));
				}
				stack.func_82841_c(count);
				event.setCost(count);
			}
		}else if (item instanceof KemonoAxe ||
				item instanceof KemonoPickaxe ||
				item instanceof KemonoSword ||
				item instanceof KemonoShovel ||
				item instanceof KemonoHoe
		){
			// Only ingot variant 3 is accepted, and no enchanted-book check is made. Any other
			// right item leaves the event untouched (no output, no cancel), so vanilla handling
			// applies.
			ItemStack stack = new ItemStack(ModItems.getVariant(ModItems.ingot, 3));
			if (ModItems.isSameItem(stack, event.getRight())){
				stack = event.getLeft().func_77946_l();
				// Copy the left item without merging enchantments. Each ingot repairs 100 damage,
				// e.g. damage 250 with 4 ingots gives count_max 3 and damage 250 - 300 clamped to
				// 0.
				int damage = stack.func_77952_i();
				final int fix_point = 100;
				final int count_max = 1+(damage/fix_point);
				int count = event.getRight().func_190916_E();
				if (count>count_max){
					count = count_max;
				}
				damage -= fix_point*count;
				if (damage<0){
					damage = 0;
				}
				stack.func_196085_b(damage);
				event.setOutput(stack);
				// Set before count is reused for the repair-cost value; no refused-enchantment
				// strip is done in this branch.
				event.setMaterialCost(count);
				count = stack.func_82838_A();
				if (count<=0){
					count = 1;
				}else{
					// The stored value doubles on each repair: 0 gives 1, then 2, 4, 8, and the
					// same number is the level cost.
					count = count*2;
				}
				stack.func_82841_c(count);
				event.setCost(count);
			}
		}else if (item instanceof ModAxeItem ||
				item instanceof ModPickaxe ||
				item instanceof ModSword ||
				item instanceof ModShovel
		){
			if (itemR==Items.field_151134_bR){
				return;// Enchanted books are left to the default handling
			}
			// Accepted right items are ingot variant 4, CELLIEN_PIECE variant 0, or another of the
			// four listed tool types.
			ItemStack stack = new ItemStack(ModItems.getVariant(ModItems.ingot, 4));
			ItemStack stack2 = new ItemStack(ModItems.getVariant(ModItems.CELLIEN_PIECE, 0));
			if (!ModItems.isSameItem(stack, event.getRight()) && !ModItems.isSameItem(stack2, event.getRight()) &&
					!(itemR instanceof ModAxeItem) &&
					!(itemR instanceof ModPickaxe) &&
					!(itemR instanceof ModSword) &&
					!(itemR instanceof ModShovel)
			){
				event.setCanceled(true);
			}else{
				stack = event.getLeft().func_77946_l();
				if (itemR instanceof ModAxeItem ||
						itemR instanceof ModPickaxe ||
						itemR instanceof ModSword ||
						itemR instanceof ModShovel
				){
					final ItemStack stackEnchant = EnchantmentRandomizer.mergeEnchantments(stack, event.getRight());
					if (!stackEnchant.func_190926_b()){
						stack = stackEnchant;
					}
				}
				// Each right item repairs 250 damage, e.g. damage 600 with 2 ingots gives
				// count_max 3, count 2, damage 600 - 500 = 100.
				int damage = stack.func_77952_i();
				final int fix_point = 250;
				final int count_max = 1+(damage/fix_point);
				int count = event.getRight().func_190916_E();
				if (count>count_max){
					count = count_max;
				}
				damage -= fix_point*count;
				if (damage<0){
					damage = 0;
				}
				stack.func_196085_b(damage);
				event.setOutput(stack);
				event.setMaterialCost(count);
				count = stack.func_82838_A();
				if (count<=0){
					count = 1;
				}else{
					// Example chain from 0: 0 gives 1, 1 gives (int)(1 + 2.5) = 3, 3 gives (int)(3
					// + 3.5) = 6, 6 gives (int)(6 + 5) = 11.
					count = (int)(count+(2f+0.5f*count));
				}
				stack.func_82841_c(count);
				event.setCost(count);
			}
		}else if (item instanceof EnchantableAxeItem ||
				item instanceof TungstenSteelPickaxe ||
				item instanceof MetalSword ||
				item instanceof MultiTool
		){
			if (itemR==Items.field_151134_bR){
				return;// Enchanted books are left to the default handling
			}
			// Accepted right items are ingot variant 5, CELLIEN_PIECE variant 0, or another of the
			// four listed types.
			ItemStack stack = new ItemStack(ModItems.getVariant(ModItems.ingot, 5));
			ItemStack stack2 = new ItemStack(ModItems.getVariant(ModItems.CELLIEN_PIECE, 0));
			if (!ModItems.isSameItem(stack, event.getRight()) && !ModItems.isSameItem(stack2, event.getRight()) &&
					!(itemR instanceof EnchantableAxeItem) &&
					!(itemR instanceof TungstenSteelPickaxe) &&
					!(itemR instanceof MetalSword) &&
					!(itemR instanceof MultiTool)
			){
				event.setCanceled(true);
			}else{
				stack = event.getLeft().func_77946_l();
				if (itemR instanceof EnchantableAxeItem ||
						itemR instanceof TungstenSteelPickaxe ||
						itemR instanceof MetalSword ||
						itemR instanceof MultiTool
				){
					final ItemStack stackEnchant = EnchantmentRandomizer.mergeEnchantments(stack, event.getRight());
					if (!stackEnchant.func_190926_b()){
						stack = stackEnchant;
					}
				}
				// Each right item repairs 500 damage, e.g. damage 1200 with 4 ingots gives
				// count_max 3, count 3, damage 1200 - 1500 clamped to 0.
				int damage = stack.func_77952_i();
				final int fix_point = 500;
				final int count_max = 1+(damage/fix_point);
				int count = event.getRight().func_190916_E();
				if (count>count_max){
					count = count_max;
				}
				damage -= fix_point*count;
				if (damage<0){
					damage = 0;
				}
				stack.func_196085_b(damage);
				event.setOutput(stack);
				event.setMaterialCost(count);
				count = stack.func_82838_A();
				if (count<=0){
					count = 1;
				}else{
					// Example chain from 0: 0 gives 1, 1 gives (int)(1 + 1.5) = 2, 2 gives (int)(2
					// + 2) = 4, 4 gives (int)(4 + 3) = 7.
					count = (int)(count+(1f+0.5f*count));
				}
				stack.func_82841_c(count);
				event.setCost(count);
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerClone(final PlayerEvent.Clone event)
	{
		if (event.getPlayer() instanceof PlayerEntity){
			final PlayerEntity ply = event.getPlayer();
			// Clone and respawn both call clearPlmBuf before updatePlayerOnline(…, true). Login calls onPlayerLogin
			// instead, and logout passes false.
			KemoData.clearPlmBuf(ply);
			// Clearing comes first, so the player is marked online again with an empty buffer.
			KemoData.updatePlayerOnline(ply, true);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event)
	{
		if (event.getPlayer() instanceof PlayerEntity){
			final PlayerEntity player = event.getPlayer();
			ModUtil.onPlayerLogin(player);
			// The client takes the server's mod flag and resets its skills by it.
			if (player instanceof ServerPlayerEntity){
				// Only a server-side player can be the target of sendTo; the payload is 1 when
				// ModContext.slashBladeLoaded is set, otherwise 0.
				NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_MOD_STATE, 0, ModContext.slashBladeLoaded ? 1 : 0), (ServerPlayerEntity)player);
			}
			// ModUtil.onPlayerLogin runs before the online state is updated.
			KemoData.updatePlayerOnline(player, true);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerLoggedOut(final PlayerEvent.PlayerLoggedOutEvent event)
	{
		if (event.getPlayer() instanceof PlayerEntity){
			// Logging out passes false; nothing else about the player is cleared here.
			KemoData.updatePlayerOnline(event.getPlayer(), false);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerRespawn(final PlayerEvent.PlayerRespawnEvent event)
	{
		if (event.getPlayer() instanceof PlayerEntity){
			final PlayerEntity ply = event.getPlayer();
			// Same order as onPlayerClone: the buffer is cleared before the player is marked
			// online.
			KemoData.clearPlmBuf(ply);
			KemoData.updatePlayerOnline(ply, true);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerChangedDimension(final PlayerEvent.PlayerChangedDimensionEvent event)
	{
		if (event.getPlayer() instanceof PlayerEntity){
			final PlayerEntity ply = event.getPlayer();
			// A dimension change marks the player online again but keeps the buffer, unlike clone
			// and respawn.
			KemoData.updatePlayerOnline(ply, true);
		}
	}

	/**
	 * This runs first for every join, and onEntityJoinWorld runs last. Between the two,
	 * KemoData.identityVisible reads false for every other handler of this event. Keep both priorities as
	 * they are, or the flag will be wrong while those handlers run.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public void onEntityJoinWorldFirst(final EntityJoinWorldEvent event)
	{
		KemoData.identityVisible = false;
	}

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onEntityJoinWorld(final EntityJoinWorldEvent event)
	{
		// Set first, so the code below and any later work sees identityVisible as true again.
		KemoData.identityVisible = true;
		final Entity entity = event.getEntity();
		if (entity instanceof PlayerEntity){
			final PlayerEntity player = (PlayerEntity)entity;
			if (player.field_70170_p.field_72995_K){
			}else{
			}
		}else if (entity instanceof FriendsEntity){
			// FriendsEntity joins are handled even when an earlier listener canceled the event,
			// since this handler receives canceled events.
			final FriendsEntity friends = (FriendsEntity)entity;
			// The field is reset to false before the spawn check, so the entity starts out not
			// flagged whatever its state on arrival.
			friends.field_70128_L = false;
			if (! friends.field_70170_p.field_72995_K){
				// On the server a FriendsEntity that is not spawnable is marked dead, has
				// func_70106_y called and has its join canceled, then the handler returns.
				if (! friends.isSpawnable()){
					friends.markDead();
					friends.func_70106_y();
					event.setCanceled(true);
					return;
				}
			}
			// Otherwise the join is forced through by clearing any cancellation set by an earlier
			// listener.
			event.setCanceled(false);
		}else if (! event.isCanceled()){
			// Goals are added only on the server and only for MobEntity, since the goal selectors
			// belong to that type.
			if (! entity.field_70170_p.field_72995_K && entity instanceof MobEntity){
				if (entity instanceof VillagerEntity){
					final VillagerEntity villager = (VillagerEntity)entity;
					// Villagers avoid BaseCellienEntity within 12 blocks at speed factor 0.8 for
					// both walk and sprint, at goal priority 1.
					villager.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<BaseCellienEntity>(villager, BaseCellienEntity.class, 12.0F, 0.8d, 0.8d));
				}else if (entity instanceof GolemEntity){
					final GolemEntity golem = (GolemEntity)entity;
					// Golems get a target goal against BaseCellienEntity in their target selector
					// at priority 3.
					golem.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<BaseCellienEntity>(golem, BaseCellienEntity.class, true));
				}else if (entity instanceof CreeperEntity){
					final CreeperEntity creeper = (CreeperEntity)entity;
					// Creepers get two avoid goals at priority 1, one each for ServalEntity and
					// CaracalEntity, within 12 blocks at speed factor 1.1.
					creeper.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<ServalEntity>(creeper, ServalEntity.class, 12.0F, 1.1d, 1.1d));
					creeper.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<CaracalEntity>(creeper, CaracalEntity.class, 12.0F, 1.1d, 1.1d));
				}
				final PathNavigator pn = ((MobEntity)entity).func_70661_as();
				// Tempt goals are added only when the navigator is a ground or flying one; other
				// navigator types add no tempt goal.
				if (pn instanceof GroundPathNavigator || pn instanceof FlyingPathNavigator){
					if (entity instanceof CowEntity){
						final CowEntity cow = (CowEntity)entity;
						// Cows, chickens and sheep follow a player holding WHEAT variant 0, at
						// speed factors 1.35, 1.1 and 1.2 at priority 3.
						cow.field_70714_bg.func_75776_a(3, new TemptGoal(cow, 1.35d, Ingredient.func_199804_a(ModItems.getVariant(ModBlocks.WHEAT, 0)), false));
					}else if (entity instanceof ChickenEntity){
						final ChickenEntity chicken = (ChickenEntity)entity;
						chicken.field_70714_bg.func_75776_a(3, new TemptGoal(chicken, 1.1d, Ingredient.func_199804_a(ModItems.getVariant(ModBlocks.WHEAT, 0)), false));
					}else if (entity instanceof SheepEntity){
						final SheepEntity sheep = (SheepEntity)entity;
						sheep.field_70714_bg.func_75776_a(3, new TemptGoal(sheep, 1.2d, Ingredient.func_199804_a(ModItems.getVariant(ModBlocks.WHEAT, 0)), false));
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onLootTableLoad(final LootTableLoadEvent event)
	{
		// Loot pools are added only when ModContext.isServer is set. Otherwise the tables load
		// unchanged.
		if (! ModContext.isServer){
			return;
		}
		// Each name is tested with its own if, so the checks do not depend on one another;
		// addLootPools2 serves four of the table names.
		if (event.getName().equals(LootTables.field_186420_b)){
			this.addLootPools1(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186422_d)){
			this.addLootPools2(event.getTable());
		}
		if (event.getName().equals(LootTables.field_215815_f)){
			this.addLootPools3(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186424_f)){
			this.addLootPools4(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186427_i)){
			this.addLootPools2(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186428_j)){
			this.addLootPools2(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186429_k)){
			this.addLootPools2(event.getTable());
		}
		if (event.getName().equals(LootTables.field_191192_o)){
			this.addLootPools2(event.getTable());
		}
		if (event.getName().equals(LootTables.field_186431_m)){
			this.addLootPools5(event.getTable());
		}
	}

	/**
	 * Adds three single-entry pools to one table; the three builder numbers for each entry are 7
	 * and 4, then 35 and 5 twice.
	 */
	private void addLootPools1(final LootTable lootTable)
	{
		Item item = Items.field_151015_O;
		// Each added pool is named "kloot_" plus ModUtil.registryPathOf of its item. Pools in one table
		// need distinct names, so two pools in one method must not use the same item.
		LootPool.Builder lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		// SetCount draws the stack size from the range, so this entry gives between 8 and 24 of
		// the item.
		StandaloneLootEntry.Builder<?> itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(7)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(8f,24f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// Japariman variants 0 and 1 get the same settings, 2 to 8 items each, in separate pools.
		item = ModItems.getVariant(ModItems.japarimanItem, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(35)
				.func_216085_b(5)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.japarimanItem, 1);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(35)
				.func_216085_b(5)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
	}

	/**
	 * Adds eight single-entry pools, each built with 3 as the second builder number; it runs for
	 * each of the four table names that map to it.
	 */
	private void addLootPools2(final LootTable lootTable)
	{
		// Japariman variant 8 gives 4 to 8 items and variant 7 gives 1 or 2.
		Item item = ModItems.getVariant(ModItems.japarimanItem, 8);
		LootPool.Builder lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		StandaloneLootEntry.Builder<?> itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(12)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(4f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.japarimanItem, 7);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(8)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,2f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModBlocks.TURMERIC, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(15)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,4f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModBlocks.ONION, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
						.func_216086_a(15)
						.func_216085_b(3)
						.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,4f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModBlocks.RICE, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
						.func_216086_a(15)
						.func_216085_b(3)
						.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,4f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.curryBlock, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(15)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,4f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.curryBox, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(10)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,2f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// A range with 0 as its lower bound can yield zero items, so this pool may add nothing
		// when it rolls.
		item = ModItems.getVariant(ModItems.WILD_RELEASE_POTION, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(4)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,2f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// The sandstar fragment has the smallest first builder number here, 1, but the widest
		// count range, 4 to 16.
		item = ModItems.getVariant(ModItems.SANDSTAR_FRAGMENT, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(1)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(4f,16f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
	}

	/**
	 * Adds five pools: cellien pieces (5 to 10) and four cell tools, each set to a count of 0 or
	 * 1.
	 */
	private void addLootPools3(final LootTable lootTable)
	{
		Item item = ModItems.getVariant(ModItems.CELLIEN_PIECE, 0);
		LootPool.Builder lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		StandaloneLootEntry.Builder<?> itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(25)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(5f,10f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// Sword, pickaxe, axe and spear share the same numbers, 5 and 3, each in its own pool.
		item = ModItems.getVariant(ModItems.cellSword, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(5)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.cellPickaxe, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(5)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.cellAxe, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(5)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.cellSpear, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(5)
				.func_216085_b(3)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
	}

	/**
	 * Adds six pools built with 4 as the second builder number, from wood ash (4 to 8) down to the
	 * plus pickaxe.
	 */
	private void addLootPools4(final LootTable lootTable)
	{
		Item item = ModItems.getVariant(ModItems.woodAsh, 0);
		LootPool.Builder lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		StandaloneLootEntry.Builder<?> itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(45)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(4f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// CELLIEN_PIECE variant 1 has the widest range in this method, 1 to 24 items.
		item = ModItems.getVariant(ModItems.CELLIEN_PIECE, 1);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(30)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,24f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.SANDSTAR_FRAGMENT, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(10)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(1f,10f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.japariCoin, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(15)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// Both sandstar pickaxes have counts of 0 or 1; the first builder number is 5 for the
		// plain one and 1 for the plus one.
		item = ModItems.getVariant(ModItems.sandstarPickaxe, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(5)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.sandstarPickaxePlus, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(1)
				.func_216085_b(4)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(0f,1f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
	}

	/**
	 * Adds five pools built with 6 as the second builder number: cookies, three chocolate variants
	 * and fiber.
	 */
	private void addLootPools5(final LootTable lootTable)
	{
		// Cookies have the largest first builder number in this method, 60, with 6 to 12 items.
		Item item = ModItems.getVariant(ModItems.cookieItem, 0);
		LootPool.Builder lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		StandaloneLootEntry.Builder<?> itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(60)
				.func_216085_b(6)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(6f,12f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.chocolateItem, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(30)
				.func_216085_b(6)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,8f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// Chocolate variant 1 gives 8 to 32 items, the widest of the three chocolate pools.
		item = ModItems.getVariant(ModItems.chocolateItem, 1);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(30)
				.func_216085_b(6)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(8f,32f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		item = ModItems.getVariant(ModItems.chocolateItem, 2);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(45)
				.func_216085_b(6)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(2f,16f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
		// Fiber has first builder number 10 and the largest count range of any pool, 16 to 64.
		item = ModItems.getVariant(ModItems.fiber, 0);
		lpb = LootPool.func_216096_a().name("kloot_"+ModUtil.registryPathOf(item));
		itemB = ItemLootEntry.func_216168_a(item)
				.func_216086_a(10)
				.func_216085_b(6)
				.func_212841_b_(SetCount.func_215932_a(new RandomValueRange(16f,64f)));
		lpb.func_216045_a(itemB);
		lootTable.addPool(lpb.func_216044_b());
	}
}
