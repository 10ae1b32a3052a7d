// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Dp: a boxed density-independent length.
package unnamed;

/**
 * Unlike Compose's Dp, this stub has no arithmetic, comparison or unit constants.
 */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean floatEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String asString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && floatEquals(value, ((Dp) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return asString(value);
    }
}
