package unnamed;

/** Helpers outlined from data classes' hashCode for String fields. */
public final class StringHashes {
    private StringHashes() {
    }

    /** One step of a data-class hash chain: (acc + text.hashCode()) * mult (as HashSupport.hashObject). */
    public static int combine(int acc, String text, int mult) {
        return HashSupport.hashObject(acc, text, mult);
    }
}
