// Stand-in for Jetpack Compose foundation's LegacyTextFieldState: the text delegate, the current layout result
// (a mutable state), whether it is stale, the press and focus interaction states, the single-line minimum
// height (Dp state) and whether the field has focus.
package unnamed;

public final class LayoutNodeHolder {
    public MeasureInputs inputs;
    public final MutableValueHolder measureResult = StateFactory.mutableStateOf(null);
    public boolean dirty = true;
    public ValueState pressInteraction;
    public ValueState focusInteraction;
    public final MutableValueHolder contentSize = StateFactory.mutableStateOf(new Dp(0.0f));
    public boolean hasFocus;
    /** The value and offset mapping last reported by notifyFocusedRect (Layouts.update). */
    public LayoutChangeListener focusedValue;
    public LayoutUpdateTarget focusedMapping;

    public LayoutNodeHolder(MeasureInputs inputs, ValueState pressInteraction, ValueState focusInteraction) {
        this.inputs = inputs;
        this.pressInteraction = pressInteraction;
        this.focusInteraction = focusInteraction;
    }

    /** The layout result, or null before the first layout. */
    public CachedResultInfo currentMeasure() {
        return (CachedResultInfo) measureResult.getValue();
    }

    /** Whether the field has focus. */
    public boolean isReady() {
        return hasFocus;
    }
}
