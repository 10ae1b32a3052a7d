package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Comparison with nulls first (kotlin compareValues). */
public final class t50 {
    private t50() {
    }

    public static <T extends Comparable<?>> int n(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
