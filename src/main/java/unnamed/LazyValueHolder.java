package unnamed;

/** A value made on first use from a pending input by an initializer (TaskDispatcher kind 28). */
public final class LazyValueHolder {
    public final ValueInitializer initializer;
    public Object pendingValue;

    public LazyValueHolder(ValueInitializer initializer, Object pendingValue) {
        this.initializer = initializer;
        this.pendingValue = pendingValue;
    }
}
