package unnamed;

import kotlin.jvm.functions.Function0;

/** What closing a dropdown (a tap outside it) does. */
public interface DismissAction extends Function0<Object> {
}
