// Stand-in for a Compose value stamped with the time (ms) it was produced.
package unnamed;

public class TimestampedValue {
    public final Object value;
    public final long timestamp;

    public TimestampedValue(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
