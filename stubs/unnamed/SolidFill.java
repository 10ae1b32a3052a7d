// Stand-in for Jetpack Compose's Fill draw style.
package unnamed;

public final class SolidFill {
    public static final SolidFill INSTANCE = new SolidFill();

    private SolidFill() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
