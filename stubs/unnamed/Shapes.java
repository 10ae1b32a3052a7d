// Stand-in for Jetpack Compose's RectangleShape.
package unnamed;

public final class Shapes {
    public static final Shape rectangle = new Rectangle();

    private Shapes() {
    }

    /**
     * Gives no outline, unlike Compose's RectangleShape, whose createOutline returns a rectangle
     * filling the whole size.
     */
    private static final class Rectangle implements Shape {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    }
}
