// Stand-in for Compose GraphicsLayerScope.translationX / translationY.
package unnamed;

public final class LayerOffsets {
    private LayerOffsets() {
    }

    public static void translate(EffectScope scope, float x, float y) {
        scope.translationX = x;
        scope.translationY = y;
    }
}
