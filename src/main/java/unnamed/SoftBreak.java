package unnamed;

import org.commonmark.node.SoftLineBreak;

/**
 * A commonmark SoftLineBreak node as MarkdownVisitor.visitSoftBreak receives it.
 */
public final class SoftBreak {
    public final SoftLineBreak node;

    public SoftBreak(SoftLineBreak node) {
        this.node = node;
    }
}
