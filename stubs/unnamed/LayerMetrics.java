// Stand-in for the layer measurements a collapsing scale effect is computed from (Compose
// GraphicsLayerScope size): the height still shown at a collapse fraction, and the full height.
package unnamed;

public final class LayerMetrics {
    private LayerMetrics() {
    }

    /** The layer height still shown when it is collapsed by fraction (0 shows all, 1 none). */
    public static float primaryExtent(LayerScope scope, float fraction) {
        return secondaryExtent(scope, fraction) * (1.0f - fraction);
    }

    /** The layer's full height (0 before it has a size). */
    public static float secondaryExtent(LayerScope scope, float fraction) {
        return Float.intBitsToFloat((int) scope.getSize());
    }
}
