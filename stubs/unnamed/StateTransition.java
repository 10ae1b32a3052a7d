// Stand-in for Jetpack Compose animation's Transition: current and target state, whether it is running or
// being seeked. Animations jump to their target: finish() makes the target current.
package unnamed;

public class StateTransition {
    public final MutableValueState currentValue;
    public final MutableValueState targetState;
    public final MutableValueState seekingState = new MutableValueState(Boolean.FALSE);
    public boolean running;

    public StateTransition(Object initial) {
        this.currentValue = new MutableValueState(initial);
        this.targetState = new MutableValueState(initial);
    }

    public Object currentState() {
        return currentValue.getValue();
    }

    public boolean isRunning() {
        return running;
    }

    public void animateTo(Object target) {
        targetState.setValue(target);
        running = !java.util.Objects.equals(target, currentValue.getValue());
    }

    public void finish() {
        currentValue.setValue(targetState.getValue());
        running = false;
    }

    public boolean isFinished() {
        return !running && java.util.Objects.equals(currentValue.getValue(), targetState.getValue());
    }
}
