package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Top-level helpers of the app. */
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    /** A Json built from the default one with the given settings (kotlinx.serialization.json.Json { }). */
    public static JsonCodec createXmlPrinter(Function1<? super JsonBuilder, Unit> settings) {
        return new JsonCodec(JsonKt.Json(Json.Default, settings));
    }

    /**
     * Jetpack Compose material3's Switch as ContentLambda2 calls it (enabled first, checked fourth, as its caller
     * names them) (stand-in): a toggle node; with a null onCheckedChange it only shows the state.
     */
    public static void ToggleGroupContent(boolean enabled, Object onCheckedChange, Object modifier, boolean checked, Object thumbContent, ToggleColors colors, boolean interactionSource, UiComposerImpl composer, int changed, int mask) {
        ToggleNodes.toggle(composer, "Switch", checked, (Function1) onCheckedChange, modifier, enabled, colors);
    }
}
