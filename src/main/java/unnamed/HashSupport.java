package unnamed;

/** Helpers outlined from data classes' hashCode. */
public final class HashSupport {
    private HashSupport() {
    }

    /** One step of a data-class hash chain for a non-null field: (acc + value.hashCode()) * mult. */
    public static int hashObject(int acc, Object value, int mult) {
        return (acc + value.hashCode()) * mult;
    }
}
