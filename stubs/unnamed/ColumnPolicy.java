// Stand-in for Jetpack Compose foundation's column measure policy: the vertical arrangement and horizontal
// alignment a Column lays its children out with.
package unnamed;

import java.util.Objects;

public final class ColumnPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlign alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && Objects.equals(((ColumnPolicy) other).arrangement, arrangement)
                && Objects.equals(((ColumnPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
