// Stand-in for Jetpack Compose's stringResource(id): the app's string for id from the composition's Context.
package unnamed;

import android.content.Context;

public final class TextResources {
    private TextResources() {
    }

    public static String string(int id, ComposerImpl composer) {
        Context context = AndroidLocals.context(composer);
        return context.getString(id);
    }

    public static String string(int id, Object[] formatArgs, ComposerImpl composer) {
        Context context = AndroidLocals.context(composer);
        return context.getString(id, formatArgs);
    }
}
