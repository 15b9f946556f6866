/*
 * Callback taking one Item; its single method lets callers pass lambdas.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

public interface ItemConsumer
{
  void accept(final Item item);
}
