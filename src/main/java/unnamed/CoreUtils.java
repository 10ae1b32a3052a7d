package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose material3 stand-ins. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * Jetpack Compose material3's PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment,
     * indicator, enabled, threshold, content) (stand-in): a box node that records isRefreshing and keeps onRefresh
     * as its pull action; the indicator and the content get a box scope.
     */
    public static void pullRefreshBox(boolean refreshing, Function0 onRefresh, UiModifier modifier, PullRefreshState state, Object contentAlignment, Object indicator, boolean enabled, float threshold, Object content, ComposerImpl composer, int changed, int mask) {
        if ((mask & 64) != 0) {
            enabled = true;
        }
        LayoutNode node = ComposeNodes.open(composer, "PullToRefreshBox", modifier);
        node.set("refreshing", refreshing);
        node.set("onRefresh", onRefresh);
        node.enabled = enabled;
        ComposeNodes.slot(composer, LayoutModifiers.instance, content);
        ComposeNodes.slot(composer, LayoutModifiers.instance, indicator);
        ComposeNodes.close(composer);
    }
}
