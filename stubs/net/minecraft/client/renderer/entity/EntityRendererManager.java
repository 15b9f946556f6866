// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class EntityRendererManager {
    public Entity field_147941_i;
}
