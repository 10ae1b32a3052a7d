// Stand-in for the scroll animation of Compose foundation's ContentInViewNode.launchAnimation (a
// `suspend CoroutineScope.() -> Unit` lambda): scrolls the viewport until the pending requests and the
// tracked focused child are in view. Frames jump (see ScopedDispatcher), so it runs without suspending.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimationBlock implements Function2<Object, Object, Object> {
    public final AnchoredDraggableState node;
    public final ScopedDispatcher animationState;
    public final BringIntoViewSpec spec;
    /** Packed IntOffset (x << 32 | y) the child bounds are shifted by before the animation starts. */
    public final long offset;
    public final Continuation<Object> completion;

    public AnimationBlock(AnchoredDraggableState node, ScopedDispatcher animationState, BringIntoViewSpec spec, long offset, Continuation<Object> completion) {
        this.node = node;
        this.animationState = animationState;
        this.spec = spec;
        this.offset = offset;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AnchoredDraggableState node = this.node;
        float reverse = node.reverseDirection ? -1.0f : 1.0f;
        // Pixels scrolled so far; the children's bounds move the other way by as much.
        float[] scrolled = {0.0f};
        node.animationRunning = true;
        try {
            animationState.value = node.computeScrollDelta(spec, position(scrolled[0]));
            animationState.animateToZero(delta -> {
                float consumed = reverse * node.viewport.scrollBy(delta * reverse);
                scrolled[0] += consumed;
                // Scrolling that is not consumed in full ends the animation.
                return Math.abs(consumed) >= Math.abs(delta);
            }, () -> {
                long position = position(scrolled[0]);
                node.anchorSet.resumeAndRemoveWhile(bounds -> bounds == null
                        || AnchoredDraggableState.isWithinThreshold(node, (Bounds) bounds, 0L, position, 1));
                if (node.useFallback) {
                    Bounds focused = (Bounds) node.anchors.get();
                    if (focused != null && AnchoredDraggableState.isWithinThreshold(node, focused, 0L, position, 1)) {
                        node.useFallback = false;
                    }
                }
                animationState.value = node.computeScrollDelta(spec, position);
                return Unit.INSTANCE;
            });
            node.anchorSet.resumeAndRemoveWhile(bounds -> true);
        } finally {
            node.animationRunning = false;
            node.anchorSet.cancelAndRemoveAll(null);
            node.useFallback = false;
        }
        return Unit.INSTANCE;
    }

    /** offset moved on along the orientation's axis by the pixels scrolled. */
    private long position(float scrolled) {
        int shift = Math.round(scrolled);
        if (node.orientation == Orientation.Vertical) {
            int y = (int) (offset & 0xffffffffL) + shift;
            return offset & 0xffffffff00000000L | y & 0xffffffffL;
        }
        int x = (int) (offset >> 32) + shift;
        return (long) x << 32 | offset & 0xffffffffL;
    }
}
