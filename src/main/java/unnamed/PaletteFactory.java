/*
 * Builds a ColorPalette by handing hue and chroma unchanged to its constructor.
 */
package unnamed;

/** TonalPalette.fromHueAndChroma of materialkolor. */
public final class PaletteFactory {
    private PaletteFactory() {
    }

    public static ColorPalette create(double hue, double chroma) {
        return new ColorPalette(hue, chroma);
    }
}
