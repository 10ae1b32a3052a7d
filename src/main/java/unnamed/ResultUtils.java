package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Grab-bag of result helpers. throwOnFailure / failureOf hand on to kotlin.ResultKt for the raw
 * (unboxed) form of kotlin.Result that suspend state machines are resumed with.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception if value is a failed result in raw form (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }

    /** The raw form of a failed result carrying exception (kotlin.ResultKt.createFailure). */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Jetpack Compose material3's selectable Surface(selected, onClick, modifier, shape, colors, content, enabled,
     * tonalElevation, border) (stand-in): a clickable node with its selected state; the content gets a box scope.
     */
    public static void selectableSurface(boolean selected, Function0 onClick, Modifier modifier, SurfaceShape shape, SurfaceColors colors, Function3 content, boolean enabled, float elevation, BorderSpec border, Composer composer, int changed, int mask) {
        if ((mask & 64) != 0) {
            enabled = true;
        }
        LayoutNode node = ComposeNodes.open(composer, "Surface", modifier);
        node.set("selected", selected);
        node.onClick = onClick;
        node.enabled = enabled;
        if (colors != null) {
            node.set("containerColor", ColorPacking.describe(colors.containerColor));
        }
        ComposeNodes.slot(composer, LayoutModifiers.instance, content);
        ComposeNodes.close(composer);
    }

    /** An icon button in color whose click runs action (Jetpack Compose IconButton + Icon, stand-in). */
    public static void drawAction(Function0 action, long color, UiComposerImpl composer, int changed) {
        LayoutNode node = ComposeNodes.open(composer, "IconButton", null);
        node.onClick = action;
        if (color != 0L) {
            node.set("color", ColorPacking.describe(color));
        }
        ComposeNodes.close(composer);
    }

    /**
     * The view model of type for owner (Compose viewModel()): the one in the owner's store, or a new
     * one made with its no-argument constructor; key, when given, tells apart several of one type.
     */
    public static Object obtainViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStoreOwner owner, String key, ViewModelExtras extras, ComposerImpl composer) {
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.Companion.create(owner, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory(), extras.extras);
        return key == null ? provider.get(type) : provider.get(key, type);
    }
}
