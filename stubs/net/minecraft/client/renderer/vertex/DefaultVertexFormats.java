// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

/**
 * Three vertex formats built from shared elements in the game's element order; the three UV
 * elements differ by index 0, 1 and 2.
 */
public class DefaultVertexFormats {
    private static final VertexFormatElement field_181713_m = new VertexFormatElement(0, VertexFormatElement.Type.FLOAT, VertexFormatElement.Usage.POSITION, 3);
    private static final VertexFormatElement field_181714_n = new VertexFormatElement(0, VertexFormatElement.Type.UBYTE, VertexFormatElement.Usage.COLOR, 4);
    private static final VertexFormatElement field_181715_o = new VertexFormatElement(0, VertexFormatElement.Type.FLOAT, VertexFormatElement.Usage.UV, 2);
    private static final VertexFormatElement field_227848_e_ = new VertexFormatElement(1, VertexFormatElement.Type.SHORT, VertexFormatElement.Usage.UV, 2);
    private static final VertexFormatElement field_181716_p = new VertexFormatElement(2, VertexFormatElement.Type.SHORT, VertexFormatElement.Usage.UV, 2);
    private static final VertexFormatElement field_181717_q = new VertexFormatElement(0, VertexFormatElement.Type.BYTE, VertexFormatElement.Usage.NORMAL, 3);
    private static final VertexFormatElement field_181718_r = new VertexFormatElement(0, VertexFormatElement.Type.BYTE, VertexFormatElement.Usage.PADDING, 1);
    public static final VertexFormat field_176600_a = new VertexFormat(ImmutableList.of(field_181713_m, field_181714_n, field_181715_o, field_181716_p, field_181717_q, field_181718_r));
    public static final VertexFormat field_227849_i_ = new VertexFormat(ImmutableList.of(field_181713_m, field_181714_n, field_181715_o, field_227848_e_, field_181716_p, field_181717_q, field_181718_r));
    public static final VertexFormat field_181704_d = new VertexFormat(ImmutableList.of(field_181713_m, field_181715_o, field_181714_n, field_181716_p));
}
