/*
 * Emits a single Icon node whose content description is always "Close", with no icon or modifier
 * passed; every call produces the same node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of the sheet's dismiss button. */
public final class IconLambda implements Function2 {
    public final byte kind;

    public IconLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode icon = ComposeNodes.open(composer, "Icon", null);
        icon.set("contentDescription", "Close");
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
