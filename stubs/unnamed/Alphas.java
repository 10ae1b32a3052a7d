// Stand-in for Jetpack Compose's alpha clamp of Color.copy(alpha): gives the alpha in 0..1.
package unnamed;

public final class Alphas {
    private Alphas() {
    }

    public static float apply(float alpha) {
        return alpha < 0.0F ? 0.0F : Math.min(alpha, 1.0F);
    }
}
