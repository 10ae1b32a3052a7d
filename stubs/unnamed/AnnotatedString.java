// Stand-in for Jetpack Compose's androidx.compose.ui.text.AnnotatedString: the text (span styles are not kept).
package unnamed;

public class AnnotatedString implements CharSequence {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedString(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the text only, while Compose's AnnotatedString also compares its
        // styles and annotations.
        return other instanceof AnnotatedString && text.equals(((AnnotatedString) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
