// Stand-in for Jetpack Compose foundation's PaddingValues(start, top, end, bottom) implementation.
package unnamed;

public final class FixedPadding implements PaddingInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * No non-negative check, unlike Compose, whose PaddingValues throws on a negative side.
     */
    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float getStart() {
        return start;
    }

    @Override
    public float getTop() {
        return top;
    }

    @Override
    public float getEnd() {
        return end;
    }

    @Override
    public float getBottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FixedPadding)) {
            return false;
        }
        FixedPadding p = (FixedPadding) other;
        // Float == here, so NaN never matches, unlike Compose's Dp equality.
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
