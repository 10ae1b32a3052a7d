// Stand-in for Jetpack Compose's TextFieldValue: the text of a field and its cursor position.
package unnamed;

public final class FieldModifier {
    public final String text;
    public final int cursor;

    public FieldModifier(String text) {
        this(text, text.length());
    }

    public FieldModifier(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldModifier && ((FieldModifier) other).text.equals(text) && ((FieldModifier) other).cursor == cursor;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + cursor;
    }

    @Override
    public String toString() {
        return text;
    }
}
