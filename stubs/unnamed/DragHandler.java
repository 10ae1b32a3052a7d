// Stand-in for a Compose drag handler: takes a drag delta (px) and returns the part it consumed.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DragHandler {
    public final Function1 onDelta;

    public DragHandler(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
