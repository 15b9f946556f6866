// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public final class NBTUtil {
    private NBTUtil() {
    }

    public static GameProfile func_152459_a(CompoundNBT tag) {
        String name = tag.func_150297_b("Name", 8) ? tag.func_74779_i("Name") : null;
        UUID id = tag.func_186855_b("Id") ? tag.func_186857_a("Id") : null;
        if (name == null && id == null) {
            return null;
        }
        // Properties are not read here.
        return new GameProfile(id, name);
    }
}
