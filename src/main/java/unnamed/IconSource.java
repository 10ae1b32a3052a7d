/*
 * Holds the vector as given; null is not checked here.
 */
package unnamed;

/** A button's icon. */
public final class IconSource {
    public final ImageVector icon;

    public IconSource(ImageVector icon) {
        this.icon = icon;
    }
}
