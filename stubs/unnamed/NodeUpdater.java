// Stand-in for Jetpack Compose's androidx.compose.runtime.Updater: writes values to the node just emitted.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies the setter when the node is new or the value differs from the stored one. */
    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        boolean inserting = composer.inserting;
        boolean changed = composer.changed(value);
        if (inserting || changed) {
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** Updater.init: runs block on the node once, when it is created. */
    public static void init(ComposerImpl composer, Function1 block) {
        if (composer.inserting) {
            block.invoke(composer.currentNode());
        }
    }

    /** Updater.init with a (node, Unit) block. */
    public static void init(ComposerImpl composer, Function2 block) {
        if (composer.inserting) {
            block.invoke(composer.currentNode(), Unit.INSTANCE);
        }
    }
}
