// Stand-in for Compose UI's Rect (androidx.compose.ui.geometry).
package unnamed;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The packed Size: width float bits << 32 | height float bits. */
    public long getSize() {
        return (long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
    }
}
