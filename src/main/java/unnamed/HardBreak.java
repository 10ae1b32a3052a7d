package unnamed;

import org.commonmark.node.HardLineBreak;

/**
 * A commonmark HardLineBreak node as MarkdownVisitor.visitHardBreak receives it.
 */
public final class HardBreak {
    public final HardLineBreak node;

    public HardBreak(HardLineBreak node) {
        this.node = node;
    }
}
