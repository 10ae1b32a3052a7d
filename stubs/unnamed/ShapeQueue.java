// Stand-in for an unidentified UI toolkit internal: a queue of pending (shape, index) pairs; next() takes
// the next one (null when none waits) and receiver, when set, receives it.
package unnamed;

import java.util.ArrayDeque;

public class ShapeQueue {
    public static final class Pending {
        public final Object shape;
        public final Object index;

        public Pending(ShapeHandle shape, IndexBox index) {
            this.shape = shape;
            this.index = index;
        }
    }

    public interface Receiver {
        void receive(ShapeHandle shape, int index);
    }

    private final ArrayDeque<Pending> pending = new ArrayDeque<>();
    public Receiver receiver;

    public void post(ShapeHandle shape, int index) {
        pending.add(new Pending(shape, new IndexBox(index)));
    }

    public Pending next() {
        return pending.poll();
    }
}
