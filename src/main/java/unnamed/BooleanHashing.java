package unnamed;

/** One Boolean step of a data-class hash chain. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    /** (acc + Boolean.hashCode(value)) * mult. */
    public static int combine(int acc, int mult, boolean value) {
        return Helpers.hashBoolean(acc, mult, value);
    }
}
