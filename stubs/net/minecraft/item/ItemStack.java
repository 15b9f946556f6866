// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;
import java.util.function.Consumer;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = Item.byName(nbt.func_74779_i("id"));
        if (item == null) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) {
            stack.tag = nbt.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        Item it = func_77973_b();
        nbt.func_74778_a("id", it.getRegistryName() == null ? "minecraft:air" : it.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, count);
        ItemStack part = func_77946_l();
        part.func_190920_e(n);
        func_190918_g(n);
        return part;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) {
        this.tag = tag;
    }

    CompoundNBT tagForWrite() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (func_77958_k() <= 0 || func_77952_i() == 0);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    public int func_77952_i() {
        return func_77973_b().getDamage(this);
    }

    public void func_196085_b(int damage) {
        func_77973_b().setDamage(this, damage);
    }

    /**
     * Unlike Minecraft, no client-side, creative-mode or Unbreaking check runs here, so any
     * damageable stack takes the whole amount; on reaching max damage it still calls onBroken,
     * shrinks by one and resets damage to zero.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (func_190926_b() || func_77958_k() <= 0) {
            return;
        }
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    /**
     * Random and player are ignored here, so Unbreaking never cancels damage and no durability
     * trigger fires, unlike Minecraft.
     */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
        if (func_77958_k() <= 0) {
            return false;
        }
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }

    public void onUsingTick(LivingEntity entity, int count) {
    }

    public void func_222121_b(World world, LivingEntity entity, int count) {
    }

    public boolean func_222122_m() {
        return false;
    }

    public int func_82838_A() {
        return tag != null && tag.func_74764_b("RepairCost") ? tag.func_74762_e("RepairCost") : 0;
    }

    public void func_82841_c(int cost) {
        tagForWrite().func_74768_a("RepairCost", cost);
    }

    public boolean func_82837_s() {
        return tag != null && tag.func_74775_l("display").func_74764_b("Name");
    }

    /**
     * A custom name is used as a translation key here, while Minecraft parses it as JSON text.
     */
    public ITextComponent func_200301_q() {
        if (func_82837_s()) {
            return new TranslationTextComponent(tag.func_74775_l("display").func_74779_i("Name"));
        }
        return new TranslationTextComponent(func_77973_b().func_77667_c(this));
    }

    public UseAction func_77975_n() {
        return func_77973_b().func_77661_b(this);
    }

    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    /**
     * Always a new, empty multimap here; Minecraft gives the item's and the tag's modifiers for
     * the slot.
     */
    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
        return HashMultimap.create();
    }

    public int getBurnTime() {
        return func_77973_b().getBurnTime(this);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return Objects.equals(a.tag, b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_190916_E() == b.func_190916_E()
                && a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
