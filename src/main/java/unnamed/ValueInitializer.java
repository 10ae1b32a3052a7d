package unnamed;

/** Makes the value of a LazyValueHolder from its pending input. */
public interface ValueInitializer {
    Object initialize(LazyValueHolder holder, Object pendingValue);
}
