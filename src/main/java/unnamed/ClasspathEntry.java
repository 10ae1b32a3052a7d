/*
 * Holds two values compared by content. equals and hashCode go through Objects, so null members
 * are allowed. toPair hands the same two references to a kotlin.Pair.
 */
package unnamed;

/** A pair of values (as kotlin.Pair): first and second. */
public final class ClasspathEntry {
    public final Object first;
    public final Object second;

    public ClasspathEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClasspathEntry
                && java.util.Objects.equals(first, ((ClasspathEntry) other).first)
                && java.util.Objects.equals(second, ((ClasspathEntry) other).second);
    }

    @Override
    public int hashCode() {
        // A null member hashes to 0. For example, if first hashes to 2 and second to 5, the result
        // is 2 * 31 + 5 = 67.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
