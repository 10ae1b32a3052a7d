// Stand-in for Jetpack Compose foundation's RoundedCornerShape: four corner sizes (top start, top end,
// bottom end, bottom start).
package unnamed;

/**
 * Unlike Compose's RoundedCornerShape, this stub builds no outline and has no copy; it only
 * stores, compares and prints its four corners.
 */
public final class CornerShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** RoundedCornerShape(size: Dp): the same radius on every corner. */
    public static CornerShape rounded(float dp) {
        CornerSize corner = CornerSize.dp(dp);
        return new CornerShape(corner, corner, corner, corner);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape shape = (CornerShape) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd) && bottomEnd.equals(shape.bottomEnd)
                && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
