package erx.kemonocraft;

/**
 * For blocks that must register client render layers at setup.
 */
public interface k4_7116 {

    void k0_5910();
}
