// Stand-in for Jetpack Compose's androidx.compose.ui.text.ParagraphIntrinsics: the text measured with a fixed
// glyph advance (font size times the resolver's advance) and line height. getHeight() is the max intrinsic
// width (the widest paragraph line), as the text field's measure policy reads it.
package unnamed;

public final class IntrinsicsHolder {
    public final String text;
    public final float advancePx;
    public final float lineHeightPx;
    public final LayoutDirection layoutDirection;
    /** hasStaleResolvedFonts: set when the fonts behind these measurements changed. */
    public boolean stale;

    public IntrinsicsHolder(String text, float advancePx, float lineHeightPx, LayoutDirection layoutDirection) {
        this.text = text;
        this.advancePx = advancePx;
        this.lineHeightPx = lineHeightPx;
        this.layoutDirection = layoutDirection;
    }

    /** maxIntrinsicWidth: the widest line when nothing wraps. */
    public float getHeight() {
        int longest = 0;
        for (String line : text.split("\n", -1)) {
            longest = Math.max(longest, line.length());
        }
        return longest * advancePx;
    }

    /** minIntrinsicWidth: the longest word. */
    public float getMinWidth() {
        int longest = 0;
        for (String word : text.split("\\s+")) {
            longest = Math.max(longest, word.length());
        }
        return longest * advancePx;
    }

    /** Whether the measurements are out of date (the resolved fonts changed). */
    public boolean isNone() {
        return stale;
    }
}
