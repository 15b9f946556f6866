package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

public final class k6_9290 extends ModBiomeBase {
	static {
		// Registers the class with the mod once, when the class is first loaded.
		ModUtil.k3_8971(k6_9290.class);
	}

	public k6_9290(String name) {
		super(name);
	}

	@Override
	public NbtPersistent k6_9291(CompoundNBT nbt) {
		return new k3_9307();
	}
}
