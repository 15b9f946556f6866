package erx.kemonocraft;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class k9_6600 extends TameableKemono
{
	//-----------------------entity data sync field start-------------------------------------------
	private static final DataParameter<Boolean> k1_6601 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Optional<UUID>> k7_6602 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> k3_6603 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k7_6604 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k3_6605 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> k2_6606 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Byte> k5_6607 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k9_6608 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k4_6609 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k4_6610 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k9_6611 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k7_6612 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k1_6613 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> k3_6614 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k1_6615 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> k6_6616 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k8_6617 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k4_6618 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<ItemStack> k6_6619 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187196_f);
	private static final DataParameter<Byte> k7_6620 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k6_6621 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> k9_6622 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> k0_6623 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> k5_6624 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k2_6625 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k6_6626 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k8_6627 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> k5_6628 = EntityDataManager.func_187226_a(k9_6600.class, DataSerializers.field_187192_b);
	//-----------------------entity data sync field end-------------------------------------------
	protected final EntityDataManager.DataEntry<Boolean> k0_6629;
	//custom tag field
	public static final String k6_6630 = "OwnerUUID";
	private static final String k5_6631 = "Sitting";
	private static final String k8_6632 = "kemonocraft.friends.inventory";
	private static final String k9_6633 = "kemonocraft.friends.equipment";
	//end of static
	public KemonoAi k1_6634;
	protected KemonoNavigator k5_6635;
	//core field start -------------------------
	private KemonoInventory k2_6636;
	private KemonoEquipment k3_6637;
	private KemonoStats k8_6638;
	//end of core field ---------------------------

	@Override
	public String k1_6370(KemonoSkills.Skill skill) {
		return skill.getInfo().describer.describe(skill, this);
	}
	
	@Override
	public String k8_6371(KemonoSkills.Skill skill, KemonoSkills.SkillInfo nextInfo)
	{
		String s = "";
		KemonoSkills.SkillInfo info = skill.getInfo();
		int i1 = (int)(info.value * 100F);
		// i0 is the sum of the current and next percentages; a zero sum means neither level has a
		// value, so no percentage text is produced.
		int i0, i2 = nextInfo != null ? (int)(nextInfo.value * 100F) : 0;
		if ((i0 = i1 + i2) != 0)
		{
			if (nextInfo != null)
			{
				// With a next level, the line shows the next value and the delta, e.g. 0.25 now
				// and 0.40 next gives "40% (+15%)".
				s = i2 + "%";
				// i2 is reused as the change from the current level to the next; a zero change
				// prints only the new value, with no bracketed delta.
				if ((i2 -= i1) != 0)
				s += i2 > 0 ? " (+" + i2 + "%)" : " (" + i2 + "%)";
			}
			else s = i1 + "%";
		}
		//slot skills also show their slot bonus
		if (info.category == KemonoSkills.SLOT)
		{
			// i0 is reused here as the summed slot bonus, so a zero current and next bonus skips
			// the slot part entirely.
			i0 = (int)(info.slotBonus + (nextInfo != null ? nextInfo.slotBonus : 0F));
			i1 = (int)info.slotBonus;
			if (i0 != 0)
			{
				s = s.isEmpty() ? "Slot+" : s + ", Slot+";
				if (nextInfo != null)
				{
					// The next slot bonus is truncated to int before printing, e.g. 1 now and 2.9
					// next gives "Slot+2 (+1)".
					s += (i2 = (int)nextInfo.slotBonus);
					if ((i2 -= i1) != 0) s += i2 > 0 ? " (+" + i2 + ")" : " (" + i2 + ")";
				}
				else s += i1;
			}
		}
		// The prefix is only added when some value was produced, so a skill with no percentage and
		// no slot bonus yields an empty string.
		if (!s.isEmpty())
		{
			if (!skill.definition.isEffect)
				s = "- Damage: " + s;
			else s = "- Effect: " + s;
		}
		else s = "";
		return s;
	}
	
	@Override
	protected final void k8_6373()
	{
		// The inherited step runs only while the entity is not busy, not sitting and not in the
		// state func_70608_bn reports.
		if (!isBusy() && !isSitting() && !func_70608_bn())
		{
			super.k8_6373();
		}
	}

	@Override
	public boolean k5_6533()
	{
		boolean flag = super.k5_6533();
		if (MOVES != null && flag)
		{
			// k9_6651 and k9_6732 are refreshed only when the super call succeeded and MOVES
			// exists, so a failed call leaves them untouched.
			this.k9_6651 = k4_6797();
			this.k9_6732(null);
		}
		return flag;
	}

	//field start ----------------------------------------------
	protected float k8_6639 = 1.25F;
	private float k2_6640 = 0.0F;
	private int k2_6641 = 0;
	private int k4_6642 = 0;
	private static final int k3_6643 = 2147483647;
	public double k8_6644 = 11.0 * 11.0;

	/**
	 * Returns a squared distance, compared against squared distances: 24 squared around the home
	 * position while following, 11 squared around a player target, otherwise 60 squared.
	 */
	public double k1_6809()
	{
		if (this.isTamed())
		{
			if (this.following)
			{
				// A home Y of 0 or below counts as no home, the same test used when saving the
				// PosX, PosY and PosZ keys.
				if (this.homePos.func_177956_o() > 0)
				{
					return this.k4_6645 - KemonoHelper.getSizeDelta(this, this.homePos);
				}
			}
			else
			{
				if (this.k9_6662 instanceof PlayerEntity)
				{
					// A player target for whom func_175149_v is true falls through to the 60
					// squared default.
					if (!((PlayerEntity)this.k9_6662).func_175149_v())
					{
						return this.k8_6644 - KemonoHelper.getSizeDelta(this, this.k9_6662);
					}
				}
			}
		}
		return 60.0 * 60.0;
	}

	public final double k4_6645 = 24.0 * 24.0;

	public int k8_6698()
	{
		// k2_6641 is returned only once k9_6650 is above k2_6657; otherwise the result is 0.
		if (this.k9_6650 > this.k2_6657)
		return this.k2_6641;
		return 0;
	}

	public float k3_6810()
	{
		// A value of 0 or below is treated as not yet computed, so both refresh calls run before
		// it is read.
		if (this.k2_6640 <= 0.0F)
		{
			this.k5_6533();
			this.k9_6732(null);
		} 
		return this.k2_6640;
	}

	public float k2_6811()
	{
		return this.k8_6639 * this.k3_6810();
	}

	public int k9_6697(ItemStack stack)
	{
		int i = 1;
		// A null stack returns 1 without touching k2_6640.
		if (stack != null)
		{
			if (this.k2_6640 <= 0.0F) this.k9_6732(null);
			// The result is k8_6639 times k3_6810 times the stack's func_77976_d value; with 1.25,
			// 1.0 and 64 this gives 80.
			i = (int)(this.k2_6811() * stack.func_77976_d());
			// The float-to-int cast already saturates at Integer.MAX_VALUE, so this clamp only
			// restates that ceiling.
			if (i > k3_6643) i = k3_6643;
		}
		return i;
	}

	public int k5_6812()
	{
		int n = 0, x = 0;
		KemonoSkills.Skill skill = this.getSkillOf(KemonoSkills.SLOT);
		if (skill != null) n = skill.level;
		// Slot levels below 3 give 0; from there it is level minus 2, capped at 3, so levels 3, 4
		// and 5 give 1, 2 and 3, and higher levels stay at 3.
		if (n >= 3)
		{
			if ((x += (n - 2)) > 3) x = 0 + 3;
		}
		return x;
	}
	
	private byte k8_6646 = 0;
	private byte k4_6647 = 0;
	private byte k8_6648 = 0;
	private byte k3_6649 = 0;
	private byte k9_6650 = 0;

	private int k9_6651 = 0;
	protected byte k4_6652 = 0;
	private byte k4_6653 = 0;
	private byte k9_6654 = 0;

	protected byte k4_6655 = 0;
	protected byte k6_6656 = 0;
	protected byte k2_6657 = 0;

	public byte k6_6696() {
		return this.k2_6657;
	}

	public boolean k6_6658 = false;
	public byte k3_6659 = 0;
	private boolean k0_6660 = true;
	//item stuffs
	public ItemStack k7_6661 = ItemStack.field_190927_a;
	private LivingEntity k9_6662 = null;

	public LivingEntity k4_6736() {
		return this.k9_6662;
	}

	private LivingEntity k6_6663 = null;

	public LivingEntity k8_6694() {
		return this.k6_6663;
	}

	private boolean k6_6664 = false;
	private boolean k1_6665 = false;

	private byte onBed = 0;
	protected byte k7_6666 = 0;
	protected boolean k6_6667 = true;

	//use item and pickup setting
	private byte k8_6668 = 2;
	private byte k7_6669 = 1;
	//----------------------------------------------
	public int k1_6670 = Integer.MIN_VALUE;
	public Chunk k9_6671 = null;
	private byte k4_6672 = (byte)0;//0 = not checked yet, -1 = flag off, 1 = flag on

	/**
	 * The synced flag is read only on the first call; the answer is then cached as 1 or -1 and
	 * later changes to the synced value are ignored.
	 */
	public boolean k1_6699()
	{
		if (this.k4_6672 == (byte)0)
		{
			this.k4_6672++;
			//decided once by the synced flag
			if (!(boolean)this.field_70180_af.func_187225_a(k9_6622))
			this.k4_6672 = (byte)-1;
		}
		return this.k4_6672 > (byte)0;
	}

	private boolean k0_6673 = false;

	public boolean k9_6714() {
		return this.k0_6673;
	}

	protected boolean k9_6674 = true;
	protected boolean k5_6675 = true;
	private boolean k1_6676 = false;

	public boolean k3_6813() {
		return k1_6676;
	}
	public void k8_6718(boolean flag) {
		this.k1_6676 = flag;
	}

	protected byte k6_6677 = 20;
	protected byte k7_6678 = -5;
	protected byte k4_6679 = 10;
	protected byte k5_6680 = -8;
	protected byte k1_6681 = 50;
	protected byte k8_6682 = 50;
	protected byte k8_6683 = -8;
	protected byte k6_6684 = -12;
	private int k2_6685 = 0;

	public boolean k8_6717() {
		return this.k2_6685 > 0;
	}

	private byte k2_6686 = 0;

	public boolean k8_6814() {
		return this.k2_6686 > (byte)5;
	}

	protected int k0_6687 = 0;

	public int k3_6719() {
		return this.k0_6687;
	}

	protected boolean k9_6716() {
		return false;
	}

	protected void k6_6576() {
		this.k0_6687 = 1;
	}

	protected void k4_6581() {
		this.k0_6687 = 0;
	}
	//end of field ----------------------------------------------

	protected k9_6600(EntityType<? extends MobEntity> t, World w)
	{
		super(t, w);
		// The entry wraps the k1_6601 parameter, which is registered with a default in
		// func_70088_a.
		this.k0_6629 = KemonoHelper.createEntry(this, k1_6601, Boolean.class);
	}

	@Override
	protected void k0_6406()
	{
		this.setSize(0.4375F, 1.4F);
		this.fireImmune = true;
		this.persistent = true;
		this.canPickUp = true;
		this.silent = true;
		this.noClip = true;
		// These flags are set before the super call, so the parent initialisation sees them
		// already set.
		super.k0_6406();
	}

	@Override
	protected BodyController k3_6361()
	{
		return new KemonoBodyController(this);
	}

	//Data sync
	@Override
	public void k5_6392()
	{
		super.k5_6392();
		// k9_6622 mirrors canSpawn to clients; k1_6699 reads it once and caches the result.
		this.field_70180_af.func_187227_b(k9_6622, this.canSpawn);
	}

	//height adjust
	@Override
	public double func_70033_W()
	{
		return 0.2D;
	}

	@Override
	public int func_70627_aG()
	{
		// Once k4_6647 reaches 20 the interval drops from 120 to 20.
		return this.k4_6647 >= (byte)20 ? 20 : 120;
	}

	@Override
	public boolean func_70089_S()
	{
		// Reads as living only while health is above zero and not both isDeadFlag and
		// field_70128_L are set.
		return !this.isDeadFlag || !this.field_70128_L ? this.getCurrentHealth() > 0.0F : false;
	}

	@Override
	protected float k5_6404(float distance, float dma)
	{
		// Fall distance is halved and reduced by 2.5, e.g. a 9 block fall becomes 2.
		return distance / 2.0F - 2.5F;
	}

	@Override
	public int func_82143_as()
	{
		return this.sizeFlag != (byte)0 ? 255 : 12;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(k1_6601, false);
		this.field_70180_af.func_187214_a(k7_6602, Optional.empty());
		this.field_70180_af.func_187214_a(k3_6603, false);
		this.field_70180_af.func_187214_a(k5_6607, (byte)0);
		this.field_70180_af.func_187214_a(k9_6608, (byte)0);
		this.field_70180_af.func_187214_a(k4_6609, (byte)0);
		this.field_70180_af.func_187214_a(k4_6610, (byte)0);
		this.field_70180_af.func_187214_a(k9_6611, (byte)0);
		this.field_70180_af.func_187214_a(k7_6612, (byte)0);
		this.field_70180_af.func_187214_a(k7_6604, false);
		this.field_70180_af.func_187214_a(k3_6605, false);
		this.field_70180_af.func_187214_a(k2_6606, 0);
		this.field_70180_af.func_187214_a(k1_6613, (byte)0);
		this.field_70180_af.func_187214_a(k3_6614, true);
		this.field_70180_af.func_187214_a(k1_6615, false);
		this.field_70180_af.func_187214_a(k6_6616, (byte)(1 + 1));
		this.field_70180_af.func_187214_a(k8_6617, (byte)1);
		this.field_70180_af.func_187214_a(k4_6618, (byte)0);
		this.field_70180_af.func_187214_a(k6_6619, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(k7_6620, (byte)0);
		this.field_70180_af.func_187214_a(k6_6621, (byte)0);
		this.field_70180_af.func_187214_a(k9_6622, false);
		this.field_70180_af.func_187214_a(k0_6623, (byte)0);
		this.field_70180_af.func_187214_a(k5_6624, 0);
		this.field_70180_af.func_187214_a(k2_6625, 0);
		this.field_70180_af.func_187214_a(k6_6626, 0);
		this.field_70180_af.func_187214_a(k8_6627, 0);
		// The default for k5_6628 comes from defaultCounter, so this runs during super
		// construction, before subclass fields are assigned.
		this.field_70180_af.func_187214_a(k5_6628, this.defaultCounter());
	}
	
	@Override
	protected void k2_6540()
	{
		this.maxHealth = KemonoHelper.newAttributeValue(100.0D);
		this.baseMaxHealth = this.maxHealth;
		this.damageValue = KemonoHelper.newAttributeValue(12.0D);
		this.followRangeMax = 64.0D;
		this.speedRange = 10.0D;
		this.moveSpeed = 0.25D;
		this.knockback = 0.0D;
	}

	@Override
	public boolean k3_6402()
	{
		return this.getSkillLevelFor(KemonoSkills.HUNGER) < 2 && this.getSkillLevelFor(KemonoSkills.MOOD) <= 0;
	}

	@Override
	protected void func_184651_r()
	{}

	//SAVING
	@Override
	public final CompoundNBT k8_6543()
	{
		CompoundNBT tag = new CompoundNBT();
		// savingFlag stays set only for the duration of the write, and deadSaved is set first so
		// k2_6417 does not add the KDead key to this snapshot.
		this.savingFlag = true;
		this.deadSaved = true;
		this.func_189511_e(tag);
		this.savingFlag = false;
		return tag;
	}

	@Override
	public final void k8_6543(CompoundNBT tag)
	{
		// Only spawnable, tamed entities are cached; the copy drops "id" and stores "KemoID" so it
		// can be identified by class name.
		if (this.canSpawn && this.isTamed())
		{
			this.cache = NbtHelper.getCache(this);
			if (this.cache != null)
			{
				NbtHelper.shouldSkipSave(this, this.k9_6662 != null);
				String s = NbtHelper.getKemoName(this.getClass());
				if (s != null)
				{
					CompoundNBT tag2 = tag.func_74737_b();
					NbtHelper.removeKey(tag2, "id");
					NbtHelper.putString(tag2, "KemoID", s);
					if (this.cache.spawn) NbtHelper.putBoolean(tag2, "KemoSpawn", this.cache.spawn);
					this.cache.nbt = tag2;
					NbtHelper.clearCache();
				}
			}
		}
	}

	@Override
	public boolean func_184198_c(CompoundNBT tag)
	{
		// Client worlds and non-spawnable entities never write; returning false keeps them out of
		// the saved chunk data.
		if (this.canSpawn && !this.field_70170_p.field_72995_K)
		{
			this.savingFlag = true;
			boolean flag = super.func_184198_c(tag);
			this.savingFlag = false;
			// When shouldSkipSave says so, the entity is left out even though super already filled
			// the tag.
			if (NbtHelper.shouldSkipSave(this, this.k9_6662 != null)) return false;
			NbtHelper.add(this, tag);
			return flag;
		}
		else return false;
	}
	
	@Override
	public void k2_6417(CompoundNBT tag)
	{
		this.kemoUuid = this.getKemoUuid();
		if (this.kemoUuid != null)
		NbtHelper.putString(tag, "KemoUUID", this.kemoUuid.toString());
		UUID id = this.getOwnerId();
		if (id != null)
		NbtHelper.putString(tag, k6_6630, id.toString());
		if (this.isSitting())
		NbtHelper.putBoolean(tag, k5_6631, true);
		//inventory
		if (!this.k0_6801().func_191420_l())
		NbtHelper.putCompound(tag, k8_6632, this.k0_6801().saveToNbt());
		if (!this.k6_6802().func_191420_l())
		NbtHelper.putCompound(tag, k9_6633, this.k6_6802().saveToNbt());
		//status
		NbtHelper.putByte(tag, "kemonocraft.Level", this.level);
		NbtHelper.putInt(tag, "kemonocraft.Exp", this.exp);
		NbtHelper.putByte(tag, "kemonocraft.Food", this.k8_6646);
		NbtHelper.putByte(tag, "kemonocraft.Mood", this.k4_6647);
		NbtHelper.putByte(tag, "kemonocraft.Friendship", this.k9_6650);
		NbtHelper.putByte(tag, "kemonocraft.Dump", this.k4_6655);
		NbtHelper.putBoolean(tag, "kemonocraft.PVP", this.k0_6660);
		if (this.following)
		NbtHelper.putBoolean(tag, "kemonocraft.Follow", this.following);
		NbtHelper.putByte(tag, "kemonocraft.UseItem", this.k8_6668);
		NbtHelper.putByte(tag, "kemonocraft.Pickup", this.k7_6669);
		NbtHelper.putByte(tag, "kemonocraft.Attack", this.attackType);
		// The int k9_6651 is stored as a byte, so values outside -128 to 127 wrap.
		NbtHelper.putByte(tag, "kemonocraft.AP", (byte)this.k9_6651);
		//base stats
		NbtHelper.putInt(tag, "kemonocraft.Str", this.str);
		NbtHelper.putInt(tag, "kemonocraft.Dex", this.dex);
		NbtHelper.putInt(tag, "kemonocraft.Sta", this.sta);
		NbtHelper.putInt(tag, "kemonocraft.Mp", (int)this.mp);
		//internal value
		this.setTracking(false, false);
		NbtHelper.putDouble(tag, "kemonocraft.Damage", this.damageValue);
		this.setTracking(true, false);
		//skills
		KemonoSkills.Skill skill;
		String skill_n;
		if (this.MOVES != null)
		{
			// Skills are written in reverse list order; hidden skills, level 0 skills and the
			// "none" name are skipped.
			for (int i = this.MOVES.SKILL.size()-1; i >= 0; --i)
			{
				skill = this.MOVES.SKILL.get(i);
				if (skill.definition.visible && skill.level > 0 && !skill.definition.kName.equals("none"))
				{
					skill_n = "kemonocraft.Skill." + skill.definition.kName;
					NbtHelper.putByte(tag, skill_n, (byte)skill.level);
					if (skill.definition.toggleable)
					NbtHelper.putByte(tag, skill_n + ".enable", skill.definition.defaultEnable);
				}
			}
		}
		//target home position
		if (this.homePos.func_177956_o() > 0)
		{
			NbtHelper.putInt(tag, "kemonocraft.PosX", this.homePos.func_177958_n());
			NbtHelper.putInt(tag, "kemonocraft.PosY", this.homePos.func_177956_o());
			NbtHelper.putInt(tag, "kemonocraft.PosZ", this.homePos.func_177952_p());
		}
		// KDead is written only when the entity is dead and this save did not come through
		// k8_6543, which sets deadSaved beforehand.
		if (!this.deadSaved && this.isDeadFlag) 
		{
			NbtHelper.putBoolean(tag, "KDead", this.isDeadFlag);
			this.deadSaved = false;
		}
	}
}
