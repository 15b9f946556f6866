/*
 * Food item with ten variants, each a separate JaparimanItem created on demand and cached by meta
 * in a static array. Per-stack queries for rarity, nutrition, saturation and effects find the meta
 * by comparing the stack's item with that array and then read the Variant entry, so an unknown
 * item falls back to NORMAL. applyEatenEffects adds the variant's potion effects, and feedAnimal
 * uses the same nutrition to heal an animal, may tame it and uses up one item.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class JaparimanItem extends ConsumableItemBase implements IVariantBlock {

	/**
	 * Sized to the ten Variant entries, the same 10 that getVariants returns, so the array, that
	 * count and the enum have to grow together.
	 */
	public static Item[] items = new Item[10];

	@Override
	public int getVariants() {
		return 10;
	}

	@Override
	public Item getItemForMeta(int i) {
		if (items[i] == null) {
			Item item = new JaparimanItem(ModItems.newProperties());
			item.setRegistryName(ModUtil.registryNameOf(this) + getSuffixForMeta(i));
			items[i] = item;
		}

		return items[i];
	}

	@Override
	public int getMetadata(ItemStack s) {
		Item item = s.func_77973_b();
		for (int i = 0; i < getVariants(); i++) {
			if (item == items[i])
				return i;
		}
		return -1;
	}

	@Override
	public String getSuffixForMeta(int i) {
		return Variant.fromMeta(i).suffix;
	}

	public enum Variant {
		/**
		 * Arguments are meta, suffix, rarity, saturation, nutrition (kHeal) and effects, or null
		 * for none. Each meta must be unique and lie in 0 to 9, because BY_META is sized by the
		 * entry count and filled at index meta.
		 */
		NORMAL(0, "", Rarity.COMMON, 1.5F,6,null),
		SUGAR(1, "_sugar", Rarity.COMMON, 1.0F,4,null),
		COCOA(2, "_cocoa", Rarity.COMMON, 1.0F,5,null),
		APPLE(3, "_apple", Rarity.COMMON, 1.5F,6,null),
		FRUIT(4, "_fruit", Rarity.COMMON, 1.5F,6,null),
		VEGGLE(5, "_veggie", Rarity.COMMON, 1.0F,4,null),
		GOLDEN(6, "_golden", Rarity.UNCOMMON, 2.5F,5,
			new EffectInstance[]{
					new EffectInstance(Effects.field_76428_l,100,0),
					new EffectInstance(Effects.field_76444_x,60*20,0)
			}),
		SANDSTAR(7, "_sandstar", Rarity.RARE, 4.5F,10,
			new EffectInstance[]{
					new EffectInstance(Effects.field_76428_l,30*20,1),
					new EffectInstance(Effects.field_76444_x,120*20,1),
					new EffectInstance(Effects.field_76420_g,30*20,1)
			}),
		CURRY(8,"_curry",Rarity.COMMON, 2.0F,8,null),
		INK(9,"_ink",Rarity.COMMON, 1.0F,4,null);

		public final int meta;
		public final String suffix;
		public final Rarity rarity;
		public final float saturation;
		public final int kHeal;
		public final EffectInstance[] effects;

		private static final Variant[] BY_META = new Variant[values().length];

		static {
			for (Variant e:values()) {
				BY_META[e.meta]=e;
			}
		}

		Variant(int p_meta, String p_id,Rarity p_ra,float p_sat,int p_h, EffectInstance[] eff) {
			meta = p_meta;
			suffix = p_id;
			rarity = p_ra;
			saturation = p_sat;
			kHeal = p_h;
			effects = eff;
		}

		public static Variant fromMeta(int i) {
			if (i < 0 || i >= BY_META.length) {
				i = 0;
			}
			return BY_META[i];
		}

	}

	public JaparimanItem(Item.Properties p) {
		super(p);
	}

	//是否有附魔光泽
	@Override
	public boolean func_77636_d(ItemStack p_77636_1_) {
		return false;
	}

	public Rarity func_77613_e(ItemStack s) {
		Variant variant = Variant.fromMeta(getMetadata(s));
		return variant.rarity;
	}

	@Override
	public String func_77667_c(ItemStack s) {
		// Starts from super.func_77658_a() and, for every meta except 6 (GOLDEN) and 7 (SANDSTAR),
		// cuts the string at the first match of the variant suffix. For example, with a string
		// ending in "_sugar" and suffix "_sugar", split keeps only the part before it. NORMAL's
		// empty suffix, and meta -1, which also maps to an empty suffix, skip the split and return
		// the string unchanged.
		String s1=super.func_77658_a();
		int i = getMetadata(s);
		switch (i) {
			case 6:
			case 7:
				break;
			default:
				String s2;
				if(!(s2=getSuffixForMeta(i)).isEmpty())
					s1=s1.split(s2,2)[0];
				break;
		}

		return s1;
	}

	@Override
	public void applyEatenEffects(ItemStack itemstack, World worldIn,
							PlayerEntity entityLiving) {
		// Effects are applied only when the world's field_72995_K is false. Each template from the
		// enum array is wrapped in a new EffectInstance before it is passed on, so the shared enum
		// instances are never handed to the entity themselves.
		if (!worldIn.field_72995_K) {

			Variant variant = Variant.fromMeta(getMetadata(itemstack));

			if (variant.effects != null) {
				for (int i = 0; i < variant.effects.length; i++) {
					EffectInstance eff = variant.effects[i];
					entityLiving.func_195064_c(new EffectInstance(eff));
				}
			}
		}
	}
	
	// 获取使用的最大持续时间
	@Override
	public int func_77626_a(ItemStack itemstack) {
		return 15;
	}
	
	// 是否能随时吃
	@Override
	public boolean canAlwaysEat(ItemStack itemstack) {
		return true;
	}

	@Override
	public int getNutrition(ItemStack stack)
	{
		Variant variant = Variant.fromMeta(getMetadata(stack));
		return variant.kHeal;
	}

	@Override
	public float getSaturationModifier(ItemStack stack)
	{
		Variant variant = Variant.fromMeta(getMetadata(stack));
		return variant.saturation;
	}

	/*
	 * 喂动物
	 * 流程：
	 * - 满足条件时回血、驯服并消耗物品，返回true
	 *
	 * */
	public boolean feedAnimal(ItemStack stack, PlayerEntity player, LivingEntity entity)
	{
		// Sneaking players and entities rejected by ModUtil.isFriendLikeAnimal get nothing and no item is
		// used.
		if(player==null || player.func_225608_bj_() || !ModUtil.isFriendLikeAnimal(entity))
			return false;

		//回血
		float hp=ModUtil.healthOf(entity);
		// Healing depends only on hpLow. done also becomes true for any untamed TameableEntity, so
		// such an animal uses up an item even when hpLow is false.
		boolean hpLow=hp < entity.func_110138_aP();
		boolean done=hpLow;
		//驯服
		if(entity instanceof TameableEntity)
		{
			TameableEntity tamed=(TameableEntity)entity;
			boolean isTamed=tamed.func_70909_n();
			if(!isTamed)
			{
				done=true;
				if(!entity.field_70170_p.field_72995_K)
				{
					// Meta 7 (SANDSTAR) always succeeds. Every other variant succeeds when
					// nextInt(3) returns 0, one chance in three, and each outcome sends its own
					// byte through func_72960_a.
					if(getMetadata(stack)==7 || entity.field_70170_p.field_73012_v.nextInt(3)==0)
					{//驯服
						tamed.func_193101_c(player);
						tamed.func_70903_f(true);
						tamed.field_70170_p.func_72960_a(tamed, (byte)7);
					}
					else
					{//驯服失败
						tamed.field_70170_p.func_72960_a(tamed, (byte)6);
					}
				}
			}
		}

		//回血..
		if(hpLow)
		{
			// Health becomes hp plus the variant's nutrition, e.g. 4 + 6 = 10 for NORMAL. The sum
			// goes to forceSetHealth as it is, with no cap in this method.
			ModUtil.forceSetHealth(entity, hp + getNutrition(stack));
		}
		if(entity.field_70170_p.field_72995_K && hpLow)
		{
			ModUtil.spawnHappyParticles(entity);
		}

		if(done)
		{//消耗
			// The stack shrinks by one only on the side where field_72995_K is false, and only
			// when the player's field_75098_d flag is false. The other side instead clears
			// field_70725_aQ while the animal's health is above 0. playEatingEffect runs on both
			// sides.
			if(!entity.field_70170_p.field_72995_K)
			{
				if(!player.field_71075_bZ.field_75098_d)
				{
					stack.func_190918_g(1);
				}
			}
			else
			{
				if(ModUtil.healthOf(entity)>0) {
					entity.field_70725_aQ = 0;//重置死亡计时
				}
			}

			ModUtil.playEatingEffect(entity,stack);
		}

		return done;
	}

}
