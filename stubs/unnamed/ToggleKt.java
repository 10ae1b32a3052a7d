// Stand-in for Jetpack Compose material3's Checkbox / RadioButton as ContentLambda2 calls it (enabled first, checked
// fourth, as its caller names them): a toggle node; with a null onCheckedChange it only shows the state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleKt {
    private ToggleKt() {
    }

    public static void Toggle(boolean enabled, Object onCheckedChange, UiModifier modifier, boolean checked, Object interactionSource, ToggleColors colors, UiComposerImpl composer, int changed, int mask) {
        ToggleNodes.toggle(composer, "Checkbox", checked, (Function1) onCheckedChange, modifier, enabled, colors);
    }
}
