package unnamed;

/**
 * A shown/hidden flag (a dialog or menu); TaskDispatcher kind 10 dismisses it by setting it false.
 */
public final class ToggleState {
    public final MutableValueHolder flag;

    public ToggleState(boolean shown) {
        this.flag = StateFactory.mutableStateOf(shown);
    }
}
