// Stand-in for Jetpack Compose's Modifier.nestedScroll(connection, dispatcher).
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static UiModifier nestedScroll(Modifier modifier, Object connection, Object dispatcher) {
        // Only records arguments; attaches no nested-scroll node.
        return modifier.then(dispatcher == null ? new ModifierElement("nestedScroll", connection)
                : new ModifierElement("nestedScroll", connection, dispatcher));
    }
}
