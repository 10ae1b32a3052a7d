// Stand-in for Jetpack Compose's ColorSpaces (the sRGB colour space).
package unnamed;

public final class ColorSpaces {
    public static final ColorSpaceRef DEFAULT = new ColorSpaceRef("sRGB IEC61966-2.1");

    private ColorSpaces() {
    }
}
