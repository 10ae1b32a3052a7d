// Stand-in helper for the material3 toggles (Switch, Checkbox): a node with checked/enabled whose click, when it
// has an onCheckedChange, reports the flipped state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ToggleNodes {
    private ToggleNodes() {
    }

    static LayoutNode toggle(Object composer, String kind, boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, ToggleColors colors) {
        LayoutNode node = ComposeNodes.open(composer, kind, modifier);
        node.set("checked", checked);
        node.enabled = enabled;
        if (colors != null && colors.colorFor(checked) != 0L) {
            node.set("color", ColorPacking.describe(colors.colorFor(checked)));
        }
        if (onCheckedChange != null) {
            node.onValueChange = onCheckedChange;
            node.onClick = () -> {
                onCheckedChange.invoke(!checked);
                return Unit.INSTANCE;
            };
        } else {
            node.onClick = null;
            node.onValueChange = null;
        }
        ComposeNodes.close(composer);
        return node;
    }
}
