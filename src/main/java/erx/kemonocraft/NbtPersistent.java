/*
 * Contract for objects that read and write themselves to a CompoundNBT, each method returning a
 * boolean.
 */
package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

public interface NbtPersistent
{
    boolean readFromNbt(CompoundNBT tag);
    boolean writeToNbt(CompoundNBT tag);
    
    default void k3_7118() { }
}
