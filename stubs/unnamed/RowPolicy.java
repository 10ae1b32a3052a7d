// Stand-in for Jetpack Compose foundation's row measure policy (RowMeasurePolicy): the arrangement and vertical
// alignment a Row lays its children out with.
package unnamed;

import java.util.Objects;

public final class RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && Objects.equals(((RowPolicy) other).arrangement, arrangement)
                && Objects.equals(((RowPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }

    @Override
    public String toString() {
        return "Row(" + arrangement + ", " + alignment + ")";
    }
}
