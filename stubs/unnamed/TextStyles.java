// Stand-in for Jetpack Compose's TextStyle.Default.
package unnamed;

public final class TextStyles {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(0L, 0L);

    private TextStyles() {
    }
}
