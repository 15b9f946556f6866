// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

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
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

// A mob with controllers, senses, a navigator, an attack target and two goal selectors that its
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
    private final PathNavigator navigator;
    private LivingEntity attackTarget;
    private boolean noAI;
    private Entity leashHolder;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.lookController = new LookController(this);
        this.moveController = new MovementController(this);
        this.bodyController = new BodyController(this);
        this.senses = new EntitySenses(this);
        this.navigator = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() {
        return navigator;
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
        return attackTarget;
    }

    public void func_70624_b(LivingEntity target) {
        this.attackTarget = target;
    }

    public boolean func_175446_cd() {
        return noAI;
    }

    public void func_94061_f(boolean noAI) {
        this.noAI = noAI;
    }

    // On the server and with AI on: the target and goal selectors tick, then navigation, AI tasks,
    // movement, look and body.
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && !this.func_175446_cd()) {
            this.field_70715_bh.func_75774_a();
            this.field_70714_bg.func_75774_a();
            if (this.navigator != null) {
                this.navigator.func_75501_e();
            }
            this.func_70619_bc();
            this.moveController.func_75641_c();
            this.lookController.func_75649_a();
            this.bodyController.func_75664_a();
        }
    }

    protected void func_70619_bc() {
    }

    @Override
    public boolean func_70652_k(Entity target) {
        ModifiableAttributeInstance damage = this.func_110148_a(Attributes.field_233823_f_);
        float amount = damage == null ? 0.0F : (float) damage.func_111126_e();
        return target.func_70097_a(DamageSource.func_76358_a(this), amount);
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

    public boolean func_205019_a(IWorldReader world) {
        return true;
    }

    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt) {
        return data;
    }

    public boolean func_110167_bD() {
        return leashHolder != null;
    }

    public Entity func_110166_bE() {
        return leashHolder;
    }

    public void func_110162_b(Entity holder, boolean sendPacket) {
        this.leashHolder = holder;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return !this.func_110167_bD();
    }
}
