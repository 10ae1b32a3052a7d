/*
 * Composable lambda that shows the stored painter with its click handler and the content block
 * from the options when the composer reports work to do; otherwise it skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
   public final Painter painter;
   public final Function0 onClick;
   public final ContentOptions options;

   public ConditionalContent(Painter painter, Function0 onClick, ContentOptions options) {
      this.painter = painter;
      this.onClick = onClick;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer)composer;
      int flags = ((Number)changed).intValue();
      // The body runs unless the low two bits of the flags equal 2. For example, flags = 2 gives
      // shouldRun false and flags = 3 gives true.
      boolean shouldRun = (flags & 3) != 2;
      ComposerImpl impl = (ComposerImpl)current;
      // Bit 0 is handed to shouldExecute separately, alongside that decision.
      if (impl.shouldExecute(flags & 1, shouldRun)) {
         Function1 content = this.options.content;
         // The painter and click handler come straight from the fields, and only the content block
         // is read from the options.
         ImageContent.show(this.painter, this.onClick, content, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
