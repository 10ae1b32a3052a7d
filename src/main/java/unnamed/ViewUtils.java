package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Grab-bag of view/UI helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A new, empty, mutable set of int arrays (arrays compare by identity). */
    public static Set<int[]> newIntArraySet() {
        return new HashSet<>();
    }

    /**
     * Draws one row per entry of contents, with the text the provider gives for it, then composes body under
     * them.
     */
    public static void listContent(java.util.List contents, ContentProvider content, kotlin.jvm.functions.Function2 body, Composer composer, int changed) {
        LayoutNode list = ComposeNodes.open(composer, "Column", null);
        for (Object entry : contents) {
            ComposeNodes.text(composer, "Text", content.textOf(entry), null, 0L);
        }
        ComposeNodes.slot(composer, body);
        ComposeNodes.close(composer);
    }

    /** The wide (two-column) update screen (see UpdateStatusScreens). */
    public static void wideScreen(UpdateUiState state, UpdateStatusCallbacks callbacks, float contentPadding, ComposerImpl composer, int changed) {
        UpdateStatusScreens.wide(state, callbacks, contentPadding, composer);
    }
}
