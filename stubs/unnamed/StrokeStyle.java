// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.drawscope.Stroke: width, miter limit, join
// (0 Miter, 1 Round, 2 Bevel) and cap (0 Butt, 1 Round, 2 Square).
package unnamed;

/**
 * Unlike Compose's Stroke, this stub has no pathEffect, so equals, hashCode and toString leave it
 * out.
 */
public final class StrokeStyle implements TextDrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle s = (StrokeStyle) other;
        return s.width == width && s.miter == miter && s.cap == cap && s.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ")";
    }
}
