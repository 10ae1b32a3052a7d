// Stand-in for Jetpack Compose's FocusRequester / SnackbarHostState-like holders made with no arguments: counts
// the requests made to it.
package unnamed;

public final class SignalHolder {
    public final MutableValueState requests = new MutableValueState(0);

    /** Records one request (requestFocus / show). */
    public void signal() {
        requests.setValue((Integer) requests.getValue() + 1);
    }

    public int count() {
        return (Integer) requests.getValue();
    }
}
