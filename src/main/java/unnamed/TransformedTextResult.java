/*
 * Pair of transformed annotated text and its offset mapping, with value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedTextResult {
   public final AnnotatedString text;
   public final OffsetMapping offsetMapping;

   public TransformedTextResult(AnnotatedString text, OffsetMapping offsetMapping) {
      super();
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransformedTextResult) {
            TransformedTextResult result = (TransformedTextResult)other;
            // text is compared null-safely, but offsetMapping.equals is called directly, so a null
            // offsetMapping on this side throws NullPointerException.
            if (!Intrinsics.areEqual(this.text, result.text) || !this.offsetMapping.equals(result.offsetMapping)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode();
      // The hash is the text hash times 31 plus the offsetMapping hash; both fields must be
      // non-null here.
      return this.offsetMapping.hashCode() + result * 31;
   }

   @Override
   public final String toString() {
      // The label reads TransformedText rather than the class name.
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
   }
}
