/*
 * An immutable holder that pairs an enter function with an exit function, both untyped Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformPair {
    public final Function1 enter;
    public final Function1 exit;

    public TransformPair(Function1 enter, Function1 exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
