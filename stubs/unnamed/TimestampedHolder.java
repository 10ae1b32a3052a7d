// Stand-in for a Compose holder of a state whose value carries the time it was produced.
package unnamed;

public class TimestampedHolder {
    public final ValueHolder state;

    public TimestampedHolder(ValueHolder state) {
        this.state = state;
    }
}
