// Stand-in for Jetpack Compose foundation's BoxChildDataElement (Modifier.align / matchParentSize inside a Box).
package unnamed;

public class BoxChildElement implements UiModifier, ParentDataModifier {
    public final ContentAlignment alignment;
    public final boolean matchParentSize;

    public BoxChildElement(ContentAlignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        // A new BoxChildData is built on each call and the incoming parent data is ignored,
        // whereas Compose's BoxChildDataNode returns itself.
        return new BoxChildData(alignment, matchParentSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxChildElement)) {
            return false;
        }
        BoxChildElement element = (BoxChildElement) other;
        return alignment.equals(element.alignment) && matchParentSize == element.matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    @Override
    public String toString() {
        return "BoxChildDataElement(alignment=" + alignment + ", matchParentSize=" + matchParentSize + ")";
    }
}
