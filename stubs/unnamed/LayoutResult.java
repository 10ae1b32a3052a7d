// Stand-in for Jetpack Compose's TextLayoutResult: word boundaries and line starts of a laid-out text.
package unnamed;

public class LayoutResult {
    public final String text;
    public final ParagraphGroup paragraphs;

    public LayoutResult(String text) {
        this.text = text;
        this.paragraphs = new ParagraphGroup(text);
    }

    /** The word (letters, digits, '_') around offset, packed as start << 32 | end. */
    public long getWordBoundary(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int start = clamped;
        while (start > 0 && isWordChar(text.charAt(start - 1))) {
            start--;
        }
        int end = clamped;
        while (end < text.length() && isWordChar(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    public int getLineStart(int line) {
        return paragraphs.getLineStart(line);
    }
}
