/*
 * Tracks a packed two-axis size for a layout node and, when that size shrinks along the current
 * orientation, decides whether the bounds supplied by anchors have slipped out of view and
 * launches a bring-into-view animation. dragTarget_dragTo records the new size and compares it
 * with the previous one. isWithinThreshold and calculateAnchorOffset ask a BringIntoViewSpec how
 * far those bounds would need to scroll, and launchAnimation starts an AnimationBlock coroutine.
 * computeScrollDelta picks its target from the requests queued in anchorSet, falling back to
 * anchors once useFallback is set. The spec is animationSpec when non-null, otherwise it is
 * resolved from LocalSpec.key.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnchoredDraggableState extends ModifierNode implements LayoutAwareNode, StateHost {
    public final BoundsProvider anchors;
    public Orientation orientation;
    public boolean reverseDirection;
    public final Viewport viewport;
    /**
     * While true, dragTarget_dragTo starts nothing and launchAnimation logs a warning; this class
     * only reads it.
     */
    public boolean animationRunning;
    /**
     * Set by dragTarget_dragTo just before it launches an animation; once true it blocks further
     * launches there and lets computeScrollDelta fall back to the anchors' bounds.
     */
    public boolean useFallback;
    public BringIntoViewSpec animationSpec;
    /**
     * Pending requests; computeScrollDelta walks its requests vector from the last entry to the
     * first.
     */
    public final RequestQueue anchorSet;
    /**
     * Last reported size as two 32-bit halves packed into a long; -1 means none has been reported
     * yet, which getOffset maps to 0.
     */
    public long offset;

    public AnchoredDraggableState(Orientation orientation, Viewport viewport, boolean reverseDirection, BringIntoViewSpec animationSpec, BoundsProvider anchors) {
        this.orientation = orientation;
        this.viewport = viewport;
        this.reverseDirection = reverseDirection;
        this.animationSpec = animationSpec;
        this.anchors = anchors;
        this.anchorSet = new RequestQueue((byte) 0);
        this.offset = -1L;
    }

    @Override
    public final boolean dragTarget_isFlingEnabled() {
        return false;
    }

    @Override
    public final void dragTarget_dragTo(long offset) {
        // Read before the field is overwritten, so the first call compares against 0 rather than
        // the -1 sentinel.
        long previousOffset = getOffset();
        this.offset = offset;
        // Ordinal 1 compares the high 32-bit halves and ordinal 0 the low halves, as signed ints;
        // any other ordinal ends in Failures.unreachable.
        int ordinal = this.orientation.ordinal();
        int compare;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.unreachable();
                return;
            }
            compare = Intrinsics.compare((int) (offset >> 32), (int) (previousOffset >> 32));
        } else {
            compare = Intrinsics.compare((int) (offset & 0xffffffffL), (int) (previousOffset & 0xffffffffL));
        }
        // Only react when the size shrinks along the orientation's axis.
        if (compare < 0) {
            // Shrink amount packed into the low half for Vertical and the high half otherwise;
            // e.g. a low half going from 800 to 600 gives 200 in the low 32 bits. With
            // reverseDirection the delta is 0.
            long delta = !this.reverseDirection
                    ? this.orientation == Orientation.Vertical
                            ? (int) (previousOffset & 0xffffffffL) - (int) (offset & 0xffffffffL) & 0xffffffffL
                            : (long) ((int) (previousOffset >> 32) - (int) (offset >> 32)) << 32
                    : 0L;
            Bounds bounds = (Bounds) this.anchors.get();
            // Launch only when the bounds fitted at the previous size with no delta but no longer
            // fit at the new size shifted by delta; mask 2 zeroes the delta argument and mask 1
            // swaps in the current size.
            if (bounds != null && !this.animationRunning && !this.useFallback
                    && isWithinThreshold(this, bounds, previousOffset, 0L, 2)
                    && !isWithinThreshold(this, bounds, 0L, delta, 1)) {
                this.useFallback = true;
                launchAnimation(delta);
            }
        }
    }

    /** Picks the target bounds from the pending requests (or the fallback) and asks the spec for the scroll distance. */
    public final float computeScrollDelta(BringIntoViewSpec spec, long position) {
        // The -1 sentinel (no size reported yet) counts as 0, as in the loop.
        long size = getOffset();
        ObjectVector requests = this.anchorSet.requests;
        // Starts from the last request; if the vector's size exceeds its backing array, no request
        // is examined and the fallback path is taken.
        int index = requests.size - 1;
        Object[] items = requests.items;
        int length = items.length;
        Bounds fallback = null;
        Bounds target;
        if (index < length) {
            target = null;
            for (; index >= 0; index--) {
                // Requests whose bounds come back null are skipped.
                Bounds candidate = (Bounds) ((ViewRequest) items[index]).currentBounds.update();
                if (candidate != null) {
                    long candidateSize = candidate.getSize();
                    long viewportSize = SizeUtils.toSize(getOffset());
                    int ordinal = this.orientation.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.unreachable();
                            return 0.0F;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (candidateSize >> 32)),
                                Float.intBitsToFloat((int) (viewportSize >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (candidateSize & 0xffffffffL)),
                                Float.intBitsToFloat((int) (viewportSize & 0xffffffffL)));
                    }
                    // Stop at the first request that no longer fits into the viewport.
                    if (compare > 0) {
                        // An oversized request becomes the target only when no fitting one was
                        // found before it; otherwise the last fitting candidate is kept.
                        if (target == null) {
                            target = candidate;
                        }
                        break;
                    }
                    // Each fitting candidate replaces the previous one, so the loop ends on the
                    // lowest-index fitting request unless an oversized one stops it first.
                    target = candidate;
                }
            }
        } else {
            target = null;
        }
        // With no usable request, the anchors' bounds are consulted only if useFallback is set;
        // otherwise the result is 0.
        if (target == null) {
            if (this.useFallback) {
                fallback = (Bounds) this.anchors.get();
            }
            if (fallback == null) {
                return 0.0F;
            }
            target = fallback;
        }
        // Uses the size captured on entry. The spec gets the leading edge minus the position
        // component, the bounds' extent and the viewport extent on that axis; e.g. top 500,
        // position y 100, bottom 700 and viewport height 800 give compute(400, 200, 800).
        long viewportSize = SizeUtils.toSize(size);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = target.left;
                return spec.compute(left - (int) (position >> 32), target.right - left,
                        Float.intBitsToFloat((int) (viewportSize >> 32)));
            }
            Failures.unreachable();
            return 0.0F;
        }
        float top = target.top;
        return spec.compute(top - (int) (position & 0xffffffffL), target.bottom - top,
                Float.intBitsToFloat((int) (viewportSize & 0xffffffffL)));
    }

    public final long getOffset() {
        long current = this.offset;
        return PackedSize.equal(current, -1L) ? 0L : current;
    }

    public static boolean isWithinThreshold(AnchoredDraggableState anchoredDraggableState, Bounds bounds, long offset, long delta, int mask) {
        // Bit 1 of mask replaces offset with the current size, and bit 2 replaces delta with 0.
        // For example, mask 2 with previousOffset asks whether the bounds fitted at the old size.
        if ((mask & 1) != 0) {
            offset = anchoredDraggableState.getOffset();
        }
        if ((mask & 2) != 0) {
            delta = 0;
        }
        long anchorOffset = anchoredDraggableState.calculateAnchorOffset(bounds, offset, delta);
        // True when the spec asks for at most 0.5 in both packed components.
        return Math.abs(Float.intBitsToFloat((int) (anchorOffset & 4294967295L))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (anchorOffset >> 32))) <= 0.5f;
    }

    // Results are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
    public final long calculateAnchorOffset(Bounds bounds, long itemPosition, long viewportSize) {
        // itemPosition is read as the size, and viewportSize supplies the integer offset
        // subtracted from the bounds' leading edge.
        long size = SizeUtils.toSize(itemPosition);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                BringIntoViewSpec current = this.animationSpec;
                BringIntoViewSpec spec = current == null ? (BringIntoViewSpec) AnimationUtils.resolveSpec(this, LocalSpec.key) : current;
                float left = bounds.left;
                // The result goes in the high half, with 0.0f in the low half.
                return (long) Float.floatToRawIntBits(spec.compute(left - (int) (viewportSize >> 32), bounds.right - left,
                        Float.intBitsToFloat((int) (size >> 32)))) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
            Failures.unreachable();
            return 0L;
        }
        BringIntoViewSpec current = this.animationSpec;
        BringIntoViewSpec spec = current == null ? (BringIntoViewSpec) AnimationUtils.resolveSpec(this, LocalSpec.key) : current;
        float top = bounds.top;
        float distance = spec.compute(top - (int) (viewportSize & 0xffffffffL), bounds.bottom - top,
                Float.intBitsToFloat((int) (size & 0xffffffffL)));
        // The result goes in the low half, with 0.0f in the high half, so exactly one component of
        // the packed result can be nonzero.
        return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(distance) & 0xffffffffL;
    }

    public final void launchAnimation(long viewportSize) {
        BringIntoViewSpec spec = this.animationSpec;
        if (spec == null) {
            spec = (BringIntoViewSpec) AnimationUtils.resolveSpec(this, LocalSpec.key);
        }
        // A running animation only triggers this warning; a second AnimationBlock is still
        // launched.
        if (this.animationRunning) {
            Diagnostics.warn("launchAnimation called when previous animation was running");
        }
        BringIntoViewSpec current = this.animationSpec;
        if (current == null) {
            current = (BringIntoViewSpec) AnimationUtils.resolveSpec(this, LocalSpec.key);
        }
        current.getClass();
        BringIntoViewSpec.Companion.getClass();
        MotionSpec defaultSpec = Specs.defaultSpec;
        ScopedDispatcher dispatcher = new ScopedDispatcher(defaultSpec);
        TaskScope scope = getCoroutineScope();
        AnimationBlock block = new AnimationBlock(this, dispatcher, spec, viewportSize, null);
        // UNDISPATCHED runs the block on the calling thread until its first suspension, inside the
        // node's coroutine scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
    }
}
