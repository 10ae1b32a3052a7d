/*
 * Element type that exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider extends BaseElement {
    Object getValue();

    /** The same value as getValue, under the name the `{ provider.value }` lambda reads it by. */
    default Object get() {
        return getValue();
    }
}
