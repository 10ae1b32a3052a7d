// Stand-in for Jetpack Compose helpers around key events and text fields.
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** The action of a key event (KeyEvent.ACTION_DOWN / ACTION_UP), like Compose's KeyEvent.type. */
    public static int actionOf(KeyEvent event) {
        return event.getAction();
    }

    /**
     * Jetpack Compose material3's TextField with string label/placeholder/prefix/suffix (stand-in): a field node
     * showing the value's text; typing into it (LayoutNode.input(String)) reports a new FieldModifier through
     * onValueChange.
     */
    public static void textField(FieldModifier value, String label, String placeholder, Function1 onValueChange, String prefix, String suffix, boolean singleLine, TextStyleSpec style, IconSlot leadingIcon, IconSlot trailingIcon, IconSlot supportingText, boolean enabled, Composer composer, int changed, int changed1, int mask) {
        LayoutNode node = ComposeNodes.open(composer, "TextField", null);
        node.text = value == null ? "" : value.text;
        node.enabled = (mask & 2048) != 0 || enabled;
        if (label != null) {
            node.set("label", label);
        }
        if (placeholder != null) {
            node.set("placeholder", placeholder);
        }
        if (prefix != null) {
            node.set("prefix", prefix);
        }
        if (suffix != null) {
            node.set("suffix", suffix);
        }
        node.set("singleLine", singleLine);
        node.onValueChange = typed -> onValueChange.invoke(typed instanceof FieldModifier ? typed : new FieldModifier(String.valueOf(typed)));
        ComposeNodes.slot(composer, leadingIcon);
        ComposeNodes.slot(composer, trailingIcon);
        ComposeNodes.slot(composer, supportingText);
        ComposeNodes.close(composer);
    }
}
