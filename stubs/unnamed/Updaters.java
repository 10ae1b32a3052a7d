// Stand-in for Jetpack Compose's androidx.compose.runtime.Updater (the name ComposeLambda uses).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void update(ComposerImpl composer, Function2 block) {
        NodeUpdater.init(composer, block);
    }
}
