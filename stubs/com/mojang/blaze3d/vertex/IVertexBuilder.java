// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);

    IVertexBuilder func_225583_a_(float u, float v);

    IVertexBuilder func_227886_a_(int lightmap);

    void func_181675_d();

    /**
     * Ignores the overlay and normal, unlike Minecraft, which also writes both.
     */
    default void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
        func_225582_a_(x, y, z);
        func_227885_a_(red, green, blue, alpha);
        func_225583_a_(texU, texV);
        func_227886_a_(lightmapUV);
        func_181675_d();
    }
}
