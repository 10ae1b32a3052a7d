// Stand-in for Jetpack Compose's ComposeUiNode init/reuse callbacks: run once on a new layout node; marks it
// attached to the composition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeInit implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public static final NodeInit INSTANCE = new NodeInit();

    private NodeInit() {
    }

    @Override
    public Object invoke(Object node) {
        ((LayoutNode) node).props.put("attached", Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object node, Object ignored) {
        return invoke(node);
    }
}
