// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.player;

import java.util.UUID;

import com.google.common.collect.ImmutableSet;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

// A player: its inventory (main hand is the selected hotbar slot, offhand and armour are inventory
// slots), abilities and food stats.
public abstract class PlayerEntity extends LivingEntity {
    private static final EntityType<PlayerEntity> TYPE = new EntityType<>(null, EntityClassification.MISC, false, false, false, true,
        ImmutableSet.of(), new EntitySize(0.6F, 1.8F, false), 32, 2);
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    // The container the player has open (null: none), set when a screen is opened for it.
    public Container field_71070_bA;
    private final FoodStats foodStats = new FoodStats();
    private final GameProfile gameProfile;
    private int experienceTotal;

    public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
        super(TYPE, world);
        this.gameProfile = profile;
        if (profile != null && profile.getId() != null) {
            this.func_184221_a(profile.getId());
        }
        this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, 0.0F);
    }


    public FoodStats func_71024_bL() {
        return foodStats;
    }

    // A player's food stats take the food's hunger and saturation first.
    @Override
    public ItemStack func_213357_a(World world, ItemStack stack) {
        foodStats.func_221410_a(stack.func_77973_b(), stack);
        return super.func_213357_a(world, stack);
    }

    // A player whose abilities disable damage is not hurt, except by falling out of the world.
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    // The attack with the hand: a hit of 1 from the player, who then remembers what it attacked.
    public void func_71059_n(Entity target) {
        // Minecraft instead weighs attack damage, cooldown, criticals, knockback and enchantments.
        target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
        this.func_130011_c(target);
    }

    public boolean func_175149_v() {
        // Never a spectator here; Minecraft asks the game type.
        return false;
    }

    public boolean func_195070_dx() {
        return field_71075_bZ.field_75098_d;
    }

    public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
        // Always true here; Minecraft checks the edit ability and can-place-on rules.
        return true;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return ignoreHunger || field_71075_bZ.field_75098_d || foodStats.func_75121_c();
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND:
                return field_71071_by.func_70448_g();
            case OFFHAND:
                return field_71071_by.field_184439_c.get(0);
            case FEET:
                return field_71071_by.field_70460_b.get(0);
            case LEGS:
                return field_71071_by.field_70460_b.get(1);
            case CHEST:
                return field_71071_by.field_70460_b.get(2);
            default:
                return field_71071_by.field_70460_b.get(3);
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                field_71071_by.field_184439_c.set(0, stack);
                break;
            case FEET:
                field_71071_by.field_70460_b.set(0, stack);
                break;
            case LEGS:
                field_71071_by.field_70460_b.set(1, stack);
                break;
            case CHEST:
                field_71071_by.field_70460_b.set(2, stack);
                break;
            default:
                field_71071_by.field_70460_b.set(3, stack);
        }
    }

    // Drops the stack in front of the player; the new item entity is added to the world.
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        // traceItem and throw motion are left out here; Minecraft records the thrower and tosses
        // the item.
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + (double) func_70047_e() - 0.3D, func_226281_cx_(), stack);
        item.func_174868_q();
        if (field_70170_p != null) {
            field_70170_p.func_217376_c(item);
        }
        return item;
    }

    public void func_195068_e(int amount) {
        // Only the total grows here; Minecraft also updates score, level and progress.
        this.experienceTotal += amount;
    }

    public void func_71029_a(Stat<?> stat) {
    }

    public void func_175145_a(Stat<?> stat) {
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
    }

    // The player's right click on an entity: Forge posts the two interact events (a cancelled one
    // answers with its cancellation result), then the entity's own interaction, then the held
    // item's use on a living target.
    public ActionResultType func_190775_a(Entity entity, Hand hand) {
        PlayerInteractEvent specific = new PlayerInteractEvent.EntityInteractSpecific(this, hand, entity);
        if (MinecraftForge.EVENT_BUS.post(specific)) {
            return specific.getCancellationResult();
        }
        PlayerInteractEvent interact = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        if (MinecraftForge.EVENT_BUS.post(interact)) {
            return interact.getCancellationResult();
        }
        ActionResultType result = entity.func_184230_a(this, hand);
        ItemStack stack = this.func_184586_b(hand);
        if (!result.func_226247_b_() && !stack.func_190926_b() && entity instanceof LivingEntity) {
            return stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) entity, hand);
        }
        return result;
    }
}
