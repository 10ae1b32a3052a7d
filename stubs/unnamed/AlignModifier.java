// Stand-in for Jetpack Compose's ColumnScope.align(alignment) modifier element (HorizontalAlignElement).
package unnamed;

public final class AlignModifier implements UiModifier {
    public final HorizontalAlign alignment;

    public AlignModifier(HorizontalAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && alignment.equals(((AlignModifier) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
