/*
 * Adds enchantments to item stacks. A static block collects every registered enchantment once,
 * then derives a narrower list of "minecraft"-namespace entries minus an excluded set.
 * applyRandomEnchantment draws from one of these lists and writes a capped level onto a stack.
 * mergeEnchantments folds one stack's enchantments into another, raising equal levels by one. Both
 * methods read the stack's enchantment map, change it and write it back.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class EnchantmentRandomizer {
	
	/**
	 * This is filled once at class load with every non-null registered enchantment. vanillaEnchantments starts
	 * as a copy of it and is then filtered.
	 */
	public static List<Enchantment> allEnchantments = new ArrayList<Enchantment>();
	public static List<Enchantment> vanillaEnchantments = new ArrayList<Enchantment>();

	static {
		for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues()) {
			if (e != null)
				allEnchantments.add(e);
		}
		
		vanillaEnchantments.addAll( allEnchantments );
		
		// Keep only vanilla enchantments outside the excluded set
		for ( int x = vanillaEnchantments.size() - 1; x >= 0; x-- ) {
			// Walking indices from the end lets remove(x) drop an entry without shifting the
			// entries still to be visited.
			Enchantment e = vanillaEnchantments.get(x);
			
			if (
					e == Enchantments.field_190940_C
					
					|| e == Enchantments.field_190941_k
					
				|| e == Enchantments.field_151369_A
				|| e == Enchantments.field_151370_z
				
				|| e == Enchantments.field_185311_w
				|| e == Enchantments.field_185310_v
				
				|| e == Enchantments.field_191530_r
				|| e == Enchantments.field_77334_n
				
				|| e == Enchantments.field_180313_o
				|| e == Enchantments.field_180312_n
				
				|| e == Enchantments.field_185303_l
				|| e == Enchantments.field_92091_k
				
				|| e == Enchantments.field_180310_c
				)
				
				vanillaEnchantments.remove(x);
			else  {
				
				// Only entries whose ModUtil.registryNamespaceOf result equals "minecraft" survive.
				if ( !ModUtil.registryNamespaceOf( e ).equals( "minecraft" ) ) {
					vanillaEnchantments.remove(x); 
				}
			}
		
		}
		
	}
	
	public static void applyRandomEnchantment(ItemStack stack, int value) {
		applyRandomEnchantment( stack, value, false );
	}
	
	/**
	 * With randomized false the pick is uniform over allEnchantments, and with true it is uniform
	 * over vanillaEnchantments. An empty stack or an empty allEnchantments list returns with the
	 * stack untouched.
	 */
	public static void applyRandomEnchantment(ItemStack stack, int value, boolean randomized) {
		
		if ( allEnchantments.isEmpty() )
			return;
		
		if ( stack.func_190926_b() )
			return;
		
		Enchantment e = null;
		if ( !randomized )
			e = allEnchantments.get( KemonoCraft.rand.nextInt( allEnchantments.size() ));
		else {
			int x = vanillaEnchantments.size() - 1;
			
			// With a single entry x is 0 and index 0 is taken directly; otherwise nextInt(x + 1)
			// covers every index from 0 to size - 1.
			if ( x <= 0 ) {
				e = vanillaEnchantments.get(0);
			}
			else {
				e = vanillaEnchantments.get( KemonoCraft.rand.nextInt( x + 1 ));
			}
		}

		// A max level below 1 becomes 1, above 1 becomes 10, and exactly 1 stays 1. For example, a
		// value of 5 on an enchantment with max level 1 is written as 1; on one with max level 4
		// it stays 5; and 12 becomes 10.
		int maxval = e.func_77325_b();
		
		if ( maxval < 1 )
			maxval = 1;
		else if ( maxval > 1 )
			maxval = 10;
		
		if ( value > maxval ) value = maxval;
		
		Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
		
		// put replaces any level the stack already has for this enchantment, so it can also lower
		// an existing level.
		map.put(e, value);
		
		EnchantmentHelper.func_82782_a(map, stack);
	}
	
	/**
	 * Merges the right-hand enchantments into stack_left in place and returns that same stack.
	 * ModUtil.stripRefusedEnchantments runs on stack_left first.
	 */
	public static ItemStack mergeEnchantments(ItemStack stack_left, ItemStack stack_right) {
		
		ModUtil.stripRefusedEnchantments( stack_left );
		
		// Caps every merged level, so 10 and 10 combine to 11 and are then cut back to 10.
		final int eLvLimit = 10;
		
		Map<Enchantment, Integer> map_left = EnchantmentHelper.func_82781_a(stack_left);
		Map<Enchantment, Integer> map_right = EnchantmentHelper.func_82781_a(stack_right);
		
		boolean atLeastOne = false;
		boolean typeIncompatible = false;
		
		Item item = stack_left.func_77973_b();
		Item right = stack_right.func_77973_b();
		
		boolean ignoreOffType = false;
		
		// ignoreOffType skips the per-item applicability check when both stacks are of the listed
		// tool kinds or both are armor. Compatibility between enchantments is still checked below.
		if (item instanceof ModeAxeItem ) {
			ignoreOffType = right instanceof ModeAxeItem || right instanceof UncommonSword || right instanceof RareSword || right instanceof UncommonPickaxe || right instanceof UncommonPickaxe || right instanceof RarePickaxe || right instanceof UncommonAxe || right instanceof RareToolItem;
		}
		else if ( item instanceof ArmorItem ) {
			ignoreOffType = right instanceof ArmorItem;
		}
		
		
		for (Enchantment enchantment_right : map_right.keySet()) {
			
			if (enchantment_right == null) continue;
			
			int levelIn = 0;
			if (map_left.containsKey(enchantment_right))
				levelIn = map_left.get(enchantment_right);
			
			int levelNew = map_right.get(enchantment_right);
			
			// Equal levels combine to one higher, otherwise the higher level wins: 3 and 3 give 4,
			// 2 and 5 give 5. An enchantment absent on the left counts as level 0, so it keeps its
			// right-hand level.
			if ( levelIn == levelNew ) levelNew++; else levelNew = Math.max( levelNew, levelIn );
			
			boolean check = ignoreOffType ? true : enchantment_right.func_92089_a(stack_left);
			
			// Check compatibility
			for (Enchantment enchantment_left : map_left.keySet()) {
				
				// map_left gains entries inside the outer loop, so enchantments accepted earlier
				// in this merge are also checked against later ones. The enchantment itself is
				// skipped so that raising its own level is not refused.
				if (enchantment_left == enchantment_right) continue;
				
				if (!enchantment_right.func_191560_c(enchantment_left))
					check = false;
			}
			
			// A refused enchantment is skipped rather than ending the merge, so the rest can still
			// apply.
			if (!check) {
				typeIncompatible = true;
				continue;
			}
			
			atLeastOne = true;
			
			if (levelNew > eLvLimit) levelNew = eLvLimit;
			
			map_left.put(enchantment_right, levelNew);
		}
		
		// If we dont have at least one compatible enchantment, send them back to the drawing room
		if (typeIncompatible && !atLeastOne) {
			// This empty stack comes back only when something was refused and nothing was
			// accepted. With no right-hand enchantments both flags stay false and stack_left is
			// returned.
			return ItemStack.field_190927_a;
		}
		
		// The merged levels take effect on the stack only once the map is written back here.
		EnchantmentHelper.func_82782_a(map_left, stack_left);
		
		return stack_left;
	}
	
}
