/*
 * A single hook through which an implementer registers its render layers.
 */
package erx.kemonocraft;

public interface IRenderLayerProvider {

    void registerRenderLayers();
}
