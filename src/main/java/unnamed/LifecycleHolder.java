package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle of a navigation entry: lifecycleState follows its host, maxState is the highest the
 * entry may reach (lower while it is not on top), and update() sets the entry's own state to the
 * lower of the two, telling the listener when it changes.
 */
public final class LifecycleHolder {
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Lifecycle.State maxState = Lifecycle.State.RESUMED;
    private Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    private final java.util.function.Consumer<Lifecycle.State> listener;

    public LifecycleHolder(java.util.function.Consumer<Lifecycle.State> listener) {
        this.listener = listener;
    }

    public Lifecycle.State getCurrentState() {
        return currentState;
    }

    public void update() {
        Lifecycle.State next = lifecycleState.compareTo(maxState) < 0 ? lifecycleState : maxState;
        if (next != currentState) {
            currentState = next;
            listener.accept(next);
        }
    }
}
