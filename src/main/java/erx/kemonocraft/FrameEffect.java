/*
 * Registers a status effect whose only data is a frame number and which does nothing in play or on
 * screen. It is not instant and asks to be ticked every tick, but its tick hook, instant-hit hook
 * and inventory and HUD drawing are all empty, and no item cures it.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * フレーム番号を持つステータス効果。
 * 効果処理・描画・治療アイテムは持たない。
 */
public class FrameEffect extends Effect {
	
    private int frame = 0;
	/**
	 * @param name レジストリ変数名
	 * @param p_type エフェクトの種類
	 * @param frame フレーム番号
	 */
	public FrameEffect(String name, EffectType p_type, int frame) {
		// Passes 0 as the colour argument; the registry name is built from the given name by
		// ModUtil.
		super(p_type, 0);
		setRegistryName(ModUtil.getResourceLocation(name));
		this.frame = frame;
	}

	/**
	 * 即時効果ではない。
	 */
	@Override
	public boolean func_76403_b() { return false; }

	/** 毎tick効果処理の対象とする。 */
	@Override
	public boolean func_76397_a(int time, int effLv) {
		// This returns true for every duration and level, so the game calls the empty per-tick
		// hook on each tick.
		return true;
	}

	@Override
	public void func_76394_a(LivingEntity ety0, int effLv) {
	}

	@Override
	public void func_180793_a(Entity src, Entity ada, LivingEntity ety0, int t, double k) {
	}
	
    @OnlyIn(Dist.CLIENT)
	@Override
	public void renderInventoryEffect(EffectInstance ef, DisplayEffectsScreen<?> gui, MatrixStack ms, int x, int y, float z) {
    }
    
    @OnlyIn(Dist.CLIENT)
	@Override
	public void renderHUDEffect(EffectInstance eff, AbstractGui gui, MatrixStack ms, int x, int y, float z, float alpha) {
    }
    /**
     * A new empty list is returned on each call, so the curative-item check never finds an item
     * that removes this effect.
     */
    @Override
    public List<ItemStack> getCurativeItems() { return new ArrayList<>(); }

}
