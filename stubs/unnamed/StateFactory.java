// Stand-in for Jetpack Compose's mutableStateOf.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }
}
