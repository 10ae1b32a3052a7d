package unnamed;

/** A mutable observable value (see MutableValueState) under the MutableValue name. */
public final class ValueCell extends MutableValueState implements MutableValue {
    public ValueCell(Object value) {
        super(value);
    }
}
