package unnamed;

/**
 * A tonal palette of the colour scheme (materialkolor's TonalPalette): the tones of one hue and
 * chroma. Two palettes of the same hue and chroma are equal.
 */
public final class ColorPalette {
    public final double hue;
    public final double chroma;

    public ColorPalette(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorPalette && Double.compare(hue, ((ColorPalette) other).hue) == 0
                && Double.compare(chroma, ((ColorPalette) other).chroma) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hue) * 31 + Double.hashCode(chroma);
    }
}
