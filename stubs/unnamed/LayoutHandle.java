// Stand-in for Jetpack Compose's androidx.compose.ui.layout.LayoutCoordinates of a text field's decoration box:
// its packed size (width high, height low).
package unnamed;

public final class LayoutHandle {
    public final long size;

    public LayoutHandle(long size) {
        this.size = size;
    }
}
