package unnamed;

/** Observable state in compositions (Compose mutableStateOf / rememberUpdatedState). */
public final class States {
    private States() {
    }

    public static MutableValue mutableOf(Object value) {
        return new ValueCell(value);
    }

    /** A remembered state that always holds the value of the latest composition. */
    public static MutableValue rememberUpdated(Object value, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        MutableValue state;
        if (slot == ComposerValues.EMPTY) {
            state = mutableOf(value);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableValue) slot;
        }
        state.setValue(value);
        return state;
    }
}
