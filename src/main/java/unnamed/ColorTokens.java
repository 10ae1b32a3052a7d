package unnamed;

import android.graphics.ColorSpace;

/** Colour spaces used for blending. */
public final class ColorTokens {
    private ColorTokens() {
    }

    /** Layer colours are blended in sRGB. */
    public static final ColorSpace workingSpace = ColorSpace.get(ColorSpace.Named.SRGB);
}
