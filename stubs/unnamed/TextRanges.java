// Stand-in for Jetpack Compose's TextRange.Zero (the empty range at 0: start 0, end 0).
package unnamed;

public final class TextRanges {
    public static final int ZERO = 0;

    private TextRanges() {
    }
}
