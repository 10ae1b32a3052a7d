// Stand-in for Jetpack Compose's Arrangement constants and material3 IconButton.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutKit {
    public static final VerticalArrangement startArrangement = new VerticalArrangement("Start", 0.0F);
    public static final VerticalArrangement topArrangement = new VerticalArrangement("Top", 0.0F);

    private LayoutKit() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): a clickable node whose
     * content is a (composer, changed) slot. Mask bit 2 set means enabled takes its default, true.
     */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, ComposerImpl composer, int changed, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        LayoutNode node = ComposeNodes.open(composer, "IconButton", modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        ComposeNodes.slot(composer, content);
        ComposeNodes.close(composer);
    }
}
