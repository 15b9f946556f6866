package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class k5_6150 extends MobEntity
{
	public BlockPos.Mutable k4_6312 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k1_6313 = k9_6305;
	// ------------------------------------- DataManager -------------------------------------
	protected static final DataParameter<Byte> k7_6151 = EntityDataManager
			.<Byte> func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k4_6152 = EntityDataManager
			.<Boolean> func_187226_a(k5_6150.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Byte> k9_6153 = EntityDataManager
			.<Byte> func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k8_6154 = EntityDataManager
			.<Byte> func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k3_6155 = EntityDataManager
			.<Byte> func_187226_a(k5_6150.class, DataSerializers.field_187191_a);
	protected EntityDataManager.DataEntry<Byte> k8_6156;
	public IProfiler k5_6157;
	protected static final String k1_6158 = "kemonocraft.Level";
	protected static final String k6_6159 = "kemonocraft.Exp";
	protected static final String k7_6160 = "kemonocraft.Food";
	protected static final String k5_6161 = "kemonocraft.Mood";
	protected static final String k8_6162 = "kemonocraft.Friendship";
	protected static final String k7_6163 = "kemonocraft.Dump";
	protected static final String k5_6164 = "kemonocraft.PVP";
	public static final String k8_6165 = "kemonocraft.Follow";
	protected static final String k3_6166 = "kemonocraft.UseItem";
	protected static final String k7_6167 = "kemonocraft.Pickup";
	protected static final String k5_6168 = "kemonocraft.Attack";
	protected static final String k6_6169 = "kemonocraft.PosX";
	protected static final String k9_6170 = "kemonocraft.PosY";
	protected static final String k8_6171 = "kemonocraft.PosZ";
	protected static final String k2_6172 = "kemonocraft.AP";
	protected static final String k8_6173 = "kemonocraft.Str";
	protected static final String k2_6174 = "kemonocraft.Dex";
	protected static final String k8_6175 = "kemonocraft.Sta";
	protected static final String k0_6176 = "kemonocraft.Mp";
	protected static final String k8_6177 = "kemonocraft.Damage";
	protected static final String k0_6178 = "kemonocraft.Skill.";
	protected static final String k4_6179 = "Health";
	protected static final String k0_6180 = "MaxHealth";
	public static final String k2_6181 = "KemoUUID";
	protected static final String k2_6182 = "KDead";
	protected static final String KEDIT = "KemoEditor";
	public static final String k4_6183 = "KemoSpawn";
	protected static final List<DataParameter<Byte>> k3_6184;
	protected static final List<DataParameter<Byte>> k2_6185;
	public static final int k7_6186 = 12;
	public MoveManager.MoveSet MOVES;
	/**
	 * エンティティ
	 */
	@Override
	public EntityType<?> func_200600_R()
	{
		// When neither disguised nor enabled, the fallback type is reported in place of the real
		// one.
		return (Disguises.isDisguised(this) || KemonoTypes.enabled) ? super.func_200600_R() : KemonoTypes.fallbackType;
	}
	/**
	 * 表示用
	 */
	@Override
	public String toString()
	{
		return (Disguises.isDisguised(this) || KemonoTypes.enabled) ? super.toString() : Object.class.getName();
	}
	/**
	 * 初期化
	 */
	protected k5_6150(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		this.k0_6406();
	}
	protected BodyController k3_6361()
	{
		return new KemonoBodyController(this);
	}
	public float k5_6362()
	{
		return 40.0F;
	}
	public float k2_6363()
	{
		return 10.0F;
	}
	/**
	 * DataParameterの生成
	 */
	private static List<DataParameter<Byte>> k2_6530()
	{
		List<DataParameter<Byte>> o = new ArrayList<DataParameter<Byte>>();
		// Loop runs from 0 through k7_6186 inclusive, so it registers 13 byte parameters (12 + 1),
		// not 12; index i of the list matches skill index i.
		for (int i = 0, max = k5_6150.k7_6186; i <= max; i++)
		{
			// Registration happens once per list in static initialisation, and each call takes the
			// next data-manager id for this class, so the number and order of these calls must
			// stay fixed.
			o.add(EntityDataManager.<Byte> func_187226_a(k5_6150.class, DataSerializers.field_187191_a));
		}
		return o;
	}
	/**
	 * 共通クラスを生成
	 */
	protected void k9_6364()
	{
		this.MOVES = MoveManager.INSTANCE.create(this);
	}
	/**
	 * 1Tickの共通処理
	 */
	public void k4_6365()
	{
		this.MOVES.tick(this);
		this.k8_6373();
	}
	public void k8_6366()
	{
		if (this.MOVES != null)
		{
			// A pending sequence id (k5_6268) is promoted to the running one, and the frame
			// counter k8_6269 is reset so that k8_6396 starts from the first frame.
			if (this.k5_6268 > 0)
			{
				this.k0_6267 = this.k5_6268;
				this.k5_6268 = 0;
				this.k8_6269 = 0;
			}
			if (this.k0_6267 > 0)
			{
				this.k8_6396();
				this.k8_6269++;
				this.k2_6272++;
			}
			this.k4_6365();
		}
	}
	public void k7_6531(int i)
	{
		if (this.k8_6156 != null)
		{
			// The entry is marked with -10 before the new value is set, so the following set
			// differs from the stored value and is sent again even when the index is unchanged.
			this.k8_6156.func_187210_a((byte) -10);
		}
		this.field_70180_af.func_187227_b(k3_6155, (byte) i);
	}
	public void k7_6367()
	{
		if (this.MOVES != null)
		{
			// The byte parameter k3_6155 holds the animation index written by the logical side; a
			// negative byte read back here reaches ani as a negative int.
			int ani = this.field_70180_af.func_187225_a(k3_6155);
			if (ani > 0)
			{
				// This inner check sits inside ani > 0, so it can never be true and k1_6398 is not
				// reached from here.
				if (ani < 0)
				{
					this.k1_6398();
				}
				else if (ani != this.k9_6270)
				{
					if (this.k8_6156 != null)
					{
						this.k8_6156.func_187210_a((byte) 0);
					}
					this.k5_6533();
					this.k1_6397(ani);
					this.MOVES.startAnim(ani);
				}
			}
			if (this.k9_6270 >= 0)
			{
				this.k8_6396();
				this.k2_6272++;
			}
		}
	}
	public boolean k9_6368()
	{
		return this.MOVES != null && this.MOVES.current != null && !this.MOVES.current.def.exclusive;
	}
	public boolean k5_6532()
	{
		return this.MOVES == null || this.MOVES.current == null || this.MOVES.current.def.exclusive
				|| this.MOVES.current.getInfo().movable;
	}
	public MoveManager.Skill k0_6369(int id)
	{
		if (this.MOVES != null && id >= 0 && id < this.MOVES.SKILL.size())
		{
			return this.MOVES.SKILL.get(id);
		}
		return null;
	}
	public MoveManager.Skill k0_6369(String s)
	{
		if (this.MOVES != null)
		{
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				MoveManager.Skill skill = this.MOVES.SKILL.get(i);
				// Names are compared with ==, so only the identical String instance matches; an
				// equal but separate string returns null.
				if (skill.def.active && skill.def.kName == s)
				{
					return skill;
				}
			}
		}
		return null;
	}
	public MoveManager.Skill k0_6369(MoveManager.SkillSlot idx)
	{
		if (this.MOVES != null)
		{
			return this.MOVES.getSkill(idx);
		}
		return null;
	}
	public String k1_6370(MoveManager.Skill skill)
	{
		return "";
	}
	public String k8_6371(MoveManager.Skill skill, MoveManager.SkillInfo info)
	{
		return "";
	}
	public float k0_6372()
	{
		return this.k9_6368() ? this.MOVES.current.getInfo().speedScale : 1f;
	}
	/**
	 * スキルの条件チェック
	 */
	protected void k8_6373()
	{
		// Skill triggers are checked only every 5 ticks, counted from the entity tick counter.
		if (this.field_70173_aa % 5 == 0)
		{
			// Iterating from the last skill backwards means later skills are tried first; k7_6374
			// replaces MOVES.current, so a later trigger in the same pass overrides an earlier
			// one.
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				MoveManager.Skill skill = this.MOVES.SKILL.get(i);
				// A skill may start only when nothing runs, or when the running move is exclusive
				// and defined differently; it also needs level > 0, an expired cooldown, and must
				// not be passive.
				if ((this.MOVES.current == null || (this.MOVES.current.def.exclusive && this.MOVES.current.def != skill.def)) && skill.def.isUsable()
						&& skill.level > 0 && skill.cooldownLeft <= 0 && !skill.info.passive)
				{
					MoveManager.SkillInfo info = skill.getInfo();
					// The cost is compared against the k0_6215 pool and then charged through
					// k9_6486 in k7_6374.
					if (info.cost <= this.k0_6215 && info.canTrigger(skill, this))
					{
						this.k7_6374(skill);
					}
				}
			}
		}
	}
	/**
	 * スキル使用 Skill.Infoに依存
	 */
	public boolean k7_6374(MoveManager.Skill skill)
	{
		this.MOVES.current = skill;
		MoveManager.SkillInfo info = skill.getInfo();
		if (!info.movable)
		{
			this.k6_6422().halt();
		}
		if (info.sequence != null)
		{
			this.k5_6268 = info.sequence.kType;
		}
		this.k3_6249 = info.cooldown;
		int delay = this.k1_6375(skill);
		// The cooldown includes the start delay: for example cooldown 40 and delay 10 give
		// cooldownLeft 50, while k3_6249 receives only the 40.
		skill.cooldownLeft = info.cooldown + delay;
		if (info.cost > 0)
		{
			this.k9_6486(info.cost);
		}
		return true;
	}
	public int k1_6375(MoveManager.Skill skill)
	{
		return skill.getInfo().delay;
	}
	public boolean k5_6533()
	{
		boolean f1 = false;
		if (this.MOVES != null)
		{
			for (int i = 0; i < this.MOVES.SKILL.size(); i++)
			{
				MoveManager.Skill skill = this.MOVES.SKILL.get(i);
				int lv = skill.level;
				// Requires SKILL.size() to be at most the 13 registered parameters; a 14th skill
				// makes k3_6184.get(i) throw.
				skill.level = this.field_70180_af.func_187225_a(k3_6184.get(i));
				if (lv != skill.level)
				{
					f1 = true;
				}
				skill.def.stateValue = this.field_70180_af.func_187225_a(k2_6185.get(i));
			}
		}
		// Effect advancing runs only on the client world.
		if (this.field_70170_p.field_72995_K)
		{
			if (this.k1_6187 instanceof AnimatedEffect)
			{
				AnimatedEffect eff = (AnimatedEffect) this.k1_6187;
				if (AnimatedEffect.activeCount > 0)
				{
					eff.advance();
				}
			}
		}
		return f1;
	}
	public void k6_6534(MoveManager.Skill skill)
	{}
	
	// ------------------------------------- Variables -------------------------------------
	public Object k1_6187 = null;
	public KemonoTypes.Cache cache;
	public void k6_6376()
	{}
	public double posX = 0d;
	public double posY = 0d;
	public double posZ = 0d;
	protected MovementController k4_6188;
	protected BodyController k5_6189;
	protected LookController k2_6190;
	protected EntitySenses k6_6191;
	protected Navigator k2_6192;
	protected PathNavigator k7_6193;
	protected KemoSound k8_6194;
	protected KemoSound k1_6195;
	public int k6_6196 = 1;
	public boolean k1_6197 = false;
	public static final Attribute k5_6198;
	public static final Attribute k8_6199;
	public static final Attribute k3_6200;
	protected double k3_6201;
	protected double k0_6202;
	protected double k5_6203;
	protected double k5_6204;
	protected double k6_6205;
	protected double k7_6206;
	protected double k1_6207;
	public double k5_6377(){return this.k6_6205;}
	protected double k5_6208 = 0d;
	protected final double k2_6209 = 0.25d;
	protected byte k9_6210 = 1;
	protected int k4_6211 = 0;
	protected int k3_6212 = 0;
	protected int k9_6213 = 0;
	protected int k5_6214 = 0;
	protected float k0_6215 = 0f;
	protected int k4_6216 = 0;
	/**
	 * Field initialisers run before the subclass constructor, so an override of k3_6535 sees
	 * subclass fields that are not yet initialised.
	 */
	protected int k0_6217 = this.k3_6535();
	protected float k0_6378()
	{
		float f1 = 0.025f;
		if (this.k9_6213 > 0)
		{
			// Each point of k9_6213 adds 0.0025: for example 4 points give 0.025 + 0.01 = 0.035.
			f1 += (0.0025f * this.k9_6213);
		}
		return f1;
	}
	protected int k3_6535()
	{
		return 5;
	}
	public float k0_6379()
	{
		float f1 = 0f;
		if (this.k9_6213 > 0)
		{
			// For example 4 points give 0.6; zero or negative values give 0.
			f1 += (0.15f * this.k9_6213);
		}
		return f1;
	}
	public byte k7_6218 = 0;
	public boolean k9_6536(){return this.k7_6218 <= 0;}
	protected boolean k7_6219 = false;
	// ------------------------------------- Boolean -------------------------------------
	public boolean canDestroyBlock = true;
	public boolean k1_6220 = false;
	public boolean k1_6221 = false;
	protected boolean k5_6222 = false;
	protected boolean k9_6223 = false;
	public boolean isSitting()
	{
		return this.k9_6223;
	}
	public byte isSwimming = 0;
	public byte isFlying = 0;
	protected float k4_6224 = 1f;
	protected float k3_6225 = 1f;
	protected float k0_6226 = 1f;
	private int k9_6227 = 0;
	protected float k9_6228 = 1f;
	protected int k5_6229 = 0;
	public int k4_6380()
	{
		return this.k5_6229;
	}
	public boolean k6_6381()
	{
		return this.k5_6229 > 0;
	}
	protected byte k1_6230 = 0;
	public byte k4_6382()
	{
		return this.k1_6230;
	}
	protected int k5_6231 = 100;
	protected int k2_6232 = 0;
	protected int k6_6233 = 0;
	public boolean k1_6356()
	{
		return this.k6_6233 > 0;
	}
	protected byte isFly = 0;
	public byte k9_6383(){return this.isFly;}
	protected boolean k6_6234 = false;
	protected boolean k1_6235 = false;
	// ------------------------------------- List -------------------------------------
	protected double k3_6236 = 16;
	protected int k2_6237 = 8;
	public int k8_6238 = 0;
	public boolean k7_6384()
	{
		return this.k8_6238 > 0;
	}
	protected List<Entity> k9_6239 = null;
	public List<Entity> k2_6385()
	{
		if (this.k9_6239 == null)
		{
			this.k9_6239 = new ArrayList<Entity>();
		}
		return this.k9_6239;
	}
	private Entity k5_6240 = null;
	public void k1_6386(Entity e)
	{
		this.k3_6259 = 0;
		this.k5_6240 = e;
	}
	/**
	 * An explicit target set through k1_6386 takes priority, then the attack target, then the last
	 * attacker; the result may be null.
	 */
	public Entity k5_6387()
	{
		Entity e = this.k5_6240;
		if (e == null)
		{
			e = this.func_70638_az();
			if (e == null)
			{
				e = this.func_70643_av();
			}
			return e;
		}
		else
		{
			return e;
		}
	}
	protected List<Entity> k3_6241 = null;
	protected List<Entity> k1_6242 = null;
	public List<Entity> k1_6388()
	{
		return this.k1_6388(true);
	}
	/**
	 * true returns the k1_6242 list and false returns k3_6241; both are created lazily and the
	 * same instance is reused.
	 */
	public List<Entity> k1_6388(boolean flag)
	{
		if (flag)
		{
			if (this.k1_6242 == null)
			{
				this.k1_6242 = new ArrayList<Entity>();
			}
			return this.k1_6242;
		}
		if (this.k3_6241 == null)
		{
			this.k3_6241 = new ArrayList<Entity>();
		}
		return this.k3_6241;
	}
	protected boolean k9_6243 = false;
	// ------------------------------------- Entity & UUID -------------------------------------
	public int k2_6244 = -1;
	protected KemoBrain k5_6245;
	protected BlockPos k2_6246 = new BlockPos(0, 0, 0);
	protected byte k6_6247 = 0;
	protected boolean k1_6248 = false;
	public boolean k8_6389()
	{
		return this.k1_6248;
	}
	protected int k3_6249 = 0;
	public boolean k3_6390()
	{
		return this.k3_6249 > 0;
	}
	public boolean k2_6250 = false;
	protected boolean canSpawn = false;
	public boolean k6_6391()
	{
		return this.canSpawn;
	}
	public void k5_6392()
	{
		this.canSpawn = true;
	}
	protected UUID k7_6251 = null;
	protected boolean k1_6252 = false;
	public UUID k4_6357()
	{
		if (this.k7_6251 == null)
		{
			// Falls back lazily to the entity's own UUID on first read; k1_6393 can replace it.
			this.k7_6251 = this.field_96093_i;
		}
		return this.k7_6251;
	}
	public void k1_6393(UUID uuid)
	{
		this.k7_6251 = uuid;
	}
	protected int k4_6253 = 400;
	protected boolean k6_6254 = false;
	public boolean k9_6255 = false;
	protected int k4_6256 = -1;
	protected BlockPos k6_6257 = null;
	protected byte k3_6258 = 0;
	public boolean k8_6394()
	{
		return this.k3_6258 > 0 || this.k9_6223;
	}
	protected int k3_6259 = 0;
	protected float k9_6260 = 0.4f;
	protected boolean k4_6261 = false;
	protected boolean k6_6262 = false;
	protected boolean k8_6263 = false;
	protected boolean k9_6264 = false;
	protected boolean k5_6265 = false;
	protected boolean k2_6266 = false;
	public void k9_6537(Biome biome)
	{}
	public int k0_6267 = 0;
	public int k5_6268 = 0;
	public int k8_6269 = 0;
	public int k9_6270 = -1;
	public int k3_6271 = -1;
	public int k2_6272 = 0;
	public int k9_6273 = 0;
	public int k0_6274 = 0;
	public void k2_6395(int i)
	{
		this.k9_6273 = i;
	}
	public boolean k3_6538()
	{
		// True only while k0_6274 is not positive and k9_6273 is positive.
		return this.k0_6274 <= 0 ? this.k9_6273 > 0 : false;
	}
	protected void k8_6396()
	{
		MoveManager.Frame frame = null;
		// Only the logical server decides frame progress and publishes the index; the client only
		// follows k9_6270.
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.MOVES.hasFrame(this.k0_6267))
			{
				// The first tick of a sequence starts at its startIndex and republishes the index,
				// using the -10 mark so that clients see it again.
				if (this.k8_6269 <= 0)
				{
					frame = this.MOVES.current.info.sequence.first();
					this.k1_6397(this.MOVES.current.info.sequence.startIndex);
					if (this.k8_6156 != null)
					{
						this.k8_6156.func_187210_a((byte) -10);
					}
					this.field_70180_af.func_187227_b(k3_6155, (byte) this.k9_6270);
					if (frame != null)
					{
						frame.onStart(this);
					}
				}
				else
				{
					frame = this.MOVES.current.info.sequence.frame(this.k9_6270);
				}
				this.MOVES.currentFrame = frame;
			}
			// An index is set but there is no frame for it, so the sequence is ended instead of
			// stalling.
			if (this.k2_6399() && frame == null)
			{
				this.k1_6398();
				return;
			}
		}
		else
		{
			if (this.k3_6401())
			{
				frame = this.MOVES.current.info.sequence.frame(this.k9_6270);
			}
			this.MOVES.currentFrame = frame;
		}
		if (frame != null)
		{
			frame.onTick(this);
			// k2_6272 counts ticks within the current frame; once the frame length is reached, the
			// sequence moves to index + 1 or ends.
			if (this.k2_6272 >= frame.length)
			{
				if (frame.last)
				{
					this.k1_6398();
					return;
				}
				int next = this.k9_6270 + 1;
				frame = this.MOVES.current.info.sequence.frame(next);
				int nextLength = -1;
				if (frame != null)
				{
					nextLength = frame.length;
				}
				// A missing next frame or a non-positive length ends the sequence instead of
				// entering an empty frame.
				if (nextLength > 0)
				{
					this.k1_6397(next);
					frame.onStart(this);
				}
				else
				{
					this.k1_6398();
				}
			}
		}
	}
	public void k1_6397(int index)
	{
		// The previous index is kept in k3_6271 before the change; the per-frame tick count
		// restarts at 0.
		this.k3_6271 = this.k9_6270;
		this.k9_6270 = index;
		this.k2_6272 = 0;
	}
	protected void k1_6398()
	{
		this.k1_6398(-1);
	}
	protected void k1_6398(int i)
	{
		// The index is reset to -1 by default, which k2_6399 reads as idle.
		this.k0_6267 = 0;
		this.k5_6268 = 0;
		this.k1_6397(i);
		this.k1_6197 = false;
		if (this.MOVES != null)
		{
			this.MOVES.reset();
		}
		// Only the logical server writes the synced index; clients learn of the stop through it.
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70180_af.func_187227_b(k3_6155, (byte) this.k9_6270);
		}
	}
	public boolean k2_6399()
	{
		return this.k9_6270 >= 0;
	}
	public boolean k0_6400()
	{
		return this.k3_6401() && this.MOVES.currentFrame != null;
	}
	public boolean k3_6401()
	{
		return this.MOVES != null && this.MOVES.current != null //
				&& this.MOVES.current.info.sequence != null;
	}
	public int k1_6539(int animIndex)
	{
		if (this.k0_6400())
		{
			MoveManager.Frame frame = this.MOVES.current.info.sequence.frame(animIndex);
			if (frame != null)
			{
				return frame.length;
			}
		}
		return -1;
	}
	// ------------------------------------- Methods -------------------------------------
	@Override
	public boolean func_96092_aw()
	{
		return this.k3_6402();
	}
	public boolean k3_6402()
	{
		return true;
	}
	@Override
	public boolean func_184652_a(PlayerEntity player)
	{
		return false;
	}
	@Override
	public boolean func_110167_bD()
	{
		return false;
	}
	@Override
	public Entity func_110166_bE()
	{
		return null;
	}
	@Override
	public void func_110162_b(Entity entity, boolean b)
	{}
	@Override
	public double func_70033_W()
	{
		return 0d;
	}
	@Override
	public int func_70627_aG()
	{
		return 120;
	}
	@Override
	public boolean func_205019_a(IWorldReader world)
	{
		return false;
	}
	@Override
	public int func_70641_bl()
	{
		return 0;
	}
	public boolean func_204209_c(int size)
	{
		return true;
	}
	
	@Override
	public boolean func_213380_a(IWorld world, SpawnReason reason)
	{
		// Every placement check discards this entity and refuses the spawn.
		this.k9_6514();
		this.func_70106_y();
		return false;
	}
	@Override
	public boolean func_70089_S()
	{
		// While k1_6248 and the removed flag are both set, the entity is reported not alive;
		// otherwise liveness follows k8_6496 being positive.
		return !this.k1_6248 || !this.field_70128_L ? this.k8_6496() > 0f : false;
	}
	public boolean func_225503_b_(float fallDistance, float damageMulti)
	{
		return false;
	}

	/** 着地の判定とダメージの軽減計算 */
	private void k9_6403(float distance, float damageScale)
	{
		// Takes no fall damage while flying.
		if(this.isFly > 0) return;
		distance = this.k5_6404(distance, damageScale);
		// The first 3 blocks are free: a distance of 7 with scale 1 gives 4 damage; the cast drops
		// the fraction, so 3.9 gives 0.
		int damage = (int)((distance - 3f) * damageScale);

		if (damage > 0)
		{
			this.func_184185_a(this.func_184588_d(damage), 1f, 1f);
			this.func_70097_a(DamageSource.field_76379_h, damage);
			BlockState state = this.k1_6313;
			// The landing sound comes from the block state k1_6313 at k4_6312, skipped when that
			// state is air.
			if (state.func_185904_a() != Material.field_151579_a)
			{
				SoundType sound = state.func_177230_c().getSoundType(state, this.field_70170_p, this.k4_6312, this);
				this.func_184185_a(sound.func_185842_g(), sound.func_185843_a() * 0.5F, sound.func_185847_b() * 0.75F);
			}
		}
	}
}
