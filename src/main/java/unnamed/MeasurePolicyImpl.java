/*
 * Measures a text layout node, reusing the previously cached layout when none of its inputs or
 * relevant constraints changed, and otherwise building a new one from precomputed intrinsics. Both
 * measuring methods depend on layoutNode.inputs.intrinsics being filled beforehand; without it
 * they log a warning and return 0 or null. A changed result is published to the node holder, may
 * launch an asynchronous dispatch, is passed to the stored callback and then to Layouts.update.
 * The final size and the first and last baselines go to the SizedFactory, which builds the
 * returned layout.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MeasurePolicyImpl implements MeasurePolicy {
    public final LayoutNodeHolder layoutNode;
    public final TextState textStyle;
    public final LayoutStateHolder layoutState;
    public final CoroutineReceiver density;
    public final Function1 fontFamilyResolver;
    public final LayoutChangeListener onLayoutChange;
    public final LayoutUpdateTarget measureScope;
    public final ScopeBase densityScope;
    public final ModifierChain modifier;
    public final int maxLines;

    public MeasurePolicyImpl(LayoutNodeHolder layoutNodeHolder, TextState textState, LayoutStateHolder layoutStateHolder, CoroutineReceiver coroutineReceiver, Function1 action, LayoutChangeListener layoutChangeListener, LayoutUpdateTarget layoutUpdateTarget, ScopeBase scopeBase, ModifierChain modifierChain, int maxLines) {
        this.layoutNode = layoutNodeHolder;
        this.textStyle = textState;
        this.layoutState = layoutStateHolder;
        this.density = coroutineReceiver;
        this.fontFamilyResolver = action;
        this.onLayoutChange = layoutChangeListener;
        this.measureScope = layoutUpdateTarget;
        this.densityScope = scopeBase;
        this.modifier = modifierChain;
        this.maxLines = maxLines;
    }

    @Override
    public final int b(LayoutScope layoutScope, List list, int i) {
        LayoutNodeHolder layoutNodeHolder = this.layoutNode;
        layoutNodeHolder.inputs.updateLayoutDirection(layoutScope.getLayoutDirection());
        IntrinsicsHolder intrinsics = layoutNodeHolder.inputs.intrinsics;
        if (intrinsics != null) {
            return IntMath.round(intrinsics.getHeight());
        }
        Logger.warn("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final ViewHost measure(SizedFactory sizedFactory, List list, long j) {
        LayoutNodeHolder layoutNodeHolder = this.layoutNode;
        Snapshot snapshotCurrent = Snapshots.current();
        Function1 action;
        if (snapshotCurrent != null) {
            action = snapshotCurrent.observer();
        } else {
            action = null;
        }
        // The current measure result is read inside a snapshot entered from the current one, and
        // the finally block restores the previous snapshot and observer even if the read throws.
        Snapshot snapshot = Snapshots.enter(snapshotCurrent);
        CachedResultInfo measure;
        try {
            measure = layoutNodeHolder.currentMeasure();
        } finally {
            Snapshots.restore(snapshotCurrent, snapshot, action);
        }
        CachedResult layout;
        if (measure != null) {
            layout = measure.result;
        } else {
            layout = null;
        }
        MeasureInputs measureInputs = layoutNodeHolder.inputs;
        LayoutDirection layoutDirection = sizedFactory.getLayoutDirection();
        boolean fixed = measureInputs.fixed;
        // Width limit for a new layout; it stays Integer.MAX_VALUE unless fixed is set and the
        // incoming constraints bound the width.
        int maxBoundWidth = Integer.MAX_VALUE;
        CachedResult stateVar;
        // Reuse the previous layout when its inputs and constraints still match
        reuse: {
            if (layout != null) {
                Sized node = layout.sized;
                CacheKey key = layout.key;
                AnnotatedText annotatedText = measureInputs.text;
                TextStyleRun textStyleRun = measureInputs.style;
                List placeholders = measureInputs.placeholders;
                ScopeBase scopeBase = measureInputs.density;
                MeasureDensity measureDensity = measureInputs.measureDensity;
                // A cached layout is reused only when its state is not none and every key field
                // matches the current inputs; min width must always match, while max width and max
                // height are compared only when fixed is set.
                if (!node.state.isNone()) {
                    AnnotatedText keyText = key.text;
                    long keyConstraints = key.constraints;
                    if (Intrinsics.areEqual(keyText, annotatedText) && key.style.matchesLayout(textStyleRun)
                            && Intrinsics.areEqual(key.placeholders, placeholders) && key.maxLines == Integer.MAX_VALUE
                            && key.softWrap == fixed && key.overflow == 1 && Intrinsics.areEqual(key.density, scopeBase)
                            && key.layoutDirection == layoutDirection && Intrinsics.areEqual(key.measureDensity, measureDensity)
                            && ConstraintValues.minWidth(j) == ConstraintValues.minWidth(keyConstraints)
                            && (!fixed || ConstraintValues.maxWidth(j) == ConstraintValues.maxWidth(keyConstraints)
                            && ConstraintValues.maxHeight(j) == ConstraintValues.maxHeight(keyConstraints))) {
                        // The reused key takes the current style and the new constraints j, so the
                        // next comparison starts from them.
                        CacheKey newKey = new CacheKey(key.text, measureInputs.style, key.placeholders, key.maxLines, key.softWrap, key.overflow, key.density, key.layoutDirection, key.measureDensity, j);
                        int width = IntMath.round(node.width);
                        // Size is packed as width in the high 32 bits and height in the low 32,
                        // e.g. 200 by 48 becomes (200L << 32) | 48, before ConstraintMath.offset
                        // applies j.
                        long ll = ConstraintMath.offset(j, IntMath.round(node.height) & 0xffffffffL | (long) width << 32);
                        stateVar = new CachedResult(newKey, node, ll);
                        break reuse;
                    }
                }
            }
            measureInputs.updateLayoutDirection(layoutDirection);
            int minWidth = ConstraintValues.minWidth(j);
            if (fixed && ConstraintValues.hasBoundedWidth(j)) {
                maxBoundWidth = ConstraintValues.maxWidth(j);
            }
            // Example: minWidth 0, a bounded max of 300 and an intrinsic value rounding to 420
            // give 300; when min equals max the width is already fixed and intrinsics are not
            // consulted here.
            if (minWidth != maxBoundWidth) {
                IntrinsicsHolder intrinsics = measureInputs.intrinsics;
                if (intrinsics == null) {
                    Logger.warn("layoutIntrinsics must be called first");
                    return null;
                }
                maxBoundWidth = RangesKt.coerceIn(IntMath.round(intrinsics.getHeight()), minWidth, maxBoundWidth);
            }
            IntrinsicsHolder layoutIntrinsics = measureInputs.intrinsics;
            if (layoutIntrinsics == null) {
                Logger.warn("layoutIntrinsics must be called first");
                return null;
            }
            // The new layout uses Integer.MAX_VALUE max lines and overflow 1, the same values the
            // reuse check demands of a cached key, so this result can be reused next time.
            long constraints = ConstraintBuilder.fixedHeight(0, maxBoundWidth, 0, ConstraintValues.maxHeight(j));
            Sized sized = new Sized(layoutIntrinsics, constraints, Integer.MAX_VALUE, 1);
            long ctx3 = ConstraintMath.offset(j, (long) IntMath.round(sized.width) << 32 | IntMath.round(sized.height) & 0xffffffffL);
            AnnotatedText text = measureInputs.text;
            TextStyleRun style = measureInputs.style;
            List placeholders = measureInputs.placeholders;
            boolean softWrap = measureInputs.fixed;
            ScopeBase density = measureInputs.density;
            MeasureDensity measureDensity = measureInputs.measureDensity;
            CacheKey key = new CacheKey(text, style, placeholders, Integer.MAX_VALUE, softWrap, 1, density, layoutDirection, measureDensity, j);
            stateVar = new CachedResult(key, sized, ctx3);
        }

        long packedSize = stateVar.size;
        // Unpacks the size built above: the high 32 bits are the width and the low 32 the height.
        int iWidth = (int) (packedSize >> 32);
        int iHeight = (int) (packedSize & 0xffffffffL);
        Sized node2 = stateVar.sized;
        node2.state.isNone();
        // Publishing runs only when the result differs from the previous cached one; the new info
        // keeps the previous layout handle, or null when there was no earlier measure.
        if (!Intrinsics.areEqual(layout, stateVar)) {
            LayoutHandle handle = measure != null ? measure.handle : null;
            CachedResultInfo info = new CachedResultInfo(stateVar, handle);
            layoutNodeHolder.measureResult.setValue(info);
            layoutNodeHolder.dirty = false;
            TextState textStyleState = this.textStyle;
            // The dispatch is launched only when every condition holds, including that the text
            // differs from the previous layout's text or there was no previous layout.
            if (textStyleState.isAnimated() && textStyleState.isInteractive() && ((CollapsibleState) this.layoutState).isCollapsed()
                    && InteractionState.isActive(((InteractionState) layoutNodeHolder.pressInteraction.getValue()).value)
                    && InteractionState.isActive(((InteractionState) layoutNodeHolder.focusInteraction.getValue()).value)
                    && layoutNodeHolder.isReady()
                    && !Intrinsics.areEqual(layout != null ? layout.key.text : null, stateVar.key.text)) {
                ModifierChain currentModifier = this.modifier;
                Dispatch dispatch = new Dispatch(textStyleState, currentModifier, null, (byte) 11);
                BuildersKt.launch(this.density, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dispatch);
            }
            // The callback stored as fontFamilyResolver receives the new cached result, and
            // Layouts.update then runs with the change listener and update target.
            this.fontFamilyResolver.invoke(stateVar);
            Layouts.update(layoutNodeHolder, onLayoutChange, this.measureScope);
        }

        // Only when maxLines is 1 is the first-line baseline used, converted to dp and stored as
        // the content size; any other maxLines stores the dp value of 0.
        int baseline = this.maxLines == 1 ? IntMath.round(node2.baseline(0)) : 0;
        float baselineDp = this.densityScope.toDp(baseline);
        layoutNodeHolder.contentSize.setValue(new Dp(baselineDp));

        // First and last baselines of the result are rounded and exposed as alignment lines to the
        // parent.
        Pair[] rs = new Pair[2];
        AlignmentKey firstLine = AlignmentLines.firstBaseline;
        Integer first = Math.round(stateVar.firstBaseline);
        rs[0] = new Pair(firstLine, first);
        AlignmentKey lastLine = AlignmentLines.lastBaseline;
        Integer last = Math.round(stateVar.lastBaseline);
        rs[1] = new Pair(lastLine, last);
        return sizedFactory.layout(iWidth, iHeight, MapsKt.mapOf(rs), new Renderer((byte) 18));
    }
}
