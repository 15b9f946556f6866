// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.profiler;

import java.util.function.Supplier;

/**
 * Every method is an empty default here, as in the game's EmptyProfiler.
 */
public interface IProfiler {
    default void func_219894_a() {
    }

    default void func_219897_b() {
    }

    default void func_76320_a(String name) {
    }

    default void func_194340_a(Supplier<String> name) {
    }

    default void func_76319_b() {
    }

    default void func_219895_b(String name) {
    }

    default void func_194339_b(Supplier<String> name) {
    }

    default void func_230035_c_(String name) {
    }

    default void func_230036_c_(Supplier<String> name) {
    }
}
