/*
 * Composes a PullToRefreshIndicator node for a box's indicator slot, copying the refreshing flag
 * and the pull distance fraction onto it before closing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The indicator slot of a pull-to-refresh box: shows the indicator while refreshing or pulled. */
public final class IndicatorLambda implements Function3 {
    public final RefreshState refreshState;
    public final PullRefreshState pullState;
    public final byte kind;

    public IndicatorLambda(RefreshState refreshState, PullRefreshState pullState, byte kind) {
        this.refreshState = refreshState;
        this.pullState = pullState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        LayoutNode node = ComposeNodes.open(composer, "PullToRefreshIndicator", null);
        node.set("refreshing", refreshState.refreshing);
        // With no pull state the fraction is 0.0F, so the node is still written rather than
        // failing on null.
        node.set("distanceFraction", pullState == null ? 0.0F : pullState.getDistanceFraction());
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
