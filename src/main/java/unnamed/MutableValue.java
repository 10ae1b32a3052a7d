package unnamed;

/** A mutable observable value (Compose MutableState); the same thing as MutableValueHolder. */
public interface MutableValue extends MutableValueHolder {
}
