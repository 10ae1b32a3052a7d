package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tag item (a repository tag or filter chip): the tag text, selected/enabled from its state; a tap calls onClick. */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static void taggedItem(String tag, ItemState state, Function0 onClick, Composer composer, int changed, int mask) {
        LayoutNode chip = ComposeNodes.open(composer, "FilterChip", null);
        chip.text = tag;
        chip.set("selected", state != null && state.selected);
        chip.enabled = state == null || state.enabled;
        chip.onClick = onClick;
        ComposeNodes.close(composer);
    }
}
