/*
 * Armor item that never shows wear, refuses normal equipping, and can only be put on by using it
 * from the hand into an empty slot after the canWear checks. The static handlers take a meta
 * number from their caller and adjust player events by it: jump motion, fall distance, cancelling
 * attacks by damage type, scaling hurt amounts, break speed and a per-tick routine. onAttacked and
 * onHurt share the hurtCooldown held in the KemoData player cache; of the two, only onHurt sets
 * it. onEveryTick reads the motion vector by reflection, changes it on the client from held keys,
 * the blocks gathered in ClientHooks and the meta, and on the server from timed counters. It then
 * writes the motion back with setMotionSynced and strips certain effects.
 */
package erx.kemonocraft;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.client.GameSettings;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class KemoArmor extends ArmorItem{

	public KemoArmor(IArmorMaterial iam, EquipmentSlotType slot, Item.Properties p) {
		super(iam, slot, p);
	}

	//無限耐久
	@Override
	public int getDamage(ItemStack stack) {return 0;}

	@Override
	public int getMaxDamage(ItemStack stack) {return 0;}
	@Override
	public boolean func_77645_m() {return false;}
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha) {
		if (ModUtil.isRefusedArmorEnchantment(stack, encha)){return false;}
		// Only armor-type enchantments are allowed, and never those rejected by isRefusedArmorEnchantment.
		return encha.field_77351_y == EnchantmentType.ARMOR || encha.field_77351_y == EnchantmentType.ARMOR_FEET || encha.field_77351_y == EnchantmentType.ARMOR_LEGS || encha.field_77351_y == EnchantmentType.ARMOR_CHEST || encha.field_77351_y == EnchantmentType.ARMOR_HEAD;
	}
	/**
	 * Writes are dropped, so together with getDamage and getMaxDamage returning 0 the stack never
	 * holds stored wear.
	 */
	@Override
	public void setDamage(ItemStack stack, int damage) {}
	//エンチャント可能
	@Override
	public boolean func_77616_k(ItemStack stack) {return true;}

	/**
	 * Every call returns false, which blocks equipping through this path; on a ServerPlayerEntity
	 * holding KemoArmor it also sends the kemo.howwear; text followed by func_77667_c(stack) in
	 * gold bold.
	 */
	@Override
	public boolean canEquip(ItemStack stack, EquipmentSlotType slot, Entity ety){
		if (ety != null && !ety.field_70170_p.field_72995_K && ety instanceof PlayerEntity) {
			if (stack != null && stack.func_77973_b() instanceof KemoArmor) {
				if (ety instanceof ServerPlayerEntity) {
					ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
					String s = ModUtil.formatText(TextFormatting.GRAY, "kemo.howwear;")
							 + ModUtil.formatText(TextFormatting.GOLD, ModUtil.formatText(TextFormatting.BOLD, func_77667_c(stack)));
					NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_SEND_MSG, s), plyMP);
				}
			}
		}
		return false;
	}

	@Override
	public Rarity func_77613_e(ItemStack stack) {
		return Rarity.EPIC;
	}
	@OnlyIn(Dist.CLIENT)
	public boolean func_77636_d(ItemStack stack) {return false;}
	/**
	 * canWear is false whenever field_72995_K is set, so on that side this method always returns
	 * the func_226251_d_ result. On success a copy of the held stack goes into this item's
	 * field_77881_a slot before func_190920_e(0) is applied to the held stack, so the worn item is
	 * the copy.
	 */
	public ActionResult<ItemStack> func_77659_a(World w, PlayerEntity ply, Hand hand) {
		ItemStack stack = ply.func_184586_b(hand);
		if (canWear(ply, hand)) {
			ply.func_184201_a(field_77881_a, stack.func_77946_l());
			stack.func_190920_e(0);
			return ActionResult.func_226248_a_(stack);
		}
		return ActionResult.func_226251_d_(stack);
	}
	/**
	 * Each overload delegates to the four-argument form, filling in null for the missing stack or
	 * hand and this item's field_77881_a as the slot.
	 */
	public boolean canWear(Entity ety){return canWear(null, ety, null, field_77881_a);}
	public boolean canWear(ItemStack stack, Entity ety){return canWear(stack, ety, null, field_77881_a);}
	public boolean canWear(Entity ety, Hand hand){return canWear(null, ety, hand, field_77881_a);}
	public boolean canWear(ItemStack stack, Entity ety, EquipmentSlotType slot)
										{return canWear(stack, ety, null, slot);}
	public boolean canWear(ItemStack stack, Entity ety, Hand hand, EquipmentSlotType slot) {
		// A null slot, a null entity or an entity that is not a PlayerEntity gives false without
		// sending any message.
		if (slot != null && ety != null && !ety.field_70170_p.field_72995_K && ety instanceof PlayerEntity){
			PlayerEntity ply = (PlayerEntity)ety;
			if (hand == null) {hand = Hand.MAIN_HAND;}
			// The hand defaults to MAIN_HAND before it is used here, so a null stack and a null
			// hand together read the main-hand stack.
			if (stack == null) {stack = ply.func_184586_b(hand);}
			if (stack.func_77973_b() instanceof KemoArmor){
				if (ModUtil.canPutOnArmor(ply)) {
					// This succeeds only if the canPutOnArmor check passes and the target slot is empty;
					// in every other case a refusal message is sent.
					if (ply.func_184582_a(slot).func_190926_b())
						return true;
				}
				if (ety instanceof ServerPlayerEntity) {
					ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
					String s = ModUtil.formatText(TextFormatting.GRAY, "kemo.nwear;")
							 + ModUtil.formatText(TextFormatting.GOLD, ModUtil.formatText(TextFormatting.BOLD, func_77667_c(stack)));
					NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_SEND_MSG, s), plyMP);
				}
			}
		}
		return false;
	}

	@Override
	public void onArmorTick(World world, PlayerEntity player, ItemStack itemStack) {

		// On the client, in the last 40 ticks of every 200-tick cycle, spawnSmokeParticles runs every other
		// tick.
		if (world.field_72995_K && !player.func_175149_v() && player.field_70173_aa % 200 > 160) {
			if (player.field_70173_aa % 2 == 0 && ModUtil.isWearingKemoArmor(player)) {
				ModUtil.spawnSmokeParticles(player, 1, true);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity ety, ItemStack stack, EquipmentSlotType slot, BipedModel model) {
		return null;
	}

	/** プレイヤー状況チェック */
	public static void onPlayerJump(PlayerEntity player, int meta) {
		// Any meta other than 1, 7 and 9 leaves the motion alone. Metas 1 and 7 act only while
		// sneaking, and meta 9 only while not sneaking; each passes a new Y value, with
		// Double.MAX_VALUE for X and Z.
		switch (meta) {
		//しゃがみ中
		case 1:case 7: if (player.func_225608_bj_()) {
			ModUtil.setMotionPartial(player, Double.MAX_VALUE, 1.4D, Double.MAX_VALUE);
		} break;
		case 9: if (!player.func_225608_bj_()) ModUtil.setMotionPartial(player, Double.MAX_VALUE, 0.05D, Double.MAX_VALUE);
			break;
		}
	}
	/** プレイヤー落下時の処理 */
	public static void onPlayerFall(PlayerEntity player, int meta, LivingFallEvent event) {
		switch (meta) {
		//落下距離を半分以下に
		case 1: case 7: event.setDistance(event.getDistance() / 2F - 20F); break;
		case 9: event.setDistance(0F); break;
		// Every other meta turns a 10 block fall into 10 / 2 - 2.5 = 2.5.
		default: event.setDistance(event.getDistance() / 2F - 2.5F); break;
		}
	}
	/** 被ダメ時毎の処理 */
	public static void onAttacked(PlayerEntity player, int meta, LivingAttackEvent event) {
		KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(player);
		if (pc != null){
			// LivingAttackEvent is cancelled for hits of 0.2 or less, or while hurtCooldown is above
			// zero; without pc, a nonzero hurt timer cancels instead.
			if (event.getAmount() <=0.2F || pc.hurtCooldown > 0) {
				event.setCanceled(true); return;
			}
		}else if (player.field_70737_aN != 0) {event.setCanceled(true); return;}
		//ダメージが0.2以下や無敵時間中は無視

		DamageSource ds = event.getSource();
		String s = ds.field_76373_n;
		// An attack whose damage type is null or empty is cancelled for every meta.
		if (s== null || s.isEmpty()) {event.setCanceled(true); return;}
		switch (meta) {
		case 10: if(ModUtil.isPoisonDamage(s)) event.setCanceled(true); break;
		case 4 : case 5 : if (ModUtil.isHeatDamage(s)) event.setCanceled(true);
		case 6: if (s.indexOf("Bush")!=-1) event.setCanceled(true); break;
		case 2:
			//炎
			if ((ds == DamageSource.field_76372_a || ds == DamageSource.field_76370_b)) {
				// For these two sources nextInt(2) gives a one-in-two chance to cancel the hit;
				// otherwise it goes through, with no hotFloor, fire or heat check.
				if (player.field_70170_p.field_73012_v.nextInt(2) == 0) {event.setCanceled(true); return;}
			}else if (s.indexOf("hotFloor") != -1 || ModUtil.isFireDamage(s) || ModUtil.isHeatDamage(s)) {
				event.setCanceled(true);
			}
			break;
		}
	}

	/** 被ダメージ時の処理 */
	public static void onHurt(PlayerEntity player, int meta, LivingHurtEvent event) {
		// The amount is cut to three quarters and capped at 20: 8 becomes 6, and 30 becomes 22.5
		// and then 20.
		float f1 = event.getAmount() * 0.75F;
		if (f1 > 20F) f1 = 20F;
		event.setAmount(f1);

		KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(player);
		if (pc != null){
			// The 0.2 test runs on the already scaled amount, so a raw 0.25 (0.1875 after scaling)
			// is cancelled; !(f1 > 0.2F) also cancels a NaN amount. Each cancel resets
			// field_70737_aN to 0.
			if (!(f1 > 0.2F) || pc.hurtCooldown > 0) {
				player.field_70737_aN = 0; event.setCanceled(true); return;
			}
			// A hit that passes sets hurtCooldown to 10, so later hits are cancelled until it falls
			// back to zero.
			pc.hurtCooldown = 10;
		}else if (player.field_70737_aN != 0) {player.field_70737_aN = 0; event.setCanceled(true); return;}
		//ダメージが0.2以下や無敵時間中は無視
	}
	/** 破壊速度チェック時の処理 */
	public static void onBreakSpeedCheck(PlayerEntity player, int meta, PlayerEvent.BreakSpeed event) {
		// Both rates are taken from the original speed, not multiplied together: an original speed
		// of 2 becomes 6, or 10 for meta 3 when func_70090_H is true and the player is not riding
		// a BoatEntity.
		event.setNewSpeed(event.getOriginalSpeed() * 3F);
		switch (meta) {
		case 3:
			if (player.func_70090_H() && !(player.func_184187_bx() instanceof BoatEntity)) {
					event.setNewSpeed(event.getOriginalSpeed() * 5F);}
			break;
		}
	}

	/** 毎tick時の処理 */
	public static void onEveryTick(PlayerEntity player, int meta, LivingEvent.LivingUpdateEvent event) {
		// Without the reflected motion vector the whole tick is skipped, including the healing,
		// the motion write and the effect removal.
		Vector3d v3d = ReflectionUtil.getTypedValue(ReflectionUtil.entityMotion, player, Vector3d.class);
		if (v3d == null) return;
		double dvx = v3d.field_72450_a; double dvy = v3d.field_72448_b; double dvz = v3d.field_72449_c;
		boolean wlk_ice = false;
		boolean wlk_swBush = false;
		boolean sp_water = false;

		float df_slip = 0.6F;
		float slip = df_slip;

		//クライアント側
		if (player.field_70170_p.field_72995_K) {
			sp_water = (player.func_70090_H() || player.func_180799_ab());
			if (!sp_water) {
				if (!player.field_71075_bZ.field_75100_b && !player.func_184613_cA()) {
					//足元の滑りやすさを集計
					if (ClientHooks.contactBoxes != null){
						// slip_i starts at 1 so the 0.6 default counts as one sample. Each DOWN
						// face adds 0.6 plus its block's func_208618_m value; one face with a
						// value of 0.6 gives (0.6 + 1.2) / 2 = 0.9.
						int slip_i = 1; float slip_set = 0F;
						for (int i = ClientHooks.contactBoxes.size() - 1; i >= 0; i--) {
							BlockBox kAABB = ClientHooks.contactBoxes.get(i);
							if (kAABB.blockState==null) continue;
							Block block = kAABB.blockState.func_177230_c();
							if (kAABB.faceY==Direction.DOWN){
								slip_i++;
								slip_set += slip + block.func_208618_m();
								if (ModUtil.isIceMaterial(kAABB.blockState)){wlk_ice=true;}
								continue;
							}
							if (block instanceof SweetBerryBushBlock){wlk_swBush = true;}
						}
						// With no DOWN faces slip_set stays 0 and slip keeps the 0.6 default,
						// which keeps the later divisions by slip well defined.
						if (slip_set > 0F) slip =  (df_slip + slip_set) / (float)slip_i;
					}
					//ブロック集合体の処理
					if (ClientHooks.playerHazardBoxes != null){
						for (int i = ClientHooks.playerHazardBoxes.size() - 1; i >= 0; i--) {
							BlockBox kAABB = ClientHooks.playerHazardBoxes.get(i);
							if (kAABB.blockState==null) continue;
							Block block = kAABB.blockState.func_177230_c();
							if (block instanceof SweetBerryBushBlock){wlk_swBush = true;}
						}
					}
				}
				// Push per tick is 0.04 when func_233570_aj_ is true and 0.008 otherwise. The
				// horizontal limit df is 1.1 plus 0.25 for each level of func_76458_c on the
				// field_76424_c effect.
				float speed = (!player.func_233570_aj_()? 0.008F: 0.04F);
				double df = 1.1D; if (player.func_70644_a(Effects.field_76424_c))
									{df += player.func_70660_b(Effects.field_76424_c).func_76458_c() * 0.25D;}

				switch (meta) {
				// On ice, metas 4 and 5 rescale the motion by 0.6 / slip and divide speed by slip
				// and then by 0.6 three times: with slip 0.9 and func_233570_aj_ true, 0.04
				// becomes about 0.0444 and then about 0.206.
				case 4: case 5: if (wlk_ice) {
					dvx /= slip; dvx *= df_slip;
					dvz /= slip; dvz *= df_slip;
					speed /= slip;
					//移動速度調整
					speed = speed / df_slip / df_slip / df_slip;
				}
				case 6: if (wlk_swBush) {
					//茂みでの減速をリセット
					ReflectionUtil.setPrivateValue(ReflectionUtil.entityMotionMultiplier, player, Vector3d.field_186680_a);
				} break;
				// Every other meta gets only a tenth of the push on ice.
				default: if (wlk_ice) speed /= 10F;break;
				}

				GameSettings setting = ModUtil.getGameSettings(player);
				// A push is added only while the horizontal speed is below df. Within each key
				// pair a direction applies only when its opposite is not held, so holding both
				// adds nothing; the yaw offsets are 0, 180, -90 and 90.
				if ((setting.field_74351_w.func_151470_d() || setting.field_74368_y.func_151470_d() ||
							setting.field_74370_x.func_151470_d() || setting.field_74366_z.func_151470_d()) &&
							Math.sqrt(dvx * dvx + dvz * dvz) < df) {
				if(setting.field_74351_w.func_151470_d() && !setting.field_74368_y.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}else if(setting.field_74368_y.func_151470_d() && !setting.field_74351_w.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 180); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}
				if(setting.field_74370_x.func_151470_d() && !setting.field_74366_z.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z - 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}else if(setting.field_74366_z.func_151470_d() && !setting.field_74370_x.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}}
			}
		}else if (player.field_70173_aa % 60 == 0 && player.func_110143_aJ() < player.func_110138_aP())
						{player.func_70691_i(0.5F);}	//回復

		// takePotion and takeLev are set in the switch below and read later by the effect-removal
		// loop.
		boolean takePotion = false; boolean takeLev = false;
		switch (meta) {
		case  8: case 10:
			if (player.field_70170_p.field_72995_K) {
				//水中
				if (!player.field_71075_bZ.field_75100_b && sp_water) {
					GameSettings setting = ModUtil.getGameSettings(player);
					// Only meta 8 gets vertical control in water: 0.03 per tick up or down,
					// clamped to ±2.5, and nothing when both keys of the pair are held.
					float speed = 0.03F;
					if (meta == 8) {
					if(setting.field_74314_A.func_151470_d() && !setting.field_228046_af_.func_151470_d()){
						dvy += speed; if (dvy > 2.5D) dvy = 2.5D;
					}else if (!player.func_233570_aj_() && setting.field_228046_af_.func_151470_d() && !setting.field_74314_A.func_151470_d()){
						dvy -= speed; if (dvy < -2.5D) dvy = -2.5D;
					}}
					// With no movement key held, this break leaves the switch early; the motion is
					// still written back below.
					if (!setting.field_74351_w.func_151470_d() && !setting.field_74368_y.func_151470_d() &&
								!setting.field_74370_x.func_151470_d() && !setting.field_74366_z.func_151470_d()) break;
					// Meta 8 doubles the push and func_70051_ag multiplies it by 1.5, so off the
					// ground it reaches 0.015 × 2 × 1.5 = 0.045. Here the first key of each pair
					// wins when both are held.
					speed = (!player.func_233570_aj_()? 0.015F: 0.03F);if (meta == 8) {speed *= 2F;}
					speed *= (player.func_70051_ag()? 1.5F: 1F);
					double d = Math.sqrt(dvx * dvx + dvz * dvz);
					double df = 1.0D;
					if (player.func_70644_a(Effects.field_76424_c)) df += player.func_70660_b(Effects.field_76424_c).func_76458_c() * 0.25D;
					if (d < df){
					if(setting.field_74351_w.func_151470_d()){
						v3d = CommonUtil.getVectorForYaw(player.field_70177_z); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
					}else if(setting.field_74368_y.func_151470_d()){
						v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 180); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
					}
					if(setting.field_74370_x.func_151470_d()){
						v3d = CommonUtil.getVectorForYaw(player.field_70177_z - 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
					}else if(setting.field_74366_z.func_151470_d()){
						v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
					}}
				}
			}else if (meta == 10) {takePotion = true;}
			else if (player.field_70170_p.func_73046_m().func_71259_af() % 4 != 0) {
				int air = player.func_70086_ai(); if (air++ < 300) {player.func_70050_g(air);}
			} break;
		// takeLev is set for meta 9 on both sides, even when the airborne condition below fails.
		case 9: takeLev = true;
			if (!sp_water && !player.func_233570_aj_() && !player.field_71075_bZ.field_75100_b && !player.func_184613_cA()) {
				if (player.field_70170_p.field_72995_K) {
				// f grows with the square of the horizontal speed and is capped at 1: a speed of
				// 0.05 gives 0.25. When capped, dvy is also multiplied by 0.999 before the lift of
				// 0.07 is added.
				double f = 100.0D * (dvx * dvx + dvz * dvz);
				if(f > 1.0D) {f = 1.0D; dvy *= 0.999D;}
				dvy += 0.07D; if(dvy <= 0D) {dvy += 0.01D * f;}
				float speed = 0.03F;
				GameSettings setting = ModUtil.getGameSettings(player);
				// The key pair moves dvy by 0.03 only while it is inside ±0.25. With neither key
				// (or both) held, a fall faster than -0.06 is damped by 0.9 each tick.
				if (setting.field_74314_A.func_151470_d() && !setting.field_228046_af_.func_151470_d()) {
					if (dvy < 0.25D) dvy += speed;
				}else if (setting.field_228046_af_.func_151470_d() && !setting.field_74314_A.func_151470_d()) {
					if (dvy > -0.25D) dvy -= speed;
				}else if (dvy < -0.06F) {
					dvy *= 0.9D;
				}
				if (!setting.field_74351_w.func_151470_d() && !setting.field_74368_y.func_151470_d() &&
								!setting.field_74370_x.func_151470_d() && !setting.field_74366_z.func_151470_d()) break;
				// The horizontal push is 0.03 × 0.2 = 0.006 when func_70051_ag is true, and 0.03 ×
				// 0.125 = 0.00375 otherwise.
				speed *= (player.func_70051_ag()? 0.2F:0.125F);
				double d = Math.sqrt(dvx * dvx + dvz * dvz);
				double df = 1.0D;
				if (player.func_70644_a(Effects.field_76424_c)) df += player.func_70660_b(Effects.field_76424_c).func_76458_c() * 0.25D;
				if (d < df){
				if(setting.field_74351_w.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}else if(setting.field_74368_y.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 180); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}
				if(setting.field_74370_x.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z - 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}else if(setting.field_74366_z.func_151470_d()){
					v3d = CommonUtil.getVectorForYaw(player.field_70177_z + 90); dvx += v3d.field_72450_a * speed; dvz += v3d.field_72449_c * speed;
				}}
				}else{
					// Every 21st server tick, netHandlerFloatingTicks on the player's
					// field_71135_a is reset to 0 by reflection, skipped if the field was not
					// found.
					if (player.field_70170_p.func_73046_m().func_71259_af() % 21 == 0) {
					if (ReflectionUtil.netHandlerFloatingTicks != null) {
						ServerPlayerEntity playerMP = (ServerPlayerEntity)player;
						ReflectionUtil.setPrivateValue(ReflectionUtil.netHandlerFloatingTicks, playerMP.field_71135_a, 0);
					}}
					// sp_water is only set on the client, so this repeats the water and lava
					// checks before holding the server-side vertical motion at 0.
					if (!player.func_233570_aj_() && !player.field_71075_bZ.field_75100_b && !player.func_184613_cA()
							 && !player.func_70090_H() && !player.func_180799_ab())dvy = 0D;
				}
			}
		break;
		default: break;
		}

		// Every path through the switch, including the early breaks, reaches this write of the
		// possibly changed vector.
		ModUtil.setMotionSynced(player, dvx, dvy, dvz);

		//デバフの排除
		Iterator<EffectInstance> iterator = player.func_193076_bZ().values().iterator();
		Effect pot;
		while (iterator.hasNext()) {
			pot = iterator.next().func_188419_a();
			if (pot == null) continue;
			if (pot == Effects.field_76438_s) {iterator.remove(); continue;}
			if (takePotion && ModUtil.isPoisonDamage(ModUtil.registryPathOf(pot))) {iterator.remove(); continue;}
			if (takeLev) {if (pot == Effects.field_188424_y) {iterator.remove();}}
		}
	}
}
