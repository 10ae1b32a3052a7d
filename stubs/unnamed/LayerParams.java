// Stand-in for Compose GraphicsLayerScope.alpha.
package unnamed;

public final class LayerParams {
    private LayerParams() {
    }

    public static void setOpacity(EffectScope scope, float alpha) {
        scope.alpha = alpha;
    }
}
