/*
 * Key event node that passes pre-IME and regular key events to optional handlers; each handler
 * receives a fresh KeyEventWrapper around the Android event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandlerNode extends NodeBase implements KeyEventNode {
   public Function1 preImeHandler;
   public Function1 keyHandler;

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      boolean handled;
      // A null handler means the event is reported as not handled. A non-null handler must return
      // a Boolean, because the result is cast and unboxed.
      if (this.preImeHandler != null) {
         KeyEventWrapper wrapped = new KeyEventWrapper(event);
         Object result = this.preImeHandler.invoke(wrapped);
         handled = ((Boolean)result).booleanValue();
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      boolean handled;
      if (this.keyHandler != null) {
         KeyEventWrapper wrapped = new KeyEventWrapper(event);
         Object result = this.keyHandler.invoke(wrapped);
         handled = ((Boolean)result).booleanValue();
      } else {
         handled = false;
      }

      return handled;
   }
}
