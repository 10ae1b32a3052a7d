package unnamed;

/** String building helpers. */
public final class Strings {
    private Strings() {
    }

    /** builder with first and second appended, as a string. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
