package erx.kemonocraft;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.util.ITeleporter;

////////////////////////////////////////////
///// Entities
abstract public class k5_6150 extends MobEntity
{
	protected static final List<DataParameter<Byte>> k3_6184;
	protected static final List<DataParameter<Byte>> k2_6185;
	
	public k4_7346.k7_7292 MOVES;
	
	public double posX = 0.0;
	public double posY = 0.0;
	public double posZ = 0.0;
	
	protected k2_8600 k2_6192;
	public int k6_6196 = 1;
	
	public static final Attribute k5_6198;
	public static final Attribute k8_6199;
	public static final Attribute k3_6200;
	
	protected int k2_6237 = 8;
	
	protected List<Entity> k9_6239 = null;
	
	protected List<Entity> k3_6241 = null;
	protected List<Entity> k1_6242 = null;
	
	protected k0_8729 k5_6245;
	
	protected BlockPos k2_6246 = new BlockPos(0,0,0);
	
	protected boolean k1_6248 = false;
	protected boolean k6_6254 = false;
	
	protected boolean k6_6262 = false;
	protected boolean k8_6263 = false;
	protected boolean k5_6265 = false;
	
	public int k0_6267 = 0;//animation type
	public int k5_6268 = 0;//animation type data
	public int k9_6270 = -1;
	
	protected void k2_6508()
	{
		// When k8_6451() holds, the cached entity lists are emptied and no scan runs this tick, so
		// later readers see empty lists rather than stale ones.
		if(k8_6451())
		{
			if(!k1_6388(true).isEmpty())
			{
				k1_6242.clear();
			}
			if(!k1_6388(false).isEmpty())
			{
				k3_6241.clear();
			}
			if(!k2_6385().isEmpty())
			{
				k9_6239.clear();
			}
			return;
		}
		// Runs k6_6563 every k2_6237 ticks, or when k2_8926.k6_8961(k5_6387()) is false, only
		// every k2_6237*10 ticks; with the default 8 that is every 8 ticks or every 80.
		if((!k2_8926.k6_8961(k5_6387())&&k6_6196%(k2_6237*10)==0)||k6_6196%k2_6237==0)
		{
			k6_6563();
		}
		// The 16-block list is refilled on ticks divisible by 10, and the 7-block list on other
		// ticks divisible by 5, so tick 10 refreshes only the wide list and tick 15 only the
		// narrow one; the two never refresh on the same tick.
		if(k6_6196%10==0)
		{
			k1_6388(true).clear();
			k2_8926
			.getEntitiesWithinAABB
			(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(16.0D), k1_6242 );
		}
		else if(k6_6196%5==0)
		{
			k1_6388(false).clear();
			k2_8926
			.getEntitiesWithinAABB
			(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(7.0D), k3_6241 );
		}
	}
	
	@Override
	public boolean func_195064_c(EffectInstance effectInstance)
	{
		if(effectInstance != null)
		{
			Effect effect=effectInstance.func_188419_a();
			boolean isBad=effect.func_220303_e()==EffectType.HARMFUL;
			if(isBad)
			{
				// When k3_6390() is true a harmful effect is reported as handled without being
				// applied or passed on.
				if(k3_6390())
				{
					return true;
				}
				// Harmful effects and the effect in Effects.field_188424_y are passed to
				// k2_8926.k3_9002 at a third of their duration, capped at 600 ticks; for example
				// 900 becomes 300 and 3000 becomes 600.
				int duration = effectInstance.func_76459_b() / 3;
				if(duration>600)
				{
					duration = 600;
				}
				k2_8926.k3_9002(this, effectInstance, duration, false);
			}
			else if(effect == Effects.field_188424_y)
			{
				int duration = effectInstance.func_76459_b() / 3;
				if(duration>600)
				{
					duration = 600;
				}
				k2_8926.k3_9002(this, effectInstance, duration, false);
			}
			
			String s = k2_8926.k3_9029(effect);
			// Each enabled flag lets k2_8926 turn away a class of effects by its string key;
			// returning true means the effect is treated as handled and super never sees it.
			if(k6_6262 && k2_8926.k9_8972(s) )
			{
				return true;
			}
			if(k8_6263 && k2_8926.k6_8975(s) )
			{
				return true;
			}
			if(k5_6265 && k2_8926.k2_8955(s) )
			{
				return true;
			}
			if( k2_8926.k2_8969(s) )
			{
				return true;
			}
			return super.func_195064_c(effectInstance);
		}
		// A null effect is reported as handled rather than passed to super.
		return true;
	}
	
	protected boolean k1_6509(Item item){	return false;}
	public boolean k7_6510(ItemEntity eItem){	return false;}
	protected void k4_6511(int size){}
	
	private ItemStack k6_6348 = ItemStack.field_190927_a;
	private ItemStack k7_6349 = ItemStack.field_190927_a;
	private ItemStack k9_6350 = ItemStack.field_190927_a;
	private ItemStack k4_6351 = ItemStack.field_190927_a;
	private ItemStack k4_6352 = ItemStack.field_190927_a;
	private ItemStack k1_6353 = ItemStack.field_190927_a;
	
	/**
	 * Attributes and data parameter lists are created once per class load; k2_8926.k3_8971 is
	 * called both before and after them.
	 */
	static
	{
		k2_8926.k3_8971(k5_6150.class, 1);
		k3_6184=k2_6530();
		k2_6185=k2_6530();
		// Health and armor attributes have no upper bound beyond Double.MAX_VALUE and never go
		// below zero; the damage attribute is built the same way but without the func_233753_a_
		// flag.
		k5_6198 = new RangedAttribute("max_hp", 20.0D, 0.0D, Double.MAX_VALUE).func_233753_a_(true);
		k8_6199 = new RangedAttribute("armor", 0.0D, 0.0D, Double.MAX_VALUE).func_233753_a_(true);
		k3_6200 = new RangedAttribute("damage", 0.0D, 0.0D, Double.MAX_VALUE);
		
		k2_8926.k3_8971(k5_6150.class, 1);
	}
	
	private ItemStack k4_6512(EquipmentSlotType slot)
	{
		ItemStack var=ItemStack.field_190927_a;
		switch(slot)
		{
		case HEAD:
			var=k6_6348;
			break;
		case CHEST:
			var=k7_6349;
			break;
		case LEGS:
			var=k9_6350;
			break;
		case FEET:
			var=k4_6351;
			break;
		case MAINHAND:
			var=k4_6352;
			break;
		case OFFHAND:
			var=k1_6353;
			break;
		default:
			var=ItemStack.field_190927_a;
			break;
		}
		return var;
	}
	private void k5_6513(EquipmentSlotType slot,ItemStack stack)
	{
		// Stores a copy so later changes to the caller's stack do not reach the stored slot; an
		// empty stack is stored as the shared empty stack.
		ItemStack itemstack=(stack.func_190926_b() ? ItemStack.field_190927_a:stack.func_77946_l());
		switch(slot)
		{
		case HEAD:
			k6_6348=itemstack;
			break;
		case CHEST:
			k7_6349=itemstack;
			break;
		case LEGS:
			k9_6350=itemstack;
			break;
		case FEET:
			k4_6351=itemstack;
			break;
		case MAINHAND:
			k4_6352=itemstack;
			break;
		case OFFHAND:
			k1_6353=itemstack;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Always reports an empty slot, so the private slot fields are not seen through this method.
	 */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slotIn)
	{
		return ItemStack.field_190927_a;
	}
	/**
	 * Equipment set through the vanilla path is ignored.
	 */
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack){}
	public int func_82147_ab()
	{
		return 60;
	}
	public void func_181015_d(BlockPos pos)
	{
	}
	
	/**
	 * Returns null so this entity is never moved to another dimension by this path.
	 */
	public Entity changeDimension(int dimensionIn, ITeleporter teleporter)
	{
		return null;
	}
	
	/**
	 * Sets the k1_6248 flag through k9_6514 and also sets k6_6254.
	 */
	public void k2_6564()
	{
		k9_6514();
		k6_6254 = true;
	}
	public void k9_6514()
	{
		k1_6248 = true;
	}
	
	public void func_241204_bJ_()
	{
		this.field_70128_L = true;
	}
	
	public boolean k4_6515(boolean f, boolean f2)
	{
		return false;
	}
	
	/**
	 * The vanilla death handler is emptied; k6_6516 runs the death steps instead.
	 */
	@Override
	public void func_70645_a(DamageSource cause){}
	/**
	 * Guarded by field_70729_aU so the kill credit, combat tracker reset and status byte 3
	 * broadcast happen only once per death.
	 */
	public void k6_6516(DamageSource cause)
	{
		if (!this.field_70729_aU)
		{
			Entity entity = cause.func_76346_g();
			LivingEntity entitylivingbase = this.func_94060_bK();
			
			if (this.field_70744_aE >= 0 && entitylivingbase != null)
			{
				entitylivingbase.func_191956_a(this, this.field_70744_aE, cause);
			}
			
			this.field_70729_aU = true;
			this.func_110142_aN().func_94549_h();
			this.field_70170_p.func_72960_a(this, (byte)3);
		}
	}
	
	protected void func_70609_aI(){}
	/**
	 * Freezes body and head yaw to the current rotation and clears pitch for the death pose, then
	 * advances the death timer by one tick.
	 */
	protected void k4_6355()
	{
		this.field_70761_aq = this.field_70177_z;
		this.field_70760_ar = this.field_70177_z;
		this.field_70759_as = this.field_70177_z;
		this.field_70758_at = this.field_70177_z;
		this.field_70125_A = 0.0F;
		this.field_70127_C = this.field_70125_A;
		k1_6398(-2);
		this.field_70725_aQ++;
	}
	
	protected ITextComponent k9_6565(String s, ServerPlayerEntity attacker)
	{
		return new TranslationTextComponent(s, new Object[]{attacker.func_145748_c_(),this.func_145748_c_()});
	}
	
	protected void func_70619_bc(){}
	
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		return ActionResultType.CONSUME;
	}
	public boolean k2_6359(PlayerEntity player, Hand hand, int type)
	{
		return false;
	}
	
	public boolean k5_6566(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		// Container blocks pass this check whatever their material.
		return ((iblockstate.func_177230_c() instanceof ContainerBlock)||material==Material.field_151569_G||material==Material.field_151576_e||material==Material.field_151573_f||material==Material.field_151574_g||material==Material.field_151594_q||material==Material.field_151592_s||material==Material.field_151591_t||material==Material.field_151588_w||material==Material.field_151598_x||material==Material.field_151571_B||material==Material.field_151566_D||material==Material.field_76233_E||material==Material.field_175972_I||material==Material.field_189963_J);
	}
	public boolean k0_6517(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151569_G||material==Material.field_151575_d||material==Material.field_151584_j||material==Material.field_151585_k||material==Material.field_151582_l||material==Material.field_151570_A||material==Material.field_151572_C);
	}
	public boolean k6_6518(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151569_G||material==Material.field_151578_c||material==Material.field_151578_c||material==Material.field_151595_p||material==Material.field_151596_z||material==Material.field_151597_y);
	}
	public boolean k8_6567(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151578_c||material==Material.field_151578_c||material==Material.field_151575_d||material==Material.field_151584_j||material==Material.field_151585_k||material==Material.field_151582_l||material==Material.field_151595_p||material==Material.field_151583_m||material==Material.field_151580_n||material==Material.field_151590_u||material==Material.field_151570_A||material==Material.field_151589_v||material==Material.field_151596_z||material==Material.field_151594_q||material==Material.field_151571_B||material==Material.field_151593_r||material==Material.field_151597_y);
	}
	public boolean k8_6519(ItemStack stack)
	{
		Item item=stack.func_77973_b();
		if(item instanceof k6_7832)
		{
			k6_7832 fu=(k6_7832)item;
			return (k6_7832.k2_7833(stack)>0);
		}
		else if(item instanceof ToolItem || item instanceof HoeItem)
		{
			return true;
		}
		return false;
	}
	public BlockPos k3_6520()
	{
		// A cached position at y 0 or below counts as unset and is rebuilt from the current
		// position.
		if(this.k2_6246.func_177956_o()<=0)
		{
			this.k7_6521();
		}
		return this.k2_6246;
	}
	public void k7_6521()
	{
		double y=this.posY;
		// A y of 0 or below is raised to 1, so the stored position always has y of at least 1 and
		// the check in k3_6520 does not rebuild it again on every call.
		if(y <= 0)
		{
			y=1.0;
		}
		this.k2_6246=new BlockPos(this.posX,y,this.posZ);
	}
	public boolean k2_6522()
	{
		// True only when k5_6245.k3_6008 is 0 or less and either k2_6192.k0_8617() holds or the
		// fractional part of posX+posZ is below 0.05.
		return ((this.k5_6245.k3_6008 <= 0) && (this.k2_6192.k0_8617() || (this.posX+this.posZ)%1f <0.05));
	}
	public boolean k2_6523(Block block, BlockPos pos, BlockState state)
	{
		if(block==null)
		{
			return false;
		}
		// Block use needs a player to act as; with none found the use does not happen.
		PlayerEntity p = k7_8776.k8_8804(this);
		if(p==null)
		{
			return false;
		}
		// Picks a random face and aims at the block centre to build the hit result the block's use
		// handler expects.
		Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);//field_70170_p.rand
		Vector3d v3d = new Vector3d(
				pos.func_177958_n()+0.5,
				pos.func_177956_o()+0.5,
				pos.func_177952_p()+0.5);
		BlockRayTraceResult ray=new BlockRayTraceResult(v3d, face, pos, false);
		ray.subHit=face.func_176745_a();
		return block.func_225533_a_(state, field_70170_p, pos, p, Hand.MAIN_HAND, ray).func_226247_b_();
	}
	
	public boolean k7_6524(k4_7346.k3_7285 ani)
	{
		if(MOVES!=null)
		{
			// Searches the skill list from the end, so when two skills share an animation type the
			// later one wins.
			for(int i=MOVES.SKILL.size()-1;i>=0;i--)
			{
				k4_7346.k3_7342 skill = MOVES.SKILL.get(i);
				k4_7346.k3_7303 info = skill.getInfo();
				if(info.k9_7312!=null)
				{
					if((ani.kType==info.k9_7312.kType))
					{
						MOVES.k5_7294 = skill;
						k5_6268 = info.k9_7312.kType;
						return true;
					}
				}
			}
		}
		return false;
	}
	public void k2_6525(k4_7346.k3_7285 ani, int set)
	{
		if(MOVES!=null)
		{
			if(ani==null)
			{
				if(this.k0_6400())
				{
					// All three branches start the current skill's animation at its base frame
					// plus the offset and run the frame hook for the new frame when there is one.
					this.k1_6397(MOVES.k5_7294.info.k9_7312.k1_7286+set);
					this.k7_6531(this.k9_6270);
					k4_7346.k1_7259 f = MOVES.k5_7294.info.k9_7312.k3_7288(this.k9_6270);
					if(f != null)
					{
						f.k1_7264(this);
						f.k0_7265(this);
					}
				}
			}
			else if(this.k0_6400() && MOVES.k5_7294.info.k9_7312==ani)
			{
				this.k1_6397(MOVES.k5_7294.info.k9_7312.k1_7286+set);
				this.k7_6531(this.k9_6270);
				k4_7346.k1_7259 f = MOVES.k5_7294.info.k9_7312.k3_7288(this.k9_6270);
				if(f != null)
				{
					f.k1_7264(this);
					f.k0_7265(this);
				}
			}
			else
			{
				// When no skill matches the requested animation nothing changes.
				if(k7_6524(ani))
				{
					this.k0_6267=ani.kType;
					this.k5_6268= 0;
					this.k1_6397(MOVES.k5_7294.info.k9_7312.k1_7286+set);
					this.k7_6531(this.k9_6270);
					k4_7346.k1_7259 f = MOVES.k5_7294.info.k9_7312.k3_7288(this.k9_6270);
					if(f != null)
					{
						f.k1_7264(this);
						f.k0_7265(this);
					}
				}
			}
		}
	}
	
	public int k4_6526(k4_7346.k4_7301 idx)
	{
		k4_7346.k3_7342 skill = this.k0_6369(idx);
		int ret = 0;
		// Gives 0 when the skill is missing or its k2_7323 check fails, otherwise the skill's
		// level.
		if(skill != null && skill.k0_7343.k2_7323())
		{
			ret = skill.level;
		}
		return ret;
	}
}
