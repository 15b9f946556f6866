// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private static final List<Item> BY_ID = new ArrayList<>();

    private final ItemGroup group;
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final Food food;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.food = properties.food;
        BY_ID.add(this);
    }

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : Items.field_190931_a;
    }

    /**
     * In this stub, ids follow the order in which Item objects are built, unlike the game, which
     * takes them from the item registry.
     */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : BY_ID.indexOf(item);
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : Items.field_190931_a;
    }

    static Item byName(String name) {
        for (Item item : BY_ID) {
            if (item.getRegistryName() != null && item.getRegistryName().toString().equals(name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public boolean func_219971_r() {
        return food != null;
    }

    public Food func_219967_s() {
        return food;
    }

    /**
     * This stub gives the fixed rarity, unlike the game, which raises it one step for an enchanted
     * stack: common or uncommon to rare, rare to epic.
     */
    public Rarity func_77613_e(ItemStack stack) {
        return rarity;
    }

    /**
     * This stub always returns false, unlike the game, which shows the glint for any enchanted
     * stack.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public boolean hasEffect(ItemStack stack) {
        return func_77636_d(stack);
    }

    public boolean func_77616_k(ItemStack stack) {
        return func_77639_j() == 1 && func_77645_m();
    }

    public String func_77658_a() {
        return getRegistryName() == null ? "item.unregistered"
                : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    // A food starts being eaten when the player may eat it (always for one edible when full).
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (func_219971_r()) {
            if (player.func_71043_e(func_219967_s().func_221468_d())) {
                player.func_184598_c(hand);
                return ActionResult.func_226249_b_(stack);
            }
            return ActionResult.func_226251_d_(stack);
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    // A food is eaten when its use finishes.
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        return func_219971_r() ? entity.func_213357_a(world, stack) : stack;
    }

    /**
     * Every food takes 32 ticks in this stub, while the game uses 16 for foods marked fast to eat.
     */
    public int func_77626_a(ItemStack stack) {
        return food != null ? 32 : 0;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return food != null ? UseAction.EAT : UseAction.NONE;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public float func_150893_a(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean func_150897_b(BlockState state) {
        return false;
    }

    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return true;
    }

    /**
     * Only the item's own tab matches here, unlike the game, which also lists the item under the
     * search tab.
     */
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (group == this.group) {
            items.add(new ItemStack(this));
        }
    }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public boolean isDamageable(ItemStack stack) {
        return func_77645_m();
    }

    public boolean isShield(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public int getBurnTime(ItemStack stack) {
        return -1;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y.func_77557_a(this);
    }

    /**
     * This stub returns false for all items, while Forge's default is true for axes.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return false;
    }

    /**
     * This stub returns false, unlike Forge's default, which allows the slot that the mob
     * equipment rules pick for the stack.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlotType slot, Entity entity) {
        return false;
    }

    public int getDamage(ItemStack stack) {
        return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("Damage");
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.tagForWrite().func_74768_a("Damage", Math.max(0, damage));
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public void onArmorTick(World world, PlayerEntity player, ItemStack stack) {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return null;
    }

    public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel model) {
        return null;
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
        return null;
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private int maxDamage;
        private Rarity rarity = Rarity.COMMON;
        private Food food;

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        /**
         * This stub allows a stack size on a damageable item, where the game throws.
         */
        public Item.Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
        }

        public Item.Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }
    }
}
