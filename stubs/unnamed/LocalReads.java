// Stand-in for Jetpack Compose's currentValueOf(local) on a CompositionLocalConsumerModifierNode.
package unnamed;

public final class LocalReads {
    private LocalReads() {
    }

    public static Object current(LocalConsumerNode node, Object local) {
        return node.locals.read(local);
    }
}
