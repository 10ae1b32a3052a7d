package unnamed;

/**
 * The "not initialized yet" marker of a lazy value (kotlin's UNINITIALIZED_VALUE) under its short
 * name; l is the one marker instance.
 */
public final class hq4 {
    public static final hq4 l = new hq4();

    private hq4() {
    }
}
