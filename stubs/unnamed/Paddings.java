// Stand-in for Jetpack Compose foundation's PaddingValues(...) and Modifier.padding(...); a `$default` mask bit
// set for a side leaves that side at 0.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static FixedPadding values(float start, float top, float end, float bottom, int mask) {
        return new FixedPadding((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static UiModifier padding(Modifier modifier, PaddingInsets insets) {
        return modifier.then(new ModifierElement("padding", insets.getStart(), insets.getTop(), insets.getEnd(), insets.getBottom()));
    }

    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, values(start, top, end, bottom, mask));
    }
}
