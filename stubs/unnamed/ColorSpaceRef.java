// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.colorspace.ColorSpace (only sRGB is used).
package unnamed;

public final class ColorSpaceRef {
    public final String name;

    public ColorSpaceRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
