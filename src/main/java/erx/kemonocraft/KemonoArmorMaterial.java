/*
 * Armor material that stores the seven values handed to its constructor and returns each one
 * unchanged from the matching IArmorMaterial method. Nothing is computed, and no value changes
 * after construction.
 */
package erx.kemonocraft;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class KemonoArmorMaterial implements IArmorMaterial
{
	private String name;

	private int durability;
	private int damageReduction;
	private int enchantability;
	private SoundEvent equipSound;
	private float toughness;
	private float knockbackResistance;
	/**
	 * Fixed for every instance, because the constructor takes no repair ingredient and nothing
	 * else assigns this field.
	 */
	private Ingredient repairIngredient = Ingredient.field_193370_a;

	public KemonoArmorMaterial(String p_nm, int p_maxUse, int p_red, int p_encha, SoundEvent p_smd, float p_tough, float p_kbr)
	{
		name = p_nm;

		durability = p_maxUse;
		damageReduction = p_red;
		enchantability = p_encha;
		equipSound = p_smd;
		toughness = p_tough;
		knockbackResistance = p_kbr;
	}

	/**
	 * The slot argument is ignored here and in the next method, so all four armor slots get the
	 * same value.
	 */
	@Override
	public int func_200896_a(EquipmentSlotType slot) { return durability; }
	@Override
	public int func_200902_b(EquipmentSlotType slot) { return damageReduction; }
	@Override
	public int func_200900_a() { return enchantability; }
	@Override
	public SoundEvent func_200899_b() { return equipSound; }
	/**
	 * Marked client-only, so this method is absent on a dedicated server.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public String func_200897_d() { return name; }
	@Override
	public float func_200901_e() { return toughness; }
	@Override
	public float func_230304_f_() { return knockbackResistance; }

	@Override
	public Ingredient func_200898_c() { return repairIngredient; }
}
