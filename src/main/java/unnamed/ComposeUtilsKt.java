package unnamed;

import kotlin.jvm.functions.Function1;

/** Top-level helpers of the app. */
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    /**
     * Jetpack Compose material3's Switch as ContentLambda2 calls it (enabled first, checked fourth, as its caller
     * names them) (stand-in): a toggle node; with a null onCheckedChange it only shows the state.
     */
    public static void ToggleGroupContent(boolean enabled, Object onCheckedChange, Object modifier, boolean checked, Object thumbContent, ToggleColors colors, boolean interactionSource, UiComposerImpl composer, int changed, int mask) {
        ToggleNodes.toggle(composer, "Switch", checked, (Function1) onCheckedChange, modifier, enabled, colors);
    }
}
