/*
 * An immutable value of a search bar's label, text, collapse state, vertical offset and
 * placeholder mode. copy rebuilds it, with a bitmask choosing which fields keep their old values.
 * Content emits an outer box holding a background box and an inner box that carries a remembered
 * action built from a collapsed flag, then runs the caller's content inside the inner box. equals,
 * hashCode and toString cover all five fields, treating offsetY as a Dp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SearchStatus {

    public final String label;
    public final String searchText;
    public final CollapseState current;
    public final float offsetY;
    public final PlaceholderMode resultStatus;

    /**
     * Starts with an empty label and text, COLLAPSED, zero offset and the DEFAULT placeholder
     * mode.
     */
    public SearchStatus() {
        this("", "", CollapseState.COLLAPSED, 0.0F, PlaceholderMode.DEFAULT);
    }

    /**
     * Bits 2, 4, 8 and 0x10 keep the existing searchText, current, offsetY and resultStatus; the
     * label is always kept. For example, copy(s, null, EXPANDED, 0f, null, 2 | 8 | 0x10) changes
     * only current. The null checks after substitution throw if a field left unmasked was passed
     * as null.
     */
    public static SearchStatus copy(SearchStatus status, String searchText, CollapseState current, float offsetY, PlaceholderMode resultStatus, int mask) {
        if ((mask & 2) != 0) {
            searchText = status.searchText;
        }
        if ((mask & 4) != 0) {
            current = status.current;
        }
        if ((mask & 8) != 0) {
            offsetY = status.offsetY;
        }
        if ((mask & 0x10) != 0) {
            resultStatus = status.resultStatus;
        }
        status.getClass();
        searchText.getClass();
        current.getClass();
        resultStatus.getClass();
        return new SearchStatus(status.label, searchText, current, offsetY, resultStatus);
    }

    public final void Content(Modifier status, boolean searchText, long current, ContentLambda offsetY, Composer resultStatus, int wrapper) {
        ((ComposerImpl) resultStatus).startRestartGroup(1163583830);
        // Marks current and this as changed or unchanged for the skip test; if nothing changed,
        // the whole body is skipped.
        int ah = wrapper | 22 | (((ComposerImpl) resultStatus).changed(current) ? 256 : 128)
                | (((ComposerImpl) resultStatus).changedInstance(this) ? 16384 : 8192);
        Modifier modifier;
        if (((ComposerImpl) resultStatus).shouldExecute(ah & 1, (ah & 9363) != 9362)) {
            ((ComposerImpl) resultStatus).startDefaults();
            StatusRecord statusRecord = StatusRecord.INSTANCE;
            // On a plain recomposition the passed modifier and flag are kept. Otherwise the flag
            // is recomputed from the state, true for both COLLAPSED and COLLAPSING, and the
            // modifier becomes StatusRecord.INSTANCE.
            if ((wrapper & 1) != 0 && !((ComposerImpl) resultStatus).getDefaultsInvalid()) {
                ((ComposerImpl) resultStatus).skipToGroupEnd();
                modifier = status;
            } else {
                CollapseState state1 = this.current;
                searchText = state1 == CollapseState.COLLAPSED || state1 == CollapseState.COLLAPSING;
                modifier = statusRecord;
            }
            ((ComposerImpl) resultStatus).endDefaults();
            BiasedAlignment alignmentspace = UiDefaults.topStart;
            MeasurePolicy splitInsets = BoxLayouts.measurePolicy(alignmentspace, false);
            int anim = Long.hashCode(((ComposerImpl) resultStatus).compoundKeyHash);
            LocalMap localMap = ((ComposerImpl) resultStatus).getCurrentCompositionLocalMap();
            Modifier container = ModifierMaterializer.materialize(((ComposerImpl) resultStatus), modifier);
            UiNode.Companion.getClass();
            ((ComposerImpl) resultStatus).startReusableNode();
            if (((ComposerImpl) resultStatus).inserting) {
                ((ComposerImpl) resultStatus).createNode(LayoutNodes.constructor);
            } else {
                ((ComposerImpl) resultStatus).useNode();
            }

            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setMeasurePolicy, splitInsets);
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setLocalMap, localMap);
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setKeyHash, Integer.valueOf(anim));
            NodeUpdater.init(((ComposerImpl) resultStatus), UiDefaults.initNode);
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setModifier, container);
            // A full-size background in the colour current is drawn behind the inner content as
            // its own box.
            Modifier background = Backgrounds.background(LayoutModifiers.instance.createModifier(), current, Shapes.rectangle);
            BoxLayouts.box(background, ((ComposerImpl) resultStatus), 0);
            boolean edges = ((ComposerImpl) resultStatus).changed(searchText);
            Object offset = ((ComposerImpl) resultStatus).rememberedValue();
            // The action is rebuilt only when the flag changes or nothing is remembered yet, so an
            // unchanged flag keeps the same instance and modifier.
            if (edges || offset == SlotValues.EMPTY) {
                boolean finalM = searchText;
                offset = new FlagAction((byte) 7, finalM);
                ((ComposerImpl) resultStatus).updateRememberedValue(offset);
            }
            Modifier inner = LambdaModifiers.of(statusRecord, (Function1) offset);
            MeasurePolicy scrollableState = BoxLayouts.measurePolicy(alignmentspace, false);
            int initialState = Long.hashCode(((ComposerImpl) resultStatus).compoundKeyHash);
            LocalMap worldMatrix = ((ComposerImpl) resultStatus).getCurrentCompositionLocalMap();
            Modifier activity = ModifierMaterializer.materialize(((ComposerImpl) resultStatus), inner);
            ((ComposerImpl) resultStatus).startReusableNode();
            if (((ComposerImpl) resultStatus).inserting) {
                ((ComposerImpl) resultStatus).createNode(LayoutNodes.constructor);
            } else {
                ((ComposerImpl) resultStatus).useNode();
            }
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setMeasurePolicy, scrollableState);
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setLocalMap, worldMatrix);
            Helpers.setKeyHashAndInit(initialState, ((ComposerImpl) resultStatus), UiDefaults.setKeyHash, ((ComposerImpl) resultStatus), UiDefaults.initNode);
            NodeUpdater.set(((ComposerImpl) resultStatus), UiDefaults.setModifier, activity);
            // The caller's content runs inside the inner node, which has the same top-start layout
            // as the outer node.
            offsetY.invoke(((ComposerImpl) resultStatus), 6);
            ((ComposerImpl) resultStatus).end(true);
            ((ComposerImpl) resultStatus).end(true);
        } else {
            ((ComposerImpl) resultStatus).skipToGroupEnd();
            modifier = status;
        }

        RestartScope metrics = ((ComposerImpl) resultStatus).endRestartGroup();
        if (metrics != null) {
            // Recomposition reruns Content with the resolved modifier and flag rather than the
            // originals.
            metrics.block = new ContentRestarter(this, modifier, searchText, current, offsetY, wrapper);
        }
    }

    /**
     * Unlike the flag in Content, COLLAPSING does not count as collapsed here.
     */
    public final boolean isCollapsed() {
        return this.current == CollapseState.COLLAPSED;
    }

    @Override
    public final boolean equals(Object full) {
        if (this == full) return true;
        if (!(full instanceof SearchStatus)) return false;
        SearchStatus scope = (SearchStatus) full;
        // offsetY is compared with Dp equality, and the other fields by equality or identity.
        return Intrinsics.areEqual(this.label, scope.label) &&
                Intrinsics.areEqual(this.searchText, scope.searchText) &&
                this.current == scope.current &&
                Dp.floatEquals(this.offsetY, scope.offsetY) &&
                this.resultStatus == scope.resultStatus;
    }

    @Override
    public final int hashCode() {
        int i = Helpers.hashFloat(this.offsetY, (this.current.hashCode() + StringHashes.combine(this.label.hashCode() * 31, this.searchText, 31)) * 31, 31);
        int i2 = this.resultStatus.hashCode();
        return i + i2;
    }

    @Override
    public final String toString() {
        String dp = Dp.asString(this.offsetY);
        return "SearchStatus(label=" + this.label + ", searchText=" + this.searchText + ", current=" + this.current + ", offsetY=" + dp + ", resultStatus=" + this.resultStatus + ")";
    }

    public SearchStatus(String label, String searchText, CollapseState current, float offsetY, PlaceholderMode resultStatus) {
        this.label = label;
        this.searchText = searchText;
        this.current = current;
        this.offsetY = offsetY;
        this.resultStatus = resultStatus;
    }
}
