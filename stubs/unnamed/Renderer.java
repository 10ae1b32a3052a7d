// Stand-in for Jetpack Compose's empty placement block { } of the text field's measure policy (the text is
// drawn by the node itself, there are no children to place).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Renderer implements Function1 {
    public final byte kind;

    public Renderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
