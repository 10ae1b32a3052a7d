package unnamed;

import org.commonmark.node.Text;

/**
 * A commonmark Text node as MarkdownVisitor.visitText receives it: the node and its literal.
 */
public final class InlineText {
    public final Text node;
    public final String literal;

    public InlineText(Text node) {
        this.node = node;
        this.literal = node.getLiteral();
    }
}
