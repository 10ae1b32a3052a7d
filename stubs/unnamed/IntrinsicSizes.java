// Stand-in for a Jetpack Compose intrinsic-size provider (float min/max intrinsic width by layout direction,
// min/max intrinsic height) such as ParagraphIntrinsics.
package unnamed;

public interface IntrinsicSizes {
    float minIntrinsicWidth(LayoutDirection direction);

    float maxIntrinsicWidth(LayoutDirection direction);

    float minIntrinsicHeight();

    float maxIntrinsicHeight();
}
