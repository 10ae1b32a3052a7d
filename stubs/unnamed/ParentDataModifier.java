// Stand-in for Jetpack Compose's ParentDataModifierNode: a modifier element that gives its layout node the
// parent data its parent's measure policy reads (Measurable.parentData()).
package unnamed;

public interface ParentDataModifier {
    Object modifyParentData(Object parentData);

    /** The parent data of a child whose modifier is m: the elements applied innermost first, as Compose does. */
    static Object of(Modifier m) {
        Object data = null;
        if (m == null) {
            return null;
        }
        java.util.List<Modifier> elements = m.elements();
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof ParentDataModifier) {
                data = ((ParentDataModifier) elements.get(i)).modifyParentData(data);
            }
        }
        return data;
    }
}
