// Stand-in for Jetpack Compose foundation's LazyColumn: composes every item (there is no viewport here), each in
// a group keyed by its item key.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyLists {
    private LazyLists() {
    }

    /**
     * reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled and overscroll are
     * ignored here; Compose's LazyColumn applies them to layout and scrolling.
     */
    public static void column(UiModifier modifier, ListState state, FixedPadding contentPadding, boolean reverseLayout, Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content, ComposerImpl composer, int changed, int mask) {
        LayoutNode node = ComposeNodes.open(composer, "LazyColumn", modifier);
        if (contentPadding != null) {
            node.set("contentPadding", contentPadding);
        }
        node.set("firstVisibleItemIndex", state == null ? 0 : state.getFirstVisibleItemIndex());
        LazyItems items = new LazyItems();
        content.invoke(items);
        for (LazyItems.Entry entry : items.entries) {
            composer.startMovableGroup(-1, entry.key);
            if (entry.index < 0) {
                ((Function3) entry.content).invoke(ScopeInstances.INSTANCE, composer, 0);
            } else {
                ((Function4) entry.content).invoke(ScopeInstances.INSTANCE, entry.index, composer, 0);
            }
            composer.endGroup();
        }
        ComposeNodes.close(composer);
    }
}
