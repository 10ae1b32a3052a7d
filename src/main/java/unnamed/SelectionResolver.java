/*
 * Computes the selection anchor for a handle at a given offset, limited to one target line. It
 * takes the word around offset and pulls each end of that word back into the target line when it
 * lies on another line. It then picks the word's start or end depending on target and handle
 * direction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SelectionResolver implements Function0 {
    public final SelectableInfo layout;
    public final int offset;
    public final int target;
    public final SelectionContext direction;
    public final Lazy countLazy;

    public SelectionResolver(SelectableInfo layout, int offset, int target, SelectionContext direction, Lazy countLazy) {
        this.layout = layout;
        this.offset = offset;
        this.target = target;
        this.direction = direction;
        this.countLazy = countLazy;
    }

    @Override
    public final Object invoke() {
        int targetLine = ((Number) this.countLazy.getValue()).intValue();
        // reversed is true for a start handle on an uncrossed selection, or for an end handle on a
        // crossed one.
        boolean reversed = this.direction.isStartHandle() ^ (this.direction.crossStatus() == CrossStatus.CROSSED);
        LayoutResult layoutResult = this.layout.layoutResult;
        int offset = this.offset;
        long wordBoundary = layoutResult.getWordBoundary(offset);
        LayoutResult currentLayout = this.layout.layoutResult;
        ParagraphGroup paragraphs = currentLayout.paragraphs;
        // getWordBoundary packs the start in the high 32 bits and the end in the low 32 bits.
        int start = (int) (wordBoundary >> 32);
        int emptyRange = TextRanges.ZERO;
        int lineCount = paragraphs.lineCount;
        // Clamp the word boundary to the target line.
        if (paragraphs.getLineForOffset(start) != targetLine) {
            start = targetLine >= lineCount ? currentLayout.getLineStart(lineCount - 1) : currentLayout.getLineStart(targetLine);
        }
        int end = (int) (wordBoundary & 4294967295L);
        if (paragraphs.getLineForOffset(end) != targetLine) {
            end = targetLine >= lineCount ? paragraphs.getLineEnd(lineCount - 1, false) : paragraphs.getLineEnd(targetLine, false);
        }
        // When target already sits on one word edge, the other edge is returned.
        if (start == this.target) {
            return this.layout.anchorForOffset(end);
        }
        if (end != this.target) {
            return this.layout.anchorForOffset((reversed ? offset > end : offset >= start) ? end : start);
        }
        return this.layout.anchorForOffset(start);
    }
}
