package unnamed;

public final class TextAccumulator extends MarkdownVisitor {
   /**
    * Starts empty in the constructor and is only appended to, so read it after the visit.
    */
   public final StringBuilder buffer;

   @Override
   public final void visitText(InlineText node) {
      this.buffer.append(node.literal);
   }

   @Override
   public final void visitHardBreak(HardBreak node) {
      this.buffer.append('\n');
   }

   @Override
   public final void visitSoftBreak(SoftBreak node) {
      this.buffer.append('\n');
   }

   @Override
   public final void visitLabel(LabelNode node) {
      this.buffer.append(node.literal);
   }

   public TextAccumulator() {
      super();
      this.buffer = new StringBuilder();
   }
}
