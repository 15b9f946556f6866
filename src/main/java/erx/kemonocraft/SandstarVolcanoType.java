/*
 * Site type whose createSiteData ignores the compound and returns an empty SandstarVolcano, to be
 * filled by its readFromNbt.
 */
package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

public final class SandstarVolcanoType extends ModBiomeBase {
	static {
		ModUtil.noteClassLoaded(SandstarVolcanoType.class);
	}

	public SandstarVolcanoType(String name) {
		super(name);
	}

	@Override
	public NbtPersistent createSiteData(CompoundNBT nbt) {
		return new SandstarVolcano();
	}
}
