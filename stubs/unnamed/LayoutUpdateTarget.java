// Stand-in for the OffsetMapping a text field passes to notifyFocusedRect, under the name its measure policy uses.
package unnamed;

public final class LayoutUpdateTarget implements OffsetMapping {
    public final OffsetMapping mapping;

    public LayoutUpdateTarget(OffsetMapping mapping) {
        this.mapping = mapping;
    }

    @Override
    public int originalToTransformed(int offset) {
        return mapping.originalToTransformed(offset);
    }

    @Override
    public int transformedToOriginal(int offset) {
        return mapping.transformedToOriginal(offset);
    }
}
