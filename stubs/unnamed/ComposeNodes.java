// Stand-in helper for the Jetpack Compose leaf composables below (Text, Button, Row...): emits LayoutNodes into
// the composer's node tree and composes their content slots.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Opens a node of kind with modifier; close it with close(). */
    public static LayoutNode open(Object composer, String kind, Object modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        LayoutNode node = c.emit(kind);
        NodeUpdater.set(c, UiDefaults.setModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        return node;
    }

    public static void close(Object composer) {
        ((ComposerImpl) composer).endNode();
    }

    /** A leaf node showing text. */
    public static LayoutNode text(Object composer, String kind, String text, Object modifier, long color) {
        LayoutNode node = open(composer, kind, modifier);
        node.text = text;
        if (color != 0L) {
            node.set("color", ColorPacking.describe(color));
        }
        close(composer);
        return node;
    }

    /** Composes a (composer, changed) slot if there is one. */
    public static void slot(Object composer, Object content) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Composes a (receiver, composer, changed) slot if there is one. */
    public static void slot(Object composer, Object receiver, Object content) {
        if (content != null) {
            ((Function3) content).invoke(receiver, composer, 0);
        }
    }

    /** A node holding one content slot. */
    public static LayoutNode container(Object composer, String kind, Object modifier, Object content) {
        LayoutNode node = open(composer, kind, modifier);
        slot(composer, content);
        close(composer);
        return node;
    }
}
