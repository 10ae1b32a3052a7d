/*
 * Holds one float that getFloatValue reads and setFloatValue replaces; the field is volatile, so
 * other threads see each write.
 */
package unnamed;

/** A float state (Compose MutableFloatState). */
public final class MutableFloatState {
    private volatile float value;

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
