// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Velocity boxed (x float bits high, y low).
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The x component of a packed velocity. */
    public static float unpack(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y component of a packed velocity. */
    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public float getX() {
        return unpack(packedValue);
    }

    public float getY() {
        return unpackY(packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Velocity && ((Velocity) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ") px/sec";
    }
}
