// Stand-in for Jetpack Compose's androidx.compose.ui.text.MultiParagraph: the text broken into lines at word
// boundaries within the constraints' max width, at most maxLines lines.
package unnamed;

public final class Sized {
    public final IntrinsicsHolder state;
    public final long constraints;
    public final int maxLines;
    public final int overflow;
    public final float width;
    public final float height;
    public final int lineCount;

    public Sized(IntrinsicsHolder intrinsics, long constraints, int maxLines, int overflow) {
        this.state = intrinsics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : intrinsics.getHeight();
        int lines = countLines(intrinsics, width);
        // No didExceedMaxLines flag is kept, unlike the real class.
        this.lineCount = Math.max(1, Math.min(lines, maxLines));
        this.height = lineCount * intrinsics.lineHeightPx;
    }

    private static int countLines(IntrinsicsHolder intrinsics, float width) {
        // Wraps by a fixed per-character advance, whereas real text measures each glyph with its
        // font.
        int perLine = intrinsics.advancePx <= 0 ? Integer.MAX_VALUE : Math.max(1, (int) (width / intrinsics.advancePx));
        int lines = 0;
        for (String paragraph : intrinsics.text.split("\n", -1)) {
            int used = 0;
            lines++;
            for (String word : paragraph.split(" ", -1)) {
                int len = word.length();
                int need = used == 0 ? len : used + 1 + len;
                if (used > 0 && need > perLine) {
                    lines++;
                    used = len;
                } else {
                    used = need;
                }
                while (used > perLine) {
                    lines++;
                    used -= perLine;
                }
            }
        }
        return lines;
    }

    /** getLineBottom(line). */
    public float baseline(int line) {
        return (line + 1) * state.lineHeightPx;
    }

    /** The baseline of the first line: its top plus the ascent (four fifths of the line height). */
    public float getFirstBaseline() {
        return state.lineHeightPx * 0.8f;
    }

    public float getLastBaseline() {
        return (lineCount - 1) * state.lineHeightPx + state.lineHeightPx * 0.8f;
    }
}
