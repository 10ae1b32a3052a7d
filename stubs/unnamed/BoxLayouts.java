// Stand-in for Jetpack Compose foundation's Box pieces: maybeCachedBoxMeasurePolicy(alignment, propagate) and
// the empty Box(modifier) (a layout node with the modifier and no children).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** The Box measure policy for the alignment (BoxMeasurePolicy). */
    public static MeasurePolicy measurePolicy(BiasedAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content: a "Box" node whose modifier and measure policy are set. */
    public static void box(Modifier modifier, ComposerImpl composer, int changed) {
        composer.emit("Box");
        NodeUpdater.set(composer, UiDefaults.setMeasurePolicy, measurePolicy(UiDefaults.topStart, false));
        NodeUpdater.set(composer, UiDefaults.setModifier, ModifierMaterializer.materialize(composer, modifier));
        composer.endNode();
    }
}
