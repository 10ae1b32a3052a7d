package unnamed;

/** Hash steps of a Kotlin data class's hashCode. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + hash(value)) * mult: adds one Long field and steps to the next. */
    public static int mixLong(long value, int acc, int mult) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
