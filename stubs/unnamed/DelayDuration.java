// Stand-in for Jetpack Compose's boxed Offset (the packed x/y floats in value).
package unnamed;

public final class DelayDuration {
    public final long value;

    public DelayDuration(long value) {
        this.value = value;
    }

    public static DelayDuration of(float x, float y) {
        return new DelayDuration(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
}
