/*
 * A singleton that builds box child modifiers: modify appends one with the given alignment and
 * false, and createModifier makes a centred one with true.
 */
package unnamed;

public final class LayoutModifiers implements ModifierProvider {
    public static final LayoutModifiers instance = new LayoutModifiers();

    @Override
    public final Modifier modify(Modifier root, ChildAlignment props) {
        return root.then(new BoxChildElement(props, false));
    }

    public final Modifier createModifier() {
        return new BoxChildElement(UiDefaults.center, true);
    }
}
