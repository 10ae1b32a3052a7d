// Stand-in for the app's navigation back stack (navigation3's back stack behind NavDisplay): the destinations
// in order, the last one shown; changes recompose the screen.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Navigator {
    private final MutableValueState stack;

    public Navigator(Object start) {
        ArrayList<Object> first = new ArrayList<>();
        first.add(start);
        stack = new MutableValueState(Collections.unmodifiableList(first));
    }

    @SuppressWarnings("unchecked")
    public List<Object> getBackStack() {
        return (List<Object>) stack.getValue();
    }

    public Object current() {
        List<Object> entries = getBackStack();
        return entries.get(entries.size() - 1);
    }

    public void navigate(Object destination) {
        ArrayList<Object> next = new ArrayList<>(getBackStack());
        next.add(destination);
        stack.setValue(Collections.unmodifiableList(next));
    }

    /** Leaves the current destination; the first one is never removed. Returns whether one was left. */
    public boolean popBackStack() {
        List<Object> entries = getBackStack();
        if (entries.size() <= 1) {
            return false;
        }
        stack.setValue(Collections.unmodifiableList(new ArrayList<>(entries.subList(0, entries.size() - 1))));
        return true;
    }
}
