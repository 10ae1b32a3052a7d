package unnamed;

/** The look of a dropdown's items: the text colour (0 = theme default). */
public final class ItemStyle {
    public final long textColor;

    public ItemStyle(long textColor) {
        this.textColor = textColor;
    }
}
