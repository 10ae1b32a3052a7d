// Stand-in for Jetpack Compose foundation's androidx.compose.foundation.shape.CornerSize: a corner radius
// resolved against the shape's packed Size (float width bits high, float height bits low) and the density.
package unnamed;

public interface CornerSize {
    float toPx(long shapeSize, ScopeBase density);

    /** A corner of a fixed dp length (Compose's DpCornerSize). */
    static CornerSize dp(float dp) {
        return new DpCornerSize(dp);
    }

    final class DpCornerSize implements CornerSize {
        public final float size;

        public DpCornerSize(float size) {
            this.size = size;
        }

        @Override
        public float toPx(long shapeSize, ScopeBase density) {
            return density.toPx(size);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DpCornerSize && Float.compare(size, ((DpCornerSize) other).size) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(size);
        }

        @Override
        public String toString() {
            return "CornerSize(size = " + size + ".dp)";
        }
    }
}
