// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public final class FillStyle implements TextDrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
