// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Density (the scope that converts between dp and px).
package unnamed;

public interface ScopeBase {
    float getDensity();

    /**
     * Compose's Density declares fontScale without a default; this stub gives 1 unless an
     * implementation overrides it.
     */
    default float getFontScale() {
        return 1.0f;
    }

    /** Int pixels to dp (Density.toDp(Int)). */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** The same conversion under the name ConstrainedBoxScope uses. */
    default float toDpValue(int px) {
        return toDp(px);
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A plain density value (Compose's Density(density, fontScale)). */
    static ScopeBase of(float density, float fontScale) {
        return new DensityValue(density, fontScale);
    }

    final class DensityValue implements DensityProvider {
        public final float density;
        public final float fontScale;

        public DensityValue(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DensityValue && ((DensityValue) other).density == density
                    && ((DensityValue) other).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }

        @Override
        public String toString() {
            return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }
}
