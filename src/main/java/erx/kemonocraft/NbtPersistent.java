package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

/**
 * Both methods return a boolean; reset does nothing by default.
 */
public interface NbtPersistent
{
    boolean readNbt(CompoundNBT tag);
    boolean writeNbt(CompoundNBT tag);
    
    default void reset() { }
}
