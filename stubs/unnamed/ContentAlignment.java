// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment: places a box of a packed IntSize in a space of
// a packed IntSize and gives the packed IntOffset (x in the high 32 bits, y in the low).
package unnamed;

public interface ContentAlignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
