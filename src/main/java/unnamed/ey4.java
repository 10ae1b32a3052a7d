package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization.UnknownFieldException (a final class) under its short name: the input
 * named an element index the descriptor does not have.
 */
public final class ey4 extends SerializationException {

    public ey4(int index) {
        super("An unknown field for index " + index);
    }
}
