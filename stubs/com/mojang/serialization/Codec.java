// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package com.mojang.serialization;

public interface Codec<A> {
}
