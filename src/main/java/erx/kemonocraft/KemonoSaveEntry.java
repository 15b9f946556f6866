package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

public final class KemonoSaveEntry extends KemonoSaveBase {
	static {
		// Registers the class with the mod once, when the class is first loaded.
		KemonoMod.register(KemonoSaveEntry.class);
	}

	public KemonoSaveEntry(String name) {
		super(name);
	}

	@Override
	public KemonoData createFromNbt(CompoundNBT nbt) {
		return new KemonoSaveData();
	}
}
