/*
 * Tool tier whose five numbers are set by the constructor and returned as-is by the IItemTier
 * methods. The repair ingredient is Ingredient.field_193370_a for every instance.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

public class KemonoItemTier implements IItemTier
{
	private int harvestLevel;
	private int durability;
	private float efficiency;
	private float attackDamage;
	private int enchantability;
	private Ingredient repairIngredient = Ingredient.field_193370_a;

	/**
	 * Arguments come in the order harvest level, durability, efficiency, damage, enchantability,
	 * which differs from the order of the getters below.
	 */
	public KemonoItemTier(int p_haLv, int p_maxUse, float p_kEfficiency, float p_damage, int p_encha)
	{
		this.harvestLevel = p_haLv;
		this.durability = p_maxUse;
		this.efficiency = p_kEfficiency;
		this.attackDamage = p_damage;
		this.enchantability = p_encha;
	}

	@Override
	public int func_200926_a() { return durability; }
	@Override
	public float func_200928_b() { return efficiency; }
	@Override
	public float func_200929_c() { return attackDamage; }
	@Override
	public int func_200925_d() { return harvestLevel; }
	@Override
	public int func_200927_e() { return enchantability; }
	@Override
	public Ingredient func_200924_f() { return repairIngredient; }
}
