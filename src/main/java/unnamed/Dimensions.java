package unnamed;

/** The app's spacing set (dp): screen padding, gap between items, and icon size. */
public final class Dimensions {
    public static final Dimensions DEFAULT = new Dimensions(16.0F, 8.0F, 24.0F);

    public final float screenPadding;
    public final float itemSpacing;
    public final float iconSize;

    public Dimensions(float screenPadding, float itemSpacing, float iconSize) {
        this.screenPadding = screenPadding;
        this.itemSpacing = itemSpacing;
        this.iconSize = iconSize;
    }
}
