// Stand-in for Jetpack Compose foundation's Modifier.background(color, shape): a "background" element with the
// colour (a packed Color) and the shape.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ModifierElement("background", color, shape));
    }
}
