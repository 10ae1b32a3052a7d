package unnamed;

/** A screen field that takes a picked document's URI as text: output holds it, or null. */
public final class UriTarget {
    public final MutableValueHolder output;

    public UriTarget(MutableValueHolder output) {
        this.output = output;
    }
}
