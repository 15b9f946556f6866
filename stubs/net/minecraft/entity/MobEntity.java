// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

// A mob with controllers, senses, a mobNavigator, an attack target and two goal selectors that its
// living update ticks on the server.
public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    public int field_70757_a;
    protected int field_70728_aV;
    private final LookController lookController;
    private final MovementController moveController;
    private final BodyController bodyController;
    private final EntitySenses senses;
    private final PathNavigator mobNavigator;
    private LivingEntity mobAttackTarget;
    private boolean aiDisabled;
    private Entity leashHolder;
    private boolean leftHanded;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.lookController = new LookController(this);
        this.moveController = new MovementController(this);
        this.bodyController = new BodyController(this);
        this.senses = new EntitySenses(this);
        this.mobNavigator = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    public float func_184643_a(PathNodeType nodeType) {
        Float priority = this.pathPriority.get(nodeType);
        return priority != null ? priority : nodeType.func_186289_a();
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        this.pathPriority.put(nodeType, priority);
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() {
        return mobNavigator;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    public MovementController func_70605_aq() {
        return moveController;
    }

    public EntitySenses func_70635_at() {
        return senses;
    }

    public LivingEntity func_70638_az() {
        return mobAttackTarget;
    }

    public void func_70624_b(LivingEntity target) {
        this.mobAttackTarget = target;
    }

    public boolean func_175446_cd() {
        return aiDisabled;
    }

    public void func_94061_f(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    // On the server and with AI on: the target and goal selectors tick, then navigation, AI tasks,
    // movement, look and body.
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && !this.func_175446_cd()) {
            this.field_70715_bh.func_75774_a();
            this.field_70714_bg.func_75774_a();
            if (this.mobNavigator != null) {
                this.mobNavigator.func_75501_e();
            }
            this.func_70619_bc();
            this.moveController.func_75641_c();
            this.lookController.func_75649_a();
            this.bodyController.func_75664_a();
        }
    }

    protected void func_70619_bc() {
    }

    /**
     * Deals only the attack damage attribute as mob damage, unlike Minecraft, which also adds
     * enchantment damage, knockback and fire aspect.
     */
    @Override
    public boolean func_70652_k(Entity target) {
        ModifiableAttributeInstance damage = this.func_110148_a(Attributes.field_233823_f_);
        float amount = damage == null ? 0.0F : (float) damage.func_111126_e();
        return target.func_70097_a(DamageSource.func_76358_a(this), amount);
    }

    public boolean func_184638_cS() {
        return leftHanded;
    }

    public void func_184641_n(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    /**
     * Plays the ambient sound with no null check, unlike Minecraft, which skips a null sound.
     */
    public void func_70642_aH() {
        this.func_184185_a(this.func_184639_G(), this.func_70599_aP(), this.func_70647_i());
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    public int func_70627_aG() {
        return 80;
    }

    public int func_70641_bl() {
        return 4;
    }

    public boolean func_104002_bU() {
        return false;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    public boolean func_213380_a(IWorld world, SpawnReason reason) {
        return true;
    }

    /**
     * Always true in this stub, unlike Minecraft, which checks for liquid and entity collisions.
     */
    public boolean func_205019_a(IWorldReader world) {
        return true;
    }

    /**
     * Returns data and does nothing else, unlike Minecraft, which also adds a random follow range
     * bonus and may make the mob left-handed.
     */
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt) {
        return data;
    }

    public boolean func_110167_bD() {
        return leashHolder != null;
    }

    public Entity func_110166_bE() {
        return leashHolder;
    }

    /**
     * The sendPacket argument is ignored in this stub, unlike Minecraft, which then sends a leash
     * packet to clients.
     */
    public void func_110162_b(Entity holder, boolean sendPacket) {
        this.leashHolder = holder;
    }

    /**
     * Lacks Minecraft's check that refuses monsters.
     */
    public boolean func_184652_a(PlayerEntity player) {
        return !this.func_110167_bD();
    }

    // A right click reaches the mob's own interaction.
    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return this.func_230254_b_(player, hand);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }
}
