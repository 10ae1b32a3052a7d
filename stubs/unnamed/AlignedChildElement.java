// Stand-in for Jetpack Compose foundation's BoxChildDataElement under the name BoxWithConstraintsScope uses.
package unnamed;

public final class AlignedChildElement extends BoxChildElement implements ModifierChain {
    public AlignedChildElement(AlignmentSpec alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
