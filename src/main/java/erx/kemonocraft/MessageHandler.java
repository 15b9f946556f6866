/*
 * Carries typed packets between client and server and acts on each one when it arrives. Message is
 * one flat class whose type decides which of its fields matter: the constructors copy only those
 * fields, encode writes the type's ordinal and then exactly those fields, and decode must read
 * them back in the same order. handleMessage picks the acting player from the side that received
 * the packet, queues the per-type work on the network context, and marks the packet handled. The
 * work reads or changes shared state such as RecipeRegistry.machineRecipes,
 * ModContext.slashBladeLoaded and the per-player KemoData cache.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import erx.kemonocraft.MessageHandler.Message.MessageType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Static holder for the packet class and its handler; nothing here is instantiated.
 */
public final class MessageHandler {
	/**
	 * One class serves every packet kind, so most fields are unused for any one type; the switches
	 * in the constructor, encode and decode must list the same fields per type.
	 */
	public static final class Message {


		/**
		 * Each constant's ordinal is the first int on the wire, so inserting, removing or
		 * reordering constants changes the format, and both sides must run with the same order.
		 */
		public enum MessageType {
			SERVER_ITEM_BROKEN,
			PVP, CLEAR_INV, FOLLOW_MODE, USE_ITEM_MODE, PICKUP_MODE, ATTACK_MODE,
			SPAWN_SSPM_20, SPAWN_EAT_FOOD, SPAWN_ENCHANT, SPAWN_VILLHAPPY,
			TAMED_EFFECT_SUCC, TAMED_EFFECT_FAIL, TAMED_EFFECT_ANGRY,
			SERVER_TILE_SET_VALUE, CLIENT_TILE_REQUEST_VALUE, CLIENT_TILE_REQUEST_INVENTORY, CLIENT_TILE_REQUEST_OTHERS_INVENTORY, SERVER_TILE_SET_INVENTORY,
			CLIENT_PLAYER_BREAK, CLIENT_PLAYER_USE_ITEM,
			CLIENT_FRIENDS_AP_USE, CLIENT_FRIENDS_10AP_USE, CLIENT_FRIENDS_ADV_SKILL, CLIENT_FRIENDS_ENABLE_SKILL, SERVER_FRIENDS_UPDATE_SKILL,
			SERVER_SB, SERVER_MOD_STATE,
			CLIENT_SWITCH_SB,
			CLIENT_CALL_FS,
			SPAWN_PARTICLE,
			SERVER_KRECIPE_SYNC,
			CLIENT_FRIENDS_DATA_REQ,
			CLIENT_ATK_TG, CLIENT_LOCK_TG, CLIENT_EXC_TG, CLIENT_LIST_TG,
			SERVER_SEND_MSG,
			CLIENT_RCLICK,
			SERVER_SPAWN_BLOCK_EFFECT,
		}
		
		/**
		 * Selects both the wire layout and the branch taken in handleMessage.
		 */
		public MessageType type;
		/**
		 * Usually an entity id that the handler resolves through the player's world; for
		 * SPAWN_SSPM_20 its low bit is a flag, and for SERVER_SPAWN_BLOCK_EFFECT it is passed
		 * straight to ModUtil.playBlockBreakEffect.
		 */
		public int id;
		/**
		 * Block coordinates and a type-specific int; each type carries only some of them, and the
		 * rest stay 0.
		 */
		public int x, y, z, value, meta;
		/**
		 * Text for SERVER_SEND_MSG; set only by the String constructor or by decode.
		 */
		public String s;
		/**
		 * Only SPAWN_SSPM_20 writes these to the wire; other types leave them unsent.
		 */
		public float fx, fy, fz;
		public boolean b1;
		/**
		 * Filled only by decode for SERVER_KRECIPE_SYNC, while encode sends
		 * RecipeRegistry.machineRecipes instead of this field.
		 */
		public List<RecipeRegistry.MachineRecipe> recipes;
		
		/**
		 * Used by decode, which then sets the type and fields directly from the buffer.
		 */
		public Message() {}
		
		/**
		 * Sets only the type, so id stays 0; for types on the default layout, encode then sends an
		 * id of 0.
		 */
		public Message(MessageType p_pt) {
			this.type = p_pt;
		}
		
		/**
		 * Bypasses the main constructor's switch, so only the type and text are set; meant for
		 * SERVER_SEND_MSG, whose layout is the text alone.
		 */
		public Message(MessageType p_pt, String p_s) {
			this.type = p_pt;
			this.s = p_s;
		}
		
		/**
		 * Leaves value at 0. For example, new Message(SERVER_FRIENDS_UPDATE_SKILL, 5) takes the
		 * default branch and stores id 5 only.
		 */
		public Message(MessageType p_pt, int p_id) {
			this(p_pt, p_id, 0, 0, 0, 0, 0);
		}
		
		/**
		 * Example: new Message(SPAWN_EAT_FOOD, 12, 3) stores id 12 and value 3; encode then writes
		 * three ints: the ordinal, 12 and 3.
		 */
		public Message(MessageType p_pt, int p_id, int p_value) {
			this(p_pt, p_id, 0, 0, 0, p_value, 0);
		}
		
		public Message(MessageType p_pt, int p_id, int p_value, int p_mt) {
			this(p_pt, p_id, 0, 0, 0, p_value, p_mt);
		}
		
		/**
		 * Form used for the tile inventory requests and CLIENT_PLAYER_BREAK, which carry id and
		 * coordinates but no value.
		 */
		public Message(MessageType p_pt, int p_id, int xIn, int yIn, int zIn) {
			this(p_pt, p_id, xIn, yIn, zIn, 0, 0);
		}
		
		public Message(MessageType p_pt, int p_id, int xIn, int yIn, int zIn, int p_value) {
			this(p_pt, p_id, xIn, yIn, zIn, p_value, 0);
		}
		
		/**
		 * The float slots get Float.MAX_VALUE; they are never copied here, because only
		 * SPAWN_SSPM_20 stores floats.
		 */
		public Message(MessageType p_pt, int p_id, int xIn, int yIn, int zIn, int p_value, int p_mt) {
			this(p_pt, p_id, xIn, yIn, zIn, p_value, p_mt, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
		}
		
		/**
		 * The int slots get 0, so only id and the three floats matter; for any type other than
		 * SPAWN_SSPM_20, the floats are dropped by the switch.
		 */
		public Message(MessageType p_pt, int p_id, float f1, float f2, float f3) {
			this(p_pt, p_id, 0, 0, 0, 0, 0, f1, f2, f3);
		}
		
		/**
		 * All other constructors end here. Each argument is copied only if the type's wire layout
		 * carries it, so the object matches what encode will send.
		 */
		public Message(MessageType p_pt, int p_id, int xIn, int yIn, int zIn, int p_value, int p_mt, float f1, float f2, float f3) {
			this.type = p_pt;
			// Types not listed below, such as PVP or the TAMED_EFFECT ones, keep only id.
			switch (this.type) {
			case SERVER_TILE_SET_VALUE:
			case CLIENT_TILE_REQUEST_VALUE:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				this.value = p_value;
				break;
			case SERVER_TILE_SET_INVENTORY:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				this.value = p_value;
				break;
			case CLIENT_TILE_REQUEST_OTHERS_INVENTORY:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				break;
			case CLIENT_TILE_REQUEST_INVENTORY:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				break;
			case CLIENT_PLAYER_BREAK:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				break;
			case SERVER_SB:
			case SERVER_MOD_STATE:
			case CLIENT_SWITCH_SB:
			case SPAWN_EAT_FOOD:
			case SERVER_ITEM_BROKEN:
			case CLIENT_FRIENDS_AP_USE:
			case CLIENT_FRIENDS_10AP_USE:
			case CLIENT_FRIENDS_ADV_SKILL:
			case CLIENT_FRIENDS_ENABLE_SKILL:
				this.id = p_id;
				this.value = p_value;
				break;
			case SPAWN_SSPM_20:
				this.id = p_id;
				this.fx = f1;
				this.fy = f2;
				this.fz = f3;
				break;
			case SERVER_SPAWN_BLOCK_EFFECT:
				this.id = p_id;
				this.x = xIn;
				this.y = yIn;
				this.z = zIn;
				break;
			default:
				this.id = p_id;
				break;
			}
		}
		
		/**
		 * Writes nothing that tells a reader where fields end, apart from the recipe counts, so
		 * each case must match decode field for field.
		 */
		public static void encode(Message message, PacketBuffer buf) {
			// Type tag first; decode uses it to pick the layout for everything after it.
			buf.writeInt(message.type.ordinal());
			switch (message.type) {
			case SERVER_TILE_SET_VALUE:
			case CLIENT_TILE_REQUEST_VALUE:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				buf.writeInt(message.value);
				break;
			case SERVER_TILE_SET_INVENTORY:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				buf.writeInt(message.value);
				break;
			case CLIENT_TILE_REQUEST_OTHERS_INVENTORY:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				break;
			case CLIENT_TILE_REQUEST_INVENTORY:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				break;
			case CLIENT_PLAYER_BREAK:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				break;
			case SERVER_SB:
			case SERVER_MOD_STATE:
			case CLIENT_SWITCH_SB:
			case SPAWN_EAT_FOOD:
			case SERVER_ITEM_BROKEN:
			case CLIENT_FRIENDS_AP_USE:
			case CLIENT_FRIENDS_10AP_USE:
			case CLIENT_FRIENDS_ADV_SKILL:
			case CLIENT_FRIENDS_ENABLE_SKILL:
				buf.writeInt(message.id);
				buf.writeInt(message.value);
				break;
			case SPAWN_SSPM_20:
				buf.writeInt(message.id);
				buf.writeFloat(message.fx);
				buf.writeFloat(message.fy);
				buf.writeFloat(message.fz);
				break;
			case SERVER_SPAWN_BLOCK_EFFECT:
				buf.writeInt(message.id);
				buf.writeInt(message.x);
				buf.writeInt(message.y);
				buf.writeInt(message.z);
				break;
			// Layout: recipe count, then per recipe the kind ordinal, the input count and the
			// output count, then an (item, count) int pair for each input, followed by the pairs
			// for each output. One recipe with 2 inputs and 1 output gives 1 + 3 + 4 + 2 = 10 ints
			// after the tag.
			case SERVER_KRECIPE_SYNC:
				// sync recipe
				buf.writeInt(RecipeRegistry.machineRecipes.size());
				for (int i = 0; i < RecipeRegistry.machineRecipes.size(); i++) {
					RecipeRegistry.MachineRecipe entry = RecipeRegistry.machineRecipes.get(i);
					buf.writeInt(entry.getKind().ordinal());
					buf.writeInt(entry.inputStacks.size());
					buf.writeInt(entry.outputStacks.size());
					for (int in_index = 0; in_index < entry.inputStacks.size(); in_index++) {
						ItemStack stack = entry.inputStacks.get(in_index);
						// The item goes out as the int from Item.func_150891_b, which decode turns
						// back with Item.func_150899_d; the next int is the one decode uses as the
						// ItemStack count.
						buf.writeInt(Item.func_150891_b(stack.func_77973_b()));
						buf.writeInt(stack.func_190916_E());
					}
					for (int out_index = 0; out_index < entry.outputStacks.size(); out_index++) {
						ItemStack stack = entry.outputStacks.get(out_index);
						buf.writeInt(Item.func_150891_b(stack.func_77973_b()));
						buf.writeInt(stack.func_190916_E());
					}
				}
				break;
			case SERVER_SEND_MSG:
				// No length prefix: decode takes every remaining readable byte as the text, so the
				// text must be the last thing written. Both sides use the platform default
				// charset.
				buf.writeBytes(message.s.getBytes());
				break;
			// Default layout is the id alone, covering every type not listed above.
			default:
				buf.writeInt(message.id);
				break;
			}
		}
		
		/**
		 * Mirrors encode: reads the type tag, then that type's fields in the same order; fields
		 * the type does not carry keep their defaults.
		 */
		public static Message decode(PacketBuffer buf) {
			Message message = new Message();
			// An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
			message.type = MessageType.values()[buf.readInt()];
			switch (message.type) {
			case SERVER_TILE_SET_VALUE:
			case CLIENT_TILE_REQUEST_VALUE:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				message.value = buf.readInt();
				break;
			case SERVER_TILE_SET_INVENTORY:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				message.value = buf.readInt();
				break;
			case CLIENT_TILE_REQUEST_OTHERS_INVENTORY:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				break;
			case CLIENT_TILE_REQUEST_INVENTORY:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				break;
			case CLIENT_PLAYER_BREAK:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				break;
			case SERVER_SB:
			case CLIENT_SWITCH_SB:
			case SERVER_MOD_STATE:
			case SPAWN_EAT_FOOD:
			case SERVER_ITEM_BROKEN:
			case CLIENT_FRIENDS_AP_USE:
			case CLIENT_FRIENDS_10AP_USE:
			case CLIENT_FRIENDS_ADV_SKILL:
			case CLIENT_FRIENDS_ENABLE_SKILL:
				message.id = buf.readInt();
				message.value = buf.readInt();
				break;
			case SPAWN_SSPM_20:
				message.id = buf.readInt();
				message.fx = buf.readFloat();
				message.fy = buf.readFloat();
				message.fz = buf.readFloat();
				break;
			case SERVER_SPAWN_BLOCK_EFFECT:
				message.id = buf.readInt();
				message.x = buf.readInt();
				message.y = buf.readInt();
				message.z = buf.readInt();
				break;
			case SERVER_KRECIPE_SYNC:
				// sync recipe
				message.recipes = new ArrayList<RecipeRegistry.MachineRecipe>();
				// Builds a fresh list instead of touching the registry; handleMessage swaps it in
				// later on the client.
				int all_size = buf.readInt();
				for (int all_idx = 0; all_idx < all_size; all_idx++) {
					RecipeRegistry.RecipeKind r_type = RecipeRegistry.RecipeKind.values()[buf.readInt()];
					List<ItemStack> p_in = new ArrayList<ItemStack>();
					List<ItemStack> p_out = new ArrayList<ItemStack>();
					// Both counts are read before any pairs because encode writes them together;
					// inputs are then read before outputs, as they were written.
					int p_size_in = buf.readInt();
					int p_size_out = buf.readInt();
					for (int p_idx = 0; p_idx < p_size_in; p_idx++) {
						Item item = Item.func_150899_d(buf.readInt());
						int count = buf.readInt();
						ItemStack stack = new ItemStack(item, count);
						p_in.add(stack);
					}
					for (int p_idx = 0; p_idx < p_size_out; p_idx++) {
						Item item = Item.func_150899_d(buf.readInt());
						int count = buf.readInt();
						ItemStack stack = new ItemStack(item, count);
						p_out.add(stack);
					}
					RecipeRegistry.MachineRecipe entry = new RecipeRegistry.MachineRecipe(r_type, p_in, p_out);
					message.recipes.add(entry);
				}
				break;
			case SERVER_SEND_MSG:
				// Sizes the array to whatever bytes are left, matching encode, which wrote the
				// text last with no length.
				byte[] ss = new byte[buf.readableBytes()];
				buf.readBytes(ss);
				message.s = new String(ss);
				break;
			default:
				message.id = buf.readInt();
				break;
			}
			return message;
		}
		
	}
	

	
	/**
	 * Entry point for every received Message. Player lookup and the null checks happen now, on the
	 * calling thread; the per-type work runs later through enqueueWork.
	 */
	public static void handleMessage(final Message message, Supplier<NetworkEvent.Context> context) {
		// A missing supplier or context ends handling before setPacketHandled is reached.
		if (context == null) return;
		NetworkEvent.Context ctx = context.get();
		if (ctx == null) return;

		PlayerEntity player;
		// On the server the acting player is the sender; on the client it is the local player,
		// which may be null.
		if (ctx.getDirection().getReceptionSide().isServer()) {
			player = ctx.getSender();
		} else {
			player = ModContext.getClientPlayer();
		}
		
		// The lambda captures player and message as they are now; nothing after this runs until
		// the context executes the queued work.
		ctx.enqueueWork(() -> {
		// Recipe sync and mod state come before the player check, so they still apply when player
		// is null.
		if (message.type == MessageType.SERVER_KRECIPE_SYNC) {
			// Applied only on the receiving client; clear followed by addAll replaces the whole
			// recipe list, so no stale entries remain.
			if (!ctx.getDirection().getReceptionSide().isServer() && message.recipes != null) {
				RecipeRegistry.machineRecipes.clear();
				RecipeRegistry.machineRecipes.addAll(message.recipes);
			}
		} else if (message.type == MessageType.SERVER_MOD_STATE) {
			switch (message.id) {
			case 0:
				ModContext.slashBladeLoaded = (message.value > 0);
				break;
			}
			SkillRegistry.reset();
		} else if (player != null) {
			// This and the next five commands act only when the id resolves to a FriendsEntity
			// that reports the sender as its owner; otherwise nothing happens.
			if (message.type == MessageType.PVP) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).setPvpEnabled(!((FriendsEntity)entity).isPvpEnabled());
				}
			} else if (message.type == MessageType.CLEAR_INV) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).getMainInventory().func_174888_l();
				}
			} else if (message.type == MessageType.FOLLOW_MODE) {
				// Passes isFollowingOwner() to setStayingHome, so a follower switches to staying
				// home, and the home point is moved to where the entity stands now.
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).setStayingHome(((FriendsEntity)entity).isFollowingOwner());
					((FriendsEntity)entity).setHomeToCurrentPos();
				}
			} else if (message.type == MessageType.USE_ITEM_MODE) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).cycleUseItemMode();
				}
			} else if (message.type == MessageType.PICKUP_MODE) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).changePickupMode();
				}
			} else if (message.type == MessageType.ATTACK_MODE) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).changeAttackMode();
				}
			} else if (message.type == MessageType.SPAWN_SSPM_20) {
				// Only the lowest bit of id is passed on as the boolean: id 3 gives true, id 2
				// gives false.
				ModUtil.spawnSandStarParticles((message.id & 1) > 0, player.field_70170_p, message.fx, message.fy, message.fz);
			} else if (message.type == MessageType.SPAWN_EAT_FOOD) {
				// FriendsEntity is tested first and gets its own effect; any other LivingEntity
				// uses the ModUtil fallback, and other entities are ignored.
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety instanceof FriendsEntity) {
					((FriendsEntity)ety).playEatEffect(message.value);
				} else if (ety instanceof LivingEntity) {
					ModUtil.playEatingEffect((LivingEntity)ety, message.value);
				}
			} else if (message.type == MessageType.SPAWN_ENCHANT) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity) {
					((FriendsEntity)entity).spawnEnchantParticles();
				}
			} else if (message.type == MessageType.SPAWN_VILLHAPPY) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity) {
					ModUtil.spawnHappyParticles((FriendsEntity)entity);
				}
			} else if (message.type == MessageType.TAMED_EFFECT_SUCC ||
					message.type == MessageType.TAMED_EFFECT_FAIL ||
					message.type == MessageType.TAMED_EFFECT_ANGRY) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity) {
					// Maps SUCC to 0, FAIL to 1 and ANGRY to 2; the enclosing condition admits
					// only these three, so -1 is never passed on.
					int flag = -1;
					if (message.type == MessageType.TAMED_EFFECT_SUCC) {
						flag = 0;
					} else if (message.type == MessageType.TAMED_EFFECT_FAIL) {
						flag = 1;
					} else if (message.type == MessageType.TAMED_EFFECT_ANGRY) {
						flag = 2;
					}
					
					if (flag >= 0) {
						((FriendsEntity)entity).showTamedEffect(flag);
					}
				}
			} else if (message.type == MessageType.SERVER_TILE_SET_VALUE && !ctx.getDirection().getReceptionSide().isServer()) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				TileEntity tileentity = player.field_70170_p.func_175625_s(pos);
				if (tileentity instanceof DeviceTileEntity) {
					((DeviceTileEntity)tileentity).applySyncedData(message.id, message.value);
				}
			} else if (message.type == MessageType.CLIENT_TILE_REQUEST_VALUE) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				// A position whose chunk is not loaded yields null, which the instanceof check
				// then skips.
				TileEntity tileentity = ModUtil.isChunkLoaded(player.field_70170_p, pos) ? player.field_70170_p.func_175625_s(pos) : null;
				if (tileentity instanceof DeviceTileEntity) {
					((DeviceTileEntity)tileentity).sendValueTo(message.id, message.value);
				}
			} else if (message.type == MessageType.CLIENT_TILE_REQUEST_INVENTORY) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				TileEntity tileentity = ModUtil.isChunkLoaded(player.field_70170_p, pos) ? player.field_70170_p.func_175625_s(pos) : null;
				if (tileentity instanceof DeviceTileEntity) {
					((DeviceTileEntity)tileentity).sendInventoryTo(message.id);
				}
			} else if (message.type == MessageType.CLIENT_TILE_REQUEST_OTHERS_INVENTORY) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				TileEntity tileentity = ModUtil.isChunkLoaded(player.field_70170_p, pos) ? player.field_70170_p.func_175625_s(pos) : null;
				if (tileentity instanceof DeviceTileEntity) {
					((DeviceTileEntity)tileentity).sendInventoryToOthers(message.id);
				}
			} else if (message.type == MessageType.SERVER_TILE_SET_INVENTORY && !ctx.getDirection().getReceptionSide().isServer()) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				TileEntity tileentity = player.field_70170_p.func_175625_s(pos);
				if (tileentity instanceof DeviceTileEntity) {
					((DeviceTileEntity)tileentity).applySyncedSlotItem(message.id, message.value);
				}
			} else if (message.type == MessageType.CLIENT_PLAYER_BREAK) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				// The resolved entity must be the sender itself, so one player cannot act for
				// another through this id.
				if (entity == player && entity instanceof ServerPlayerEntity) {
					ServerPlayerEntity playerMP = (ServerPlayerEntity) entity;
					BlockPos pos = new BlockPos(message.x, message.y, message.z);
					// The break happens only with a hate level of 0 or less, kemo armour worn, and
					// the position within squared distance 64 (8 blocks): 7 blocks gives 49 and
					// passes, 8 blocks gives 64 and fails.
					if (KemoData.hateLevelOf(playerMP) <= 0 && ModUtil.isWearingKemoArmor(playerMP) && ModUtil.distanceSquared(playerMP, pos) < 64D) {
						ItemStack stack = playerMP.func_184614_ca();
						if (stack.func_77973_b() instanceof ModeAxeItem) {
							((ModeAxeItem)stack.func_77973_b()).breakBlocksAt(playerMP.field_70170_p, stack, pos, playerMP, playerMP, playerMP.func_225608_bj_(), false, (byte)-1, true);
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_PLAYER_USE_ITEM) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity == player && entity instanceof ServerPlayerEntity) {
					ServerPlayerEntity playerMP = (ServerPlayerEntity) entity;
					ItemStack stack = playerMP.func_184614_ca();
					if (stack.func_77973_b() instanceof ModeAxeItem) {
						((ModeAxeItem)stack.func_77973_b()).useModeAbility(playerMP);
					}
				}
			} else if (message.type == MessageType.CLIENT_FRIENDS_AP_USE) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					((FriendsEntity)entity).spendAbilityPoint(message.value);
					// After the spend, the owner gets SERVER_FRIENDS_UPDATE_SKILL with the entity
					// id so their side refreshes its skill view.
					NetworkHandler.sendTo(new Message(MessageType.SERVER_FRIENDS_UPDATE_SKILL, message.id), (ServerPlayerEntity) ((FriendsEntity)entity).getOwnerPlayer());
				}
			} else if (message.type == MessageType.CLIENT_FRIENDS_10AP_USE) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					// Calls spendAbilityPoint ten times on the same skill value, then sends one
					// update message after the loop.
					for (int i = 0; i < 10; i++) {
						((FriendsEntity)entity).spendAbilityPoint(message.value);
					}
					NetworkHandler.sendTo(new Message(MessageType.SERVER_FRIENDS_UPDATE_SKILL, message.id), (ServerPlayerEntity) ((FriendsEntity)entity).getOwnerPlayer());
				}
			} else if (message.type == MessageType.CLIENT_FRIENDS_ADV_SKILL) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					if (((FriendsEntity)entity).getOwnerPlayer() instanceof ServerPlayerEntity) {
						SkillRegistry.SkillInstance skill = ((FriendsEntity)entity).findSkill(message.value);
						// The owner is notified only when advanceSkill returns true.
						if (((FriendsEntity)entity).advanceSkill(skill)) {
							NetworkHandler.sendTo(new Message(MessageType.SERVER_FRIENDS_UPDATE_SKILL, message.id), (ServerPlayerEntity) ((FriendsEntity)entity).getOwnerPlayer());
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_FRIENDS_ENABLE_SKILL) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity && ((FriendsEntity)entity).isOwner(player)) {
					// Short-circuit order: the toggle runs only when the owner is a
					// ServerPlayerEntity, and the update is sent only when the toggle returns
					// true.
					if (((FriendsEntity)entity).getOwnerPlayer() instanceof ServerPlayerEntity &&
							((FriendsEntity)entity).toggleSkillEnableState(message.value)) {
						NetworkHandler.sendTo(new Message(MessageType.SERVER_FRIENDS_UPDATE_SKILL, message.id), (ServerPlayerEntity) ((FriendsEntity)entity).getOwnerPlayer());
					}
				}
			} else if (message.type == MessageType.SERVER_FRIENDS_UPDATE_SKILL) {
				// Refreshes the entity's skills from its own data; there is no owner check on this
				// side.
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity) {
					((FriendsEntity)entity).syncSkillsFromData();
				}
			} else if (message.type == MessageType.SERVER_SB) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity instanceof FriendsEntity) {
					((FriendsEntity)entity).setHeldComboSeq(message.value);
				}
			} else if (message.type == MessageType.CLIENT_SWITCH_SB) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity == player && entity instanceof PlayerEntity) {
					PlayerEntity player2 = (PlayerEntity) entity;
					ItemStack stack = player2.func_184586_b(Hand.MAIN_HAND);
					if (stack.func_77973_b() instanceof ModeAxeItem) {
						((ModeAxeItem)stack.func_77973_b()).setMode(stack, player2, message.value);
					}
				}
			} else if (message.type == MessageType.CLIENT_CALL_FS) {
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if (entity == player && entity instanceof PlayerEntity) {
					KemoData.callOwnersFriends((PlayerEntity) entity);
				}
			} else if (message.type == MessageType.SPAWN_PARTICLE) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety != null) {
					ModUtil.emitEntityParticles(ety, 16, false);
				}
			} else if (message.type == MessageType.CLIENT_FRIENDS_DATA_REQ) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety instanceof PlayerEntity) {
					KemoData.sendFriendsStatus((PlayerEntity) ety);
				}
			} else if (message.type == MessageType.SERVER_ITEM_BROKEN) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety != null) {
					ModUtil.playItemBreakEffect(ety, message.value);
				}
			} else if (message.type == MessageType.CLIENT_ATK_TG) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety == player && ety instanceof ServerPlayerEntity) {
					KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(ety);
					if (pc != null) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
						// Each targeting command acts on the first entry returned for a 48 radius,
						// and does nothing when that list is empty.
						List<Entity> list = ModUtil.getVisibleLivingNearby(ety, 48);
						if (!list.isEmpty()) {
							Entity trg = list.get(0);
							// Feedback goes to the sender only when setLastHit returns true.
							if (pc.setLastHit(trg)) {
								String s = ModUtil.formatText(TextFormatting.GRAY, "kemo.key.atk;");
								s += ModUtil.formatText(TextFormatting.YELLOW, ModUtil.formatText(TextFormatting.BOLD, ModUtil.entityRegistryNameOf(trg)));
								NetworkHandler.sendTo(new Message(MessageType.SERVER_SEND_MSG, s), plyMP);
							}
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_LOCK_TG) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety == player && ety instanceof ServerPlayerEntity) {
					KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(ety);
					if (pc != null) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
						List<Entity> list = ModUtil.getVisibleLivingNearby(ety, 48);
						if (!list.isEmpty()) {
							Entity trg = list.get(0);
							if (pc.toggleAttackType(trg)) {
								String s = pc.getAttackName(trg);
								// A non-empty attack name after the toggle selects the lock text
								// in red; an empty one selects the unlock text with the entity's
								// registry name in green.
								if (!s.isEmpty()) {
									s = ModUtil.formatText(TextFormatting.GRAY, "kemo.key.lock;")
											+ ModUtil.formatText(TextFormatting.RED, ModUtil.formatText(TextFormatting.BOLD, s));
								} else {
									s = ModUtil.formatText(TextFormatting.GRAY, "kemo.key.unlock;");
									s += ModUtil.formatText(TextFormatting.GREEN, ModUtil.formatText(TextFormatting.BOLD, ModUtil.entityRegistryNameOf(trg)));
								}
								NetworkHandler.sendTo(new Message(MessageType.SERVER_SEND_MSG, s), plyMP);
							}
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_EXC_TG) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety == player && ety instanceof ServerPlayerEntity) {
					KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(ety);
					if (pc != null) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
						List<Entity> list = ModUtil.getVisibleLivingNearby(ety, 48);
						if (!list.isEmpty()) {
							Entity trg = list.get(0);
							// Same pattern as the lock branch, but with the exclude list: a
							// non-empty exclude name gives the exclude text, and an empty one
							// gives the un-exclude text.
							if (pc.toggleExcludeType(trg)) {
								String s = pc.getExcludeName(trg);
								if (!s.isEmpty()) {
									s = ModUtil.formatText(TextFormatting.GRAY, "kemo.key.exc;")
											+ ModUtil.formatText(TextFormatting.RED, ModUtil.formatText(TextFormatting.BOLD, s));
								} else {
									s = ModUtil.formatText(TextFormatting.GRAY, "kemo.key.unexc;");
									s += ModUtil.formatText(TextFormatting.GREEN, ModUtil.formatText(TextFormatting.BOLD, ModUtil.entityRegistryNameOf(trg)));
								}
								NetworkHandler.sendTo(new Message(MessageType.SERVER_SEND_MSG, s), plyMP);
							}
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_LIST_TG) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety instanceof ServerPlayerEntity) {
					KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(ety);
					if (pc != null) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)ety;
						// Two separate chat messages are sent, the attack list first and then the
						// exclude list.
						NetworkHandler.sendTo(new Message(MessageType.SERVER_SEND_MSG, pc.getAttackListText()), plyMP);
						NetworkHandler.sendTo(new Message(MessageType.SERVER_SEND_MSG, pc.getExcludeListText()), plyMP);
					}
				}
			} else if (message.type == MessageType.SERVER_SEND_MSG) {
				// Shown only when ClientHooks.mc.field_71456_v exists, the text is non-empty, and
				// the client player and its UUID are present; otherwise the text is dropped.
				if (ClientHooks.mc.field_71456_v != null) {
					if (message.s != null && !message.s.isEmpty()) {
						PlayerEntity ply = ModContext.getClientPlayer();
						if (ply != null) {
							UUID uuid = ply.func_110124_au();
							if (uuid != null) {
								ITextComponent text = ModUtil.toTextComponent(message.s);
								// Posted as CHAT type with the local player's UUID as the sender
								// argument.
								ClientHooks.mc.field_71456_v.func_238450_a_(ChatType.CHAT, text, uuid);
							}
						}
					}
				}
			} else if (message.type == MessageType.CLIENT_RCLICK) {
				Entity ety = player.field_70170_p.func_73045_a(message.id);
				if (ety == player && ety instanceof ServerPlayerEntity) {
					KemonoEventHandler.handleRightClick((PlayerEntity)ety);
				}
			} else if (message.type == MessageType.SERVER_SPAWN_BLOCK_EFFECT) {
				// Id and coordinates go to playBlockBreakEffect unchanged, with no entity lookup.
				ModUtil.playBlockBreakEffect(message.id, player.field_70170_p,
						message.x, message.y, message.z);
			}
		}
		});
		
		// Runs right after the work is queued, so the packet counts as handled before the queued
		// work has run.
		ctx.setPacketHandled(true);
	}
	
}
