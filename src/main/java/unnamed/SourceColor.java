package unnamed;

/** A colour in the HCT space (materialkolor's Hct) made from its ARGB value; value is the ARGB. */
public final class SourceColor {
    public final int value;

    public SourceColor(int value) {
        this.value = value;
    }
}
