// Stand-in for Jetpack Compose's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...): a
// (node, value) function that writes one property of a layout node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Object> {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((LayoutNode) node).set(property, value);
        return Unit.INSTANCE;
    }
}
