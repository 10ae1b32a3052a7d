package unnamed;

/** A read-only observable value (Compose State). */
public interface ObservedState {
    Object getValue();
}
