// Stand-in for Jetpack Compose's androidx.compose.ui.text.TextStyle: the font size and line height (sp) that
// shape the layout, and the colour (ARGB) that does not.
package unnamed;

public final class TextStyleRun {
    public final float fontSize;
    public final float lineHeight;
    public final int color;

    public TextStyleRun(float fontSize, float lineHeight, int color) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.color = color;
    }

    /** TextStyle.hasSameLayoutAffectingAttributes: equal in everything but the colour. */
    public boolean matchesLayout(TextStyleRun other) {
        return this == other || (other != null && fontSize == other.fontSize && lineHeight == other.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleRun && matchesLayout((TextStyleRun) other) && color == ((TextStyleRun) other).color;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(fontSize) * 31 + Float.hashCode(lineHeight)) * 31 + color;
    }
}
