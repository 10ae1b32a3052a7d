// Stand-in for Jetpack Compose's LocalContext and the resources local (androidx.compose.ui.platform); the host
// provides the activity's Context.
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    public static final CompositionLocalKey CONTEXT = new CompositionLocalKey("LocalContext", () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocalKey RESOURCES = new CompositionLocalKey("LocalResources", null);

    private AndroidLocals() {
    }

    /** The Context of the composition (LocalContext.current). */
    public static Context context(ComposerImpl composer) {
        return (Context) composer.consume(CONTEXT);
    }

    /** Binds CONTEXT and RESOURCES for a whole composition to the activity (LocalContext / resources). */
    public static void provideTo(ComposerImpl composer, Context context) {
        composer.provideRoot(CONTEXT, context);
        composer.provideRoot(RESOURCES, context.getResources());
    }
}
