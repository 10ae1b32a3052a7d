// Stand-in for Jetpack Compose's keyed LaunchedEffect on a lazy list and foundation's Spacer.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class LayoutParts {
    private LayoutParts() {
    }

    /**
     * Runs when keys differ from the previous composition (not on the first): if the effect callback gives
     * content, the list goes back to its first item.
     */
    public static void scrollEffect(ListState listState, Object[] keys, Object key2, Object key3, Function0 effect, ComposerImpl composer, int changed, int mask) {
        composer.startReplaceGroup(1036442245);
        Object previous = composer.rememberedValue();
        java.util.List<Object> current = Arrays.asList(keys);
        if (previous == SlotSentinels.EMPTY) {
            composer.updateRememberedValue(current);
        } else if (!previous.equals(current)) {
            composer.updateRememberedValue(current);
            Object content = effect.invoke();
            if (content != null) {
                listState.scrollToItem(0);
            }
        }
        composer.endGroup();
    }

    public static void spacer(ComposerImpl composer, UiModifier modifier) {
        ComposeNodes.open(composer, "Spacer", modifier);
        ComposeNodes.close(composer);
    }
}
