// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.OffsetMapping: maps cursor offsets between the
// original and the transformed text.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    /** OffsetMapping.Identity. */
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };
}
