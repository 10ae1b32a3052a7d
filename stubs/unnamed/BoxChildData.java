// Stand-in for Jetpack Compose foundation's BoxChildDataNode: the alignment and matchParentSize flag a Box
// child carries as parent data.
package unnamed;

public final class BoxChildData {
    public ContentAlignment alignment;
    public boolean matchParentSize;

    public BoxChildData(ContentAlignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
