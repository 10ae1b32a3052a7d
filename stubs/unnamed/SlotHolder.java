// Stand-in for the Jetpack Compose runtime's retain support: a remembered slot whose holder keeps the retained
// values store installed in the composition.
package unnamed;

public class SlotHolder {
    public static final class Slot {
        public Object store;

        public Slot(Object store) {
            this.store = store;
        }
    }

    public final Slot holder;

    public SlotHolder(Object store) {
        this.holder = new Slot(store);
    }
}
