// Stand-in for Jetpack Compose material3's ListItem(headline, modifier, overline, supporting, leading, trailing,
// colors, ...): a row node composing its slots in reading order.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemRows {
    private ItemRows() {
    }

    public static void drawRow(boolean enabled, ComposableBlock icon, Function2 leading, ComposableBlock label, Placement placement, Object modifier, ItemColors colors, ItemInsets insets, Object shadow, ComposableBlock trailing, UiComposerImpl composer, int changed) {
        LayoutNode node = ComposeNodes.open(composer, "ListItem", modifier);
        if (colors != null) {
            node.set("contentColor", ColorPacking.describe(colors.contentColor()));
        }
        ComposeNodes.slot(composer, leading);
        ComposeNodes.slot(composer, icon);
        ComposeNodes.slot(composer, label);
        ComposeNodes.slot(composer, trailing);
        ComposeNodes.close(composer);
    }
}
