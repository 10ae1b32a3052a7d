// Stand-in for Jetpack Compose Material3's shape tokens: the small (8 dp) and medium (12 dp) rounded shapes.
package unnamed;

public final class ShapeDefaultsKt {
    public static final CornerShape small = CornerShape.rounded(8.0f);
    public static final CornerShape medium = CornerShape.rounded(12.0f);

    private ShapeDefaultsKt() {
    }
}
