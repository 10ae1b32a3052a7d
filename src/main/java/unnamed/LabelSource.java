package unnamed;

/** Where a button's label comes from: a state holding the text. */
public final class LabelSource {
    public final ValueState text;

    public LabelSource(ValueState text) {
        this.text = text;
    }

    public String label() {
        Object value = text.getValue();
        return value == null ? "" : String.valueOf(value);
    }
}
