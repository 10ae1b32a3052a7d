/*
 * Implements Kotlin's float-range contract for contains, isEmpty, equality and hashing. Every
 * empty range equals every other empty range and hashes to -1.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed range of floats, start..endInclusive: a kotlin.ranges.ClosedFloatingPointRange<Float>
 * (kotlin's own ClosedFloatRange class is private).
 */
public final class FloatRange implements ClosedFloatingPointRange<Float> {
    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound makes the range empty; 1..0 is empty too.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        FloatRange range = (FloatRange) other;
        // Empty ranges such as 2..1 and 5..0 are equal even though their bounds differ; otherwise
        // both bounds must match.
        return isEmpty() && range.isEmpty() || start == range.start && endInclusive == range.endInclusive;
    }

    @Override
    public int hashCode() {
        // Giving all empty ranges -1 keeps hashCode consistent with equals.
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
