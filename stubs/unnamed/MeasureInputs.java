// Stand-in for Jetpack Compose foundation's TextDelegate: the text, style, wrap flag, placeholders, density and
// font resolver of a text field; layoutIntrinsics (updateLayoutDirection) measures them for a direction.
package unnamed;

import java.util.List;

public final class MeasureInputs {
    public AnnotatedText text;
    public TextStyleRun style;
    public boolean fixed;
    public List placeholders;
    public ScopeBase density;
    public MeasureDensity measureDensity;
    public IntrinsicsHolder intrinsics;

    public MeasureInputs(AnnotatedText text, TextStyleRun style, boolean softWrap, List placeholders, ScopeBase density, MeasureDensity measureDensity) {
        this.text = text;
        this.style = style;
        this.fixed = softWrap;
        this.placeholders = placeholders;
        this.density = density;
        this.measureDensity = measureDensity;
    }

    /** layoutIntrinsics(direction): measures again when there is nothing yet, the direction changed or it went stale. */
    public void updateLayoutDirection(LayoutDirection layoutDirection) {
        IntrinsicsHolder current = intrinsics;
        if (current == null || current.layoutDirection != layoutDirection || current.isNone()
                || !current.text.equals(text.text)) {
            float fontPx = density.toPx(style.fontSize) * density.getFontScale();
            float linePx = density.toPx(style.lineHeight) * density.getFontScale();
            intrinsics = new IntrinsicsHolder(text.text, fontPx * measureDensity.advanceEm, linePx, layoutDirection);
        }
    }
}
