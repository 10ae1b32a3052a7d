// Stand-in for Jetpack Compose's snapshot mutable state (mutableStateOf): holds a value; setting a different
// value tells every running composition that it must recompose.
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableValueState implements MutableValueHolder, ObservableState {
    private static final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    private volatile Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    static void addObserver(Runnable observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    static void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        // Observers run at once on the setting thread; Compose instead reports a write when its
        // snapshot is applied.
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    public Object component1() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
