/*
 * Holds one int that getIntValue reads and setIntValue replaces; the field is volatile, so other
 * threads see each write.
 */
package unnamed;

/** An int state (Compose MutableIntState). */
public final class MutableIntState {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
