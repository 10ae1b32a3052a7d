package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** Small runtime helpers shared by the coroutine bodies. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Rethrows the exception of a failed result (kotlin's throwOnFailure); other values pass. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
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
