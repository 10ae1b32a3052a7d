// Stand-in for Jetpack Compose's Modifier.Node-style base of layout modifier elements; toString names the class.
package unnamed;

public abstract class LayoutElementBase implements UiModifier {
    protected LayoutElementBase() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
