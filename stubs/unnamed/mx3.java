// Stand-in for an unidentified UI toolkit internal: a queue of pending (shape, index) pairs; f() takes
// the next one (null when none waits) and C, when set, receives it through d(shape, index).
package unnamed;

import java.util.ArrayDeque;

public class mx3 {
    public static final class Pending {
        public final Object i;
        public final Object j;

        public Pending(qf shape, er4 index) {
            this.i = shape;
            this.j = index;
        }
    }

    public interface Receiver {
        void d(qf shape, int index);
    }

    private final ArrayDeque<Pending> pending = new ArrayDeque<>();
    public Receiver C;

    public void post(qf shape, int index) {
        pending.add(new Pending(shape, new er4(index)));
    }

    public Pending f() {
        return pending.poll();
    }
}
