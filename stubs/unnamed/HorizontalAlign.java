// Stand-in for Jetpack Compose's Alignment.Horizontal: a bias from -1 (start) to 1 (end).
package unnamed;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    /** The x offset of a child of width size in a space of width space. */
    public int align(int size, int space, boolean rtl) {
        float center = (space - size) / 2.0F;
        return Math.round(center * (1 + (rtl ? -bias : bias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign && Float.compare(((HorizontalAlign) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
