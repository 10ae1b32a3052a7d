/*
 * A two-value enum naming the width or height axis of a size.
 */
package unnamed;

public enum SizeAxis {
    Width,
    Height;

    SizeAxis() {
    }
}
