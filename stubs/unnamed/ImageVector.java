// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.vector.ImageVector (an icon, by name).
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
