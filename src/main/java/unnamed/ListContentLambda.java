/*
 * Composable callback over a content list with three modes. Mode 0 calls ViewUtils.listContent
 * with fixed flags. Mode 1 wraps a mode-2 copy of itself in a composable lambda instance. Mode 2
 * calls listContent directly. In modes 1 and 2 the composer first decides whether to skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContentLambda implements Function2 {
   public final byte mode;
   public final List contents;
   public final ContentProvider content;
   public final Function2 body;

   /**
    * This constructor always sets mode 0; the byte constructor below chooses the mode.
    */
   public ListContentLambda(List contents, ContentProvider content, Function2 body, int flags) {
      super();
      this.mode = 0;
      this.contents = contents;
      this.content = content;
      this.body = body;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      boolean shouldRun = true;
      Unit unit = Unit.INSTANCE;
      Function2 body = this.body;
      ContentProvider content = this.content;
      List contents = this.contents;

      Composer composerBase = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (mode) {
         case 0:
            changed.intValue();
            ViewUtils.listContent(contents, content, body, composerBase, RecomposeFlags.updateChangedFlags(385));
            break;
         case 1:
            int flags = changed;
            // Low two bits equal to 2 mean no run is needed: changed 2 gives shouldRun false,
            // while 0 or 3 give true. Bit 0 is passed on as skipBit.
            if ((flags & 3) != 2) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            int skipBit = flags & 1;
            ComposerImpl composer = (ComposerImpl)composerBase;
            if (composer.shouldExecute(skipBit, shouldRun)) {
               ComposeUtils.wrapContent(ComposableLambdas.composableLambdaInstance(517661533, new ListContentLambda(contents, content, body, (byte) 2), composer), composer, 6);
            } else {
               // Skipping keeps the composer's group structure in step without running the
               // content.
               composer.skipToGroupEnd();
            }
            break;
         default:
            flags = changed;
            if ((flags & 3) != 2) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            skipBit = flags & 1;
            composer = (ComposerImpl)composerBase;
            if (composer.shouldExecute(skipBit, shouldRun)) {
               // Mode 2 passes 384 directly, without going through updateChangedFlags.
               ViewUtils.listContent(contents, content, body, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return unit;
   }

   public ListContentLambda(List contents, ContentProvider content, Function2 body, byte mode) {
      this.mode = mode;
      this.contents = contents;
      this.content = content;
      this.body = body;
   }
}
