// Stand-in for Jetpack Compose's Modifier.graphicsLayer(block): a "graphicsLayer" element whose block writes the
// layer properties; layer(width, height) runs it and gives what it wrote.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaModifiers {
    private LambdaModifiers() {
    }

    public static Modifier of(Modifier modifier, Function1 block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }

    /** The properties the graphicsLayer element's block sets on a layer of the given size. */
    public static LayerProperties layer(ModifierElement element, float width, float height) {
        LayerProperties properties = new LayerProperties(width, height);
        ((Function1) element.arg(0)).invoke(properties);
        return properties;
    }
}
