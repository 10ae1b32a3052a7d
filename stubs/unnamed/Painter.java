// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.painter.Painter: an image source, by description.
package unnamed;

public class Painter {
    public final String source;

    public Painter(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return source;
    }
}
