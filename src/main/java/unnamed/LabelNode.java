package unnamed;

import org.commonmark.node.Code;

/**
 * A commonmark inline Code node as MarkdownVisitor.visitLabel receives it: the node and its
 * literal.
 */
public final class LabelNode {
    public final Code node;
    public final String literal;

    public LabelNode(Code node) {
        this.node = node;
        this.literal = node.getLiteral();
    }
}
