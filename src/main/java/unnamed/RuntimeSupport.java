package unnamed;

/** Helpers outlined from data classes' toString. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** Appends flag, label, second flag and the next label, in order. */
    public static void appendFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** One step of a data-class hash chain for an int field: (acc + value) * mult. */
    public static int hashInt(int value, int acc, int mult) {
        return (acc + value) * mult;
    }

    /** Appends flag, label, text and the next label, in order. */
    public static void appendFlagAndText(StringBuilder builder, boolean flag, String label, String text, String nextLabel) {
        builder.append(flag);
        builder.append(label);
        builder.append(text);
        builder.append(nextLabel);
    }

    /**
     * The exception for a when over a composition local's value that matched no branch: the open
     * group is ended first so the composer stays balanced.
     */
    public static RuntimeException invalidBranch(ComposerImpl composer, int key, boolean isNode) {
        composer.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
