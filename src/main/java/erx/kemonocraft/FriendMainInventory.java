/*
 * Friend main inventory whose func_174889_b and func_174886_c overrides both call func_70296_d and
 * then play the friend's open-inventory sound.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;

public class FriendMainInventory extends FriendInventory {
    public FriendMainInventory(FriendsEntity friendsIn, int columnsIn) {
        super(friendsIn, columnsIn);
    }

    @Override
    public void func_174889_b(PlayerEntity player) {
        func_70296_d();
        playSound();
    }

    @Override
    public void func_174886_c(PlayerEntity player) {
        func_70296_d();
        playSound();
    }

    /**
     * Volume is 0.5; pitch is 0.9 plus nextFloat() × 0.3, so it falls between 0.9 and 1.2.
     */
    public void playSound() {
        this.friends.func_184185_a(ModSounds.OPEN_INVENTORY, 0.5F, this.friends.func_70681_au().nextFloat() * 0.3F + 0.9F);
    }
}
