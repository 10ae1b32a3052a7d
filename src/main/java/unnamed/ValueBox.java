/*
 * Mutable holder for a single value whose text form is String.valueOf, so null prints as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
