package unnamed;

/** A float state (Compose MutableFloatState): g() reads it, h() writes it. */
public final class g43 {
    private volatile float value;

    public g43(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float value) {
        this.value = value;
    }
}
