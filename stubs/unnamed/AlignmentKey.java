// Stand-in for Jetpack Compose's androidx.compose.ui.layout.AlignmentLine (HorizontalAlignmentLine): a named
// line; merge picks the value kept when several children report it.
package unnamed;

public final class AlignmentKey {
    public final String name;
    public final boolean keepMin;

    public AlignmentKey(String name, boolean keepMin) {
        this.name = name;
        this.keepMin = keepMin;
    }

    public int merge(int a, int b) {
        return keepMin ? Math.min(a, b) : Math.max(a, b);
    }

    @Override
    public String toString() {
        return name;
    }
}
