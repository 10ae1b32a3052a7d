package unnamed;

/** Helpers outlined from KpmUiState.toString. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** Appends the flag, a label, a text and the next label, in order. */
    public static void appendBooleanThenString(StringBuilder builder, boolean flag, String label, String text, String nextLabel) {
        builder.append(flag);
        builder.append(label);
        builder.append(text);
        builder.append(nextLabel);
    }

    /** Appends flag, label, second flag and the next label, in order. */
    public static void appendBooleanPair(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        RuntimeSupport.appendFlags(builder, first, label, second, nextLabel);
    }
}
