/*
 * Emits one Icon node that carries the vector's name, or null when no icon is set, with
 * description as its content description. The node is closed before invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A row's icon, described by the row's label. */
public final class IconContent implements Function2 {
    public final ImageVector icon;
    public final String description;
    public final byte kind;

    public IconContent(ImageVector icon, String description, byte kind) {
        this.icon = icon;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode node = ComposeNodes.open(composer, "Icon", null);
        node.set("icon", icon == null ? null : icon.name);
        node.set("contentDescription", description);
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
