// Stand-in for Jetpack Compose's androidx.compose.ui.BiasAlignment: a position given by a horizontal and a
// vertical bias from -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class BiasedAlignment implements ChildAlignment, AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasedAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (x in the high 32 bits, y in the low) of a box of size in space; sizes packed the same way. */
    public long align(long size, long space, boolean rtl) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float bias = rtl ? -horizontalBias : horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Alignment.align with the layout direction (right-to-left mirrors the horizontal bias). */
    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection == LayoutDirection.Rtl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasedAlignment && Float.compare(horizontalBias, ((BiasedAlignment) other).horizontalBias) == 0
                && Float.compare(verticalBias, ((BiasedAlignment) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
