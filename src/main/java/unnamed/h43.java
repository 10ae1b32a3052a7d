package unnamed;

/** An int state (Compose MutableIntState): g() reads it, h() writes it. */
public final class h43 {
    private volatile int value;

    public h43(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int value) {
        this.value = value;
    }
}
