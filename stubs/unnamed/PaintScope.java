// Stand-in for Jetpack Compose's DrawScope: converts dp to px and records what is drawn.
package unnamed;

public interface PaintScope {
    float getDensity();

    default float toPixels(float dp) {
        return dp * getDensity();
    }

    /** Draws a circle of radius px around the packed Offset center (x and y float bits in the high and low halves). */
    void drawCircle(long color, float radius, long center, Object style);

    /** drawCircle with its `$default` mask: bit 4 set leaves the style at Fill. */
    static void drawCircleAt(PaintScope scope, long color, float radius, long center, Object style, int mask) {
        scope.drawCircle(color, radius, center, (mask & 16) != 0 || style == null ? SolidFill.INSTANCE : style);
    }
}
