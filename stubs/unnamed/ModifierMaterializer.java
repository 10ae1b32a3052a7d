// Stand-in for Jetpack Compose's Composer.materializeModifier: resolves composed modifiers for a node. The
// stand-in's modifiers are plain values with nothing left to compose, so the modifier is the node's as is.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(ComposerImpl composer, Modifier modifier) {
        return modifier;
    }
}
