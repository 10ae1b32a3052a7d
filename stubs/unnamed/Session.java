// Stand-in for Jetpack Compose's OffsetMapping: maps offsets of the original text to the shown text
// (the identity here).
package unnamed;

public class Session {
    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }
}
