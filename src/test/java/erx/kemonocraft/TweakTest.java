package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * KemonoEventHandler's tweaks of vanilla (KemonoEventHandler), through the events the game posts.
 * <ul>
 * <li>Mobs joining the world (EntityJoinWorldEvent) get goals that the world's ticks then run: a
 * villager 3 blocks from a cellien turns away from it, one near only a fox does not; a golem
 * targets the cellien; creepers turn away from a serval and from a caracal.</li>
 * <li>A cow, a chicken and a sheep 5 blocks from the player turn to the player holding the mod's
 * wheat, not to one holding a flint.</li>
 * <li>Loading the spawn bonus chest table (LootTableLoadEvent) adds the pools "kloot_" plus the
 * item's name for wheat and the two first japariman buns; another table gets none.</li>
 * <li>The enchanting table setting its level (EnchantmentLevelSetEvent) for plasm armour and the
 * sandstar breaker strips the curses they refuse; a vanilla book keeps its curse.</li>
 * </ul>
 * The plasm armour hooks (fall, attack, hurt and break-speed events) are in ArmourTest.
 */
class TweakTest {

    @Test
    void villagersAndCreepersRunFromTheirFoesAndGolemsTargetCelliens() {
        Game g = new Game();
        try {
            // Each watcher stands 3 blocks on -z of one animal: the villager of the cellien, calm
            // (12.5, -12.5) of the fox, creeper of the serval, creeper2 of the caracal.
            CellienEntity cellien = g.spawn("cellien", 0.5, 64, 8.5);
            g.spawn("ezoredfox", 12.5, 64, -9.5);
            g.spawn("serval", 8.5, 64, 3.5);
            g.spawn("caracal", -8.5, 64, -5.5);
            VillagerEntity villager = add(g, new VillagerEntity(type(), g.world), 0.5, 5.5);
            VillagerEntity calm = add(g, new VillagerEntity(type(), g.world), 12.5, -12.5);
            GolemEntity golem = add(g, new GolemEntity(type(), g.world) {}, -5.5, 5.5);
            CreeperEntity creeper = add(g, new CreeperEntity(type(), g.world), 8.5, 0.5);
            CreeperEntity creeper2 = add(g, new CreeperEntity(type(), g.world), -8.5, -8.5);
            // One world tick is enough for the goals given at join to turn or target.
            g.tick(1);

            // Each turns to face -z, away from its foe 3 blocks to +z.
            assertTrue(faces(villager, 0.0D, -1.0D));
            // Yaw 0 is the value it was added with, so no goal turned it.
            assertEquals(0F, calm.field_70177_z);
            // The golem's target must be this very cellien.
            assertSame(cellien, golem.func_70638_az());
            assertTrue(faces(creeper, 0.0D, -1.0D));
            assertTrue(faces(creeper2, 0.0D, -1.0D));
        } finally {
            g.stop();
        }
    }

    @Test
    void cowsChickensAndSheepFollowThePlayerHoldingTheModsWheat() {
        Game g = new Game();
        try {
            MobEntity[] animals = {
                add(g, new CowEntity(type(), g.world), 5.5, 0.5),
                add(g, new ChickenEntity(type(), g.world), 5.5, 3.5),
                add(g, new SheepEntity(type(), g.world), 5.5, -2.5),
            };
            // The player at (0.5, 0.5) is 5 blocks along x from each animal.
            g.player.func_70107_b(0.5, 64, 0.5);
            // A held item other than the mod's wheat must leave every yaw at 0.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151145_ak));
            g.tick(1);
            for (MobEntity animal : animals) {
                assertEquals(0F, animal.field_70177_z);
            }
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.getVariant(ModBlocks.WHEAT, 0)));
            g.tick(1);
            for (MobEntity animal : animals) {
                // Each must face its own vector to the player; the sheep at (5.5, -2.5) needs (-5,
                // 3).
                assertTrue(faces(animal, 0.5D - animal.func_226277_ct_(), 0.5D - animal.func_226281_cx_()));
            }
        } finally {
            g.stop();
        }
    }

    @Test
    void lootPoolsAreAddedToTheGamesTablesAndRefusedEnchantmentsStripped() {
        Game g = new Game();
        try {
            LootTable bonus = new LootTable();
            // The pools go into the table the event carries, so an empty one shows only what the
            // handler adds.
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(LootTables.field_186420_b, bonus));
            assertNotNull(bonus.getPool("kloot_" + name(Items.field_151015_O)));
            assertNotNull(bonus.getPool("kloot_" + name(ModItems.getVariant(ModItems.japarimanItem, 0))));
            assertNotNull(bonus.getPool("kloot_" + name(ModItems.getVariant(ModItems.japarimanItem, 1))));
            LootTable other = new LootTable();
            // A table other than the bonus chest gets no kloot pool.
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("chests/igloo_chest"), other));
            assertNull(other.getPool("kloot_" + name(Items.field_151015_O)));

            ItemStack ear = cursed(item("plasm_ear_serval"));
            ItemStack breaker = cursed(ModItems.sandstarBreaker);
            ItemStack book = cursed(Items.field_151122_aG);
            // The same event is posted for each stack; only the item tells them apart.
            for (ItemStack stack : new ItemStack[] {ear, breaker, book}) {
                MinecraftForge.EVENT_BUS.post(new EnchantmentLevelSetEvent(stack));
            }
            assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, ear));
            assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, breaker));
            // The vanilla book is left at level 1.
            assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, book));
        } finally {
            g.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> EntityType<T> type() {
        // One vanilla entity type serves for every mob; the double cast only satisfies each
        // constructor's generic bound.
        return (EntityType<T>) (EntityType<?>) EntityType.field_200737_ac;
    }

    /** Puts a vanilla mob on the floor as the game adds it (the join event gives it its goals). */
    private static <T extends MobEntity> T add(Game g, T mob, double x, double z) {
        mob.func_70107_b(x, 64, z);
        g.world.func_217376_c(mob);
        return mob;
    }

    /** Whether the mob's yaw points along (dx, dz), within a degree. */
    private static boolean faces(MobEntity mob, double dx, double dz) {
        // Yaw 0 faces +z and 90 faces -x, so (0, -1) gives atan2 -90 and yaw -180.
        double yaw = Math.toDegrees(Math.atan2(dz, dx)) - 90.0D;
        // Java's % keeps the sign, so +540 makes it positive; yaw 180 against -180 gives (360 +
        // 540) % 360 - 180 = 0.
        double diff = ((mob.field_70177_z - yaw) % 360.0D + 540.0D) % 360.0D - 180.0D;
        return Math.abs(diff) < 1.0D;
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    private static String name(Item item) {
        // Only the path, without the namespace, follows "kloot_".
        return item.getRegistryName().func_110623_a();
    }

    private static ItemStack cursed(Item item) {
        ItemStack stack = new ItemStack(item);
        // Level 1 of the curse, so a kept curse reads back as 1 and a stripped one as 0.
        EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.field_190941_k, 1), stack);
        return stack;
    }
}
