/*
 * Lets a TileEntity subclass T report its TileEntityType, typed to T.
 */
package erx.kemonocraft;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public interface TileEntityTypeProvider<T extends TileEntity>
{
    TileEntityType<T> getTileEntityType();
}
