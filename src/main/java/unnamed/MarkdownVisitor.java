package unnamed;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Code;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.Text;

/**
 * commonmark's AbstractVisitor with named hooks for the inline leaves: Text, HardLineBreak,
 * SoftLineBreak and Code reach visitText, visitHardBreak, visitSoftBreak and visitLabel; every
 * other node keeps AbstractVisitor's walk over its children. The hooks do nothing unless
 * overridden.
 */
public abstract class MarkdownVisitor extends AbstractVisitor {
    @Override
    public void visit(Text text) {
        visitText(new InlineText(text));
    }

    @Override
    public void visit(HardLineBreak hardLineBreak) {
        visitHardBreak(new HardBreak(hardLineBreak));
    }

    @Override
    public void visit(SoftLineBreak softLineBreak) {
        visitSoftBreak(new SoftBreak(softLineBreak));
    }

    @Override
    public void visit(Code code) {
        visitLabel(new LabelNode(code));
    }

    public void visitText(InlineText node) {
        visitChildren(node.node);
    }

    public void visitHardBreak(HardBreak node) {
        visitChildren(node.node);
    }

    public void visitSoftBreak(SoftBreak node) {
        visitChildren(node.node);
    }

    public void visitLabel(LabelNode node) {
        visitChildren(node.node);
    }
}
