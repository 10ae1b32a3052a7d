// Stand-in for Jetpack Compose foundation's size and padding modifiers (fillMaxSize, size, width, height,
// padding).
package unnamed;

public final class Sizing {
    /**
     * A fixed element here, while real fillMaxSize is an extension taking a fraction.
     */
    public static final UiModifier fillMaxSize = new ModifierElement("fillMaxSize", 1.0F);

    private Sizing() {
    }

    public static UiModifier size(Modifier modifier, float size) {
        return modifier.then(new ModifierElement("size", size, size));
    }

    public static UiModifier width(Modifier modifier, float width) {
        return modifier.then(new ModifierElement("width", width));
    }

    public static UiModifier height(Modifier modifier, float height) {
        return modifier.then(new ModifierElement("height", height));
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Paddings.paddingSides(modifier, all, all, all, all, 0);
    }

    public static UiModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingSides(modifier, start, top, end, bottom, mask);
    }
}
