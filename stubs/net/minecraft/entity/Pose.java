// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity;

/**
 * No constants, unlike the real enum.
 */
public enum Pose {
}
