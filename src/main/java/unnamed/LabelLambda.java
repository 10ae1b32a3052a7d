/*
 * Composes one Icon node with the content description "Download", opened with no modifier and
 * closed straight after, whatever change flags are passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of the sheet's update button. */
public final class LabelLambda implements Function2 {
    public final byte kind;

    public LabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode icon = ComposeNodes.open(composer, "Icon", null);
        icon.set("contentDescription", "Download");
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
