// Stand-in for Jetpack Compose's androidx.compose.ui.text.TextLayoutInput: everything a text layout came from.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CacheKey {
    public final AnnotatedText text;
    public final TextStyleRun style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScopeBase density;
    public final LayoutDirection layoutDirection;
    public final MeasureDensity measureDensity;
    public final long constraints;

    public CacheKey(AnnotatedText text, TextStyleRun style, List placeholders, int maxLines, boolean softWrap, int overflow, ScopeBase density, LayoutDirection layoutDirection, MeasureDensity measureDensity, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.measureDensity = measureDensity;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey k = (CacheKey) other;
        // AnnotatedText equality here looks at the characters alone, so texts that differ only in
        // spans count as the same key, unlike Compose's TextLayoutInput.
        return Objects.equals(text, k.text) && Objects.equals(style, k.style) && Objects.equals(placeholders, k.placeholders)
                && maxLines == k.maxLines && softWrap == k.softWrap && overflow == k.overflow
                && Objects.equals(density, k.density) && layoutDirection == k.layoutDirection
                && Objects.equals(measureDensity, k.measureDensity) && constraints == k.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, measureDensity, constraints);
    }
}
