// Stand-in for Jetpack Compose's androidx.compose.ui.text.TextStyle: colour and font size (0 means unspecified).
package unnamed;

/**
 * Unlike Compose's TextStyle, equality covers only colour and font size.
 */
public final class TextStyleSpec {
    public final long color;
    public final long fontSize;

    public TextStyleSpec(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).color == color && ((TextStyleSpec) other).fontSize == fontSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Long.hashCode(fontSize);
    }
}
